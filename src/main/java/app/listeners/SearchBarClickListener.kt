package app.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import listbinding.ListBinding
import svg.viewer.svg.converter.reader.activities.SVGViewerListActivity

// Handles the header buttons of the list screen: back, opening the search field and closing it
class SearchBarClickListener(
    private val activity: SVGViewerListActivity,
    private val mode: Int
) : View.OnClickListener {
    // Handles the 3 header modes: back navigation, search open, and search close
    override fun onClick(view: View) {
        // mode is fixed per listener, so each header button gets its own instance; 0 finishes the
        // screen, 1 opens search, and any other value closes it.
        when (mode) {
            // Back action
            0 -> {
                activity.finish()
            }
            // Shows the search field and the keyboard
            1 -> {
                ((activity.binding.headerOrSearchField as ListBinding).headerOrSearchField as AppCompatEditText).visibility = View.VISIBLE
                ((activity.binding.headerOrSearchField as ListBinding).clearIcon as AppCompatImageView).visibility = View.VISIBLE
                ((activity.binding.headerOrSearchField as ListBinding).searchIcon as AppCompatImageView).visibility = View.GONE
                ((activity.binding.headerOrSearchField as ListBinding).titleText as AppCompatTextView).visibility = View.GONE // Hide title when search is visible
                val searchEdit = (activity.binding.headerOrSearchField as ListBinding).headerOrSearchField as AppCompatEditText
                // The input method only shows the keyboard for a focused view, so focus is
                // requested before showSoftInput; without it the keyboard may not appear.
                searchEdit.requestFocus()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(searchEdit, 0)
            }
            // Clears and hides the search field and the keyboard
            else -> {
                ((activity.binding.headerOrSearchField as ListBinding).headerOrSearchField as AppCompatEditText).setText("")
                ((activity.binding.headerOrSearchField as ListBinding).headerOrSearchField as AppCompatEditText).setVisibility(View.GONE)
                ((activity.binding.headerOrSearchField as ListBinding).clearIcon as AppCompatImageView).visibility = View.GONE
                ((activity.binding.headerOrSearchField as ListBinding).searchIcon as AppCompatImageView).visibility = View.VISIBLE
                ((activity.binding.headerOrSearchField as ListBinding).titleText as AppCompatTextView).visibility = View.VISIBLE // Show title again
                // Refresh the list
                activity.adapter?.notifyDataSetChanged()
                // The text is cleared before the list refresh, so the adapter redraws after the
                // search input is emptied. If adapter is null, only the views and the keyboard
                // change.
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // This uses the clicked view's window token, so the view must be attached to a
                // window for the hide to take effect.
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}
