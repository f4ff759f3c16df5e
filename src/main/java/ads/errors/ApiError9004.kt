package ads.errors

import app.text.StringDecoder

class ApiError9004:ApiError(-9004, StringDecoder.decode("", ""))
