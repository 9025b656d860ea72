/*
 * Inflates the layout whose id newInstance put in the arguments and hands a ViewHolder over that
 * view to a listener. The cancel flags travel in the same arguments. The listener is called by
 * setListener if the view already exists, or else by onViewCreated, so it may be set before or
 * after showing.
 */
package app.framework.core.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment

/**
 * Shows the layout it is given and hands a view holder of it to the listener once the view
 * exists. Used for the rate dialog and for the movie's interrupt dialog.
 */
class RateDialog : DialogFragment() {

    fun interface Listener {
        fun onBind(viewHolder: ViewHolder)
    }

    class ViewHolder(private val view: View) {
        /**
         * The return type is non-null, so an id absent from the layout throws rather than
         * returning null.
         */
        fun findView(id: Int): View = view.findViewById(id)

        fun setImage(id: Int, resId: Int) {
            view.findViewById<ImageView>(id).setImageResource(resId)
        }
    }

    /**
     * Kept only in this instance, so a dialog the system recreates has no listener until
     * setListener runs again.
     */
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
        view?.let { listener.onBind(ViewHolder(it)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when none were set, so instances must come from newInstance.
        isCancelable = requireArguments().getBoolean(KEY_CANCELABLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(KEY_LAYOUT), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dialog is null when the fragment is not shown as a dialog, and the call is then skipped.
        dialog?.setCanceledOnTouchOutside(requireArguments().getBoolean(KEY_CANCELED_ON_TOUCH_OUTSIDE))
        listener?.onBind(ViewHolder(view))
    }

    companion object {
        private const val KEY_LAYOUT = "layout"
        private const val KEY_CANCELABLE = "cancelable"
        private const val KEY_CANCELED_ON_TOUCH_OUTSIDE = "canceledOnTouchOutside"

        fun newInstance(layoutId: Int, isCancelable: Boolean = true, isCanceledOnTouchOutside: Boolean = true): RateDialog {
            val arguments = Bundle()
            arguments.putInt(KEY_LAYOUT, layoutId)
            arguments.putBoolean(KEY_CANCELABLE, isCancelable)
            arguments.putBoolean(KEY_CANCELED_ON_TOUCH_OUTSIDE, isCanceledOnTouchOutside)
            return RateDialog().also { it.arguments = arguments }
        }
    }
}
