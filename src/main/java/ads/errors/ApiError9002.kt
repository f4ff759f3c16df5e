package ads.errors

import app.text.StringDecoder

class ApiError9002:ApiError(-9002, StringDecoder.decode("", ""))
