package app.annotation

/** Names the backend domain a URL key stands for. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
annotation class UrlDomain(val name: String)
