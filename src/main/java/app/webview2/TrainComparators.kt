package app.webview2

import app.train.TrainInfo

// The ticket list's three orders of trains: by departure time, by travel time, by price.
class StartTimeComparator : Comparator<TrainInfo> by compareBy<TrainInfo>({ it.startTime })

class DiachronicComparator : Comparator<TrainInfo> by compareBy<TrainInfo>({ it.diachronic })

class PriceComparator : Comparator<TrainInfo> by compareBy<TrainInfo>({ it.price.toDoubleOrNull() })
