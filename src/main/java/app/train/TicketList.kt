package app.train

import app.text.StringDecoder

data class TicketList(val list: List<TrainTicket2>) {
    // The label text is stored encoded and decoded at runtime.
    override fun toString(): String =
        StringBuilder()
            .append(
                StringDecoder.decode(
                    "",
                    ""
                )
            )
            .append(list)
            .append(')')
            .toString()
}
