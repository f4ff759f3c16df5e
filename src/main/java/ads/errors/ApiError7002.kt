package ads.errors

import app.text.StringDecoder

class ApiError7002:ApiError(-7002, StringDecoder.decode("", ""))
