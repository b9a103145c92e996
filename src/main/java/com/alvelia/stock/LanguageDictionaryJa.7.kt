package com.alvelia.stock

// Japanese UI string entries for stock statements, market sessions, screens, metrics,
// ETFs, options, crypto, research, insider and congress data, economy, institutional
// holdings, estimates, analyst trends and IPOs, added to the map it is given.
internal object LanguageDictionaryJa {

    /**
     * Only assigns into the map it is given; nothing is read or removed. An assignment replaces
     * whatever value the same key already held, so if another fill call writes one of these keys,
     * the value from the call that runs later is the one kept. The placeholders follow the
     * java.util.Formatter syntax: %s, %d, numbered %1$s and %% for a literal percent sign.
     */
    private fun fill7(result: MutableMap<String, String>) {
        result["flowOtherExpenses"] = "その他費用"
        result["flowIncomeTax"] = "法人税等"
        result["flowExpenses"] = "費用"
        result["flowGrossProfitAndOther"] = "売上総利益とその他収益"
        result["stockStatementTitle"] = "財務諸表と指標"
        result["stockStatementRatios"] = "指標"
        result["stockStatementTtm"] = "TTM"
        result["stockStatementNoData"] =
            "この銘柄の財務諸表データはありません。"
        result["stockStatementFormatUpdated"] =
            "更新 %s"
        result["stockStatementFormatYoy"] =
            "前年比 %s"
        result["stockStatementOpen"] = "財務諸表・指標・TTM"
        result["marketSessionPreMarket"] = "プレマーケット"
        result["marketSessionOpen"] = "取引中"
        result["marketSessionAfterHours"] = "時間外"
        result["marketSessionClosed"] = "取引終了"
        result["marketSessionFormatOpensIn"] = "開始まで %s"
        result["marketSessionFormatClosesIn"] = "終了まで %s"
        result["marketSessionFormatEndsIn"] = "終了まで %s"
        result["marketSessionPreShort"] = "前"
        result["marketSessionAfterShort"] = "後"
        result["chartReferenceFormatTargetHigh"] = "目標株価（高） %s"
        result["chartReferenceFormatTargetAverage"] = "平均目標株価 %s"
        result["chartReferenceFormatTargetLow"] = "目標株価（低） %s"
        result["chartReferenceFormatYourCost"] = "取得単価 %s"
        result["stockEventBadgeEarning"] = "決"
        result["stockEventBadgeExDividend"] = "権"
        result["stockEventBadgeToday"] = "今日"
        result["stockScreenStartersTitle"] = "例から始める"
        result["stockScreenStarterHint"] =
            "タップで実行。結果は条件に一致した銘柄で、推奨ではありません。"
        result["stockScreenStarterSave"] = "マイスクリーニングに保存"
        // %s = the name the screen was saved as.
        result["stockScreenStarterFormatSaved"] =
            "「%s」として保存しました"
        result["stockScreenStarterExchange"] = "取引所"
        result["stockScreenStarterExplainSma50"] =
            "株価が50日移動平均線を上抜けた銘柄。短期的な上昇トレンドの始まりを示すことが多いシグナルです。小型・中型株のみ。"
        result["stockScreenStarterExplainVolume"] =
            "本日の出来高が50万〜1,000万株の銘柄。売買しやすい流動性の高い銘柄です。"
        result["stockScreenStarterExplainReturn"] =
            "過去1年で少なくとも2倍になった銘柄。勢いは強いものの、値動きが荒いことが多いです。"
        result["stockScreenStarterExplainYearHigh"] =
            "52週高値を更新した銘柄。"
        result["stockScreenStarterExplainGapUp"] =
            "前日終値より10%以上高く寄り付いた銘柄。多くはニュースが要因です。"
        result["stockScreenStarterExplainSignals"] =
            "10日EMA上抜け、MACD買いシグナル、十字線の3つの強気シグナルが同時に出ている銘柄。"
        result["privacyModeHideAmounts"] = "金額を隠す"
        result["privacyModeShowAmounts"] = "金額を表示"
        // The ％ in this text is the full-width character, not the ASCII percent sign, so it is
        // never read as a format specifier and needs no escaping.
        result["privacyModeHiddenMessage"] =
            "この端末で金額を非表示にしました。％は表示されます。"
        result["privacyModeShownMessage"] = "金額を表示しました"
        // %d = number of chart bars spanned by the measured range.
        result["chartMeasureFormatBars"] = "%d 本"
        result["marketMoverPeriodTitle"] =
            "期間別 値上がり・値下がり"
        result["marketMoverPeriodOneYear"] = "1年"
        result["marketMoverPeriodTwoYears"] = "2年"
        result["marketMoverPeriodNote"] =
            "時価総額20億ドル超の米国株"
        result["stockStatementSegments"] = "セグメント"
        result["stockStatementBySegment"] = "セグメント別売上高"
        result["stockStatementByRegion"] = "地域別売上高"
        result["databaseUnreadableMessage"] =
            "Stock Masterはこのデバイスのデータファイルを読み込めません。アプリのデータをリセットしてやり直しますか？破損したファイルはアプリの書類フォルダに保存されます。"
        result["stockScreenDiscoveryGroupToday"] =
            "今日"
        result["stockScreenDiscoveryGroupValueIncome"] =
            "割安・インカム"
        result["stockScreenDiscoveryGroupTechnical"] =
            "テクニカルシグナル"
        result["stockScreenDiscoveryLargeCapGainers"] =
            "本日の大型上昇株"
        result["stockScreenDiscoveryLargeCapLosers"] =
            "本日の大型下落株"
        result["stockScreenDiscoveryMostActive"] =
            "出来高上位銘柄"
        result["stockScreenDiscoveryLowPe"] =
            "低PER大型株"
        result["stockScreenDiscoveryDividendPayers"] =
            "配当銘柄"
        result["stockScreenDiscoverySma50"] =
            "50日移動平均線を上抜け"
        result["stockScreenDiscoveryExplainGainers"] =
            "本日の取引で1%以上上昇した、実績のある米国企業です。"
        result["stockScreenDiscoveryExplainLosers"] =
            "本日の取引で1%以上下落した、実績のある米国企業です。"
        result["stockScreenDiscoveryExplainActive"] =
            "条件に合う企業を実際の出来高（株数）順に並べます。出来高は順位付けにのみ使用され、追加の抽出条件や同時点の相対出来高ではありません。"
        result["stockScreenDiscoveryExplainLowPe"] =
            "公表PERが1～15の黒字圏にある米国大型企業を、PERの低い順に並べます。"
        result["stockScreenDiscoveryExplainDividend"] =
            "公表配当利回りが3%以上の実績ある米国企業です。高利回りでも配当の安全性が保証されるわけではありません。"
        result["stockScreenDiscoveryExplainSma50"] =
            "保存済みの日次SMA-50上抜けシグナルを表示します。スキャン完了日は取得できないため、直近の完了セッションで発生したことや、現在も平均線を上回っていることを示すものではありません。"
        result["stockScreenDiscoveryScope"] = "対象範囲"
        result["stockScreenDiscoveryRanking"] = "順位"
        result["stockScreenDiscoveryQuoteObservations"] = "株価観測"
        result["stockScreenDiscoveryQuoteDateUnavailable"] =
            "株価スナップショットの日付を取得できません"
        // %s = ET trading date.
        result["stockScreenDiscoveryQuoteDateFormat"] =
            "株価スナップショット日：%s ET"
        // %s = joined distinct trading dates in ET.
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] =
            "株価スナップショットの日付が混在：%s ET"
        // %1$d = shown count, %2$d = total.
        result["stockScreenDiscoveryDisplayedTotalFormat"] =
            "%1$d件を表示（全%2$d件）"
        // %d = shown count.
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] =
            "%d件を表示・総数は取得不可"
        result["stockScreenDiscoveryShareCriteria"] =
            "条件を共有"
        result["stockMetricHistoryTitle"] = "指標履歴"
        result["stockMetricRevenueHistory"] = "売上高履歴"
        result["stockMetricFcfHistory"] =
            "フリーキャッシュフロー履歴"
        result["stockMetricRevenueDefinition"] =
            "売上高は、企業の通常の事業活動から得られる収益です。"
        result["stockMetricFcfDefinition"] =
            "フリーキャッシュフローは、営業キャッシュフローから資本支出を差し引いたものです。負になる場合があり、利益とは異なります。"
        result["stockMetricNoData"] =
            "履歴を利用できません。後でもう一度お試しください。"
        result["stockMetricDisabled"] =
            "指標履歴はまだ利用できません。"
        result["stockMetricNotMeaningful"] =
            "意味のある値ではありません"
        result["stockMetricNotAvailable"] = "利用不可"
        // %s = period end date.
        result["stockMetricFormatEnd"] = "期間終了日：%s"
        // %1$s = YoY value, %2$s = period end date.
        result["stockMetricFormatYoy"] =
            "前年同期比：%1$s · %2$s"
        // %s = retrieval date-time.
        result["stockMetricFormatRetrieved"] =
            "%s に取得。取得時刻は報告日ではありません。"
        result["stockMetricCoverageComplete"] =
            "履歴は十分にカバーされています。"
        result["stockMetricCoverageIncomplete"] =
            "履歴は不完全です。欠損値は推定していません。"
        result["stockMetricCoverageStale"] =
            "履歴が最新でない可能性があります。"
        result["stockMetricGrowthNote"] =
            "増減率は、前年の同じ会計期間の値が正の場合にのみ表示されます。"
        result["stockMetricOpenStatements"] =
            "財務諸表をすべて表示"
        result["stockMetricViewChart"] =
            "履歴チャートを表示"
        result["etfComparisonTitle"] = "ETF比較"
        result["etfComparisonOpen"] =
            "ETFのファンダメンタルズを比較"
        result["etfComparisonLoading"] =
            "ETFプロフィールを読み込み中…"
        result["etfComparisonExpenseRatio"] = "年間経費率"
        result["etfComparisonAum"] = "運用資産残高"
        result["etfComparisonCurrencyUnavailable"] =
            "報告通貨は不明です。通貨は推定していません。"
        result["etfComparisonHoldingsCount"] = "報告された構成銘柄数"
        result["etfComparisonLargestDisclosed"] =
            "開示比率上位10銘柄"
        result["etfComparisonPartialBasket"] =
            "返された一部の構成銘柄のうち、開示比率上位の合計です。ファンド全体の集中度を示すものではありません。"
        result["etfComparisonDisclosedHoldings"] =
            "開示された主要構成銘柄"
        result["etfComparisonPartialHoldings"] =
            "返された構成銘柄リストは一部のみの場合があります。"
        result["etfComparisonSectors"] = "開示された主要セクター"
        result["etfComparisonCountries"] = "開示された主要国・地域"
        result["etfComparisonProfileDate"] = "プロフィール基準日"
        result["etfComparisonNotHoldingsDate"] =
            "プロフィールの日付のみで、構成銘柄固有の基準日は不明です。"
        result["stockOptionTabChains"] = "チェーン"
        result["stockOptionTabWatched"] = "ウォッチ中"
        result["stockOptionSeeFullChain"] = "チェーン全体を表示"
        result["stockOptionChainEmpty"] =
            "オプションチェーンはありません。"
        result["userDataBulkDeleteTitle"] =
            "アカウントから削除しますか？"
        // Arguments are numbered because the Japanese sentence puts the total before the count
        // removed. %1$s is the count removed and %2$s the total, so the arguments ("3", "5") read
        // "このデバイスで 5 件中 3 件が削除されました…". Every language must take the same two arguments in the same
        // order.
        result["userDataBulkDeleteMessage"] =
            "このデバイスで %2$s 件中 %1$s 件が削除されました。すべてのデバイスのアカウントからも削除しますか？"
        result["userDataBulkDeleteRestoreMessage"] =
            "アカウントからは何も削除されていません。削除した項目をこのデバイスに戻しますか？"
        result["userDataSignOutUnsyncedMessage"] =
            "このデバイスの一部の変更はまだアカウントに保存されていません。サインアウトして破棄しますか？"
        result["cryptoResearch"] = "暗号資産リサーチ"
        result["cryptosResearchHistory"] = "履歴"
        result["cryptoPegWatch"] = "米ドルペッグ乖離"
        result["cryptoCirculatingSupply"] = "流通供給量"
        result["cryptoTotalSupply"] = "総供給量"
        result["cryptoMaxSupply"] = "最大供給量"
        result["cryptoDilutedValue"] =
            "完全希薄化評価額"
        result["cryptoCirculatingPercent"] = "流通供給量（%）"
        result["cryptoTurnover"] = "出来高／時価総額（%）"
        result["cryptoCoverageNote"] =
            "対象の現物市場のみ。出来高は流動性や取引の推奨ではありません。市場価値はUSD、供給量はトークン単位です。"
        result["cryptoResearchChange"] = "取得できた観測期間の変化"
        result["cryptoResearchFresh"] =
            "最新の銘柄 · 更新日時"
        result["cryptoResearchUnavailable"] =
            "最新データを取得できません。タップして再試行。"
        result["cryptoBreadth"] =
            "上位100銘柄の騰落（24時間）"
        result["cryptoDailyReturns"] =
            "日次終値の価格リターン"
        result["cryptoDailyReturnsNote"] =
            "同一資産の確定した日次終値を使用します。欠損期間は表示しません。旧トークンの接続、ステーキング報酬、手数料は含みません。"
        result["cryptoNetworks"] =
            "ネットワークとトークンアドレス"
        result["cryptoNetworkNote"] =
            "CMC掲載のトークンにはブリッジ資産が含まれる場合があります。ネットワークとアドレスの両方を確認してください。これは個人のウォレットアドレスや入金対応の確認ではありません。"
        result["cryptoResources"] =
            "プロジェクトとブロックチェーンの情報"
        result["cryptoHolders"] =
            "保有アドレスと集中度"
        result["cryptoHolderNote"] =
            "アドレスは個々の所有者ではありません。取引所、ブリッジ、コントラクト、バーン用アドレスを含む場合があります。比率はこのコントラクトのオンチェーン総供給量に基づき、ネットワークは合算しません。インデックスに遅延があり、収集時刻はブロック時刻ではありません。"
        result["cryptoHolderUnavailable"] =
            "このトークンコントラクトの最新保有データはありません。ネイティブコインとその他のネットワークは対象外です。"
        result["cryptoHolderCount"] = "保有アドレス数"
        result["cryptoHolderTop1"] = "最大アドレスの比率"
        result["cryptoHolderTop10"] = "上位10アドレスの比率"
        result["cryptoHolderTop50"] = "上位50アドレスの比率"
        result["cryptoHolderDataUnavailable"] =
            "この資産の最新の保有データはありません。"
        result["cryptoBitcoinFunded"] =
            "残高のあるビットコインアドレス"
        result["cryptoBitcoinConcentration"] =
            "100 BTC以上のアドレスが保有する供給量"
        result["cryptoBitcoinHolderNote"] =
            "未使用出力（UTXO）を持つアドレスの週次スナップショットです。比率はUTXOセット内の供給量に基づきます。"
        result["cryptoWrappedSol"] =
            "Solana上のラップドSOL"
        result["cryptoWrappedSolHolderNote"] =
            "ラップドSOLのミントの保有者のみを集計しています。ネットワーク全体のSOL保有者データはありません。"
        result["cryptoSolanaHolderCount"] =
            "トークン保有者数"
        result["cryptoJupiterHolderShare"] =
            "上位保有者の比率（Jupiter監査）"
        result["cryptoJupiterHolderNote"] =
            "この指標はJupiterが特定のミントについて報告しているものです。監査上の比率は、プロバイダーが定義した保有者グループに基づきます。"
        result["cryptoSolanaTokenNote"] =
            "このSolanaミントの保有者のみです。ブリッジまたはラップされた表現の場合があり、他のネットワーク上の資産保有者ではありません。"
        result["cryptoHolderDayInProgress"] =
            "当日集計中"
        result["cryptoHolderPeriodNote"] =
            "変化は、ちょうど7日または30日離れた確定済みのUTC日同士を比較します。当日の値は日が終わるまで更新されるため、比較の終点には使いません。"
        // Two numbered arguments appear in passing order. %1$s is what the comparison needs a
        // value for, and %2$s is where the stored history begins.
        result["cryptoHolderHistoryTooShort"] =
            "%1$s の値が必要です。保存済み履歴は %2$s から始まります。"
        result["cryptoHolderMissingBaseline"] =
            "%s の値はありません。近い日の値で代用しません。"
        result["cryptoHolderNoCompletedDay"] =
            "保存済み履歴には、まだ確定したUTC日がありません。"
        result["cryptoHolderNetworkPeriodNote"] =
            "変化は、ちょうど7日または30日離れた確定済みUTC日の最後の6時間ごとの観測値を比較します。そのため2つの値の間隔は数時間前後することがあります。"
        result["userDataRecoveryTitle"] =
            "未同期の変更を復元"
        result["userDataRecoveryMessage"] =
            "ローカルの編集を保持して後で再試行するか、復元用コピーをエクスポートするか、アカウントのコピーを使用できます。アカウントのコピーを使用しても、復元用コピーはサインアウトまでこの端末に残ります。元のバージョンがない古い編集は自動統合できません。"
        result["userDataRecoveryAccount"] =
            "アカウントのコピーを使用"
        result["userDataRecoveryFailed"] =
            "復元を完了できませんでした。未同期の編集はこの端末に残っています。"
        result["userDataSaveFailed"] =
            "この変更を端末に保存できませんでした。空き容量を増やしてから再試行してください。"
        result["marketSessionOvernight"] = "夜間取引"
        result["marketSessionOvernightShort"] = "夜間"
        result["stockTradingHoursOvernight"] =
            "夜間取引：午後9:00〜午前4:00（米国東部時間）、日曜夜から金曜朝まで"
        result["researchUnavailable"] =
            "このデータは現在利用できません。しばらくしてから再度ご確認ください。"
        result["researchCheckBackLater"] =
            "しばらくしてから再度ご確認ください。"
        result["researchShowAll"] = "すべて表示"
        result["researchOpenFiling"] = "届出書を開く"
        result["researchSignIn"] = "サインイン"
        result["researchAll"] = "すべて"
        result["researchDate"] = "日付"
        result["researchType"] = "種類"
        result["researchShares"] = "株数"
        result["researchPrice"] = "価格"
        result["researchValue"] = "金額"
        result["researchAmount"] = "金額"
        result["researchSymbol"] = "銘柄"
        result["researchCompany"] = "企業"
        result["researchMonth"] = "月"
        result["researchBuy"] = "買い"
        result["researchSale"] = "売り"
        result["researchExercise"] = "権利行使"
        result["researchPartial"] = "一部"
        // The One form fixes the count at 1 in the text and has no placeholder. The Many form
        // takes the count as %s, so the caller passes it already formatted as text.
        result["researchTradesOne"] = "1件の取引"
        result["researchTradesMany"] = "%s件の取引"
        result["researchToday"] = "今日"
        result["researchPriceValue"] = "株価 %s"
        // The argument comes before 時点, so the text reads "<value> as of".
        result["researchAsOf"] = "%s 時点"
        result["researchUpdated"] = "更新：%s"
        // The ET suffix is part of the text, so the argument is only the time.
        result["researchUpdatedEt"] = "更新：%s ET"
        result["researchGapAtPrice"] = "株価と同水準"
        result["researchGapJustAbove"] = "株価をわずかに上回る"
        result["researchGapJustBelow"] = "株価をわずかに下回る"
        // %% produces one literal percent sign after the formatted number, so "2.5" becomes
        // "株価を2.5%上回る". A lone % after the %s would start a second conversion instead.
        result["researchGapAbove"] = "株価を%s%%上回る"
        // This uses the same %% escaping as researchGapAbove. The argument is the size of the gap
        // without a sign, since the wording already says "below".
        result["researchGapBelow"] = "株価を%s%%下回る"
        result["insiderActivityTitle"] =
            "インサイダー取引"
        result["insiderActivitySubtitle"] =
            "役員、取締役、10%以上の株主による市場での売買（SEC Form 4）、過去24か月。"
        result["insiderActivityEmpty"] =
            "過去24か月に報告されたインサイダー取引はありません。"
        result["insiderActivityBought"] = "買い"
        result["insiderActivitySold"] = "売り"
        result["insiderActivityNet"] = "差し引き"
        result["insiderActivityLast12Months"] =
            "過去12か月"
        result["insiderActivityBuyersSellers"] =
            "買い手／売り手"
        result["insiderActivityDistinctInsiders"] =
            "人数（重複なし）"
        result["insiderActivityNoPrice"] =
            "%s の株価履歴はまだ保存されていません。月次合計のみを表示します。"
        result["insiderActivityLegendNote"] =
            "マーカーの大きさ：その日の金額 · 棒：月ごとの金額"
        result["insiderActivityRecentTrades"] =
            "最近の取引"
        result["insiderActivityInsider"] =
            "インサイダー"
        result["fairValueTitle"] = "適正価値"
        result["fairValueEmpty"] =
            "%s の適正価値の推定はありません。"
        result["fairValueDcfHeading"] =
            "DCF推定値と株価"
        // e.g. "DCF value $24.06, share price $21.22".
        result["fairValueHeadline"] =
            "%1$s 価値 %2$s、株価 %3$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "レバードDCF"
        result["fairValueDcfNote"] =
            "DCF（割引キャッシュフロー）価値は、予測キャッシュフローに基づくモデル推定値です。目標株価や投資助言ではありません。"
        result["fairValuePeHeading"] =
            "PERの同業比較"
        // e.g. "The PE ratio for AAPL stock is 37.9."
        result["fairValuePeSentence"] =
            "%1$s のPERは %2$s です。"
        // e.g. "The PE ratio for AAPL stock is 37.9, above the sector average (30.1).".
        result["fairValuePeSentenceCompared"] =
            "%1$s のPERは %2$s で、%3$s。"
        // Joins two already-formatted phrases with the Japanese comma. The result is a single
        // phrase that can fill one %s slot.
        result["fairValuePeJoin"] = "%1$s、%2$s"
        result["fairValuePeBelowIndustry"] =
            "業種平均（%s）を下回る"
        result["fairValuePeAboveIndustry"] =
            "業種平均（%s）を上回る"
        result["fairValuePeInLineIndustry"] =
            "業種平均（%s）と同水準"
        result["fairValuePeBelowSector"] =
            "セクター平均（%s）を下回る"
        result["fairValuePeAboveSector"] =
            "セクター平均（%s）を上回る"
        result["fairValuePeInLineSector"] =
            "セクター平均（%s）と同水準"
        result["fairValuePeBelowMedian"] =
            "5年中央値（%s）を下回る"
        result["fairValuePeAboveMedian"] =
            "5年中央値（%s）を上回る"
        result["fairValuePeInLineMedian"] =
            "5年中央値（%s）と同水準"
        result["fairValuePeMedianRow"] = "%s 5年中央値"
        result["fairValuePeIndustryRow"] =
            "業種：%s"
        result["fairValuePeItsIndustry"] =
            "業種"
        result["fairValuePeSectorRow"] =
            "セクター：%s"
        result["fairValuePeItsSector"] =
            "セクター"
        // Takes the exchange names as %1$s and the as-of date as %2$s. fairValuePeNoteNoExchange
        // puts the exchanges into its text and takes only the date.
        result["fairValuePeNote"] =
            "業種とセクターのPERは、%1$s上場企業の%2$s時点の平均です。"
        // Unlike fairValuePeNote, this entry has one argument, the date.
        result["fairValuePeNoteNoExchange"] =
            "業種とセクターのPERは、NASDAQとNYSE上場企業の%s時点の平均です。"
        result["congressTradesTitle"] =
            "米議会議員の取引"
        // %s = the displayed covered ticker, e.g. "AAPL".
        result["congressTradesSubtitle"] =
            "米議会議員が開示した %s の取引。金額は範囲で報告されます。"
        result["congressTradesEmpty"] =
            "米議会議員による %s の取引の開示はありません。"
        result["congressTradesAll"] = "すべての取引"
        // The One form has no placeholder. The Many form takes the count as %s, which is the same
        // pattern as the other One/Many pairs in this map.
        result["congressBuysOne"] = "買い1件"
        result["congressBuysMany"] = "買い%s件"
        result["congressSalesOne"] = "売り1件"
        result["congressSalesMany"] = "売り%s件"
        result["congressMembersOne"] = "議員1人"
        result["congressMembersMany"] = "議員%s人"
        result["congressLastTrade"] = "最終取引 %s"
        result["congressTradesChartNote"] =
            "取引日ベースの月別取引件数：線より上が買い、下が売り。"
        result["congressTraded"] = "取引日"
        result["congressDisclosed"] = "開示日"
        result["congressMember"] = "議員"
        result["congressOwner"] = "名義"
        result["congressFiling"] = "届出書"
        result["congressSenate"] = "上院"
        result["congressHouse"] = "下院"
        result["congressExchange"] = "交換"
        result["congressTitle"] =
            "米議会議員の取引"
        result["congressDescription"] =
            "米上院・下院の議員が開示した株式取引。金額は範囲で報告され、議員には最長45日の報告期限があります。"
        result["congressUnavailable"] =
            "米議会議員の取引は現在利用できません。"
        result["congressMostActiveMembers"] =
            "取引の多い議員"
        result["congressMostActiveMembersSubtitle"] =
            "現在のデータに含まれる議員ごとの開示取引数"
        result["congressMostTradedStocks"] =
            "取引の多い銘柄"
        result["congressMostTradedStocksSubtitle"] =
            "現在のデータに含まれる銘柄ごとの開示取引数"
        result["congressRankEmpty"] =
            "現在のデータに取引はありません。"
        result["congressRankLegendNote"] =
            "棒の長さ：現在のデータの取引件数"
        result["congressFiltered"] = "絞り込み中"
        result["congressChamber"] = "議院"
        result["congressFilterBuys"] = "買い"
        result["congressFilterSales"] = "売り"
        // %s = the ticker in the filter.
        result["congressFilterSymbol"] =
            "銘柄：%s"
        result["congressFilterMember"] =
            "議員：%s"
        result["congressNoMatchTitle"] =
            "該当する議員の取引はありません"
        result["congressNoMatchBody"] =
            "現在のデータに、この条件に一致する開示取引はありません。"
        result["congressFooter"] =
            "金額は開示された範囲であり正確な数値ではなく、取引は数週間後に報告されることがよくあります。各行は元の届出書にリンクしています。投資助言ではありません。"
        result["economyTitle"] = "経済"
        result["economyDescription"] =
            "米国の経済指標カレンダー、米国債利回り曲線、インフレ・雇用・金利。"
        result["economyCalendarTitle"] =
            "経済指標カレンダー"
        result["economyCalendarUnavailable"] =
            "経済指標カレンダーは現在利用できません。"
        result["economyCalendarImpact"] = "重要度"
        result["economyCalendarMediumHigh"] = "中 + 高"
        result["economyCalendarHigh"] = "高"
        result["economyCalendarMedium"] = "中"
        result["economyCalendarLow"] = "低"
        result["economyCalendarJumpToToday"] =
            "今日へ移動"
        result["economyCalendarNoEventsTitle"] =
            "この重要度の指標はありません"
        result["economyCalendarNoEventsBody"] =
            "「すべて」を選ぶと、予定されているすべての発表を表示します。"
        result["economyCalendarTime"] = "時刻"
        result["economyCalendarEvent"] = "指標"
        result["economyCalendarActual"] = "結果"
        result["economyCalendarForecast"] = "予想"
        result["economyCalendarPrevious"] = "前回"
        result["economyCalendarAboveForecast"] =
            "予想を上回る"
        result["economyCalendarBelowForecast"] =
            "予想を下回る"
        result["economyCalendarInLine"] = "予想どおり"
        result["economyCalendarFooter"] =
            "時刻は米国東部時間です。予想は入手できる場合、市場予想のコンセンサスです。"
        result["economyYieldCurveTitle"] =
            "米国債利回り曲線"
        result["economyYieldCurveUnavailable"] =
            "利回り曲線は現在利用できません。"
        result["economyYieldCurve10Year"] = "10年"
        result["economyYieldCurve2Year"] = "2年"
        result["economyYieldCurve3Month"] = "3か月"
        result["economyYieldCurveSpread10y2y"] =
            "10年 − 2年"
        result["economyYieldCurveSpread10y3m"] =
            "10年 − 3か月"
        // The bp unit is part of the text, so the argument is the number alone, with any sign
        // already applied.
        result["economyYieldCurveBp"] = "%s bp"
        result["economyYieldCurveInverted"] = "逆イールド"
        result["economyYieldCurveNormal"] = "順イールド"
        // %s = the observation date of that reference column.
        result["economyYieldCurveTodayDate"] =
            "今日（%s）"
        result["economyYieldCurveMonthAgoDate"] =
            "1か月前（%s）"
        result["economyYieldCurveYearAgoDate"] =
            "1年前（%s）"
        // The ％ here is the full-width character, so it is not a format specifier.
        result["economyYieldCurveCaption"] =
            "満期別のパー利回り（％）。目盛りはゼロではなく最低利回り付近から始まります。"
        result["economyYieldCurveSpreadTrend"] =
            "10年 − 2年スプレッド（過去90日）"
        result["economyYieldCurveTenor"] = "期間"
        result["economyYieldCurveToday"] = "今日"
        result["economyYieldCurveMonthAgo"] = "1か月前"
        result["economyYieldCurveYearAgo"] = "1年前"
        result["economyYieldCurveChangeVsMonth"] = "1か月前比"
        result["economyMacroTitle"] =
            "インフレ・雇用・金利"
        result["economyMacroCpiTitle"] =
            "インフレ率（CPI、前年比）"
        result["economyMacroUnemploymentTitle"] =
            "失業率"
        result["economyMacroFedFundsTitle"] =
            "FF金利"
        // %1$s = signed change in points, %2$s = the earlier date.
        result["economyMacroChangeFrom"] =
            "%2$sから%1$s pt"
        // %s = the earlier date.
        result["economyMacroUnchangedFrom"] =
            "%sから変わらず"
        result["economyMacroCpiNote"] =
            "消費者物価の前年同月比。"
        result["economyMacroUnemploymentNote"] =
            "労働力人口のうち職を探している人の割合。"
        result["economyMacroFedFundsNote"] =
            "銀行同士が翌日物で貸し借りする金利。FRBが誘導目標を定めます。"
        result["economyMacroSourceCpi"] =
            "月次。CPIは消費者物価指数の前年比変化率です。各目盛りはゼロではなく最低値付近から始まります。"
        result["economyMacroSource"] =
            "月次。各目盛りはゼロではなく最低値付近から始まります。"
        result["institutionalTitle"] =
            "機関投資家の保有（13F）"
        result["institutionalSubtitle"] =
            "Form 13Fを提出する運用会社の四半期報告に基づきます。"
        result["institutionalEmpty"] =
            "%s の13F保有データはありません。"
        // This is a One/Many/Unknown set. The Unknown form carries no count, so it can be shown
        // when the filer count is absent.
        result["institutionalFilersOne"] =
            "13F提出者1社"
        result["institutionalFilersMany"] =
            "13F提出者%s社"
        result["institutionalFilersUnknown"] =
            "13F提出者"
        // Numbered arguments let the Japanese sentence use a different order from the order in
        // which they are passed: %2$s reads first, then %1$s, %3$s and %4$s. Changing an index
        // moves a value to another slot; it does not just change the wording.
        result["institutionalHeadline"] =
            "%2$s の %1$s を%3$sが保有しています（%4$s）。"
        // This takes the same four arguments as institutionalHeadline plus two more. %6$s is
        // placed before %5$s, so the tail reads "from %6$s, %5$s". All six must be supplied even
        // though the first four repeat the plain headline.
        result["institutionalHeadlineChange"] =
            "%2$s の %1$s を%3$sが保有しています（%4$s）。%6$sから%5$s。"
        result["institutionalPointsUp"] =
            "%sポイント上昇"
        result["institutionalPointsDown"] =
            "%sポイント低下"
        result["institutionalUnchanged"] =
            "変わらず"
        result["institutionalShareHeld"] =
            "%s の保有比率"
        result["institutionalHoldersOne"] =
            "1社"
        result["institutionalHoldersMany"] =
            "%s社"
        result["institutionalPositionsIn"] =
            "%s のポジション"
        // %2$s is placed before %1$s. %3$s is the number of filers that opened or added positions,
        // and %4$s the number that reduced or sold out, as the wording states.
        result["institutionalPositionsSentence"] =
            "%2$s は%1$s。%3$s社が新規取得または買い増し、%4$s社が売り減らしまたは全売却。"
        result["institutionalLeadBought"] =
            "買い手が売り手を上回りました"
        result["institutionalLeadSold"] =
            "売り手が買い手を上回りました"
        result["institutionalLeadEven"] =
            "買い手と売り手が同数でした"
        result["institutionalNewPositions"] =
            "新規取得"
        result["institutionalAddedTo"] =
            "買い増し"
        result["institutionalReduced"] =
            "売り減らし"
        result["institutionalSoldOut"] =
            "全売却"
        result["institutionalLargestHolders"] =
            "大株主（%s）：売買の内容"
        result["institutionalLargestHoldersNoDate"] =
            "大株主：売買の内容"
        result["institutionalHolder"] =
            "保有者"
        result["institutionalChangeInShares"] =
            "株数の増減"
        result["institutionalPercentOfCompany"] =
            "発行済株式比"
        result["institutionalNewPosition"] =
            "新規取得"
        result["institutionalNoChange"] =
            "変化なし"
        result["institutionalSince"] =
            "%s から保有"
        result["institutionalFooter"] =
            "13F報告書は各四半期末から45日以内に提出されるため、これらの数値には遅れがあります。対象は米国上場証券を1億ドル以上保有する運用会社の保有分で、空売りポジションは報告されません。"
        result["quarterlyEstimatesTitle"] =
            "四半期ごとの予想と実績"
        result["quarterlyEstimatesEmpty"] =
            "%s の四半期予想はありません。"
        result["quarterlyEstimatesEps"] = "EPS"
        result["quarterlyEstimatesRevenue"] =
            "売上高"
        // The One form fixes the quarter count at 1 and takes only the number of beats.
        result["quarterlyEstimatesSummaryEpsOne"] =
            "直近1四半期のうち%s回、EPS予想を上回りました。"
        // The number of beats is %1$s and the quarter count is %2$s, placed in reverse order. The
        // arguments ("3", "4") give "直近4四半期のうち3回、EPS予想を上回りました。".
        result["quarterlyEstimatesSummaryEpsMany"] =
            "直近%2$s四半期のうち%1$s回、EPS予想を上回りました。"
        result["quarterlyEstimatesSummaryRevenueOne"] =
            "直近1四半期のうち%s回、売上高予想を上回りました。"
        // This uses the same argument order as the EPS form: beats first, quarter count second.
        result["quarterlyEstimatesSummaryRevenueMany"] =
            "直近%2$s四半期のうち%1$s回、売上高予想を上回りました。"
        result["quarterlyEstimatesAnalystRange"] =
            "アナリスト予想レンジ"
        result["quarterlyEstimatesConsensus"] =
            "コンセンサス"
        result["quarterlyEstimatesBeat"] = "予想超え"
        result["quarterlyEstimatesMissed"] = "予想割れ"
        result["quarterlyEstimatesMet"] = "予想どおり"
        result["quarterlyEstimatesUpcoming"] =
            "今後"
        result["quarterlyEstimatesCaptionEps"] =
            "会計四半期ごとのEPS（四半期末の月で表示）。予想はアナリストのコンセンサス、実績EPSは会社発表の値です。目盛りはゼロから始まりません。"
        result["quarterlyEstimatesCaptionRevenue"] =
            "会計四半期ごとの売上高（四半期末の月で表示）。予想はアナリストのコンセンサス、実績売上高は会社の提出書類によります（米ドル建て報告企業のみ）。目盛りはゼロから始まりません。"
        result["analystTrendTitle"] =
            "アナリスト評価の推移"
        // %s = stock symbol
        result["analystTrendSubtitle"] =
            "%s のアナリスト評価と目標株価の推移"
        // %s = stock symbol
        result["analystTrendEmpty"] =
            "%s のアナリスト評価の推移はありません。"
        result["analystTrendRatingsByMonth"] =
            "月別の評価"
        result["analystTrendStrongBuy"] = "強い買い"
        result["analystTrendBuy"] = "買い"
        result["analystTrendHold"] = "中立"
        result["analystTrendSell"] = "売り"
        result["analystTrendStrongSell"] = "強い売り"
        result["analystTrendTotal"] = "合計"
        // %s: YYYY-MM
        result["analystTrendInMonth"] = "%s 時点"
        result["analystTrendAverageTarget"] =
            "平均目標株価"
        result["analystTrendHeadline"] =
            "%1$s：平均目標株価 %2$s（%3$s）"
        result["analystTrendHeadlineNoPrice"] =
            "%1$s：平均目標株価 %2$s（%3$s）"
        result["analystTrendLastMonth"] =
            "過去1か月"
        result["analystTrendLast3Months"] =
            "過去3か月"
        result["analystTrendLast12Months"] =
            "過去12か月"
        // The One form carries no placeholder. The Many form below takes the count as %s.
        result["analystTrendTargetsOne"] =
            "目標株価1件"
        // %s: count
        result["analystTrendTargetsMany"] =
            "目標株価%s件"
        result["analystTrendNote"] =
            "各期間にアナリストが公表した目標株価の平均です。目標株価は意見であり、投資助言ではありません。"
        result["analystTrendFooter"] =
            "出典：Financial Modeling Prep。このタブの他のカードは別のデータ提供元を使用しているため、件数が異なる場合があります。"
        // %s: consensus
        result["analystTrendConsensusOne"] =
            "アナリスト評価1件に基づくコンセンサス：%s。"
        // %1$s: count, %2$s: consensus
        result["analystTrendConsensusMany"] =
            "アナリスト評価%1$s件に基づくコンセンサス：%2$s。"
        result["ipoCalendarTitle"] =
            "IPOカレンダー"
        result["ipoCalendarDescription"] =
            "米国の今後および最近の新規株式公開（IPO）と、予定されている株式分割。"
    }
}
