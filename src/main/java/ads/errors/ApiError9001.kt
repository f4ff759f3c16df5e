package ads.errors

import app.text.StringDecoder

class ApiError9001:ApiError(-9001, StringDecoder.decode("", ""))
