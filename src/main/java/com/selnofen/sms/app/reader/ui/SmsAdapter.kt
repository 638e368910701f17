/*
 * Shows PaymentDetail records in a RecyclerView, one inflated ItemSmsBinding row per item.
 * ListAdapter diffs each submitted list with SmsDiffCallback, and each row sends its delete and
 * edit taps to the two callbacks passed in at construction.
 */
package com.selnofen.sms.app.reader.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.selnofen.sms.app.reader.data.PaymentDetail
import com.selnofen.sms.app.reader.databinding.ItemSmsBinding

class SmsAdapter(
    private val onDelete: (PaymentDetail) -> Unit,
    private val onEdit: (PaymentDetail) -> Unit
) :
    ListAdapter<PaymentDetail, SmsAdapter.SmsViewHolder>(SmsDiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SmsViewHolder {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while parent
        // still supplies the layout params.
        val binding = ItemSmsBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return SmsViewHolder(binding, onDelete, onEdit)
    }

    override fun onBindViewHolder(holder: SmsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SmsViewHolder(
        private val binding: ItemSmsBinding,
        private val onDelete: (PaymentDetail) -> Unit,
        private val onEdit: (PaymentDetail) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PaymentDetail) {
            // Falls back from sender name to trxid, then to the literal Unknown, so a row with
            // neither still shows a label.
            binding.tvSender.text = item.senderName ?: item.trxid ?: "Unknown"
            binding.tvBody.text =
                item.message ?: ("Amount: " + item.amount)
            binding.tvStatus.text =
                item.status?.uppercase()
            binding.tvMethod.text =
                item.method?.uppercase() ?: "SMS"
            binding.tvDate.text = item.createdAt
            // Listeners are set on every bind so a recycled holder reports the item it now shows,
            // not an earlier one.
            binding.tvDelete.setOnClickListener { onDelete(item) }
            binding.tvEdit.setOnClickListener { onEdit(item) }
        }
    }

    class SmsDiffCallback : DiffUtil.ItemCallback<PaymentDetail>() {
        /**
         * Rows match by id, and a matched row whose contents differ by equals is redrawn in place
         * rather than removed and re-added.
         */
        override fun areItemsTheSame(
            oldItem: PaymentDetail,
            newItem: PaymentDetail
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: PaymentDetail,
            newItem: PaymentDetail
        ) = oldItem == newItem
    }
}
