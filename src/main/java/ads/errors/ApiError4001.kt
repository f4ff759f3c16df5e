package ads.errors

import app.text.StringDecoder

class ApiError4001:ApiError(-4001, StringDecoder.decode("", ""))
