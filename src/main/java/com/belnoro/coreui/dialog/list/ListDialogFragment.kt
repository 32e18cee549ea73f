package com.belnoro.coreui.dialog.list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnoro.coreui.LayoutIds
import com.belnoro.coreui.binding2.RecyclerListBinding

class ListDialogFragment : DialogFragment() {

    private lateinit var binding: RecyclerListBinding

    private var adapter: RecyclerView.Adapter<*>? = null

    companion object Factory {
        /**
         * Only non-null values are written, so DialogTitleBinder can pick the title source by
         * which key is present.
         */
        fun create(title: String?, titleResId: Int?): ListDialogFragment {
            val fragment = ListDialogFragment()
            fragment.arguments = Bundle().apply {
                title?.also { putString("title", it) }
                titleResId?.also { putInt("titleResId", it) }
            }
            return fragment
        }
    }

    private fun bindCloseButton() {
        // The whole content frame acts as the close target.
        binding.contentFrame.setOnClickListener { view -> onCloseClicked(view) }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    /**
     * Reads the adapter's item count once, when the view is created. Later size changes do not
     * switch the height mode.
     */
    private fun initRecyclerView() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)

        // Example: 6 items gives MATCH_PARENT; 5 items or no adapter gives WRAP_CONTENT.
        val footerLp = binding.footerLayout.layoutParams
        val rvLp = binding.recyclerView.layoutParams

        // Long lists take the full height, short ones wrap their content.
        if ((adapter?.itemCount ?: 0) > 5) {
            footerLp.height = MATCH_PARENT
            rvLp.height = MATCH_PARENT
        } else {
            footerLp.height = WRAP_CONTENT
            rvLp.height = WRAP_CONTENT
        }

        binding.footerLayout.layoutParams = footerLp
        binding.recyclerView.layoutParams = rvLp
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        this.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before content is added, so this runs before
        // inflation.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialogBaseList, container, false)
        DialogTitleBinder(this, binding)
        bindCloseButton()
        initRecyclerView()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart(), which shows the dialog, so the full-screen size applies
        // to the live window.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

}
