package ads.errors

import app.text.StringDecoder

class ApiError9007:ApiError(-9007, StringDecoder.decode("", ""))
