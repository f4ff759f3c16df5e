package ads.errors

import app.text.StringDecoder

class ApiError9003: ApiError(-9003, StringDecoder.decode("", ""))
