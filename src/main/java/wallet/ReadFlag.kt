package wallet

/** Posted on the delayed queue when a page should show ad slot 1020. */
class ReadFlag
