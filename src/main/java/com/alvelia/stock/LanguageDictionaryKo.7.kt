package com.alvelia.stock

// Fills the given map with Korean UI strings, keyed by name.
class LanguageDictionaryKo {
    /**
     * Writes this group of Korean strings into the caller's map. Each line is a plain put, so an
     * entry already stored under the same key is replaced, and whichever fill runs last wins for
     * that key.
     */
    private fun fill7(result: MutableMap<String, String>) {
        result["flowOtherExpenses"] = "기타비용"
        result["flowIncomeTax"] = "법인세"
        result["flowExpenses"] = "비용"
        result["flowGrossProfitAndOther"] = "매출총이익 및 기타수익"
        result["stockStatementTitle"] = "재무제표 및 비율"
        result["stockStatementRatios"] = "비율"
        // Kept in Latin letters as the common abbreviation, the same in every language.
        result["stockStatementTtm"] = "TTM"
        result["stockStatementNoData"] = "이 종목의 재무제표 데이터가 없습니다."
        // Every %s-bearing entry expects exactly the number of arguments its specifiers name.
        // Extra arguments are ignored, but missing ones throw.
        result["stockStatementFormatUpdated"] = "업데이트 %s"
        result["stockStatementFormatYoy"] = "전년 대비 %s"
        result["stockStatementOpen"] = "재무제표, 비율 및 TTM"
        result["marketSessionPreMarket"] = "프리마켓"
        result["marketSessionOpen"] = "장중"
        result["marketSessionAfterHours"] = "애프터마켓"
        result["marketSessionClosed"] = "장 마감"
        result["marketSessionFormatOpensIn"] = "개장까지 %s"
        result["marketSessionFormatClosesIn"] = "마감까지 %s"
        result["marketSessionFormatEndsIn"] = "종료까지 %s"
        result["marketSessionPreShort"] = "프리"
        result["marketSessionAfterShort"] = "애프터"
        result["chartReferenceFormatTargetHigh"] = "목표가 최고 %s"
        result["chartReferenceFormatTargetAverage"] = "평균 목표가 %s"
        result["chartReferenceFormatTargetLow"] = "목표가 최저 %s"
        result["chartReferenceFormatYourCost"] = "내 평균단가 %s"
        // Single-syllable forms keep these badges one glyph wide.
        result["stockEventBadgeEarning"] = "실"
        result["stockEventBadgeExDividend"] = "배"
        result["stockEventBadgeToday"] = "오늘"
        result["stockScreenStartersTitle"] = "예제로 시작하기"
        result["stockScreenStarterHint"] = "탭하여 실행. 결과는 조건에 맞는 종목이며 추천이 아닙니다."
        result["stockScreenStarterSave"] = "내 스크리너에 저장"
        // The escaped quotes are part of the text. "(으)로" covers both forms of the particle,
        // because the saved name's final sound is not known in advance.
        result["stockScreenStarterFormatSaved"] = "\"%s\"(으)로 저장됨"
        result["stockScreenStarterExchange"] = "거래소"
        result["stockScreenStarterExplainSma50"] = "주가가 50일 이동평균선을 막 상향 돌파한 종목으로, 단기 상승 추세 시작의 흔한 신호입니다. 소형·중형주만."
        result["stockScreenStarterExplainVolume"] = "오늘 거래량이 50만~1,000만 주인 종목으로, 사고팔기 쉬운 유동성 높은 종목입니다."
        result["stockScreenStarterExplainReturn"] = "지난 1년간 최소 두 배 오른 종목. 모멘텀이 강하지만 변동성이 큰 경우가 많습니다."
        result["stockScreenStarterExplainYearHigh"] = "52주 신고가를 기록한 종목."
        result["stockScreenStarterExplainGapUp"] = "전일 종가보다 10% 이상 높게 시작한 종목으로, 대개 뉴스 때문입니다."
        result["stockScreenStarterExplainSignals"] = "10일 EMA 상회, MACD 매수 신호, 도지 캔들의 세 가지 강세 신호가 동시에 나타난 종목."
        result["privacyModeHideAmounts"] = "금액 숨기기"
        result["privacyModeShowAmounts"] = "금액 표시"
        result["privacyModeHiddenMessage"] = "이 기기에서 금액을 숨겼습니다. 비율은 계속 표시됩니다."
        result["privacyModeShownMessage"] = "금액 표시됨"
        // %d accepts only integral arguments. Passing a String throws
        // IllegalFormatConversionException, unlike the %s used elsewhere.
        result["chartMeasureFormatBars"] = "%d개 봉"
        result["marketMoverPeriodTitle"] = "기간별 상승·하락"
        result["marketMoverPeriodOneYear"] = "1년"
        result["marketMoverPeriodTwoYears"] = "2년"
        result["marketMoverPeriodNote"] = "시가총액 20억 달러 이상 미국 주식"
        result["stockStatementSegments"] = "부문"
        result["stockStatementBySegment"] = "부문별 매출"
        result["stockStatementByRegion"] = "지역별 매출"
        result["databaseUnreadableMessage"] =
            "Stock Master가 이 기기의 데이터 파일을 읽을 수 없습니다. 앱 데이터를 재설정하고 다시 시작하시겠습니까? 손상된 파일은 앱의 문서 폴더에 보관됩니다."
        result["stockScreenDiscoveryGroupToday"] = "오늘"
        result["stockScreenDiscoveryGroupValueIncome"] = "가치·배당"
        result["stockScreenDiscoveryGroupTechnical"] = "기술적 신호"
        result["stockScreenDiscoveryLargeCapGainers"] = "오늘의 대형 상승주"
        result["stockScreenDiscoveryLargeCapLosers"] = "오늘의 대형 하락주"
        result["stockScreenDiscoveryMostActive"] = "거래량 상위 종목"
        result["stockScreenDiscoveryLowPe"] = "저PER 대형주"
        result["stockScreenDiscoveryDividendPayers"] = "배당 지급 종목"
        result["stockScreenDiscoverySma50"] = "50일 이동평균선 상향 돌파"
        result["stockScreenDiscoveryExplainGainers"] =
            "이번 거래일에 1% 이상 상승한 안정적인 미국 기업입니다."
        result["stockScreenDiscoveryExplainLosers"] =
            "이번 거래일에 1% 이상 하락한 안정적인 미국 기업입니다."
        result["stockScreenDiscoveryExplainActive"] =
            "조건에 맞는 기업을 실제 거래 주식 수 기준으로 정렬합니다. 거래량은 순위 기준일 뿐 추가 필터나 동일 시점의 상대 거래량이 아닙니다."
        result["stockScreenDiscoveryExplainLowPe"] =
            "공시된 PER가 1~15인 미국 대형 기업을 낮은 PER 순으로 표시합니다."
        result["stockScreenDiscoveryExplainDividend"] =
            "공시 배당수익률이 3% 이상인 안정적인 미국 기업입니다. 높은 수익률이 배당의 안정성을 보장하지는 않습니다."
        result["stockScreenDiscoveryExplainSma50"] =
            "저장된 일간 SMA-50 상향 돌파 신호를 표시합니다. 스캔 완료 날짜를 알 수 없으므로 최근 완료 세션에 발생했거나 현재도 이동평균선 위에 있다는 뜻은 아닙니다."
        result["stockScreenDiscoveryScope"] = "대상 범위"
        result["stockScreenDiscoveryRanking"] = "순위"
        result["stockScreenDiscoveryQuoteObservations"] = "시세 관측"
        result["stockScreenDiscoveryQuoteDateUnavailable"] = "시세 스냅샷 날짜를 확인할 수 없음"
        result["stockScreenDiscoveryQuoteDateFormat"] = "시세 스냅샷 날짜: %s ET"
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] = "시세 스냅샷 날짜 혼재: %s ET"
        // Positional %d specifiers, so both arguments must be integers; the backslash stops Kotlin
        // from reading "$d" as a string template. Example: (25, 140) gives "25개 표시(총 140개)".
        result["stockScreenDiscoveryDisplayedTotalFormat"] = "%1\$d개 표시(총 %2\$d개)"
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "%d개 표시 · 총 개수 확인 불가"
        result["stockScreenDiscoveryShareCriteria"] = "조건 공유"
        result["stockMetricHistoryTitle"] = "지표 기록"
        result["stockMetricRevenueHistory"] = "매출 기록"
        result["stockMetricFcfHistory"] = "잉여현금흐름 기록"
        result["stockMetricRevenueDefinition"] = "매출은 회사의 통상적인 영업 활동에서 발생한 수익입니다."
        result["stockMetricFcfDefinition"] =
            "잉여현금흐름은 영업활동 현금흐름에서 자본적 지출을 뺀 값입니다. 음수일 수 있으며 이익과는 다릅니다."
        result["stockMetricNoData"] = "기록을 사용할 수 없습니다. 나중에 다시 시도하세요."
        result["stockMetricDisabled"] = "지표 기록은 아직 사용할 수 없습니다."
        result["stockMetricNotMeaningful"] = "유의미하지 않음"
        result["stockMetricNotAvailable"] = "사용할 수 없음"
        result["stockMetricFormatEnd"] = "기간 종료일: %s"
        // Both arguments appear in their natural order, joined by a middle dot.
        result["stockMetricFormatYoy"] = "전년 대비 변화: %1\$s · %2\$s"
        result["stockMetricFormatRetrieved"] = "%s에 가져옴. 가져온 시간은 보고일이 아닙니다."
        result["stockMetricCoverageComplete"] = "기록 범위가 충분합니다."
        result["stockMetricCoverageIncomplete"] = "기록이 불완전하며 누락된 값은 추정하지 않습니다."
        result["stockMetricCoverageStale"] = "기록이 최신 상태가 아닐 수 있습니다."
        result["stockMetricGrowthNote"] =
            "비율 성장률은 1년 전 같은 회계 기간의 값이 양수인 경우에만 표시됩니다."
        result["stockMetricOpenStatements"] = "전체 재무제표 열기"
        result["stockMetricViewChart"] = "기록 차트 보기"
        result["etfComparisonTitle"] = "ETF 비교"
        result["etfComparisonOpen"] = "ETF 펀더멘털 비교"
        result["etfComparisonLoading"] = "ETF 프로필 불러오는 중…"
        result["etfComparisonExpenseRatio"] = "연간 총보수율"
        result["etfComparisonAum"] = "운용자산"
        result["etfComparisonCurrencyUnavailable"] =
            "보고 통화를 확인할 수 없으며 특정 통화로 가정하지 않습니다."
        result["etfComparisonHoldingsCount"] = "보고된 보유 종목 수"
        result["etfComparisonLargestDisclosed"] = "공개 비중 상위 10개"
        result["etfComparisonPartialBasket"] =
            "반환된 일부 바스켓에서 공개된 상위 항목의 합계이며, 전체 펀드의 집중도를 입증하지 않습니다."
        result["etfComparisonDisclosedHoldings"] = "공개된 주요 보유 종목"
        result["etfComparisonPartialHoldings"] =
            "반환된 보유 종목 목록은 일부일 수 있습니다."
        result["etfComparisonSectors"] = "공개된 주요 섹터"
        result["etfComparisonCountries"] = "공개된 주요 국가"
        result["etfComparisonProfileDate"] = "프로필 기준일"
        result["etfComparisonNotHoldingsDate"] =
            "프로필 날짜일 뿐이며 보유 종목 기준일은 확인할 수 없습니다."
        result["stockOptionTabChains"] = "체인"
        result["stockOptionTabWatched"] = "관심"
        result["stockOptionSeeFullChain"] = "전체 체인 보기"
        result["stockOptionChainEmpty"] = "옵션 체인이 없습니다."
        result["userDataBulkDeleteTitle"] = "계정에서 삭제하시겠습니까?"
        result["userDataBulkDeleteMessage"] =
            "이 기기에서 %2\$s개 중 %1\$s개 항목이 삭제되었습니다. 모든 기기의 계정에서도 삭제하시겠습니까?"
        result["userDataBulkDeleteRestoreMessage"] =
            "계정에서는 아무것도 삭제되지 않았습니다. 삭제한 항목을 이 기기에 복원하시겠습니까?"
        result["userDataSignOutUnsyncedMessage"] =
            "이 기기의 일부 변경 사항이 아직 계정에 저장되지 않았습니다. 로그아웃하고 변경 사항을 버리시겠습니까?"
        result["cryptoResearch"] = "암호화폐 리서치"
        result["cryptosResearchHistory"] = "기록"
        result["cryptoPegWatch"] = "USD 페그 편차"
        result["cryptoCirculatingSupply"] = "유통 공급량"
        result["cryptoTotalSupply"] = "총 공급량"
        result["cryptoMaxSupply"] = "최대 공급량"
        result["cryptoDilutedValue"] = "완전 희석 가치"
        // Holds a bare "%" with no argument, so it must be shown as is. Passing it through
        // String.format would throw on the "%)" sequence.
        result["cryptoCirculatingPercent"] = "유통 공급량 (%)"
        // Shown as is, like the string above; the "%)" here is not a format specifier.
        result["cryptoTurnover"] = "거래량 / 시가총액 (%)"
        result["cryptoCoverageNote"] = "지원되는 현물 거래소만 포함됩니다. 거래량은 유동성이나 거래 권고가 아닙니다. 시장 가치는 USD, 공급량은 토큰 단위입니다."
        result["cryptoResearchChange"] = "사용 가능한 관측 기간의 변화"
        result["cryptoResearchFresh"] = "최신 코인 · 업데이트"
        result["cryptoResearchUnavailable"] = "현재 데이터를 사용할 수 없습니다. 탭하여 재시도하세요."
        result["cryptoBreadth"] = "상위 100개 등락 분포 (24시간)"
        result["cryptoDailyReturns"] = "일일 종가 수익률"
        result["cryptoDailyReturnsNote"] =
            "동일 자산의 확정된 일일 종가입니다. 누락된 기간은 표시하지 않습니다. 이전 토큰 연결, 스테이킹 수익 및 수수료는 제외됩니다."
        result["cryptoNetworks"] = "네트워크 및 토큰 주소"
        result["cryptoNetworkNote"] =
            "CMC에 등록된 토큰은 브리지 자산일 수 있습니다. 네트워크와 주소를 모두 확인하세요. 개인 지갑 주소나 입금 지원 확인이 아닙니다."
        result["cryptoResources"] = "프로젝트 및 블록체인 자료"
        result["cryptoHolders"] = "보유 주소 및 집중도"
        result["cryptoHolderNote"] =
            "주소는 개별 소유자가 아닙니다. 거래소, 브리지, 계약 및 소각 주소가 포함될 수 있습니다. 비율은 이 계약의 온체인 총 공급량을 사용하며 네트워크를 합산하지 않습니다. 인덱스 데이터는 지연될 수 있으며 수집 시각은 블록 시각이 아닙니다."
        result["cryptoHolderUnavailable"] = "이 토큰 계약의 최신 보유 데이터가 없습니다. 네이티브 코인 및 기타 네트워크는 지원되지 않습니다."
        result["cryptoHolderCount"] = "보유 주소 수"
        result["cryptoHolderTop1"] = "최대 주소 비율"
        result["cryptoHolderTop10"] = "상위 10개 주소 비율"
        result["cryptoHolderTop50"] = "상위 50개 주소 비율"
        result["cryptoHolderDataUnavailable"] = "이 자산의 최신 보유자 데이터가 없습니다."
        result["cryptoBitcoinFunded"] = "잔액이 있는 비트코인 주소"
        result["cryptoBitcoinConcentration"] = "100 BTC 이상 보유 주소의 공급량 비중"
        result["cryptoBitcoinHolderNote"] =
            "미사용 출력(UTXO)이 있는 주소의 주간 스냅샷입니다. 비중은 UTXO 세트의 공급량을 기준으로 합니다."
        result["cryptoWrappedSol"] = "Solana의 래핑된 SOL"
        result["cryptoWrappedSolHolderNote"] =
            "래핑된 SOL 민트의 보유자만 집계합니다. 네트워크 전체의 SOL 보유자 데이터는 제공되지 않습니다."
        result["cryptoSolanaHolderCount"] = "토큰 보유자 수"
        result["cryptoJupiterHolderShare"] = "상위 보유자 비중(Jupiter 감사)"
        result["cryptoJupiterHolderNote"] =
            "Jupiter가 해당 민트에 대해 보고하는 지표입니다. 감사 비중은 제공업체가 정의한 보유자 그룹을 기준으로 합니다."
        result["cryptoSolanaTokenNote"] =
            "이 Solana 민트 하나의 보유자만 집계합니다. 브리지 또는 래핑된 표현일 수 있으므로 다른 네트워크의 자산 보유자가 아닙니다."
        result["cryptoHolderDayInProgress"] = "당일 집계 중"
        result["cryptoHolderPeriodNote"] =
            "변화는 정확히 7일 또는 30일 떨어진 완료된 UTC 날짜끼리 비교합니다. 당일 값은 하루가 끝날 때까지 바뀌므로 비교 끝점으로 쓰지 않습니다."
        result["cryptoHolderHistoryTooShort"] =
            "%1\$s의 값이 필요합니다. 저장된 기록은 %2\$s부터 시작합니다."
        result["cryptoHolderMissingBaseline"] =
            "%s의 값이 없습니다. 가까운 날짜로 대체하지 않습니다."
        result["cryptoHolderNoCompletedDay"] =
            "저장된 기록에 아직 완료된 UTC 날짜가 없습니다."
        result["cryptoHolderNetworkPeriodNote"] =
            "변화는 정확히 7일 또는 30일 떨어진 완료된 UTC 날짜의 마지막 6시간 간격 관측값을 비교하므로, 두 값의 간격은 몇 시간 차이가 날 수 있습니다."
        result["userDataRecoveryTitle"] = "동기화되지 않은 변경 복구"
        result["userDataRecoveryMessage"] =
            "로컬 편집을 유지하여 나중에 다시 시도하거나, 복구 사본을 내보내거나, 계정 사본을 사용할 수 있습니다. 계정 사본을 사용해도 복구 사본은 로그아웃할 때까지 이 기기에 보관됩니다. 원본 버전이 없는 이전 편집은 자동으로 병합할 수 없습니다."
        result["userDataRecoveryAccount"] = "계정 사본 사용"
        result["userDataRecoveryFailed"] =
            "복구를 완료하지 못했습니다. 보류 중인 편집은 이 기기에 남아 있습니다."
        result["userDataSaveFailed"] =
            "이 변경을 기기에 저장하지 못했습니다. 저장 공간을 확보한 후 다시 시도하세요."
        result["marketSessionOvernight"] = "야간 거래"
        result["marketSessionOvernightShort"] = "야간"
        result["stockTradingHoursOvernight"] =
            "야간 거래: 오후 9:00~오전 4:00(미국 동부 시간), 일요일 저녁부터 금요일 아침까지."
        result["researchUnavailable"] =
            "현재 이 데이터를 사용할 수 없습니다. 나중에 다시 확인해 주세요."
        result["researchCheckBackLater"] = "나중에 다시 확인해 주세요."
        result["researchShowAll"] = "모두 보기"
        result["researchOpenFiling"] = "공시 원문 열기"
        result["researchSignIn"] = "로그인"
        result["researchAll"] = "전체"
        result["researchDate"] = "날짜"
        result["researchType"] = "유형"
        result["researchShares"] = "주식 수"
        result["researchPrice"] = "가격"
        result["researchValue"] = "금액"
        result["researchAmount"] = "금액"
        result["researchSymbol"] = "종목"
        result["researchCompany"] = "기업"
        result["researchMonth"] = "월"
        result["researchBuy"] = "매수"
        result["researchSale"] = "매도"
        result["researchExercise"] = "행사"
        result["researchPartial"] = "일부"
        // One/Many pair: the single form states the number in words and has no placeholder, while
        // the plural form takes the count as %s.
        result["researchTradesOne"] = "거래 1건"
        result["researchTradesMany"] = "거래 %s건"
        result["researchToday"] = "오늘"
        result["researchPriceValue"] = "주가 %s"
        result["researchAsOf"] = "%s 기준"
        result["researchUpdated"] = "업데이트: %s"
        result["researchUpdatedEt"] = "업데이트: %s ET"
        result["researchGapAtPrice"] = "주가와 동일"
        result["researchGapJustAbove"] = "주가를 약간 상회"
        result["researchGapJustBelow"] = "주가를 약간 하회"
        // "%%" prints a single percent sign after the formatted number. Example: "2.5" gives "주가
        // 대비 2.5% 높음".
        result["researchGapAbove"] = "주가 대비 %s%% 높음"
        // Same escaping as the string above; the sign of the gap comes from picking this key, so
        // the argument is a magnitude.
        result["researchGapBelow"] = "주가 대비 %s%% 낮음"
        result["insiderActivityTitle"] = "내부자 거래"
        result["insiderActivitySubtitle"] =
            "임원, 이사 및 10% 이상 주주의 장내 매수와 매도(SEC Form 4), 최근 24개월."
        result["insiderActivityEmpty"] =
            "최근 24개월 동안 보고된 내부자 거래가 없습니다."
        result["insiderActivityBought"] = "매수"
        result["insiderActivitySold"] = "매도"
        result["insiderActivityNet"] = "순매매"
        result["insiderActivityLast12Months"] = "최근 12개월"
        result["insiderActivityBuyersSellers"] = "매수자 / 매도자"
        result["insiderActivityDistinctInsiders"] = "서로 다른 내부자 수"
        result["insiderActivityNoPrice"] =
            "%s의 저장된 가격 기록이 아직 없어 월별 합계만 표시합니다."
        result["insiderActivityLegendNote"] =
            "표시 크기: 당일 금액 · 막대: 월별 금액"
        result["insiderActivityRecentTrades"] = "최근 거래"
        result["insiderActivityInsider"] = "내부자"
        result["fairValueTitle"] = "적정 가치"
        result["fairValueEmpty"] =
            "%s의 적정 가치 추정치가 없습니다."
        result["fairValueDcfHeading"] = "DCF 추정치 대 주가"
        // Three positional arguments printed in order: the model name, its value, then the price.
        result["fairValueHeadline"] = "%1\$s 가치 %2\$s, 주가 %3\$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "레버리지 DCF"
        result["fairValueDcfNote"] =
            "DCF(현금흐름할인) 가치는 예상 현금흐름에 기반한 모델 추정치입니다. 목표 주가나 투자 조언이 아닙니다."
        result["fairValuePeHeading"] = "PER 동종 비교"
        // The plain sentence is for when no comparison is available. The "Compared" variant below
        // adds a third argument after "로,".
        result["fairValuePeSentence"] =
            "%1\$s의 주가수익비율은 %2\$s입니다."
        result["fairValuePeSentenceCompared"] =
            "%1\$s의 주가수익비율은 %2\$s로, %3\$s."
        // A join template with two positional slots, printed in order with a comma between them.
        result["fairValuePeJoin"] = "%1\$s, %2\$s"
        result["fairValuePeBelowIndustry"] = "업종 평균(%s)보다 낮음"
        result["fairValuePeAboveIndustry"] = "업종 평균(%s)보다 높음"
        result["fairValuePeInLineIndustry"] = "업종 평균(%s)과 비슷함"
        result["fairValuePeBelowSector"] = "섹터 평균(%s)보다 낮음"
        result["fairValuePeAboveSector"] = "섹터 평균(%s)보다 높음"
        result["fairValuePeInLineSector"] = "섹터 평균(%s)과 비슷함"
        result["fairValuePeBelowMedian"] = "5년 중앙값(%s)보다 낮음"
        result["fairValuePeAboveMedian"] = "5년 중앙값(%s)보다 높음"
        result["fairValuePeInLineMedian"] = "5년 중앙값(%s)과 비슷함"
        result["fairValuePeMedianRow"] = "%s 5년 중앙값"
        result["fairValuePeIndustryRow"] = "업종: %s"
        result["fairValuePeItsIndustry"] = "업종"
        result["fairValuePeSectorRow"] = "섹터: %s"
        result["fairValuePeItsSector"] = "섹터"
        // The string continues on the next line, as several entries below do.
        result["fairValuePeNote"] =
            "업종 및 섹터 PER는 %2\$s 기준 %1\$s 상장 기업의 평균입니다."
        result["fairValuePeNoteNoExchange"] =
            "업종 및 섹터 PER는 %s 기준 NASDAQ 및 NYSE 기업의 평균입니다."
        result["congressTradesTitle"] = "미 의회 의원 거래"
        result["congressTradesSubtitle"] =
            "미 의회 의원이 공개한 %s 거래입니다. 금액은 구간으로 보고됩니다."
        result["congressTradesEmpty"] =
            "미 의회 의원이 공개한 %s 거래가 없습니다."
        result["congressTradesAll"] = "전체 거래"
        // Same One/Many split as the trade counts above, here for buys, sales and members.
        result["congressBuysOne"] = "매수 1건"
        result["congressBuysMany"] = "매수 %s건"
        result["congressSalesOne"] = "매도 1건"
        result["congressSalesMany"] = "매도 %s건"
        result["congressMembersOne"] = "의원 1명"
        result["congressMembersMany"] = "의원 %s명"
        result["congressLastTrade"] = "마지막 거래 %s"
        result["congressTradesChartNote"] =
            "거래일 기준 월별 거래 수: 선 위는 매수, 아래는 매도."
        result["congressTraded"] = "거래일"
        result["congressDisclosed"] = "공개일"
        result["congressMember"] = "의원"
        result["congressOwner"] = "소유자"
        result["congressFiling"] = "공시"
        result["congressSenate"] = "상원"
        result["congressHouse"] = "하원"
        result["congressExchange"] = "교환"
        result["congressTitle"] = "미 의회 의원 거래"
        result["congressDescription"] =
            "미국 상원과 하원 의원이 공개한 주식 거래입니다. 금액은 구간으로 보고되며, 의원은 최대 45일 이내에 신고하면 됩니다."
        result["congressUnavailable"] =
            "현재 미 의회 의원 거래를 사용할 수 없습니다."
        result["congressMostActiveMembers"] = "가장 활발한 의원"
        result["congressMostActiveMembersSubtitle"] =
            "현재 데이터의 의원별 공개 거래 수"
        result["congressMostTradedStocks"] = "가장 많이 거래된 종목"
        result["congressMostTradedStocksSubtitle"] =
            "현재 데이터의 종목별 공개 거래 수"
        result["congressRankEmpty"] =
            "현재 데이터에 거래가 없습니다."
        result["congressRankLegendNote"] =
            "막대 길이: 현재 데이터의 거래 수"
        result["congressFiltered"] = "필터 적용됨"
        result["congressChamber"] = "의회"
        result["congressFilterBuys"] = "매수"
        result["congressFilterSales"] = "매도"
        result["congressFilterSymbol"] = "종목: %s"
        result["congressFilterMember"] = "의원: %s"
        result["congressNoMatchTitle"] =
            "일치하는 의회 거래가 없습니다"
        result["congressNoMatchBody"] =
            "현재 데이터에 이 필터와 일치하는 공개 거래가 없습니다."
        result["congressFooter"] =
            "금액은 정확한 수치가 아닌 공개된 구간이며, 거래는 몇 주 후에 신고되는 경우가 많습니다. 각 행은 원본 공시로 연결됩니다. 투자 조언이 아닙니다."
        result["economyTitle"] = "경제"
        result["economyDescription"] =
            "미국 경제 일정, 미 국채 수익률 곡선, 그리고 물가·고용·금리."
        result["economyCalendarTitle"] = "경제 일정"
        result["economyCalendarUnavailable"] =
            "현재 경제 일정을 사용할 수 없습니다."
        result["economyCalendarImpact"] = "영향도"
        result["economyCalendarMediumHigh"] = "중간 + 높음"
        result["economyCalendarHigh"] = "높음"
        result["economyCalendarMedium"] = "중간"
        result["economyCalendarLow"] = "낮음"
        result["economyCalendarJumpToToday"] = "오늘로 이동"
        result["economyCalendarNoEventsTitle"] =
            "이 영향도의 일정이 없습니다"
        result["economyCalendarNoEventsBody"] =
            "전체를 선택하면 예정된 모든 발표를 볼 수 있습니다."
        result["economyCalendarTime"] = "시간"
        result["economyCalendarEvent"] = "일정"
        result["economyCalendarActual"] = "실제"
        result["economyCalendarForecast"] = "예상"
        result["economyCalendarPrevious"] = "이전"
        result["economyCalendarAboveForecast"] = "예상 상회"
        result["economyCalendarBelowForecast"] = "예상 하회"
        result["economyCalendarInLine"] = "예상 부합"
        result["economyCalendarFooter"] =
            "시간은 미국 동부 시간입니다. 예상치는 가능한 경우 컨센서스 추정치입니다."
        result["economyYieldCurveTitle"] = "미 국채 수익률 곡선"
        result["economyYieldCurveUnavailable"] =
            "현재 수익률 곡선을 사용할 수 없습니다."
        result["economyYieldCurve10Year"] = "10년"
        result["economyYieldCurve2Year"] = "2년"
        result["economyYieldCurve3Month"] = "3개월"
        result["economyYieldCurveSpread10y2y"] = "10년 − 2년"
        result["economyYieldCurveSpread10y3m"] = "10년 − 3개월"
        // The unit is attached with no space, so "12" gives "12bp".
        result["economyYieldCurveBp"] = "%sbp"
        result["economyYieldCurveInverted"] = "역전"
        result["economyYieldCurveNormal"] = "정상"
        result["economyYieldCurveTodayDate"] = "오늘(%s)"
        result["economyYieldCurveMonthAgoDate"] = "1개월 전(%s)"
        result["economyYieldCurveYearAgoDate"] = "1년 전(%s)"
        // This "(%)" is literal text. The string takes no arguments and must not be run through
        // String.format.
        result["economyYieldCurveCaption"] =
            "만기별 액면 수익률(%). 눈금은 0이 아니라 최저 수익률 근처에서 시작합니다."
        result["economyYieldCurveSpreadTrend"] =
            "10년 − 2년 스프레드, 최근 90일"
        result["economyYieldCurveTenor"] = "만기"
        result["economyYieldCurveToday"] = "오늘"
        result["economyYieldCurveMonthAgo"] = "1개월 전"
        result["economyYieldCurveYearAgo"] = "1년 전"
        result["economyYieldCurveChangeVsMonth"] = "1개월 대비 변화"
        result["economyMacroTitle"] = "물가, 고용, 금리"
        result["economyMacroCpiTitle"] = "물가상승률(CPI, 전년 대비)"
        result["economyMacroUnemploymentTitle"] = "실업률"
        result["economyMacroFedFundsTitle"] = "연방기금금리"
        // The reference point comes first in the sentence, but it is still argument 2, and the
        // change is argument 1. Example: ("0.3", "X") gives "X 대비 0.3pt".
        result["economyMacroChangeFrom"] = "%2\$s 대비 %1\$spt"
        result["economyMacroUnchangedFrom"] = "%s 대비 변동 없음"
        result["economyMacroCpiNote"] = "전년 동월 대비 소비자물가."
        result["economyMacroUnemploymentNote"] =
            "경제활동인구 중 구직 중인 사람의 비율."
        result["economyMacroFedFundsNote"] =
            "은행 간 하루짜리 대출 금리로, 연준이 목표치를 정합니다."
        result["economyMacroSourceCpi"] =
            "월간. CPI는 소비자물가지수의 전년 대비 변화율이며, 각 눈금은 0이 아니라 최저값 근처에서 시작합니다."
        result["economyMacroSource"] =
            "월간. 각 눈금은 0이 아니라 최저값 근처에서 시작합니다."
        result["institutionalTitle"] = "기관 보유(13F)"
        result["institutionalSubtitle"] =
            "Form 13F를 제출하는 자산운용사의 분기 보고서 기준입니다."
        result["institutionalEmpty"] = "%s의 13F 보유 데이터가 없습니다."
        // The "Unknown" variant below carries no count, for when the number of filers is not
        // available.
        result["institutionalFilersOne"] = "13F 제출 기관 1곳"
        result["institutionalFilersMany"] = "13F 제출 기관 %s곳"
        result["institutionalFilersUnknown"] = "13F 제출 기관"
        result["institutionalHeadline"] =
            "%2\$s의 %1\$s를 %3\$s이 보유하고 있습니다(%4\$s)."
        result["institutionalHeadlineChange"] =
            "%2\$s의 %1\$s를 %3\$s이 보유하고 있으며(%4\$s), %6\$s 대비 %5\$s."
        result["institutionalPointsUp"] = "%s포인트 상승"
        result["institutionalPointsDown"] = "%s포인트 하락"
        result["institutionalUnchanged"] = "변동 없음"
        result["institutionalShareHeld"] = "%s 보유 비율"
        // One/Many pair whose plural form takes only the count, which becomes "%s곳".
        result["institutionalHoldersOne"] = "1곳"
        result["institutionalHoldersMany"] = "%s곳"
        result["institutionalPositionsIn"] = "%s 포지션"
        result["institutionalPositionsSentence"] =
            "%2\$s에는 %1\$s. %3\$s곳이 신규 매수 또는 추가 매수했고, %4\$s곳이 비중을 줄이거나 전량 매도했습니다."
        result["institutionalLeadBought"] =
            "매수한 기관이 매도한 기관보다 많았습니다"
        result["institutionalLeadSold"] =
            "매도한 기관이 매수한 기관보다 많았습니다"
        result["institutionalLeadEven"] =
            "매수한 기관과 매도한 기관 수가 같았습니다"
        result["institutionalNewPositions"] = "신규 매수"
        result["institutionalAddedTo"] = "추가 매수"
        result["institutionalReduced"] = "비중 축소"
        result["institutionalSoldOut"] = "전량 매도"
        result["institutionalLargestHolders"] =
            "최대 보유 기관(%s): 매수·매도 내역"
        result["institutionalLargestHoldersNoDate"] =
            "최대 보유 기관: 매수·매도 내역"
        result["institutionalHolder"] = "보유 기관"
        result["institutionalChangeInShares"] = "주식 수 변화"
        result["institutionalPercentOfCompany"] = "지분율"
        result["institutionalNewPosition"] = "신규 매수"
        result["institutionalNoChange"] = "변동 없음"
        result["institutionalSince"] = "%s부터 보유"
        result["institutionalFooter"] =
            "13F 보고서는 각 분기 종료 후 45일 이내에 제출되므로 이 수치는 시차가 있습니다. 미국 상장 증권을 1억 달러 이상 보유한 운용사의 보유분이 대상이며, 공매도 포지션은 보고되지 않습니다."
        result["quarterlyEstimatesTitle"] = "분기별 추정치와 실적"
        result["quarterlyEstimatesEmpty"] =
            "%s의 분기 추정치가 없습니다."
        result["quarterlyEstimatesEps"] = "EPS"
        result["quarterlyEstimatesRevenue"] = "매출"
        // The "One" variant fixes the quarter count at 1 in the text and takes only the beat
        // count. Unlike the "Many" variant, it has a single unnumbered %s.
        result["quarterlyEstimatesSummaryEpsOne"] =
            "최근 발표된 1개 분기 중 %s번 EPS 추정치를 상회했습니다."
        // Korean states the quarter count (argument 2) before the number of beats (argument 1).
        // Example: (3, 4) gives "최근 발표된 4개 분기 중 3번…".
        result["quarterlyEstimatesSummaryEpsMany"] =
            "최근 발표된 %2\$s개 분기 중 %1\$s번 EPS 추정치를 상회했습니다."
        result["quarterlyEstimatesSummaryRevenueOne"] =
            "최근 발표된 1개 분기 중 %s번 매출 추정치를 상회했습니다."
        // Same argument order as the EPS "Many" string: beats first, quarter count second.
        result["quarterlyEstimatesSummaryRevenueMany"] =
            "최근 발표된 %2\$s개 분기 중 %1\$s번 매출 추정치를 상회했습니다."
        result["quarterlyEstimatesAnalystRange"] = "애널리스트 범위"
        result["quarterlyEstimatesConsensus"] = "컨센서스"
        result["quarterlyEstimatesBeat"] = "상회"
        result["quarterlyEstimatesMissed"] = "하회"
        result["quarterlyEstimatesMet"] = "부합"
        result["quarterlyEstimatesUpcoming"] = "예정"
        result["quarterlyEstimatesCaptionEps"] =
            "회계 분기별 EPS이며, 분기가 끝난 달로 표시합니다. 추정치는 애널리스트 컨센서스이고, 발표 EPS는 회사가 발표한 값입니다. 눈금은 0에서 시작하지 않습니다."
        result["quarterlyEstimatesCaptionRevenue"] =
            "회계 분기별 매출이며, 분기가 끝난 달로 표시합니다. 추정치는 애널리스트 컨센서스이고, 발표 매출은 회사 공시 자료 기준입니다(미국 달러 보고 기업만). 눈금은 0에서 시작하지 않습니다."
        result["analystTrendTitle"] = "애널리스트 추이"
        result["analystTrendSubtitle"] =
            "%s에 대한 애널리스트 등급과 목표 주가의 변화"
        result["analystTrendEmpty"] =
            "%s의 애널리스트 추이가 없습니다."
        result["analystTrendRatingsByMonth"] = "월별 등급"
        result["analystTrendStrongBuy"] = "적극 매수"
        result["analystTrendBuy"] = "매수"
        result["analystTrendHold"] = "보유"
        result["analystTrendSell"] = "매도"
        result["analystTrendStrongSell"] = "적극 매도"
        result["analystTrendTotal"] = "합계"
        result["analystTrendInMonth"] = "%s 기준"
        result["analystTrendAverageTarget"] = "평균 목표 주가"
        // Three arguments printed in order. The "NoPrice" variant wraps the third in parentheses
        // instead of joining it with a comma.
        result["analystTrendHeadline"] = "%1\$s: 평균 목표 주가 %2\$s, %3\$s"
        result["analystTrendHeadlineNoPrice"] = "%1\$s: 평균 목표 주가 %2\$s(%3\$s)"
        result["analystTrendLastMonth"] = "최근 1개월"
        result["analystTrendLast3Months"] = "최근 3개월"
        result["analystTrendLast12Months"] = "최근 12개월"
        // One/Many pair for target counts; the single form has no argument.
        result["analystTrendTargetsOne"] = "목표 주가 1건"
        result["analystTrendTargetsMany"] = "목표 주가 %s건"
        result["analystTrendNote"] =
            "각 기간에 애널리스트가 발표한 목표 주가의 평균입니다. 목표 주가는 의견이며 투자 조언이 아닙니다."
        result["analystTrendFooter"] =
            "출처: Financial Modeling Prep. 이 탭의 다른 카드는 다른 데이터 제공업체를 사용하므로 수치가 다를 수 있습니다."
        // The single form takes only the consensus label. The plural form takes the count as
        // argument 1 and the label as argument 2.
        result["analystTrendConsensusOne"] =
            "애널리스트 등급 1건 기준 컨센서스: %s."
        result["analystTrendConsensusMany"] =
            "애널리스트 등급 %1\$s건 기준 컨센서스: %2\$s."
        result["ipoCalendarTitle"] = "IPO 일정"
        result["ipoCalendarDescription"] =
            "미국의 예정된 IPO와 최근 IPO, 그리고 다가오는 주식 분할."
    }
}
