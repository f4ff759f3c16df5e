package app.train

/** The data part of a [ShowValidation] answer; nothing reads into it. */
class ValidationResults
