package app.wallet

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.proto.WithdrawalRecordOuterClass
import app.base.BaseListAdapter
import app.databinding.WithdrawalRecordItemBinding
import app.text.StringDecoder
import app.util.formatDate
import app.util.roundFloat
import com.b.w.mobile.ui.core.R

class WithdrawalRecordAdapter(context: Context) :
    BaseListAdapter<WithdrawalRecordOuterClass.WithdrawalRecord, WithdrawalRecordItemBinding>(context) {

    override fun createBinding(parent: ViewGroup, viewType: Int): WithdrawalRecordItemBinding {
        val inflater = LayoutInflater.from(context)
        return WithdrawalRecordItemBinding.inflate(inflater, parent, false)
    }

    override fun bindItem(viewBinding: WithdrawalRecordItemBinding, item: WithdrawalRecordOuterClass.WithdrawalRecord) {
        // Amounts are stored scaled by 10000
        viewBinding.amountText.text =
            context.getString(R.string.withdrawal_amount,
                (item.amount / 10000f).roundFloat(1).toString())

        // Record time is in seconds; the formatter takes milliseconds
        viewBinding.timeText.text =
            StringDecoder.decode("",
                "") +
                (item.time * 1000L).formatDate(StringDecoder.decode("",
                    ""))

        when (item.status) {
            -1, 0 -> {
                viewBinding.statusText.text = context.getString(R.string.withdrawal_status_pending)
                viewBinding.statusText.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))
            }
            1 -> {
                viewBinding.statusText.text = context.getString(R.string.withdrawal_status_success)
                viewBinding.statusText.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))
            }
            else -> {
                viewBinding.statusText.text = context.getString(R.string.withdrawal_status_failed)
                viewBinding.statusText.setTextColor(Color.parseColor(StringDecoder.decode("",
                    "")))
            }
        }
    }
}
