package ads.errors

import app.text.StringDecoder

class ApiError9006:ApiError(-9006, StringDecoder.decode("", ""))
