package ads.errors

import app.text.StringDecoder

class ApiError7006:ApiError(-7006, StringDecoder.decode("", ""))
