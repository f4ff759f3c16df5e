package ads.errors

import app.text.StringDecoder

class ApiError8001:ApiError(-8001, StringDecoder.decode("", ""))
