package app.wallet

data class Payload(val content: String)
