package app.dropdown

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.text.StringDecoder
import neo.android.tjb.R

class DropdownView<DataType : Any> : AppCompatTextView {

    constructor(context: Context) : super(context){
        init(context,null)
    }
    constructor(context: Context, attrRes: AttributeSet?) : super(context,attrRes){
        init(context,attrRes)
    }
    constructor(context: Context, attrRes: AttributeSet?, defStyleAttr: Int) : super(context,attrRes,defStyleAttr){
        init(context,attrRes)
    }

    private var collapsedBackgroundRes: Int = -1
    private var expandedBackgroundRes: Int = -1
    private var popupBackground: Drawable? = null
    private var itemHeight: Int = 0
    private var maxHeight: Int = 0
    private var arrowIcon: Drawable? = null
    private var isAnimated: Boolean = false
    private var isPopupShown: Boolean = false
    var selectedPosition: Int = -1
    private var isArrowLocked: Boolean = false
    private lateinit var popupWindow: PopupWindow
    private lateinit var recyclerView: RecyclerView
    private var adapter: DropdownAdapter<DataType,*>? = null

    fun setAdapter(adapter: DropdownAdapter<DataType,*>) {
        this.adapter = adapter
        recyclerView.adapter = adapter

    }

    fun addItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
        recyclerView.addItemDecoration(itemDecoration)
    }

    fun init(context: Context, attrRes: AttributeSet?) {
        isPopupShown = true
        val arr = context.obtainStyledAttributes(
            attrRes,
            R.styleable.DropdownView
        )
        itemHeight = arr.getLayoutDimension(R.styleable.itemHeight, WRAP_CONTENT)
        maxHeight = arr.getDimensionPixelSize(R.styleable.maxHeight, WRAP_CONTENT)
        collapsedBackgroundRes = arr.getResourceId(R.styleable.collapsedBackground, -1)
        expandedBackgroundRes = arr.getResourceId(R.styleable.expandedBackground, -1)
        if(arr.hasValue(R.styleable.popupBackground)){
            popupBackground = arr.getDrawable(R.styleable.popupBackground)
        }
        if(arr.hasValue(R.styleable.arrowIcon)){
            arrowIcon = arr.getDrawable(R.styleable.arrowIcon)
            setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null)
        }
        isAnimated = arr.getBoolean(R.styleable.animateArrow, false)
        arr.recycle()
        recyclerView = createRecyclerView(context)
        popupWindow = createPopupWindow(context)
    }

    fun createRecyclerView(context: Context): RecyclerView {
        return RecyclerView(context).apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
        }
    }

    // Restores the collapsed look when the popup closes by itself (outside touch, back key)
    private val onDismissListener = PopupWindow.OnDismissListener {
        onPopupDismissed(this)
    }

    fun createPopupWindow(context: Context): PopupWindow {
        return PopupWindow(context).apply {
            contentView = recyclerView
            isOutsideTouchable = true
            isFocusable = true
            setOnDismissListener(onDismissListener)
            popupBackground?.let{setBackgroundDrawable(it)}
        }
    }

    fun showPopup() {
        if(adapter?.itemCount ?: 0 <= 0)return
        if (expandedBackgroundRes != -1) setBackgroundResource(expandedBackgroundRes)
        if (!isArrowLocked) animateArrow(true)
        isPopupShown = true
        popupWindow.showAsDropDown(this)
    }

    private fun onPopupDismissed(view: DropdownView<DataType>) {
        if (!view.isArrowLocked) {
            view.animateArrow(false)
            if (view.collapsedBackgroundRes != -1) view.setBackgroundResource(view.collapsedBackgroundRes)
        }
    }

    fun getSelectedItem(): DataType? {
        return adapter?.getItemAt(selectedPosition)
    }

    fun computeHeight(): Int {
        val totalHeight = (adapter?.itemCount ?: 0) * itemHeight
        return if (maxHeight != WRAP_CONTENT) totalHeight.coerceAtMost(maxHeight) else WRAP_CONTENT
    }

    @SuppressLint("ObjectAnimatorBinding")
    fun animateArrow(open: Boolean) {
        val hiddenValue = if (open) 0 else 10000
        val shownValue = if (open) 10000 else 0

        arrowIcon?.let { ObjectAnimator.ofInt(it, StringDecoder.decode("", ""), hiddenValue, shownValue).start() }
    }

    fun dismissPopup(){
        if (collapsedBackgroundRes != -1) setBackgroundResource(collapsedBackgroundRes)
        if (!isArrowLocked) animateArrow(false)
        popupWindow.dismiss()
    }

    fun setItem(position :Int, title: String){
        selectedPosition = position
        adapter?.setSelectedIndex(position)
        setText(title)
        updatePopupHeight()
    }

    fun selectItem(title: String?, position:Int) {
        selectedPosition = position
        setText(title)
        dismissPopup()
        adapter?.setSelectedIndex(position)
        updatePopupHeight()
    }

    fun updatePopupHeight(){
        popupWindow.height = computeHeight()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        popupWindow.width = MeasureSpec.getSize(widthMeasureSpec)
        popupWindow.height = computeHeight()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let{
            if (it.action == MotionEvent.ACTION_UP && isEnabled && isClickable) {
                if (!popupWindow.isShowing) {
                    showPopup()
                } else {
                    dismissPopup()
                }
            }
        }
        return super.onTouchEvent(event)
    }

}
