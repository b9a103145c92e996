package com.alvelia.stock

/**
 * All strings are computed properties on the companion object, so callers write Language.budget
 * without creating an instance. No getter has a backing field, so every read checks
 * useSystemLanguage again. A change to that flag shows on the next read. A caller that copies a
 * result into its own field keeps the old text until it reads again.
 */
class Language {
    companion object {
        // Each getter reads the string from the app resources when the system language is used,
        // otherwise from the in-app dictionary under the same key.
        val backupMessageRestoreBackup: String get() {
            // In every getter the property name, the R.string id and the dictionary key are the
            // same word. A missing resource id fails at compile time. A misspelled dictionary key
            // still compiles and only shows when the dictionary is in use. Renaming one of the
            // three means renaming all three by hand.
            if (useSystemLanguage) return resources.getString(R.string.backupMessageRestoreBackup)
            // The system-language branch returns first, so the dictionary is consulted only when
            // that flag is off. Each key therefore needs an entry in both the resource files and
            // the dictionary, or one of the two modes lacks that text.
            return lookupInDictionary("backupMessageRestoreBackup")
        }

        val backupRestore: String get() {
            // getString is called here with no format arguments, so any placeholder in the text
            // comes back unfilled in both modes. The dictionary text for a key must use the same
            // placeholder layout as the resource text, because the caller fills both the same way.
            if (useSystemLanguage) return resources.getString(R.string.backupRestore)
            return lookupInDictionary("backupRestore")
        }

        val backupRestoreEmail: String get() {
            if (useSystemLanguage) return resources.getString(R.string.backupRestoreEmail)
            return lookupInDictionary("backupRestoreEmail")
        }

        val backupRestoreSuccessful: String get() {
            if (useSystemLanguage) return resources.getString(R.string.backupRestoreSuccessful)
            return lookupInDictionary("backupRestoreSuccessful")
        }

        val backupRestoringDataFromBackup: String get() {
            if (useSystemLanguage) return resources.getString(R.string.backupRestoringDataFromBackup)
            return lookupInDictionary("backupRestoringDataFromBackup")
        }

        val birthday: String get() {
            if (useSystemLanguage) return resources.getString(R.string.birthday)
            return lookupInDictionary("birthday")
        }

        val bitcoin: String get() {
            if (useSystemLanguage) return resources.getString(R.string.bitcoin)
            return lookupInDictionary("bitcoin")
        }

        val boardBefore: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardBefore)
            return lookupInDictionary("boardBefore")
        }

        val boardDirector: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardDirector)
            return lookupInDictionary("boardDirector")
        }

        /**
         * Counted text is split into a Many key and a One key rather than an Android plurals
         * resource. The caller picks the form from the count, and only these two forms exist. A
         * language with more plural forms still gets one of these two.
         */
        val boardDirectorsMany: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardDirectorsMany)
            return lookupInDictionary("boardDirectorsMany")
        }

        /**
         * Keep this in step with boardDirectorsMany. Adding, renaming or dropping one of the pair
         * without the other leaves some counts with no matching text in one mode.
         */
        val boardDirectorsOne: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardDirectorsOne)
            return lookupInDictionary("boardDirectorsOne")
        }

        val boardEmpty: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardEmpty)
            return lookupInDictionary("boardEmpty")
        }

        val boardExecutive: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardExecutive)
            return lookupInDictionary("boardExecutive")
        }

        val boardExecutivesMany: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardExecutivesMany)
            return lookupInDictionary("boardExecutivesMany")
        }

        /**
         * Pairs with boardExecutivesMany under the same two-form rule as the director keys above.
         */
        val boardExecutivesOne: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardExecutivesOne)
            return lookupInDictionary("boardExecutivesOne")
        }

        val boardHeadlineAll: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardHeadlineAll)
            return lookupInDictionary("boardHeadlineAll")
        }

        /**
         * boardHeadlineMixedMany and boardHeadlineMixedOne follow the same two-form pattern.
         * boardHeadlineAll and boardHeadlineNone are separate keys, and the caller chooses among
         * all four.
         */
        val boardHeadlineMixedMany: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardHeadlineMixedMany)
            return lookupInDictionary("boardHeadlineMixedMany")
        }

        val boardHeadlineMixedOne: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardHeadlineMixedOne)
            return lookupInDictionary("boardHeadlineMixedOne")
        }

        val boardHeadlineNone: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardHeadlineNone)
            return lookupInDictionary("boardHeadlineNone")
        }

        val boardLatestFiling: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardLatestFiling)
            return lookupInDictionary("boardLatestFiling")
        }

        val boardName: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardName)
            return lookupInDictionary("boardName")
        }

        val boardNote: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardNote)
            return lookupInDictionary("boardNote")
        }

        val boardNoteRecent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardNoteRecent)
            return lookupInDictionary("boardNoteRecent")
        }

        val boardSince: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardSince)
            return lookupInDictionary("boardSince")
        }

        val boardTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.boardTitle)
            return lookupInDictionary("boardTitle")
        }

        val brightness: String get() {
            if (useSystemLanguage) return resources.getString(R.string.brightness)
            return lookupInDictionary("brightness")
        }

        val budget: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budget)
            return lookupInDictionary("budget")
        }

        val budgetAlert: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlert)
            return lookupInDictionary("budgetAlert")
        }

        /**
         * The digits are part of the key text only; nothing here reads them as a number. The
         * resource id and the dictionary key must carry the same digits, so changing them means
         * renaming both, and budgetAlert90 below works the same way.
         */
        val budgetAlert75: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlert75)
            return lookupInDictionary("budgetAlert75")
        }

        val budgetAlert90: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlert90)
            return lookupInDictionary("budgetAlert90")
        }

        val budgetAlertCustom: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlertCustom)
            return lookupInDictionary("budgetAlertCustom")
        }

        /**
         * Any values in this message are supplied by the caller after the lookup, not here, so
         * both sources must keep the same placeholders in the same order.
         */
        val budgetAlertMessage: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlertMessage)
            return lookupInDictionary("budgetAlertMessage")
        }

        /**
         * budgetAlertOverspent, budgetOverspent and budgetStateOverspent are three independent
         * keys. Editing the wording of one in either source leaves the other two unchanged.
         */
        val budgetAlertOverspent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAlertOverspent)
            return lookupInDictionary("budgetAlertOverspent")
        }

        val budgetAvailable: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetAvailable)
            return lookupInDictionary("budgetAvailable")
        }

        val budgetDateEnd: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetDateEnd)
            return lookupInDictionary("budgetDateEnd")
        }

        val budgetDateStart: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetDateStart)
            return lookupInDictionary("budgetDateStart")
        }

        val budgetOverspent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetOverspent)
            return lookupInDictionary("budgetOverspent")
        }

        val budgetPeriod: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetPeriod)
            return lookupInDictionary("budgetPeriod")
        }

        val budgetReach: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetReach)
            return lookupInDictionary("budgetReach")
        }

        val budgetSpent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetSpent)
            return lookupInDictionary("budgetSpent")
        }

        /**
         * Pairs with budgetStateOverspent, and the caller chooses between the two.
         */
        val budgetStateGood: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetStateGood)
            return lookupInDictionary("budgetStateGood")
        }

        val budgetStateOverspent: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetStateOverspent)
            return lookupInDictionary("budgetStateOverspent")
        }

        val budgetTarget: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgetTarget)
            return lookupInDictionary("budgetTarget")
        }

        val budgets: String get() {
            if (useSystemLanguage) return resources.getString(R.string.budgets)
            return lookupInDictionary("budgets")
        }

        val buy: String get() {
            if (useSystemLanguage) return resources.getString(R.string.buy)
            return lookupInDictionary("buy")
        }

        /**
         * by, byAuthor, byCount, byDate and byName are five separate entries. Changing the text of
         * by does not change the longer keys, and each one needs its own entry in both sources.
         */
        val by: String get() {
            if (useSystemLanguage) return resources.getString(R.string.by)
            return lookupInDictionary("by")
        }

        val byAuthor: String get() {
            if (useSystemLanguage) return resources.getString(R.string.byAuthor)
            return lookupInDictionary("byAuthor")
        }

        val byCount: String get() {
            if (useSystemLanguage) return resources.getString(R.string.byCount)
            return lookupInDictionary("byCount")
        }

        val byDate: String get() {
            if (useSystemLanguage) return resources.getString(R.string.byDate)
            return lookupInDictionary("byDate")
        }

        val byName: String get() {
            if (useSystemLanguage) return resources.getString(R.string.byName)
            return lookupInDictionary("byName")
        }

        val calculator: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculator)
            return lookupInDictionary("calculator")
        }

        val calculatorAnnualContribution: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorAnnualContribution)
            return lookupInDictionary("calculatorAnnualContribution")
        }

        val calculatorBookValuePerShare: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorBookValuePerShare)
            return lookupInDictionary("calculatorBookValuePerShare")
        }

        val calculatorCagr: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorCagr)
            return lookupInDictionary("calculatorCagr")
        }

        val calculatorCagrTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorCagrTitle)
            return lookupInDictionary("calculatorCagrTitle")
        }

        val calculatorCalculate: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorCalculate)
            return lookupInDictionary("calculatorCalculate")
        }

        val calculatorDcfTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDcfTitle)
            return lookupInDictionary("calculatorDcfTitle")
        }

        val calculatorDisclaimer: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDisclaimer)
            return lookupInDictionary("calculatorDisclaimer")
        }

        val calculatorDiscountRate: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDiscountRate)
            return lookupInDictionary("calculatorDiscountRate")
        }

        val calculatorDiscountRateTooLow: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDiscountRateTooLow)
            return lookupInDictionary("calculatorDiscountRateTooLow")
        }

        val calculatorDividend: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDividend)
            return lookupInDictionary("calculatorDividend")
        }

        val calculatorDividendGrowth: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDividendGrowth)
            return lookupInDictionary("calculatorDividendGrowth")
        }

        val calculatorDividendPerShare: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDividendPerShare)
            return lookupInDictionary("calculatorDividendPerShare")
        }

        val calculatorDividendTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorDividendTitle)
            return lookupInDictionary("calculatorDividendTitle")
        }

        val calculatorEndValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorEndValue)
            return lookupInDictionary("calculatorEndValue")
        }

        val calculatorEnterpriseValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorEnterpriseValue)
            return lookupInDictionary("calculatorEnterpriseValue")
        }

        val calculatorEps: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorEps)
            return lookupInDictionary("calculatorEps")
        }

        val calculatorEquityValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorEquityValue)
            return lookupInDictionary("calculatorEquityValue")
        }

        val calculatorExpectedCagr: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorExpectedCagr)
            return lookupInDictionary("calculatorExpectedCagr")
        }

        val calculatorExpectedGrowth: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorExpectedGrowth)
            return lookupInDictionary("calculatorExpectedGrowth")
        }

        val calculatorFairValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFairValue)
            return lookupInDictionary("calculatorFairValue")
        }

        val calculatorFairValueTitle: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFairValueTitle)
            return lookupInDictionary("calculatorFairValueTitle")
        }

        val calculatorFinalAnnualIncome: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFinalAnnualIncome)
            return lookupInDictionary("calculatorFinalAnnualIncome")
        }

        val calculatorFinalValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFinalValue)
            return lookupInDictionary("calculatorFinalValue")
        }

        /**
         * The text is returned as stored, with no year filled in here. Whatever layout the caller
         * expects must match in both the resource and the dictionary entry.
         */
        val calculatorFormatYear: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFormatYear)
            return lookupInDictionary("calculatorFormatYear")
        }

        val calculatorFreeCashFlow: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorFreeCashFlow)
            return lookupInDictionary("calculatorFreeCashFlow")
        }

        val calculatorGrahamNumber: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorGrahamNumber)
            return lookupInDictionary("calculatorGrahamNumber")
        }

        val calculatorGrowth: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorGrowth)
            return lookupInDictionary("calculatorGrowth")
        }

        /**
         * calculatorGrowthYears1To5 and calculatorGrowthYears6To10 are independent keys. Renaming
         * the digits in one requires the same change to its resource id and dictionary key.
         */
        val calculatorGrowthYears1To5: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorGrowthYears1To5)
            return lookupInDictionary("calculatorGrowthYears1To5")
        }

        val calculatorGrowthYears6To10: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorGrowthYears6To10)
            return lookupInDictionary("calculatorGrowthYears6To10")
        }

        val calculatorInitialInvestment: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorInitialInvestment)
            return lookupInDictionary("calculatorInitialInvestment")
        }

        val calculatorInputs: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorInputs)
            return lookupInDictionary("calculatorInputs")
        }

        val calculatorIntrinsicValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorIntrinsicValue)
            return lookupInDictionary("calculatorIntrinsicValue")
        }

        val calculatorLynchFairValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorLynchFairValue)
            return lookupInDictionary("calculatorLynchFairValue")
        }

        val calculatorMarginOfSafety: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorMarginOfSafety)
            return lookupInDictionary("calculatorMarginOfSafety")
        }

        val calculatorNetCash: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorNetCash)
            return lookupInDictionary("calculatorNetCash")
        }

        /**
         * Same rule as every getter: the text comes from one source only, chosen by
         * useSystemLanguage at the moment of the read.
         */
        val calculatorNotApplicable: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorNotApplicable)
            return lookupInDictionary("calculatorNotApplicable")
        }

        val calculatorPresentTerminalValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorPresentTerminalValue)
            return lookupInDictionary("calculatorPresentTerminalValue")
        }

        val calculatorPresentValue: String get() {
            if (useSystemLanguage) return resources.getString(R.string.calculatorPresentValue)
            return lookupInDictionary("calculatorPresentValue")
        }
    }
}
