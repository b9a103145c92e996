/*
 * Holds one cash movement and converts it to and from a dictionary, JSON and lists of
 * dictionaries. toDictionary is the single mapping behind the JSON output and both hashes: it
 * stores the type as its int value and the date as a timestamp, and fromDictionary reverses it.
 * The companion also maps each type to localized text for display and for option lists.
 */
package com.alvelia.stock

import kotlin.math.round
import unnamed.ChartDictionary
import unnamed.DictionaryList
import unnamed.DictionaryListFactory
import unnamed.LayoutParamsHelper
import unnamed.ListHelper

class CashTransaction {

    var transactionTypeId: CashTransactionType = CashTransactionType.fromInt(1)
    var amount = 0.0
    var currency = stringEmpty
    var note = stringEmpty
    var transactionDate = dateEmpty

    val cashTransactionTypeText : String
        get() {
            return getTransactionTypeText(transactionTypeId)
        }

    val hashText : String
        get() {
            // MD5 of the JSON form, so two transactions whose fields encode identically give the
            // same text.
            return TextUtil.md5(Util.jsonEncode(toDictionary()))
        }

    val roundHashCode : String
        get() {

            // Round-trips through the dictionary to get a copy, so the rounding below leaves this
            // object's amount untouched.
            val cash = fromDictionary(toDictionary())

            // Keeps four decimals, so 12.34567 becomes 12.3457 and amounts that differ only past
            // the fourth place hash alike; kotlin.math.round sends exact halves to the even
            // neighbour.
            cash.amount = round(cash.amount * 10000.0) / 10000.0

            return cash.hashText
        }

    fun toDictionary(): ChartDictionary {
        val dictionary = LayoutParamsHelper.createChartDictionary()
        dictionary.put("transactionTypeId", transactionTypeId.value)
        dictionary.put("amount", amount)
        dictionary.put("currency", currency)
        dictionary.put("note", note)
        dictionary.put("transactionDate", Util.dateToTimestamp(transactionDate))
        return dictionary
    }

    fun toJson(): String {
        return Util.jsonEncode(toDictionary())
    }

    companion object {

        fun fromDictionary(dictionary: Map<String, Any>): CashTransaction {
            val cash = CashTransaction()
            // The type is stored as its int value and mapped back with
            // CashTransactionType.fromInt.
            cash.transactionTypeId = CashTransactionType.fromInt(Util.dictionaryInt(dictionary, "transactionTypeId"))
            cash.amount = Util.dictionaryDouble(dictionary, "amount")
            cash.currency = Util.dictionaryString(dictionary, "currency")
            cash.note = Util.dictionaryString(dictionary, "note")
            cash.transactionDate = Util.dateFromTimestamp(Util.dictionaryLong(dictionary, "transactionDate"))
            return cash
        }

        fun fromJson(json: String): CashTransaction {
            return fromDictionary(Util.jsonDecode(json))
        }

        fun getTransactionTypeText(cashTransactionType: CashTransactionType): String {
            // This when expression must cover every enum value, so a new type will not compile
            // until it is given a label here.
            return when (cashTransactionType) {
                CashTransactionType.Deposit -> Language.deposit
                CashTransactionType.Withdrawal -> Language.withdraw
                CashTransactionType.Dividend -> Language.stockDividend
                CashTransactionType.InterestEarned -> Language.interestEarned
                CashTransactionType.InterestPaid -> Language.interestPaid
                CashTransactionType.OtherEarned -> Language.otherEarned
                CashTransactionType.OtherPaid -> Language.otherPaid
            }
        }

        fun cashTransactionTypeKeyValueOptionList() : MutableList<KeyValuePair> {
            val list = mutableListOf<KeyValuePair>()
            // Each key is the type's int value as text, matching what toDictionary stores, so a
            // chosen key maps back through fromInt.
            list.add(KeyValuePair(CashTransactionType.Deposit.value.toString(), getTransactionTypeText(CashTransactionType.Deposit)))
            list.add(KeyValuePair(CashTransactionType.Withdrawal.value.toString(), getTransactionTypeText(CashTransactionType.Withdrawal)))
            list.add(KeyValuePair(CashTransactionType.Dividend.value.toString(), getTransactionTypeText(CashTransactionType.Dividend)))
            list.add(KeyValuePair(CashTransactionType.InterestEarned.value.toString(), getTransactionTypeText(CashTransactionType.InterestEarned)))
            list.add(KeyValuePair(CashTransactionType.InterestPaid.value.toString(), getTransactionTypeText(CashTransactionType.InterestPaid)))
            list.add(KeyValuePair(CashTransactionType.OtherEarned.value.toString(), getTransactionTypeText(CashTransactionType.OtherEarned)))
            list.add(KeyValuePair(CashTransactionType.OtherPaid.value.toString(), getTransactionTypeText(CashTransactionType.OtherPaid)))
            return list
        }

        fun fromDictionaryList(dictionaryList: List<Map<String, Any>>): MutableList<CashTransaction> {

            val cashTransactionList = ListHelper.toMutable<CashTransaction>(dictionaryList)

            for (dictionaryAnyRaw in dictionaryList)

            {
                // Entries that fail the cast are skipped rather than aborting the whole list.
                val dictionary = dictionaryAnyRaw as? MutableMap<String, Any> ?: continue
                val cashTransaction = fromDictionary(dictionary)
                cashTransactionList.add(cashTransaction)
            }

            return cashTransactionList
        }

        fun toDictionaryList(cashTransactionList: MutableList<CashTransaction>): DictionaryList {

            val mutableDictionaryList = DictionaryListFactory.createDictionaryList()

            // Each transaction becomes one dictionary, in the same order as the input list.
            cashTransactionList.forEach({ cashTransaction ->
                mutableDictionaryList.add(cashTransaction.toDictionary())
            })

            return mutableDictionaryList
        }


    }

}
