package com.selnofen.sms.app.reader.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.selnofen.sms.app.reader.data.PaymentDetail
import com.selnofen.sms.app.reader.databinding.LayoutAddSmsBottomSheetBinding

/**
 * Sheet for a new SMS, or for editing [existingData] when it is given. Submit hands the sender and
 * the message to [onSubmit] and closes; an empty field is refused.
 */
class AddSmsBottomSheetFragment(
    private val existingData: PaymentDetail? = null,
    private val onSubmit: (String, String) -> Unit
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutAddSmsBottomSheetBinding.inflate(inflater, container, false)
        existingData?.let {
            binding.tvSheetTitle.text = "Edit SMS"
            binding.etSenderName.setText(it.senderName)
            binding.etMessage.setText(it.message)
        }
        binding.btnSubmit.setOnClickListener {
            val sender = binding.etSenderName.text?.toString()?.trim().orEmpty()
            val message = binding.etMessage.text?.toString()?.trim().orEmpty()
            if (sender.isEmpty() || message.isEmpty()) {
                Toast.makeText(requireContext(), "Please enter the sender and the message", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            onSubmit(sender, message)
            dismiss()
        }
        return binding.root
    }
}
