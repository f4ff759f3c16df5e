package ads.errors

import app.text.StringDecoder

class ApiError7003:ApiError(-7003, StringDecoder.decode("", ""))
