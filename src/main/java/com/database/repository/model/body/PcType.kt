/*
 * Integer pc_type codes that call requests send; of these, only codes 6 and 7 count as free calls.
 */
package com.database.repository.model.body

interface PcType {
    companion object {
        const val PC_TYPE_DEFAULT = 0
        const val PC_TYPE_FREECALL_TO_PC = 1
        const val PC_TYPE_RVC_TO_PC = 2
        const val PC_TYPE_RVC_TO_PC_AUTO = 5
        const val PC_TYPE_FREE_CALL_M = 6
        const val PC_TYPE_FREE_CALL_GIRL = 7

        /**
         * True only for 6 or 7, so for example 1 returns false even though its constant's name
         * mentions a free call.
         */
        fun isFreeCall(pcType: Int): Boolean {
            return pcType == PC_TYPE_FREE_CALL_M || pcType == PC_TYPE_FREE_CALL_GIRL
        }
    }
}
