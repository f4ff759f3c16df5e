package app.webview2

import app.base.HintDialogActivity as BaseActivity
import app.text.StringDecoder
import app.train.FlightInfo
import androidx.activity.viewModels
import databinding.FlightDetailBinding
import app.ticket2.TicketViewModel
import app.util.StatusBarUtils

class FlightDetailActivity : BaseActivity() {

    override val binding: FlightDetailBinding by lazy {
        FlightDetailBinding.inflate(layoutInflater)
    }
    private val viewModel: TicketViewModel by viewModels()

    private var flightInfo: FlightInfo? = null
    private var headerText: String = ""
    private var subtitleText: String = ""

    override fun getScreenName(): String = StringDecoder.decode("", "")

    override fun createController(): TicketViewModel = viewModel

    fun getContentView(): FlightDetailBinding = binding

    override fun setupContent() {
        // 获取传入的数据
        flightInfo =
            intent.getSerializableExtra(StringDecoder.decode("", "")) as? FlightInfo
        headerText = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""
        subtitleText = intent.getStringExtra(StringDecoder.decode("", "")) ?: ""

        // 设置状态栏颜色
        StatusBarUtils.setLightStatusBar(this, true)

        // 设置点击事件
        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.backButton.setOnClickListener {
            finish()
        }

        // 设置头部信息
        binding.title.text = headerText
        binding.subtitle.text = subtitleText

        // 设置航班信息
        flightInfo?.let { flight ->
            binding.flightNo.text = flight.flightNo
            binding.airline.text = flight.airlineName
            binding.departureTime.text = flight.departureTime
            binding.departureDate.text = StringDecoder.decode("", "") + flight.departureDate
            binding.departure.text = flight.departure + " " + flight.departureName
            binding.duration.text = flight.duration.replace(StringDecoder.decode("", ""), StringDecoder.decode("", "")).replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            binding.arrival.text = flight.arrival + " " + flight.arrivalName
            binding.arrivalDate.text = StringDecoder.decode("", "") + flight.arrivalDate
            binding.arrivalTime.text = flight.arrivalTime
            binding.price.text = String.format(StringDecoder.decode("", ""), flight.ticketPrice)
        }
    }
}
