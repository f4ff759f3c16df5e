package ads.errors

import app.text.StringDecoder

class ApiError9005:ApiError(-9005, StringDecoder.decode("", ""))
