/*
 * Binds each announcement of a paged list to a plain TextView that shows its title.
 */
package com.apptegy.notification.center.ui.announcements

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.PagingAdapter
import com.apptegy.rooms.notification.center.provider.respository.remote.api.models.AnnouncementsListDTO

/** The announcements list: one title line an announcement. */
class AnnouncementsAdapter : PagingAdapter<AnnouncementsListDTO.Announcement, AnnouncementsAdapter.Holder>() {
    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Rows are bare TextViews with no layout file or styling.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        /**
         * A null title shows as empty text.
         */
        holder.text.text = getItem(position).title
    }
}
