package ads.errors

import app.text.StringDecoder

class ApiError7005:ApiError(-7005, StringDecoder.decode("", ""))
