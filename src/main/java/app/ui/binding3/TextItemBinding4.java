package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.text.StringDecoder;
import neo.android.ctscroge.tjb.R;

/**
 * 文本项目绑定类，用于处理文本项目布局的视图绑定。
 * 此类实现了 {@link ViewBinding} 接口，提供了对布局视图的访问和操作。
 */
public final class TextItemBinding4 implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView textView; // 文本视图，用于显示文本内容。

    public TextItemBinding4(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView; // 根视图。
        this.textView = textView; // 文本视图。
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView; // 返回根视图。
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView; // 返回根视图。
    }

    /**
     * 将给定的视图绑定到此绑定类。
     *
     * @param view 要绑定的视图。
     * @return 返回 TextItemBinding4 实例。
     */
    @NonNull
    public static TextItemBinding4 bind(@NonNull View view) {
        // 获取文本视图的 ID。
        int id;
        id = R.id.G3520bbbGbb;
        TextView textView = ViewBindings.findChildViewById(view, id);
        if (textView == null) {
            // 如果文本视图为空，抛出空指针异常。
            String missingId = StringDecoder.decode("", "").concat(view.getResources().getResourceName(id));
            throw new NullPointerException(missingId);
        }

        // 创建 TextItemBinding4 实例。
        return new TextItemBinding4((LinearLayout) view, textView);
    }

    /**
     * 使用布局文件充气并绑定视图。
     *
     * @param inflater 布局充气器。
     * @return 返回 TextItemBinding4 实例。
     */
    @NonNull
    public static TextItemBinding4 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false); // 调用带父视图的充气方法。
    }

    /**
     * 使用布局文件充气并绑定视图，可选择是否附加到父视图。
     *
     * @param inflater 布局充气器。
     * @param parent 父视图，attachToParent 为 true 时充气后的视图将附加到此视图。
     * @param attachToParent 是否将充气后的视图附加到父视图。
     * @return 返回 TextItemBinding4 实例。
     */
    @NonNull
    public static TextItemBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // 充气布局文件。
        View root = inflater.inflate(R.layout.Hy7y305Hyyy, parent, false);
        if (attachToParent) {
            parent.addView(root); // 如果需要，将根视图附加到父视图。
        }
        return bind(root); // 绑定视图并返回绑定实例。
    }
}
