package ads.errors

import app.text.StringDecoder

class ApiError7001:ApiError(-7001, StringDecoder.decode("", ""))
