package app.train

data class ItemList(val itemList: List<FlightOffer>)
