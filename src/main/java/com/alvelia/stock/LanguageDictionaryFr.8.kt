package com.alvelia.stock

class LanguageDictionaryFr {

    /**
     * Fills in place the French strings for the IPO and splits calendar, company trends, earnings
     * calls, data locks, plans, scorecard, leadership, CEO pay, board, sign-in and in-app purchase
     * screens. The order of the assignments sets the map's iteration order. If a key is assigned
     * twice, the later value replaces the earlier one.
     */
    private fun fill8(result: MutableMap<String, String>) {
        // Keys are shared across languages, so each value must take the same number and kind of
        // placeholders as the other dictionaries. A missing argument, or one of the wrong type,
        // throws when formatted with String.format.
        result["ipoCalendarUnavailable"] = "Le calendrier des IPO n'est pas disponible pour le moment."
        result["ipoCalendarUpcomingTitle"] = "IPO à venir"
        result["ipoCalendarUpcomingDescription"] = "Premiers jours de cotation prévus dans les 30 prochains jours. Les dates et fourchettes de prix peuvent changer jusqu'à la fixation du prix."
        result["ipoCalendarListed"] = "Cotées"
        result["ipoCalendarExpected"] = "Prévue"
        result["ipoCalendarThisWeek"] = "Cette semaine"
        result["ipoCalendarWeeksNote"] = "Introductions d'actions par semaine, du lundi au dimanche. Les unités, bons de souscription et droits d'une même opération ne sont pas comptés deux fois."
        result["ipoCalendarNoneTitle"] = "Aucune IPO n'est prévue dans les 30 prochains jours."
        result["ipoCalendarNoneBody"] = "Les nouvelles opérations apparaissent généralement une à deux semaines avant la fixation du prix."
        result["ipoCalendarRecentTitle"] = "IPO récentes"
        result["ipoCalendarRecentDescription"] = "Introductions des 30 derniers jours, les plus récentes en premier."
        result["ipoCalendarExchange"] = "Place"
        result["ipoCalendarPriceRange"] = "Fourchette de prix"
        result["ipoCalendarDealSize"] = "Montant de l'opération"
        result["ipoCalendarStatus"] = "Statut"
        result["ipoCalendarPriced"] = "Prix fixé"
        result["ipoCalendarFiled"] = "Déposée"
        result["ipoCalendarAmended"] = "Modifiée"
        result["ipoCalendarWithdrawn"] = "Retirée"
        result["ipoCalendarPostponed"] = "Reportée"
        result["ipoCalendarFooter"] = "La page d'une société s'ouvre dès que ses actions sont cotées. Le montant de l'opération est la somme que l'offre doit lever, telle que déclarée, et peut inclure l'option de surallocation des souscripteurs. Ceci n'est pas un conseil en investissement."
        result["ipoCalendarSplitsTitle"] = "Divisions d'actions"
        result["ipoCalendarSplitsUpcomingTitle"] = "Divisions d'actions à venir"
        // Plain sentence with no placeholder. The figures "8 pour 1" are fixed text, not filled
        // from data.
        result["ipoCalendarSplitsDescription"] = "Actions américaines divisées dans les 30 prochains jours. 8 pour 1 signifie 8 actions pour 1 détenue ; un regroupement laisse moins d'actions."
        // The "\$" escape stops Kotlin from treating "$s" as a template, so the stored text is
        // "%1$s pour %2$s". With arguments "8" and "1" it reads "8 pour 1".
        result["ipoCalendarSplitRatio"] = "%1\$s pour %2\$s"
        result["ipoCalendarSplitForward"] = "Division"
        result["ipoCalendarSplitReverse"] = "Regroupement"
        // Takes one argument, the count of upcoming splits. With "12" it reads "Afficher les 12
        // divisions à venir".
        result["ipoCalendarSplitsShowAll"] = "Afficher les %s divisions à venir"
        result["ipoCalendarSplitsNone"] = "Aucune division d'actions américaines n'est prévue dans les 30 prochains jours."
        result["ipoCalendarSplitsLast7Days"] = "7 derniers jours"
        result["companyTrendsTitle"] = "Effectifs et bénéfices du propriétaire"
        result["companyTrendsSubtitle"] = "Combien %s emploie et ce que son activité rapporte à ses propriétaires"
        result["companyTrendsEmpty"] = "Aucune donnée d'effectifs ou de bénéfices du propriétaire n'est disponible pour %s."
        result["companyTrendsEmployees"] = "Employés"
        // Three positional arguments: the change, its percentage and the starting year. For
        // example "+1,200", "+5%" and "2022" give "+1,200 (+5%) depuis 2022". Positional indexes
        // let a translation reorder the arguments without changing the caller.
        result["companyTrendsChangeFrom"] = "%1\$s (%2\$s) depuis %3\$s"
        result["companyTrendsUnchangedFrom"] = "Inchangé depuis %s"
        result["companyTrendsEmployeesNote"] = "Tel que déclaré dans chaque rapport annuel (10-K), à la clôture de l'exercice."
        result["companyTrendsOwnerEarnings"] = "Bénéfices du propriétaire"
        result["companyTrendsLast4Quarters"] = "4 derniers trimestres"
        result["companyTrendsLatestQuarter"] = "Dernier trimestre (%s)"
        result["companyTrendsPerShare"] = "%s par action"
        // The first argument is the yield and the second the price it is measured at. Swapping
        // them in a translation changes only the indexes, never the call.
        result["companyTrendsYieldAt"] = "rendement de %1\$s à %2\$s"
        result["companyTrendsOwnerEarningsNote"] = "Les bénéfices du propriétaire correspondent au résultat net plus les dépréciations et amortissements, moins les investissements nécessaires au maintien de l'activité (la mesure de Warren Buffett)."
        result["companyTrendsYieldNote"] = "Le rendement est la valeur par action des quatre derniers trimestres divisée par le cours."
        result["companyTrendsFooter"] = "Source : Financial Modeling Prep, d'après les documents déposés par la société auprès de la SEC."
        result["earningsCallsTitle"] = "Conférences sur les résultats"
        result["earningsCallsEmpty"] = "Aucune conférence sur les résultats n'est répertoriée pour %s."
        result["earningsCallsSubtitleOne"] = "Ce que la direction de %s et les analystes ont dit lors de la dernière conférence"
        // Plural partner of the key above. The second argument is the number of calls. The caller
        // picks One or Many, so both keys must stay present.
        result["earningsCallsSubtitleMany"] = "Ce que la direction de %1\$s et les analystes ont dit lors des %2\$s dernières conférences"
        result["earningsCallsSignInLink"] = "Connectez-vous pour lire les transcriptions"
        result["earningsCallsSignInPrompt"] = "Connectez-vous pour lire les transcriptions des conférences sur les résultats."
        result["earningsCallsTranscriptUnavailable"] = "Cette transcription n'est pas disponible pour le moment."
        result["earningsCallsTranscriptTitle"] = "Transcription"
        result["earningsCallsReaderHeading"] = "Conférence sur les résultats du %s"
        result["earningsCallsHeld"] = "Tenue le %s"
        result["earningsCallsJumpToQuestions"] = "Aller aux questions"
        result["earningsCallsFooter"] = "La transcription reproduit la conférence telle qu'elle a été prononcée, sans vérification de notre part."
        result["quarterlyEstimatesQuarterEnded"] = "Trimestre clos en %s"
        // Singular form with no placeholder. Passing a count to it is harmless, because
        // String.format ignores extra arguments.
        result["quarterlyEstimatesAnalystsOne"] = "1 analyste"
        result["quarterlyEstimatesAnalystsMany"] = "%s analystes"
        result["economyYieldCurveShowRates"] = "Afficher les taux"
        result["economyYieldCurveHideRates"] = "Masquer les taux"
        // One and Many differ only in "action" versus "actions", which agrees with the first
        // argument. "détenue(s)" covers both numbers for the second argument.
        result["ipoCalendarSplitWordsOne"] = "%1\$s action pour %2\$s détenue(s)"
        result["ipoCalendarSplitWordsMany"] = "%1\$s actions pour %2\$s détenue(s)"
        result["dataLockTitleUnlock"] = "Débloquer %s"
        result["dataLockTitleSignIn"] = "Connectez-vous pour voir %s"
        result["dataLockTitleUnavailable"] = "Impossible de vérifier votre formule pour le moment"
        result["dataLockBodyUnavailable"] = "Votre abonnement est préservé. Nous n'avons pas pu y accéder pour le moment. Veuillez réessayer."
        result["dataLockIncludedIn"] = "Inclus à partir de %s"
        result["dataLockFreeWithAccount"] = "Gratuit avec un compte"
        result["dataLockSeePlan"] = "Voir %s"
        result["dataLockSeePlans"] = "Voir les formules"
        // Plan names stay in English here. The other strings call the plan "formule Plus", so
        // renaming one without the other would make them disagree.
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "ces données"
        result["dataLockNameTranscripts"] = "Transcriptions des conférences sur les résultats"
        result["dataLockPitchGeneric"] = "Plus de données de recherche, avec un compte ou une formule."
        result["dataLockPitchEconomy"] = "Le calendrier économique américain, la courbe des taux du Trésor, ainsi que l'inflation, l'emploi et les taux."
        result["dataLockPitchIpoCalendar"] = "Les introductions en bourse à venir et récentes, et les divisions d'actions."
        result["dataLockPitchInsiderActivity"] = "Deux ans d'achats et de ventes d'initiés par mois, indiqués sur le cours."
        result["dataLockPitchQuarterlyEstimates"] = "Les estimations des analystes pour les prochains trimestres, à côté des résultats publiés par l'entreprise."
        result["dataLockPitchFairValue"] = "Les estimations par actualisation des flux de trésorerie face au cours, et le PER face à son industrie et son secteur."
        result["dataLockPitchCompanyTrends"] = "Les effectifs selon chaque rapport annuel et la trésorerie que l'activité génère pour ses propriétaires."
        result["dataLockPitchAnalystTrend"] = "Deux ans de répartition des recommandations des analystes et l'objectif de cours moyen face au cours."
        result["dataLockPitchInstitutionalOwnership"] = "La part détenue par les fonds selon leurs déclarations 13F, trimestre par trimestre, et les principaux détenteurs."
        result["dataLockPitchCongressTrading"] = "Toutes les transactions sur actions déclarées par des membres du Sénat et de la Chambre des États-Unis."
        result["dataLockPitchEarningsTranscripts"] = "Lisez ce que la direction et les analystes ont dit lors de chaque conférence sur les résultats, intervenant par intervenant."
        result["plansSignInTitle"] = "Connectez-vous pour vous abonner"
        result["plansMoveTitle"] = "Vous avez déjà un abonnement"
        result["plansMoveBody"] = "Il est rattaché à un autre compte qui n'a pas été utilisé depuis longtemps. Vous pouvez le transférer sur ce compte sans nouveau paiement. Cela n'est possible qu'une seule fois."
        // Same text as plansMoveBody with the other account's address inserted in parentheses.
        // Both keys must change together.
        result["plansMoveBodyWithEmail"] = "Il est rattaché à un autre compte (%s) qui n'a pas été utilisé depuis longtemps. Vous pouvez le transférer sur ce compte sans nouveau paiement. Cela n'est possible qu'une seule fois."
        result["plansMoveAction"] = "Le transférer sur ce compte"
        result["plansCurrentPlan"] = "Votre formule actuelle"
        result["plansBilledMonthly"] = "Facturation mensuelle"
        result["plansBilledYearly"] = "Facturation annuelle"
        result["plansBilledThroughAppStore"] = "Facturé via l'App Store"
        // Takes the billing store's name as its only argument. The fixed App Store and Google Play
        // variants are separate keys.
        result["plansBilledThrough"] = "Facturé via %s. Gérez-le ou résiliez-le là-bas."
        result["plansManage"] = "Gérer l'abonnement"
        result["plansMonthly"] = "Mensuel"
        result["plansYearly"] = "Annuel"
        // No placeholder, so the price is placed next to this suffix rather than into it.
        result["plansPerMonth"] = "/mois"
        result["plansPerYear"] = "/an"
        result["plansSave"] = "Économisez %s"
        // The first argument is the first-year price and the second the regular yearly price, with
        // "/an" already in the text.
        result["plansIntroFirstYear"] = "Nouveaux abonnés : première année %1\$s, puis %2\$s/an"
        result["plansRecommended"] = "Recommandé"
        result["plansSubscribe"] = "S'abonner"
        result["plansChangePlan"] = "Changer de formule"
        result["plansCurrentPlanButton"] = "Formule actuelle"
        result["plansPriceUnavailable"] = "Prix indisponible"
        result["plansPricesNotLoaded"] = "Impossible de charger les prix depuis l'App Store. Vérifiez votre connexion et réessayez."
        result["plansRefreshPrices"] = "Actualiser les prix"
        result["plansIncludes"] = "Comprend"
        result["plansEverythingIn"] = "Tout ce qui est dans %s, plus"
        result["plansDescriptionBasic"] = "Des fonctions essentielles complètes, idéales pour les débutants comme pour les utilisateurs expérimentés."
        result["plansDescriptionPlus"] = "Passez à la formule Plus et débloquez des outils et des fonctions avancés."
        result["plansDescriptionPremium"] = "Toute la puissance, avec des solutions complètes conçues pour les utilisateurs avancés."
        result["plansCompare"] = "Comparer les formules"
        result["plansIncludedInEveryPlan"] = "Inclus dans toutes les formules"
        result["plansFreeAccount"] = "Compte gratuit"
        result["plansCellIncluded"] = "Inclus"
        result["plansCellNotIncluded"] = "Non inclus"
        result["plansTierFree"] = "Gratuit"
        result["plansRestore"] = "Restaurer les achats"
        // "\n" in an ordinary string breaks the two bullet points onto separate lines.
        result["plansTermsMore"] = "• Si vous avez acheté la formule à un prix promotionnel, le prix promotionnel s'applique à la place du prix actuel\n• L'abonnement est associé uniquement au compte actuel. Pour abonner d'autres comptes, rendez-vous sur https://stocksite.example"
        result["plansAllInOneNote"] = "L'achat intégré All In One n'est plus proposé. Si vous l'avez déjà acheté, touchez Restaurer les achats pour le récupérer. All In One peut être utilisé avec différents comptes, mais pas sur d'autres plateformes."
        result["plansNoAds"] = "Sans publicité"
        // Each Line key has an "Unlimited" twin without a placeholder. The caller chooses between
        // them, so both must exist.
        result["plansLineWatchlistSymbols"] = "%s symboles par liste de suivi"
        result["plansLineWatchlistSymbolsUnlimited"] = "Symboles illimités par liste de suivi"
        result["plansLinePortfolioStocks"] = "%s actions par portefeuille"
        result["plansLinePortfolioStocksUnlimited"] = "Actions illimitées par portefeuille"
        result["plansLineLists"] = "Jusqu'à %s listes de suivi et portefeuilles"
        result["plansLineListsUnlimited"] = "Listes de suivi et portefeuilles illimités"
        result["plansLineAi"] = "%s requêtes IA par jour"
        result["plansMoreLines"] = "et %s de plus"
        result["scorecardTitle"] = "Fiche d'évaluation"
        // The first argument is the number passed and the second the total. For example "18" and
        // "25" give "18 contrôles réussis sur 25".
        result["scorecardChecksPassed"] = "%1\$s contrôles réussis sur %2\$s"
        result["scorecardNotAvailable"] = "n/d"
        result["scorecardStatementsTo"] = "États financiers au %s"
        result["scorecardFilingValue"] = "Valorisée à la valeur de marché du dernier dépôt."
        result["scorecardDisclaimer"] = "Contrôles mécaniques des données financières publiées par rapport à des seuils fixes. Ils décrivent les chiffres ; ce n'est pas une recommandation d'achat ou de vente."
        result["scorecardReportingCurrency"] = "Montants dans la devise de présentation de l'entreprise."
        result["scorecardEmpty"] = "Aucune fiche d'évaluation disponible pour %s."
        result["scorecardPassed"] = "Réussi"
        result["scorecardFailed"] = "Échoué"
        result["scorecardNoData"] = "Aucune donnée"
        result["scorecardPositionTitle"] = "Situation financière"
        result["scorecardShortTerm"] = "Court terme (exigible ou disponible sous un an)"
        result["scorecardLongTerm"] = "Long terme"
        result["scorecardAssets"] = "Actifs"
        result["scorecardLiabilities"] = "Passifs"
        // The "×" follows the number directly. "1.8" gives "Les actifs représentent 1.8× ce qui
        // est dû".
        result["scorecardAssetsCover"] = "Les actifs représentent %s× ce qui est dû"
        result["scorecardNothingOwed"] = "Rien n'est dû"
        result["scorecardBalanceTitle"] = "Bilan · %s d'actifs"
        result["scorecardOwns"] = "Ce qu'elle possède"
        result["scorecardPaidFor"] = "Comment c'est financé"
        result["scorecardDeficit"] = "Les passifs dépassent les actifs : il n'y a pas de capitaux propres à afficher."
        result["scorecardCapitalTitle"] = "Dette, capitaux propres et trésorerie par année"
        result["scorecardEquity"] = "Capitaux propres"
        result["scorecardDebt"] = "Dette"
        result["scorecardCash"] = "Trésorerie"
        result["scorecardMoreCashThanDebt"] = "Actuellement : %s de trésorerie de plus que de dette"
        result["scorecardDebtAfterCash"] = "Actuellement : %s de dette après trésorerie"
        result["scorecardCapitalNote"] = "Exercices fiscaux, puis le dernier trimestre s'il est plus récent. La trésorerie inclut les placements à court terme."
        result["scorecardCashBridgeTitle"] = "Du bénéfice au flux de trésorerie disponible"
        // The argument is expected to carry its own percent sign. A literal "%" written in any of
        // these strings would have to be "%%" to survive formatting.
        result["scorecardCashConversion"] = "Le flux de trésorerie disponible représente %s du bénéfice net"
        result["scorecardBridgeNetIncome"] = "Bénéfice net"
        result["scorecardBridgeDepreciation"] = "Amort."
        result["scorecardBridgeStockPay"] = "Rémunération en actions"
        result["scorecardBridgeOther"] = "Autres"
        result["scorecardBridgeOperatingCash"] = "Flux d'exploitation"
        result["scorecardBridgeCapex"] = "Capex"
        result["scorecardBridgeFreeCash"] = "Flux disponible"
        result["scorecardSource"] = "D'après les dépôts de l'entreprise auprès de la SEC."
        result["scorecardPerformanceTitle"] = "Bénéfice, flux de trésorerie et rendements"
        result["scorecardYearsTitle"] = "Chiffre d'affaires, bénéfice et flux de trésorerie disponible par année"
        result["scorecardRevenue"] = "Chiffre d'affaires"
        result["scorecardFreeCashFlow"] = "Flux de trésorerie disponible"
        result["scorecardYearsNote"] = "Exercices fiscaux."
        result["scorecardReturnsTitle"] = "Rentabilité du capital"
        result["scorecardReturnOnEquity"] = "Rentabilité des capitaux propres"
        result["scorecardReturnOnAssets"] = "Rentabilité des actifs"
        result["scorecardReturnOnCapital"] = "Rentabilité des capitaux employés"
        result["scorecardReturnOnEquityNote"] = "Bénéfice par dollar de capitaux propres"
        result["scorecardReturnOnAssetsNote"] = "Bénéfice par dollar de tout ce qu'elle possède"
        result["scorecardReturnOnCapitalNote"] = "Résultat d'exploitation par dollar de capital à long terme"
        result["scorecardReturnAbove"] = "Au-dessus du repère de %s"
        result["scorecardReturnBelow"] = "En dessous du repère de %s"
        result["scorecardReturnsNote"] = "Le repère de chaque cadran est un niveau de référence courant, pas un objectif."
        result["scorecardDividendTitle"] = "Dividende"
        result["scorecardDividendPaid"] = "Versé"
        result["scorecardDividendYield"] = "Rendement"
        result["scorecardDividendPayout"] = "Part du bénéfice distribuée"
        result["scorecardDividendCashPayout"] = "Part du flux de trésorerie disponible distribuée"
        result["scorecardForecastTitle"] = "Chiffre d'affaires et bénéfices : historique et prévisions"
        result["scorecardForecastReported"] = "Publié"
        result["scorecardForecastEstimate"] = "Estimation des analystes (moyenne)"
        result["scorecardForecastRange"] = "De l'estimation la plus basse à la plus haute"
        result["scorecardForecastEst"] = "est."
        result["scorecardForecastNote"] = "Exercices fiscaux. Les estimations sont le consensus des analystes et changent lorsqu'ils les révisent ; les pourcentages sont la variation par rapport à l'année précédente. Le bénéfice par action suit la base estimée par les analystes, qui peut différer du chiffre publié (GAAP)."
        result["scorecardPeersTitle"] = "PER face aux sociétés comparables"
        result["scorecardPeersMedian"] = "Médiane des comparables %s"
        result["scorecardPeersNote"] = "Une barre à l'extrémité crantée dépasse l'échelle. Les comparables sont des sociétés d'une activité similaire ; un PER seul ne dit pas si une action est bon marché."
        result["scorecardPeersBeyondScale"] = "au-delà de l'échelle"
        result["leadershipTitle"] = "Équipe de direction"
        result["leadershipAge"] = "Âge %s"
        result["leadershipAverageAge"] = "Âge moyen %s"
        result["leadershipSince"] = "Depuis %s"
        result["leadershipMore"] = "et %s de plus"
        result["leadershipNote"] = "La rémunération est la dernière rémunération totale enregistrée et peut être en retard sur la dernière circulaire de procuration."
        result["leadershipEmpty"] = "Aucune donnée sur l'équipe de direction n'est disponible pour %s."
        result["ceoPayTitle"] = "Rémunération du PDG"
        result["ceoPayChief"] = "Le directeur général"
        // Five positional arguments: name, pay, year, difference and earlier year. The Less
        // variant uses the same order. Same and Against take four and five arguments in their own
        // order.
        result["ceoPayPaidMore"] = "%1\$s a perçu %2\$s en %3\$s, soit %4\$s de plus qu'en %5\$s."
        result["ceoPayPaidLess"] = "%1\$s a perçu %2\$s en %3\$s, soit %4\$s de moins qu'en %5\$s."
        // Drops the difference argument, so "%4$s" here is the earlier year, not an amount.
        result["ceoPayPaidSame"] = "%1\$s a perçu %2\$s en %3\$s, autant qu'en %4\$s."
        result["ceoPayPaidAgainst"] = "%1\$s a perçu %2\$s en %3\$s, contre %4\$s en %5\$s."
        result["ceoPayPaid"] = "%1\$s a perçu %2\$s en %3\$s."
        // Uses three arguments: income, difference and earlier year. The Same variant below uses
        // two, and the bare variant uses one.
        result["ceoPayIncomeMore"] = "Le bénéfice net de l'entreprise était de %1\$s, soit %2\$s de plus qu'en %3\$s."
        result["ceoPayIncomeLess"] = "Le bénéfice net de l'entreprise était de %1\$s, soit %2\$s de moins qu'en %3\$s."
        result["ceoPayIncomeSame"] = "Le bénéfice net de l'entreprise était de %1\$s, autant qu'en %2\$s."
        result["ceoPayIncome"] = "Le bénéfice net de l'entreprise était de %s."
        result["ceoPaySalary"] = "Salaire"
        result["ceoPayBonus"] = "Prime"
        result["ceoPayStockAwards"] = "Actions attribuées"
        result["ceoPayOptionAwards"] = "Options attribuées"
        result["ceoPayIncentive"] = "Rémunération variable"
        result["ceoPayOther"] = "Autres"
        result["ceoPayNetIncome"] = "Bénéfice net, mêmes années"
        result["ceoPayClipped"] = "Une colonne au sommet cranté dépasse l'échelle ; son total est indiqué au-dessus."
        result["ceoPayNote"] = "La rémunération est le total du tableau récapitulatif des rémunérations de la circulaire de procuration de chaque année, en dollars américains. Les actions et options sont comptées à leur valeur d'attribution l'année de l'attribution ; une seule attribution peut donc faire ressortir une année."
        result["ceoPayEmpty"] = "Aucune donnée de rémunération du PDG n'est disponible pour %s."
        // The first argument is the joined list of names, built with ceoPayListAnd below. The
        // NoName variant shifts pay and year to indexes 1 and 2.
        result["ceoPayCoChiefsPaid"] = "%1\$s, codirecteurs généraux, ont perçu %2\$s en %3\$s."
        result["ceoPayCoChiefsPaidNoName"] = "Les codirecteurs généraux ont perçu %1\$s en %2\$s."
        // Joins two names with "et". For example "A" and "B" give "A et B".
        result["ceoPayListAnd"] = "%1\$s et %2\$s"
        result["boardTitle"] = "Conseil d'administration"
        result["boardName"] = "Nom"
        result["boardSince"] = "Administrateur depuis"
        result["boardLatestFiling"] = "Dernière déclaration"
        result["boardDirector"] = "Administrateur"
        result["boardExecutive"] = "Dirigeant"
        result["boardBefore"] = "Avant %s"
        result["boardDirectorsOne"] = "1 administrateur"
        result["boardDirectorsMany"] = "%s administrateurs"
        result["boardExecutivesOne"] = "1 dirigeant"
        result["boardExecutivesMany"] = "%s dirigeants"
        // The argument is an already formatted count from boardDirectorsOne or boardDirectorsMany.
        result["boardHeadlineNone"] = "%s, dont aucun n'est dirigeant de l'entreprise."
        result["boardHeadlineAll"] = "%s, tous dirigeants de l'entreprise."
        // Three arguments: the director count, the executive count, and the count of
        // non-executives. "qui ne l'est pas" agrees with a single non-executive in the third
        // argument. The Many key uses the plural "qui ne le sont pas".
        result["boardHeadlineMixedOne"] = "%1\$s : %2\$s de l'entreprise et %3\$s qui ne l'est pas."
        result["boardHeadlineMixedMany"] = "%1\$s : %2\$s de l'entreprise et %3\$s qui ne le sont pas."
        // Takes one argument, the date the data starts. The Recent variant says the data reaches
        // back only a few years instead, and takes no argument.
        result["boardNote"] = "Toutes les personnes ayant déclaré une transaction ou une attribution en tant qu'administrateur (formulaire 4 de la SEC) au cours des 15 derniers mois. Un administrateur qui n'a rien déclaré pendant cette période est absent, et une personne partie récemment peut encore figurer dans la liste. « Administrateur depuis » est la première de ces déclarations dans nos données, qui commencent en %s ; les déclarations ne disent pas qui est indépendant ni qui siège dans quel comité."
        result["boardNoteRecent"] = "Toutes les personnes ayant déclaré une transaction ou une attribution en tant qu'administrateur (formulaire 4 de la SEC) au cours des 15 derniers mois. Un administrateur qui n'a rien déclaré pendant cette période est absent, et une personne partie récemment peut encore figurer dans la liste. « Administrateur depuis » est la première de ces déclarations dans nos données, qui ne remontent qu'à quelques années ; les déclarations ne disent pas qui est indépendant ni qui siège dans quel comité."
        result["boardEmpty"] = "Aucune donnée sur le conseil n'est disponible pour %s."
        result["dataLockNameEarningsForecast"] = "Prévisions de chiffre d'affaires et de bénéfices"
        result["dataLockNameCashQuality"] = "Flux de trésorerie et rendements"
        result["dataLockPitchCompanyScorecard"] = "Vingt-cinq contrôles sur la valeur, la croissance, la rentabilité, la solidité et le dividende, avec le bilan en un coup d'œil."
        result["dataLockPitchLeadershipTeam"] = "Les dirigeants qui gèrent l'entreprise, avec leurs fonctions et leur rémunération."
        result["dataLockPitchBoardOfDirectors"] = "Qui siège au conseil, qui le préside et depuis combien de temps chaque administrateur y siège."
        result["dataLockPitchCeoCompensation"] = "Ce que le directeur général a perçu chaque année en salaire, prime et actions, à côté des bénéfices de l'entreprise."
        result["dataLockPitchEarningsForecast"] = "Chiffre d'affaires et bénéfice par action publiés par année, puis ce que les analystes attendent."
        result["dataLockPitchPeerValuation"] = "Le ratio cours/bénéfice à côté des concurrents les plus proches et de leur médiane."
        result["dataLockPitchCashQuality"] = "Comment le bénéfice devient du flux de trésorerie disponible, et la rentabilité des capitaux propres, des actifs et du capital."
        result["authSignInWithApple"] = "Se connecter avec Apple"
        result["authSignInWithEmail"] = "Se connecter plutôt avec un e-mail"
        result["authWelcomeHeadline"] = "Vos portefeuilles, synchronisés partout"
        result["authWelcomeDescription"] = "Une connexion sécurisée garde vos listes, portefeuilles et alertes avec vous sur chaque appareil."
        result["authBenefitDevicesTitle"] = "Un compte sur chaque appareil"
        result["authBenefitDevicesBody"] = "Passez du téléphone à la tablette et au web sans tout recommencer."
        result["authBenefitSyncTitle"] = "Sauvegarde et synchronisation automatiques"
        result["authBenefitSyncBody"] = "Listes, portefeuilles et réglages suivent votre compte."
        result["authBenefitRestoreTitle"] = "Restaurer sur un nouvel appareil"
        result["authBenefitRestoreBody"] = "Récupérez vos données après avoir remplacé ou changé d'appareil."
        result["authBenefitPrivateTitle"] = "Privé à votre compte"
        result["authBenefitPrivateBody"] = "Vos données synchronisées n'appartiennent qu'au compte avec lequel vous vous connectez."
        result["authEmailRecommendSocial"] = "Se connecter avec Apple ou Google est plus rapide et ne demande aucun mot de passe."
        result["authLinkCreateAccount"] = "Pas de compte ? Créez-en un"
        result["authLinkForgotPassword"] = "Mot de passe oublié ?"
        result["authLinkHaveAccount"] = "Déjà un compte ? Se connecter"
        result["userSignedInWith"] = "Connecté avec %s"
        result["userDeleteAccount"] = "Supprimer le compte"
        result["userAppleRelayNote"] = "Adresse « Masquer mon adresse e-mail » d'Apple. Les e-mails envoyés ici arrivent dans la boîte de votre identifiant Apple."
        result["userWebApp"] = "Application web"
        result["updateNoticeTitle"] = "Veuillez mettre à jour"
        result["updateNoticeMessage"] = "Veuillez installer la dernière version. Cette version de l'app cessera bientôt de fonctionner."
        // The argument is the cutoff date, already formatted for display.
        result["updateNoticeMessageUntil"] = "Veuillez installer la dernière version. Cette version de l'app cessera de fonctionner après le %s."
        result["inappMoveSubscriptionTitle"] = "Transférer l’abonnement sur ce compte"
        // Like several in-app strings below, this uses typographic apostrophes (’) where most
        // other values use straight ones (').
        result["inappMoveSubscriptionRestoreMessage"] = "Votre abonnement est rattaché à un autre compte qui n’a pas été utilisé depuis longtemps. La restauration ne le transférera pas ; le transfert sur ce compte, si, sans nouveau paiement. Cela n’est possible qu’une seule fois."
        result["inappMoveSubscriptionOfferNote"] = "Ce compte n’a pas été utilisé depuis longtemps : vous pouvez donc transférer l’abonnement ici. Cela n’est possible qu’une seule fois."
        result["inappSubscriptionUnavailable"] = "Abonnement indisponible. Veuillez actualiser les prix et réessayer."
        result["inappProcessingPurchases"] = "Traitement des achats intégrés…"
        result["inappRestoringPurchases"] = "Restauration des achats intégrés…"
        result["inappSubscriptionMovedTitle"] = "Abonnement transféré"
        result["inappSubscriptionMovedMessage"] = "Votre abonnement est désormais rattaché à ce compte."
        result["inappSubscriptionMoveFailedTitle"] = "Impossible de transférer l’abonnement"
        result["inappSubscriptionMoveFailedMessage"] = "Veuillez contacter l’assistance : nous le transférerons pour vous."
        result["inappPurchasesDisabledTitle"] = "Achats intégrés désactivés"
        result["inappPurchasesDisabledMessage"] = "Veuillez activer les achats intégrés dans Réglages."
        result["inappPurchasesRestored"] = "Vos achats intégrés ont été restaurés."
        result["inappNothingToRestore"] = "Aucun achat intégré à restaurer n’a été trouvé."
        result["inappRestoreCompleted"] = "Restauration des achats terminée."
        result["inappLegacyPurchases"] = "Anciens achats intégrés"
        // The argument is the owning account. The Plan variant below adds the plan name as the
        // first argument and moves the account to the second.
        result["inappSubscriptionOtherAccountMessage"] = "L’abonnement App Store de cet appareil appartient à %s. Connectez-vous à ce compte pour l’utiliser, ou contactez l’assistance pour le transférer sur ce compte. Votre identifiant Apple ne peut détenir qu’un seul abonnement pour cette app : un nouvel achat ici n’aboutira pas."
        result["inappSubscriptionOtherAccountPlanMessage"] = "L’abonnement App Store de cet appareil (%1\$s) appartient à %2\$s. Connectez-vous à ce compte pour l’utiliser, ou contactez l’assistance pour le transférer sur ce compte. Votre identifiant Apple ne peut détenir qu’un seul abonnement pour cette app : un nouvel achat ici n’aboutira pas."
        result["inappAnotherAccount"] = "un autre compte"
        result["userProviderEmailSignin"] = "Connexion par e-mail"
        result["userProviderGoogleSignin"] = "Connexion avec Google"
        result["userNoName"] = "Sans nom"
        result["userAccountDataTitle"] = "Données du compte"
        result["userMergeLocalDataMessage"] = "Des données existent déjà sur cet appareil. Voulez-vous les fusionner avec votre compte ?"
        result["popupResetActionsMessage"] = "Voulez-vous vraiment rétablir les actions par défaut ?"
        result["addNote"] = "Ajouter une note"
        result["webGoBack"] = "Page précédente"
        result["webGoForward"] = "Page suivante"
        result["webShareLink"] = "Partager le lien"
        result["webViewInBrowser"] = "Ouvrir dans le navigateur"
        result["webReloadPage"] = "Recharger la page"
        result["textEditNotEnoughInput"] = "Veuillez saisir plus d’informations."
        result["alertChartRangeFooter"] = "Pour 1j et 5j, seules les actions du S&P 500 et les actions tendance sont prises en charge."
        result["strategyIf"] = "si"
        result["strategyThen"] = "alors :"
        result["strategyElse"] = "sinon :"
        result["cryptoNativeSol"] = "SOL natif"
        // "%d" needs an integer argument. Passing a String throws IllegalFormatConversionException
        // when formatted with String.format.
        result["categorySubcategoryCount"] = "%d sous-catégories"
        result["userIdFormat"] = "ID : %s"
        result["stockAlertTriggeredStatus"] = "Déclenchée"
        result["chartRangeOneDay"] = "1 jour"
        result["chartRangeFiveDays"] = "5 jours"
        result["chartRangeOneMonth"] = "1 mois"
        result["chartRangeThreeMonths"] = "3 mois"
        result["chartRangeSixMonths"] = "6 mois"
        result["chartRangeFiveYears"] = "5 ans"
        result["chartRangeOneMinute"] = "1 minute"
        result["chartRangeFiveMinutes"] = "5 minutes"
        result["chartRangeFifteenMinutes"] = "15 minutes"
        result["chartRangeThirtyMinutes"] = "30 minutes"
        result["chartRangeOneHour"] = "1 heure"
        result["stockBacktestingOptionsTitle"] = "Options du backtesting"
        result["stockBacktestingResultTitle"] = "Résultat du backtesting"
        result["stockBacktestingStrategyDetails"] = "Détails de la stratégie"
        result["stockBacktestingSections"] = "Sections du backtesting"
        result["stockComparisonGroupTechnology"] = "Technologie"
        result["cryptoComparisonGroupTopCoins"] = "Principales cryptos"
        result["cryptoComparisonGroupTopTokens"] = "Principaux jetons"
        result["portfolioChangedDuringEdit"] = "Le portefeuille ou la position a changé sur un autre appareil. Votre modification reste ouverte. Vérifiez le portefeuille actuel avant d’enregistrer."
        result["regionAiUnavailable"] = "Les fonctionnalités d'IA ne sont pas disponibles dans votre région."
        result["regionCommunityUnavailable"] = "Les fonctionnalités communautaires ne sont pas disponibles dans votre région."
        result["authSigninCodeTitle"] = "Code de connexion"
        // The figures in these sign-in code messages are fixed text: 6 digits, one minute, one
        // hour and 10 minutes. Nothing in this file ties them to the actual limits.
        result["authSigninCodeSent"] = "Nous avons envoyé un code de connexion à 6 chiffres à %s. Saisissez-le ci-dessous."
        result["authSigninCodeWait"] = "Un code vient d'être envoyé. Vérifiez votre boîte de réception et saisissez-le ci-dessous, ou réessayez dans une minute."
        result["authSigninCodePlaceholder"] = "Code à 6 chiffres"
        result["authSigninCodeInvalid"] = "Ce code est incorrect. Vérifiez-le et réessayez."
        result["authSigninCodeExpired"] = "Ce code a expiré. Touchez Renvoyer le code pour en recevoir un nouveau."
        result["authResendCode"] = "Renvoyer le code"
        result["authEmailResetLinkInstead"] = "M'envoyer un lien de réinitialisation"
        result["authSetNewPasswordTitle"] = "Définir un nouveau mot de passe"
        result["authSetNewPasswordMessage"] = "Vous êtes connecté. Choisissez un mot de passe pour la prochaine fois, ou passez cette étape : vous pourrez toujours vous connecter avec un code envoyé par e-mail."
        result["authNotNow"] = "Plus tard"
        result["authConfirmEmailTitle"] = "Confirmez votre e-mail"
        result["authConfirmEmailMessage"] = "Pour que vos données restent synchronisées et profiter de tout ce que comprend votre abonnement, confirmez %s avec un code à 6 chiffres envoyé par e-mail. Aucun mot de passe requis."
        result["authSendCode"] = "Envoyer le code"
        result["authSigninCodeTooMany"] = "Trop de codes ont été demandés pour cette adresse. Réessayez dans une heure. Un code reçu au cours des 10 dernières minutes fonctionne encore."
        result["stockAiAnalysis"] = "Analyse IA"
        result["stockAiPortfolioAnalysis"] = "Analyse IA du portefeuille"
        result["aiAnalysisIntro"] = "Obtenez une analyse générée par IA de la performance récente, des fondamentaux et des risques de cette action."
        result["aiTryAgain"] = "Réessayer"
        result["aiAnalysisDisclaimer"] = "Généré par IA à titre informatif uniquement. Ceci n'est pas un conseil financier — le contenu peut comporter des inexactitudes ; vérifiez les informations importantes avant de prendre des décisions."
        result["aiPortfolioNoPositions"] = "Ce portefeuille ne contient pas encore de positions valorisées, il n'y a donc rien à analyser."
        result["plansBilledThroughGooglePlay"] = "Facturé via Google Play"
        result["plansPricesNotLoadedGooglePlay"] = "Impossible de charger les prix depuis Google Play. Vérifiez votre connexion et réessayez."
        result["notificationChannelStock"] = "Notifications boursières"
        result["notificationChannelStockDescription"] = "Notifications des alertes et actualités boursières"
        result["notificationChannelNewsDescription"] = "Actualités et informations du marché"
        result["selectNone"] = "Ne rien sélectionner"
        result["googlePlayUnavailable"] = "Google Play indisponible"
        result["purchaseRefreshFailed"] = "Impossible d'actualiser les achats. Veuillez réessayer."
        result["googlePlaySubscriptionBilledElsewhere"] = "Votre abonnement actif est facturé via %s. Gérez-le ou résiliez-le là-bas avant de souscrire un abonnement Google Play."
        result["purchaseThankYou"] = "Merci pour votre achat !"
        result["positionType"] = "Type de position"
        result["unableToLoadPurchases"] = "Impossible de charger les achats"
        result["purchaseUnavailable"] = "Achat indisponible"
        // Mirrors the App Store message above with Google Play wording and the same
        // single-argument layout.
        result["googlePlaySubscriptionOtherAccountMessage"] = "L’abonnement Google Play de cet appareil appartient à %s. Connectez-vous à ce compte pour l’utiliser, ou contactez l’assistance pour le transférer sur ce compte. Votre compte Google ne peut détenir qu’un seul abonnement pour cette app : un nouvel achat ici n’aboutira pas."
        result["durationOneWeek"] = "1 semaine"
        result["sendMessage"] = "Envoyer un message"
        result["document"] = "Document"
        // Two arguments: the plan name first, then the owning account, matching
        // inappSubscriptionOtherAccountPlanMessage.
        result["googlePlaySubscriptionOtherAccountPlanMessage"] = "L’abonnement Google Play de cet appareil (%1\$s) appartient à %2\$s. Connectez-vous à ce compte pour l’utiliser, ou contactez l’assistance pour le transférer sur ce compte. Votre compte Google ne peut détenir qu’un seul abonnement pour cette app : un nouvel achat ici n’aboutira pas."
        result["googlePlayConnectFailed"] = "Impossible de se connecter à Google Play. Veuillez réessayer."
        result["googlePlayPricesFailed"] = "Impossible de charger les prix Google Play. Veuillez réessayer."
        result["googlePlayNoProducts"] = "Aucun produit n'est disponible sur Google Play. Veuillez réessayer plus tard."
        result["purchaseInProgress"] = "Un achat est déjà en cours. Veuillez patienter jusqu'à la fin."
        result["virtualFundUnavailable"] = "Les achats de fonds virtuels sont actuellement indisponibles sur Android."
        result["googlePlayBillingStartFailed"] = "Impossible de démarrer Google Play Billing. Veuillez actualiser les prix et réessayer."
        result["purchaseStartFailed"] = "Impossible de lancer l'achat. Veuillez réessayer."
        result["googlePlaySubscriptionCheckFailed"] = "Impossible de vérifier votre abonnement Google Play actuel. Veuillez réessayer."
        result["googlePlaySubscriptionPending"] = "Un achat d'abonnement Google Play est toujours en attente. Veuillez patienter jusqu'à la fin avant de changer de formule."
        result["googlePlayMultipleSubscriptions"] = "Plusieurs abonnements Google Play actifs ont été trouvés. Veuillez contacter l'assistance avant de changer de formule."
        result["googlePlaySubscriptionAlreadyActive"] = "Cet abonnement Google Play est déjà actif. Votre achat a été restauré."
        result["subscriptionCurrentlyUnavailable"] = "Cet abonnement est actuellement indisponible. Veuillez actualiser et réessayer."
        result["googlePlaySubscriptionUnidentified"] = "Impossible d'identifier votre abonnement Google Play actuel. Veuillez contacter l'assistance."
        result["googlePlayBillingOpenFailed"] = "Impossible d'ouvrir Google Play Billing. Veuillez réessayer."
        result["planChangeScheduled"] = "Votre changement de formule est programmé et prendra effet à la fin de la période de facturation en cours."
    }


    /**
     * Last fill called by build, so any key it assigns again would replace the value set by an
     * earlier fill.
     */
    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] = "Google Play n'a renvoyé aucun achat. Veuillez actualiser les achats et réessayer."
        result["purchaseAlreadyOwnedRefreshed"] = "Vous possédez déjà cet achat. Vos achats ont été actualisés."
        result["purchaseAlreadyOwnedRestoreFailed"] = "Vous possédez déjà cet achat, mais Google Play n'a pas pu le restaurer. Veuillez réessayer."
        result["googlePlayPurchaseFailed"] = "Google Play n'a pas pu finaliser l'achat. Veuillez réessayer."
        result["purchaseNotDelivered"] = "Cet achat n'a pas pu être livré. Veuillez contacter l'assistance."
        result["purchasePendingApproval"] = "Votre achat est en attente de validation du paiement. Premium sera activé une fois le paiement effectué."
        // In a raw string, "\n" and "\$" are not escapes, and a literal dollar sign needs
        // "${'$'}". trimMargin strips each line up to and including the leading "|". It also drops
        // the blank first line after the opening quotes, so the text starts at "Abonnement". The
        // line breaks between bullets are kept.
        result["inappAutoRenewableSubscriptionGooglePlay"] = """
        |Abonnement à renouvellement automatique :
        |• Le paiement sera débité de votre compte à la confirmation de l'achat
        |• L'abonnement se renouvelle automatiquement, sauf si le renouvellement automatique est désactivé au moins 24 heures avant la fin de la période en cours
        |• Vous pouvez gérer vos abonnements et désactiver le renouvellement automatique dans les Réglages de votre compte après l'achat
        |• Aucun abonnement n'est nécessaire pour utiliser l'app
        |• Pour ne pas être facturé des frais d'abonnement récurrents, annulez avant la fin de la période d'essai gratuit""".trimMargin()
    }

    // Collects every French entry, keeping insertion order.
    fun build(): Map<String, String> {
        // LinkedHashMap keeps first-insertion order. Assigning an existing key again updates its
        // value but leaves it in its original position.
        val map = LinkedHashMap<String, String>()
        // Each call builds a fresh map. Nothing is cached here, so callers that read the
        // dictionary often should keep the returned map.
        fill1(map)
        fill2(map)
        fill3(map)
        fill4(map)
        fill5(map)
        fill6(map)
        fill7(map)
        fill8(map)
        // The fills run in numeric order. Reordering these calls changes the iteration order, and
        // also which value wins for a key assigned in more than one fill.
        fill9(map)
        return map
    }
}
