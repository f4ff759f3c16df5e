package ads.errors

import app.text.StringDecoder

class InvalidActivityError : ApiError(-7004, StringDecoder.decode("", ""))
