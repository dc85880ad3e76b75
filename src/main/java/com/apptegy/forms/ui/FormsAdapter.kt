package com.apptegy.forms.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.PagingAdapter
import com.apptegy.forms.ui.models.FormItemUI

/** The forms list of the three forms screens: one title line a form. */
class FormsAdapter : PagingAdapter<FormItemUI, FormsAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Rows are bare TextViews without layout params; RecyclerView gives them its layout manager's
     * defaults.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = getItem(position).title
    }
}
