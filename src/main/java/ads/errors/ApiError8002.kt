package ads.errors

import app.text.StringDecoder

class ApiError8002:ApiError(-8002, StringDecoder.decode("", ""))
