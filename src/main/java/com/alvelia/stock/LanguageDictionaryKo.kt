package com.alvelia.stock

/**
 * Korean UI strings keyed by the same identifiers the other language dictionaries use. Only
 * entries are kept here; choosing and looking up a language happens elsewhere.
 */
object LanguageDictionaryKo {
    /**
     * Writes entries straight into the caller's map. A key already present is overwritten, and
     * keys not listed here are left alone. No key is assigned twice below, so the order of the
     * lines does not change the result. Calling this again only rewrites the same values.
     */
    private fun fill1(result: MutableMap<String, String>) {
        result["removeAd"] = "광고 제거"
        result["year"] = "년"
        // Korean nouns do not change for number, so most singular and plural keys in this file
        // share one value. Both keys must still exist, because callers pick the key by count.
        result["years"] = "년"
        result["quarter"] = "분기"
        result["quarters"] = "분기"
        result["month"] = "월"
        // "월" names a month of the year, while "개월" counts a span of months. That is why "month"
        // and "months" differ here even though most other plural pairs match.
        result["months"] = "개월"
        result["day"] = "일"
        result["days"] = "일"
        result["hour"] = "시간"
        result["hours"] = "시간"
        result["minute"] = "분"
        result["minutes"] = "분"
        result["second"] = "초"
        result["seconds"] = "초"
        // Age has its own keys, separate from "year"/"month"/"day", because Korean counts age in
        // years with "세" rather than "년".
        result["ageYear"] = "세"
        result["durationMinute"] = "분"
        result["durationMinutes"] = "분"
        result["ageYears"] = "세"
        result["ageMonth"] = "개월"
        result["ageMonths"] = "개월"
        result["ageDay"] = "일"
        result["ageDays"] = "일"
        result["color"] = "색상"
        result["info"] = "정보"
        result["week"] = "주"
        result["weeks"] = "주"
        result["today"] = "오늘"
        result["tomorrow"] = "내일"
        result["yesterday"] = "어제"
        result["now"] = "지금"
        result["ago"] = "전"
        result["colorWhite"] = "흰색"
        result["colorBlack"] = "검은색"
        result["colorRed"] = "빨간색"
        result["colorOrange"] = "주황색"
        result["colorYellow"] = "노란색"
        result["colorGreen"] = "초록색"
        result["colorBlue"] = "파란색"
        result["colorPurple"] = "자주색"
        result["colorVermilion"] = "주홍색"
        result["colorAmber"] = "호박색"
        result["colorChartreuse"] = "연두색"
        result["colorTeal"] = "청록색"
        result["colorViolet"] = "보라색"
        result["colorMagenta"] = "자홍색"
        result["colorIndigo"] = "남색"
        result["colorPink"] = "분홍색"
        result["scrollToTop"] = "맨 위로"
        result["scrollToBottom"] = "맨 아래로"
        result["customerService"] = "고객 센터"
        result["customerContactUs"] = "문의하기"
        result["customerServiceStillHaveQuestion"] = "아직 궁금한 점이 있으신가요?"
        result["customerServiceHaveQuestion"] = "궁금한 점이 있으신가요?"
        result["customerServiceSupport"] = "지원"
        result["dataSyncSyncingData"] = "데이터 동기화 중..."
        result["dataSyncSyncingDone"] = "동기화 완료!"
        result["dataSyncSynced"] = "데이터 동기화됨"
        result["homePage"] = "홈"
        result["homeWidgets"] = "홈 위젯"
        result["titleName"] = "이름"
        result["name"] = "이름"
        result["avatar"] = "아바타"
        result["text"] = "텍스트"
        result["sex"] = "성별"
        result["recent"] = "최근"
        result["previous"] = "이전"
        result["newCreated"] = "신규"
        result["birthday"] = "생일"
        result["history"] = "기록"
        result["calendar"] = "캘린더"
        result["tools"] = "도구"
        result["calculator"] = "계산기"
        result["discussion"] = "토론"
        result["dateRange"] = "기간"
        // "from" and "to" read as start and end in this language. Text built as "from X to Y" has
        // to accept words that are not prepositions.
        result["from"] = "시작"
        result["to"] = "종료"
        result["by"] = "기준"
        result["left"] = "왼쪽"
        result["right"] = "오른쪽"
        result["paused"] = "일시 중지됨"
        result["preview"] = "미리 보기"
        result["back"] = "뒤로"
        result["background"] = "배경"
        result["alert"] = "알림"
        result["alerts"] = "알림"
        result["setting"] = "설정"
        result["settings"] = "설정"
        result["knowledgeCenter"] = "지식 센터"
        // The abbreviations "PDF" and "SMS" are kept in Latin letters rather than spelled out in
        // Hangul.
        result["pdf"] = "PDF"
        result["report"] = "보고서"
        result["reports"] = "보고서"
        result["viewAllWithEllipse"] = "모두 보기.."
        result["viewDetailWithEllipse"] = "자세히 보기.."
        result["viewReport"] = "보고서 보기"
        result["exportData"] = "데이터 내보내기"
        result["exportCSV"] = "CSV 내보내기"
        result["favoriteActions"] = "즐겨 쓰는 작업"
        result["favoriteWidgets"] = "위젯"
        result["homeWidgetArrange"] = "홈 정렬"
        result["homeWidgetCustomize"] = "홈 사용자화"
        result["homeWidgetsSettings"] = "홈 위젯 설정"
        result["quickActions"] = "빠른 작업"
        result["customize"] = "사용자화"
        result["customizeActions"] = "작업 사용자화"
        result["textEditor"] = "텍스트 편집기"
        result["miscellaneous"] = "기타"
        result["misc"] = "기타"
        result["language"] = "언어"
        result["country"] = "국가"
        result["feedback"] = "피드백"
        result["news"] = "뉴스"
        result["description"] = "설명"
        result["cash"] = "현금"
        result["note"] = "메모"
        result["notes"] = "메모"
        result["comment"] = "댓글"
        result["comments"] = "댓글"
        result["actions"] = "작업"
        result["action"] = "작업"
        result["quantity"] = "수량"
        result["price"] = "가격"
        // Lookups are exact and case-sensitive, so this key only matches "Import" with a capital
        // I. A lookup with "import" would not find it.
        result["Import"] = "가져오기"
        result["upgrade"] = "업그레이드"
        result["languages"] = "언어"
        result["category"] = "카테고리"
        result["categories"] = "카테고리"
        result["subCategory"] = "하위 카테고리"
        result["subCategories"] = "하위 카테고리"
        result["necessity"] = "필수 항목"
        result["section"] = "섹션"
        result["sections"] = "섹션"
        result["group"] = "그룹"
        result["groups"] = "그룹"
        result["tag"] = "태그"
        result["tags"] = "태그"
        result["tagged"] = "태그됨"
        result["filter"] = "필터"
        result["filters"] = "필터"
        result["record"] = "기록"
        result["records"] = "기록"
        result["recordType"] = "기록 유형"
        result["type"] = "유형"
        result["types"] = "유형"
        result["valueRange"] = "값 범위"
        result["clear"] = "지우기"
        result["offset"] = "오프셋"
        result["word"] = "단어"
        result["words"] = "단어"
        result["article"] = "기사"
        result["articles"] = "기사"
        result["tip"] = "팁"
        result["tips"] = "팁"
        result["title"] = "제목"
        result["notification"] = "알림"
        result["detail"] = "상세"
        result["details"] = "상세 정보"
        result["location"] = "위치"
        result["favorite"] = "즐겨찾기"
        result["favorites"] = "즐겨찾기"
        result["page"] = "페이지"
        result["pages"] = "페이지"
        result["marginTop"] = "위쪽"
        result["marginBottom"] = "아래쪽"
        result["marginLeft"] = "왼쪽"
        result["marginRight"] = "오른쪽"
        result["marginHeader"] = "머리글"
        result["marginFooter"] = "바닥글"
        result["friend"] = "친구"
        result["friends"] = "친구"
        result["follow"] = "팔로우"
        result["following"] = "팔로잉"
        result["followed"] = "팔로우함"
        result["followers"] = "팔로워"
        result["followings"] = "팔로잉"
        result["email"] = "이메일"
        result["sms"] = "SMS"
        result["actionCopy"] = "복사"
        result["message"] = "메시지"
        result["messages"] = "메시지"
        result["account"] = "계정"
        result["accounts"] = "계정"
        result["currency"] = "통화"
        result["currencies"] = "통화"
        result["currencySymbol"] = "통화 기호"
        result["customization"] = "사용자화"
        result["customizations"] = "사용자화"
        result["sound"] = "소리"
        result["manage"] = "관리"
        result["status"] = "상태"
        result["chart"] = "차트"
        result["music"] = "음악"
        result["username"] = "사용자 이름"
        result["user"] = "사용자"
        result["profile"] = "프로필"
        result["userProfile"] = "사용자 프로필"
        result["currentAccount"] = "현재 계정"
        result["myProfile"] = "내 프로필"
        result["password"] = "비밀번호"
        result["map"] = "지도"
        result["template"] = "템플릿"
        result["place"] = "장소"
        result["places"] = "장소"
        result["ratio"] = "비율"
        result["reference"] = "참조"
        result["photo"] = "사진"
        result["icon"] = "아이콘"
        result["photos"] = "사진"
        result["takePhoto"] = "사진 촬영"
        result["choosePhoto"] = "사진 선택"
        // This key only matches this exact spelling. Any caller looking up the photo-removal label
        // must use it character for character.
        result["remvoePhoto"] = "사진 삭제"
        result["photoLibrary"] = "사진 보관함"
        result["alpha"] = "알파"
        // "photoAlpha" and "transparency" share one word, while "alpha" on the line above is a
        // transliteration. Changing one of these does not change the others.
        result["photoAlpha"] = "투명도"
        result["shadow"] = "그림자"
        result["transparency"] = "투명도"
        result["list"] = "목록"
        result["lists"] = "목록"
        result["relevance"] = "관련성"
        result["result"] = "결과"
        result["results"] = "결과"
        result["error"] = "오류"
        result["mask"] = "마스크"
        result["all"] = "모두"
        result["none"] = "없음"
        result["simple"] = "간단"
        result["date"] = "날짜"
        result["time"] = "시간"
        result["timer"] = "타이머"
        result["running"] = "실행 중"
        result["size"] = "크기"
        // "회" is a counter for occurrences, so it is placed after a number, for example 3회. Both
        // the singular and plural forms use it.
        result["countTime"] = "회"
        result["countTimes"] = "회"
        result["count"] = "개수"
        result["duration"] = "기간"
        result["amount"] = "금액"
        result["summary"] = "요약"
        result["tax"] = "세금"
        result["paid"] = "지급됨"
        result["unpaid"] = "미지급"
        result["general"] = "일반"
        result["timeline"] = "타임라인"
        result["references"] = "참조"
        result["total"] = "합계"
        result["average"] = "평균"
        result["min"] = "최소"
        result["max"] = "최대"
        result["sum"] = "합계"
        result["aggregateBy"] = "집계 기준"
        result["top"] = "상위"
        result["popular"] = "인기"
        result["key"] = "키"
        result["value"] = "값"
        result["others"] = "기타"
        result["showHide"] = "표시 / 숨기기"
        result["jumpToDate"] = "날짜로 이동"
        result["length"] = "길이"
        // "volume" is translated as trading volume, the same sense used by
        // "chartConfigShowVolume". Screens that mean sound or capacity would show the market term.
        result["volume"] = "거래량"
        result["temperature"] = "온도"
        result["weight"] = "무게"
        result["weightFood"] = "무게 - 음식"
        result["measureUnit"] = "단위"
        result["pattern"] = "패턴"
        result["charts"] = "차트"
        result["large"] = "크게"
        result["small"] = "작게"
        result["medium"] = "보통"
        result["brightness"] = "명도"
        result["colorLight"] = "밝은"
        result["colorBright"] = "선명한"
        result["colorDark"] = "어두운"
        result["colorGray"] = "회색"
        result["landscape"] = "가로"
        result["portrait"] = "세로"
        result["selected"] = "선택됨"
        result["featured"] = "추천"
        result["deposit"] = "입금"
        result["withdraw"] = "출금"
        result["shopping"] = "쇼핑"
        result["help"] = "도움말"
        result["tutorials"] = "튜토리얼"
        // "wordCount" shares the generic count word with "count" rather than naming words, so a
        // label using it does not say what is being counted.
        result["wordCount"] = "개수"
        result["photoFrame"] = "프레임"
        result["current"] = "현재"
        result["comparison"] = "비교"
        result["noteworthy"] = "주목할 만한"
        result["later"] = "나중에"
        // "rate" is translated as the action "evaluate/rate this", not as a numeric rate or ratio.
        // A screen showing a percentage or speed would get the wrong word.
        result["rate"] = "평가하기"
        result["passcode"] = "암호"
        result["yes"] = "예"
        result["no"] = "아니요"
        result["ok"] = "확인"
        result["confirm"] = "확인"
        // The value ends in a colon with no trailing space. Any space or line break before the
        // appended text has to come from the code that joins them.
        result["confirmationPrefix"] = "정말 다음을 실행하시겠습니까:"
        result["cancel"] = "취소"
        result["close"] = "닫기"
        result["dismiss"] = "닫기"
        result["frequentlyUsed"] = "자주 사용"
        result["featureRequest"] = "기능 요청"
        result["actionAlert"] = "작업 알림"
        result["save"] = "저장"
        result["saved"] = "저장됨"
        result["saving"] = "저장 중"
        result["change"] = "변경"
        result["changed"] = "변경됨"
        result["modify"] = "수정"
        result["modified"] = "수정됨"
        result["update"] = "업데이트"
        result["updated"] = "업데이트됨"
        result["submit"] = "제출"
        result["menu"] = "메뉴"
        result["edit"] = "편집"
        result["select"] = "선택"
        result["delete"] = "삭제"
        result["duplicate"] = "복제"
        result["custom"] = "사용자 지정"
        result["assign"] = "지정"
        result["removeAll"] = "모두 제거"
        result["search"] = "검색"
        result["searches"] = "검색"
        result["refresh"] = "새로 고침"
        result["remove"] = "제거"
        result["replace"] = "교체"
        result["has"] = "있음"
        result["have"] = "있음"
        result["frequency"] = "빈도"
        result["address"] = "주소"
        result["address1"] = "주소1"
        result["address2"] = "주소2"
        result["address3"] = "주소3"
        result["geo"] = "지역"
        result["other"] = "기타"
        result["empty"] = "비어 있음"
        result["done"] = "완료"
        result["reset"] = "초기화"
        result["repeat"] = "반복"
        result["print"] = "인쇄"
        result["share"] = "공유"
        result["signIn"] = "로그인"
        result["signOut"] = "로그아웃"
        result["signUp"] = "가입하기"
        result["reply"] = "답글"
        result["add"] = "추가"
        result["create"] = "생성"
        result["increase"] = "증가"
        result["decrease"] = "감소"
        result["table"] = "표"
        result["row"] = "행"
        result["column"] = "열"
        result["tap"] = "탭"
        result["pan"] = "팬"
        result["pinch"] = "핀치"
        result["rotate"] = "회전"
        result["rotation"] = "회전"
        result["doubleClick"] = "더블 클릭"
        result["singleClick"] = "한 번 클릭"
        result["publish"] = "게시"
        result["upload"] = "업로드"
        result["processing"] = "처리 중"
        result["preparing"] = "준비 중"
        result["extraLarge"] = "특대"
        result["lastUpdated"] = "마지막 업데이트"
        result["releaseToRefresh"] = "놓아서 새로 고침"
        result["pullDownToRefresh"] = "아래로 당겨 새로 고침"
        result["displayName"] = "표시 이름"
        result["myStuff"] = "내 항목"
        result["actionRefreshData"] = "데이터 새로 고침"
        result["percentage"] = "백분율"
        // Both "clickTo…" values say "tap" in Korean, although the keys say click. Editing the
        // wording means changing the value, not the key.
        result["clickToAdd"] = "추가하려면 탭하세요"
        result["clickToLogin"] = "로그인하려면 탭하세요"
        result["leader"] = "리더"
        result["leaders"] = "리더"
        result["leaderboard"] = "리더보드"
        result["navigation"] = "탐색"
        result["viewPdfReport"] = "PDF 보고서 보기"
        result["textListSelectEmptyText"] = "빈 텍스트 사용"
        result["chartOverview"] = "개요"
        result["chartReplay"] = "리플레이"
        result["chartAxisTypePrice"] = "가격"
        result["chartAxisTypePercentage"] = "백분율"
        result["chartReplaySpeed"] = "리플레이 속도"
        result["chartReplayProgress"] = "리플레이 진행률"
        result["chartDateRange"] = "기간"
        result["chartConfigLineWidth"] = "선 두께"
        result["chartConfigLineType"] = "선 유형"
        result["chartConfigChartScale"] = "차트 스케일"
        result["chartConfigChartScaleType"] = "스케일 유형"
        // The scale-type values are short adjectives ("linear", "log") meant to sit under the
        // "chartConfigChartScaleType" label. On their own they do not name the chart setting.
        result["chartConfigChartScaleLinear"] = "선형"
        result["chartConfigChartScaleLog"] = "로그"
        result["chartConfigOrdinateAxis"] = "세로축"
        result["chartConfigComparison"] = "비교"
        result["chartConfigTimeFrame"] = "시간 단위"
        result["chartConfigBackgroundColor"] = "배경색"
        result["chartConfigFullscreenChart"] = "전체 화면 차트"
        result["chartConfigArea"] = "차트 영역"
        result["chartConfigAreaColor"] = "차트 영역 색상"
        result["chartConfigAreaGradient"] = "차트 영역 그라데이션"
        result["chartConfigColorUpDownArea"] = "상승 / 하락 영역 색상"
        result["chartConfigShowVolume"] = "거래량 표시"
        result["chartConfigVolumeSMA"] = "거래량 SMA"
    }

// Korean interface strings, filled into a map keyed by their string names.
    /**
     * Every entry is written with the indexing operator, so a key already in result is replaced
     * and keys not named here are left alone. The map is never read or cleared here. If a key were
     * listed twice, the later line would win.
     */
    private fun fill2(result: MutableMap<String, String>) {
        result["chartConfigSystemRange"] =
            "\uC2DC\uC2A4\uD15C \uAE30\uAC04"// ko
        result["chartConfigUnitPeriod"] =
            "\uB2E8\uC704 \uAE30\uAC04"// ko
        result["chartIndicator"] =
            "\uC9C0\uD45C"// ko
        result["chartIndicators"] =
            "\uC9C0\uD45C"// ko
        result["chartResetToDefault"] =
            "\uAE30\uBCF8\uAC12\uC73C\uB85C \uC7AC\uC124\uC815"// ko
        result["chartConfigViewWatchlist"] =
            "\uAD00\uC2EC\uC885\uBAA9 \uBCF4\uAE30"// ko
        result["chartConfigApplyToSystemChart"] =
            "\uC2DC\uC2A4\uD15C \uCC28\uD2B8\uC5D0 \uC801\uC6A9"// ko
        result["chartConfigConfirmApplyToSystemChart"] =
            "\uC120\uD0DD\uD55C \uCC28\uD2B8 \uC124\uC815\uC744 \uC2DC\uC2A4\uD15C \uCC28\uD2B8 \uC124\uC815\uC5D0 \uC801\uC6A9\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["chartConfigAppliedToSystemChart"] =
            "\uC2DC\uC2A4\uD15C \uCC28\uD2B8 \uC124\uC815\uC5D0 \uC801\uC6A9\uB418\uC5C8\uC2B5\uB2C8\uB2E4."// ko
        result["chartConfigChartSettingName"] =
            "\uCC28\uD2B8 \uC124\uC815 \uC774\uB984"// ko
        result["chartConfigCannotApplyToSystemChart"] =
            "\uC2DC\uC2A4\uD15C \uCC28\uD2B8 \uC124\uC815\uC758 \uC774\uB984\uC740 \uBCC0\uACBD\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \n\uB300\uC2E0 \uC0AC\uC6A9\uC790 \uCC28\uD2B8 \uC124\uC815\uC744 \uC218\uC815\uD55C \uD6C4 \uC2DC\uC2A4\uD15C \uCC28\uD2B8 \uC124\uC815\uC5D0 \uC801\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4."// ko
        result["chartConfigAdvancedChartNotavailable"] =
            "\uACE0\uAE09 \uCC28\uD2B8\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC5B4 \uC77C\uBC18 \uCC28\uD2B8\uB85C \uC804\uD658\uD569\uB2C8\uB2E4.."// ko
        result["chartConfigAdvancedChartForPremiumUser"] =
            "\uACE0\uAE09 \uCC28\uD2B8(1\uBD84 / 5\uBD84 / 15\uBD84 / 30\uBD84 / 1\uC2DC\uAC04 / \uC77C\uBD09 / \uC8FC\uBD09)\uB294 \uBAA8\uB4E0 \uC720\uB8CC \uD50C\uB79C\uC5D0 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC774 \uAE30\uB2A5\uC744 \uC0AC\uC6A9\uD558\uB824\uBA74 \uAD6C\uB3C5\uD558\uC138\uC694."// ko
        result["chartReplayChart"] =
            "\uCC28\uD2B8 \uB9AC\uD50C\uB808\uC774"// ko
        result["chartDrawShape"] =
            "\uB3C4\uD615 \uADF8\uB9AC\uAE30"// ko
        result["chartViewChartImage"] =
            "\uCC28\uD2B8 \uC774\uBBF8\uC9C0 \uBCF4\uAE30"// ko
        result["chartZoomChart"] =
            "\uCC28\uD2B8 \uD655\uB300"// ko
        result["chartApplyUserChart"] =
            "\uC0AC\uC6A9\uC790 \uCC28\uD2B8 \uC801\uC6A9"// ko
        result["chartAdvancedChart"] =
            "\uACE0\uAE09 \uCC28\uD2B8"// ko
        result["chartRotateChart"] =
            "\uCC28\uD2B8 \uD68C\uC804"// ko
        result["chartSettings"] =
            "\uCC28\uD2B8 \uC124\uC815"// ko
        result["authSignIn"] =
            "\uB85C\uADF8\uC778"// ko
        result["authSignUp"] =
            "\uAC00\uC785\uD558\uAE30"// ko
        result["authResetPassword"] =
            "\uBE44\uBC00\uBC88\uD638 \uC7AC\uC124\uC815"// ko
        result["authEmailSignIn"] =
            "\uC774\uBA54\uC77C \uB85C\uADF8\uC778"// ko
        result["authSignInWith"] =
            "\uB2E4\uC74C\uC73C\uB85C \uB85C\uADF8\uC778:"// ko
        result["authSocialSignIn"] =
            "\uC18C\uC15C \uB85C\uADF8\uC778"// ko
        result["authGoogleSignIn"] =
            "Google \uB85C\uADF8\uC778"// ko
        result["authPasswordConfirm"] =
            "\uBE44\uBC00\uBC88\uD638 \uD655\uC778"// ko
        result["authSignInToMyAccount"] =
            "\uB0B4 \uACC4\uC815\uC73C\uB85C \uB85C\uADF8\uC778"// ko
        result["authTryDemoAccount"] =
            "\uB370\uBAA8 \uACC4\uC815 \uCCB4\uD5D8"// ko
        result["authSignInError"] =
            "\uB85C\uADF8\uC778 \uC624\uB958"// ko
        result["authSignUpError"] =
            "\uAC00\uC785 \uC624\uB958"// ko
        result["authPasswordResetError"] =
            "\uBE44\uBC00\uBC88\uD638 \uC7AC\uC124\uC815 \uC624\uB958"// ko
        // The %s is the only format placeholder in this string and takes one argument. Keep
        // exactly one %s. With none, a format call silently drops the argument. With two, a single
        // argument leaves the second one unfilled and the call throws.
        result["authPasswordResetEmailSent"] =
            "\uBE44\uBC00\uBC88\uD638 \uC7AC\uC124\uC815 \uC774\uBA54\uC77C\uC744 %s(\uC73C)\uB85C \uBCF4\uB0C8\uC2B5\uB2C8\uB2E4"// ko
        result["authLoginWithGoogle"] =
            "Google\uB85C \uB85C\uADF8\uC778"// ko
        result["authSigninToMyAccount"] =
            "\uB0B4 \uACC4\uC815\uC73C\uB85C \uB85C\uADF8\uC778"// ko
        result["authHintSigninToMyAccount"] =
            "\uC774\uBBF8 \uACC4\uC815\uC774 \uC788\uB2E4\uBA74 \uB0B4 \uACC4\uC815\uC73C\uB85C \uB85C\uADF8\uC778\uD558\uC138\uC694."// ko
        result["authReadyStartUsingApp"] =
            "\uC900\uBE44 \uC644\uB8CC, \uC571 \uC0AC\uC6A9 \uC2DC\uC791"// ko
        result["authHintTryDemoAccount"] =
            "\uB370\uBAA8 \uB370\uC774\uD130\uB85C \uC571\uC758 \uAE30\uB2A5\uC744 \uC0B4\uD3B4\uBCF4\uACE0 \uC2F6\uC73C\uC2E0\uAC00\uC694? \uB370\uBAA8 \uACC4\uC815\uC744 \uC0AC\uC6A9\uD574 \uBCF4\uC138\uC694."// ko
        result["authHintSignIn"] =
            "\uACC4\uC815\uC774 \uC788\uC73C\uC2E0\uAC00\uC694? \uD0ED\uD558\uC5EC \uB85C\uADF8\uC778"// ko
        result["authHintSignUp"] =
            "\uACC4\uC815\uC774 \uC5C6\uC73C\uC2E0\uAC00\uC694? \uD0ED\uD558\uC5EC \uACC4\uC815 \uB9CC\uB4E4\uAE30"// ko
        result["authHintForgetPassword"] =
            "\uBE44\uBC00\uBC88\uD638\uB97C \uC78A\uC73C\uC168\uB098\uC694? \uD0ED\uD558\uC5EC \uBE44\uBC00\uBC88\uD638 \uC7AC\uC124\uC815"// ko
        result["authInvalidPasswordConfirm"] =
            "\uBE44\uBC00\uBC88\uD638 \uD655\uC778\uC774 \uBE44\uBC00\uBC88\uD638\uC640 \uC77C\uCE58\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4"// ko
        result["syncing"] =
            "\uB3D9\uAE30\uD654 \uC911"// ko
        result["forceSyncWithServer"] =
            "\uC11C\uBC84\uC640 \uB370\uC774\uD130 \uAC15\uC81C \uB3D9\uAE30\uD654"// ko
        result["syncNoDataSyncForDemoUser"] =
            "\uB370\uBAA8 \uC0AC\uC6A9\uC790\uB294 \uD074\uB77C\uC6B0\uB4DC \uB370\uC774\uD130 \uB3D9\uAE30\uD654\uB97C \uC9C0\uC6D0\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4"// ko
        result["featureNotAvailableForDemoUser"] =
            "\uB370\uBAA8 \uC0AC\uC6A9\uC790\uB294 \uC774 \uAE30\uB2A5\uC744 \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uBCF8\uC778 \uACC4\uC815\uC73C\uB85C \uB85C\uADF8\uC778\uD558\uC138\uC694"// ko
        result["syncStatLastDownSyncDate"] =
            "\uC2E4\uC2DC\uAC04 \uB3D9\uAE30\uD654"// ko
        result["syncStatLastSyncDate"] =
            "\uB9C8\uC9C0\uB9C9 \uB3D9\uAE30\uD654 \uB0A0\uC9DC"// ko
        result["syncStatLastLocalUpdateDate"] =
            "\uB9C8\uC9C0\uB9C9 \uC5C5\uB370\uC774\uD2B8 \uB0A0\uC9DC"// ko
        result["userEditProfile"] =
            "\uD504\uB85C\uD544 \uD3B8\uC9D1"// ko
        result["userSignoutAndDelete"] =
            "\uB85C\uADF8\uC544\uC6C3 \uBC0F \uACC4\uC815 \uC0AD\uC81C"// ko
        result["userForceSyncData"] =
            "\uC11C\uBC84\uC640 \uB370\uC774\uD130 \uAC15\uC81C \uB3D9\uAE30\uD654"// ko
        result["userForceSyncDataComplete"] =
            "\uB370\uC774\uD130 \uB3D9\uAE30\uD654\uAC00 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4!"// ko
        result["userConfirmForceSyncData"] =
            "\uC11C\uBC84\uC640 \uB370\uC774\uD130\uB97C \uAC15\uC81C\uB85C \uB3D9\uAE30\uD654\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["userSimulateLoginAs"] =
            "\uC774 \uC0AC\uC6A9\uC790\uB85C \uB85C\uADF8\uC778 \uC2DC\uBBEC\uB808\uC774\uC158"// ko
        result["userConfirmSignOut"] =
            "\uB85C\uADF8\uC544\uC6C3\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["userConfirmSignOutAndDelete"] =
            "\uB85C\uADF8\uC544\uC6C3\uD558\uACE0 \uACC4\uC815 \uBC0F \uAD00\uB828\uB41C \uBAA8\uB4E0 \uB370\uC774\uD130\uB97C \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["sort"] =
            "\uC815\uB82C"// ko
        result["noSort"] =
            "\uC815\uB82C \uC548 \uD568"// ko
        result["orderBy"] =
            "\uC815\uB82C \uAE30\uC900"// ko
        result["groupBy"] =
            "\uADF8\uB8F9 \uAE30\uC900"// ko
        result["byName"] =
            "\uC774\uB984\uC21C"// ko
        result["byCount"] =
            "\uAC1C\uC218\uC21C"// ko
        result["byDate"] =
            "\uB0A0\uC9DC\uC21C"// ko
        result["byAuthor"] =
            "\uC791\uC131\uC790\uC21C"// ko
        result["clearAll"] =
            "\uBAA8\uB450 \uC9C0\uC6B0\uAE30"// ko
        result["selectAll"] =
            "\uBAA8\uB450 \uC120\uD0DD"// ko
        result["sentVia"] =
            "\uC804\uC1A1 \uACBD\uB85C"// ko
        result["appIsUpToDate"] =
            "\uC571\uC774 \uCD5C\uC2E0 \uBC84\uC804\uC785\uB2C8\uB2E4."// ko
        result["confirmSaveChange"] =
            "\uBCC0\uACBD \uC0AC\uD56D\uC744 \uC800\uC7A5\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["changeNotSaved"] =
            "\uBCC0\uACBD \uC0AC\uD56D\uC774 \uC800\uC7A5\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4"// ko
        result["chartDataNotAvailable"] =
            "\uCC28\uD2B8 \uB370\uC774\uD130\uB97C \uC0AC\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4"// ko
        result["changeSaveMessage"] =
            "\uBCC0\uACBD \uC0AC\uD56D\uC744 \uC800\uC7A5\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmDeleteRecord"] =
            "\uC774 \uAE30\uB85D\uC744 \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmDeleteAllRecords"] =
            "\uBAA8\uB4E0 \uAE30\uB85D\uC744 \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmRemoveRecord"] =
            "\uC774 \uAE30\uB85D\uC744 \uC81C\uAC70\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmResetToDefault"] =
            "\uC124\uC815\uC744 \uAE30\uBCF8\uAC12\uC73C\uB85C \uC7AC\uC124\uC815\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmRemovePhoto"] =
            "\uC0AC\uC9C4\uC744 \uC81C\uAC70\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmReplacePhoto"] =
            "\uC0AC\uC9C4\uC744 \uAD50\uCCB4\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["confirmRemoveAllPhotos"] =
            "\uBAA8\uB4E0 \uC0AC\uC9C4\uC744 \uC81C\uAC70\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["useStockAppForThisFeature"] =
            "\uC774 \uAE30\uB2A5\uC740 Stock Master \uC571\uC5D0\uC11C \uC0AC\uC6A9\uD560 \uC218 \uC788\uC2B5\uB2C8\uB2E4. \uACC4\uC18D\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["errorCannotDeleteCurrentRecord"] =
            "\uD604\uC7AC \uAE30\uB85D\uC740 \uC0AD\uC81C\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4. \uC774 \uAE30\uB85D\uC744 \uC0AD\uC81C\uD558\uB824\uBA74 \uD604\uC7AC \uAE30\uB85D\uC744 \uBCC0\uACBD\uD558\uC138\uC694."// ko
        result["upgradeToPremiumVersion"] =
            "\uC774 \uAE30\uB2A5\uC740 \uBAA8\uB4E0 \uC720\uB8CC \uD50C\uB79C\uC5D0 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC9C0\uAE08 \uAD6C\uB3C5\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["upgradeToPremiumRewarded"] =
            "\uC774 \uAE30\uB2A5\uC740 \uBAA8\uB4E0 \uC720\uB8CC \uD50C\uB79C\uC5D0 \uD3EC\uD568\uB418\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC9C0\uAE08 \uAD6C\uB3C5\uD558\uAC70\uB098 \uB9AC\uC6CC\uB4DC \uAD11\uACE0\uB97C \uC2DC\uCCAD\uD558\uC5EC 5\uBD84 \uB3D9\uC548 \uC0AC\uC6A9\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["endUserLicenseAgreement"] =
            "\uCD5C\uC885 \uC0AC\uC6A9\uC790 \uB77C\uC774\uC120\uC2A4 \uACC4\uC57D"// ko
        result["connectionFailedTitle"] =
            "\uC778\uD130\uB137\uC5D0 \uC5F0\uACB0\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4"// ko
        result["messageCurrentlyBeingUsed"] =
            "\uC774 \uD56D\uBAA9\uC740 \uD604\uC7AC \uC0AC\uC6A9 \uC911\uC785\uB2C8\uB2E4."// ko
        result["messageEmailEmpty"] =
            "\uC774\uBA54\uC77C\uC774 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC62C\uBC14\uB978 \uC774\uBA54\uC77C\uC744 \uC785\uB825\uD558\uC138\uC694"// ko
        result["messageNameEmpty"] =
            "\uC774\uB984\uC774 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4. \uC62C\uBC14\uB978 \uC774\uB984\uC744 \uC785\uB825\uD558\uC138\uC694"// ko
        result["messageNameUsed"] =
            "\uC120\uD0DD\uD55C \uC774\uB984\uC740 \uC774\uBBF8 \uC0AC\uC6A9 \uC911\uC785\uB2C8\uB2E4. \uB2E4\uB978 \uC774\uB984\uC744 \uC120\uD0DD\uD558\uC138\uC694"// ko
        result["messageErrorOccurred"] =
            "\uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4!"// ko
        result["messageNetworkError"] =
            "\uB124\uD2B8\uC6CC\uD06C \uC624\uB958\uC785\uB2C8\uB2E4. \uC7A0\uC2DC \uD6C4 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC138\uC694."// ko
        result["messageErrorTryLater"] =
            "\uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4. \uC7A0\uC2DC \uD6C4 \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC138\uC694."// ko
        result["messageInputTextTooShort"] =
            "\uB354 \uAE34 \uD14D\uC2A4\uD2B8\uB97C \uC785\uB825\uD558\uC138\uC694!"// ko
        result["messageInputValidData"] =
            "\uC62C\uBC14\uB978 \uB370\uC774\uD130\uB97C \uC785\uB825\uD558\uC138\uC694!"// ko
        result["messageRecordIdentifierNotUnique"] =
            "\uD56D\uBAA9\uC774 \uC774\uBBF8 \uC874\uC7AC\uD569\uB2C8\uB2E4. \uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC138\uC694!"// ko
        result["messageRemoveAllRecords"] =
            "\uBAA8\uB4E0 \uAE30\uB85D\uC744 \uC81C\uAC70\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["messageEmailNotSet"] =
            "\uC774\uBA54\uC77C \uACC4\uC815\uC774 \uC124\uC815\uB418\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4!"// ko
        result["messageSigninToAccount"] =
            "\uACC4\uC815\uC5D0 \uB85C\uADF8\uC778\uD574\uC57C \uD569\uB2C8\uB2E4. \uC9C0\uAE08 \uB85C\uADF8\uC778\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["messageNotificationNotEnabled"] =
            "\uC54C\uB9BC\uC774 \uD65C\uC131\uD654\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4"// ko
        result["messageNotificationEnabledInSetting"] =
            "\uAE30\uAE30\uC758 \uC124\uC815 -> \uC54C\uB9BC -> \uC571 -> \uC54C\uB9BC \uD5C8\uC6A9\uC5D0\uC11C \uC124\uC815\uD558\uC138\uC694"// ko
        result["messageRestartAppToReflectLanguageChanges"] =
            "\uC5B8\uC5B4\uAC00 \uBCC0\uACBD\uB418\uC5C8\uC2B5\uB2C8\uB2E4! \uC77C\uBD80 \uD14D\uC2A4\uD2B8\uAC00 \uBC14\uB00C\uC9C0 \uC54A\uC558\uB2E4\uBA74 \uC571\uC744 \uAC15\uC81C \uC885\uB8CC\uD55C \uD6C4 \uB2E4\uC2DC \uC2E4\uD589\uD558\uC5EC \uC5B8\uC5B4 \uBCC0\uACBD\uC744 \uC644\uC804\uD788 \uC801\uC6A9\uD558\uC138\uC694"// ko
        result["messageLoginRequired"] =
            "\uB85C\uADF8\uC778\uB418\uC5B4 \uC788\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \uC774 \uC791\uC5C5\uC744 \uD558\uB824\uBA74 \uB85C\uADF8\uC778\uD558\uC138\uC694."// ko
        result["messageContentRequired"] =
            "\uB0B4\uC6A9\uC774 \uD544\uC694\uD569\uB2C8\uB2E4. \n\uB0B4\uC6A9\uC744 \uC785\uB825\uD558\uC138\uC694!"// ko
        result["messageInvalidUsernamePassword"] =
            "\uC0AC\uC6A9\uC790 \uC774\uB984 \uB610\uB294 \uBE44\uBC00\uBC88\uD638\uAC00 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4. \n\uB2E4\uC2DC \uC2DC\uB3C4\uD558\uC138\uC694!"// ko
        result["messageRateApp"] =
            "\uC571\uC774 \uB9C8\uC74C\uC5D0 \uB4DC\uC2E0\uB2E4\uBA74 \uC7A0\uC2DC \uC2DC\uAC04\uC744 \uB0B4\uC5B4 \uD3C9\uAC00\uD574 \uC8FC\uC2DC\uACA0\uC5B4\uC694? \uC5EC\uB7EC\uBD84\uC758 \uC751\uC6D0\uC774 \uD070 \uD798\uC774 \uB429\uB2C8\uB2E4!"// ko
        result["myFavorite"] =
            "\uB0B4 \uC990\uACA8\uCC3E\uAE30"// ko
        result["sendEmail"] =
            "\uC774\uBA54\uC77C \uBCF4\uB0B4\uAE30"// ko
        result["addToFavorites"] =
            "\uC990\uACA8\uCC3E\uAE30\uC5D0 \uCD94\uAC00"// ko
        result["rateThisApp"] =
            "\uC571 \uD3C9\uAC00\uD558\uAE30"// ko
        result["selectColor"] =
            "\uC0C9\uC0C1 \uC120\uD0DD"// ko
        result["editText"] =
            "\uD14D\uC2A4\uD2B8 \uD3B8\uC9D1"// ko
        result["chartNoZoom"] =
            "\uD655\uB300 \uC548 \uD568"// ko
        result["chartAutoZoom"] =
            "\uC790\uB3D9 \uD655\uB300"// ko
        result["chartDraw"] =
            "\uADF8\uB9AC\uAE30"// ko
        result["chartLayout"] =
            "\uB808\uC774\uC544\uC6C3"// ko
        result["chartZoomLocationTopLeft"] =
            "\uC67C\uCABD \uC704"// ko
        result["chartZoomLocationMiddleLeft"] =
            "\uC67C\uCABD \uAC00\uC6B4\uB370"// ko
        result["chartZoomLocationBottomLeft"] =
            "\uC67C\uCABD \uC544\uB798"// ko
        result["chartZoomLocationTopRight"] =
            "\uC624\uB978\uCABD \uC704"// ko
        result["chartZoomLocationMiddleRight"] =
            "\uC624\uB978\uCABD \uAC00\uC6B4\uB370"// ko
        result["chartZoomLocationBottomRight"] =
            "\uC624\uB978\uCABD \uC544\uB798"// ko
        result["releaseNoteWhatIsNew"] =
            "\uBC84\uADF8 \uC218\uC815 \uBC0F \uC131\uB2A5 \uAC1C\uC120"// ko
        result["emailSentFrom"] =
            "\uBCF4\uB0B8 \uACF3"// ko
        result["keepTransparency"] =
            "\uD22C\uBA85\uB3C4 \uC720\uC9C0"// ko
        result["displayOption"] =
            "\uB514\uC2A4\uD50C\uB808\uC774 \uC635\uC158"// ko
        result["miscOption"] =
            "\uAE30\uD0C0 \uC635\uC158"// ko
        result["languageOption"] =
            "\uC5B8\uC5B4 \uC635\uC158"// ko
        result["articleHistory"] =
            "\uAE30\uC0AC \uAE30\uB85D"// ko
        result["clearArticleHistory"] =
            "\uC9C0\uC6B0\uAE30"// ko
        result["purchase"] =
            "\uAD6C\uB9E4"// ko
        result["inAppPurchase"] =
            "\uC778\uC571 \uAD6C\uB9E4"// ko
        result["timeout"] =
            "\uC2DC\uAC04 \uCD08\uACFC"// ko
        result["loading"] =
            "\uB85C\uB529 \uC911"// ko
        result["login"] =
            "\uB85C\uADF8\uC778"// ko
        result["signout"] =
            "\uB85C\uADF8\uC544\uC6C3"// ko
        result["loadingData"] =
            "\uB370\uC774\uD130 \uB85C\uB4DC \uC911.."// ko
        result["loadingEllipsis"] =
            "\uB85C\uB4DC \uC911..."// ko
        result["buy"] =
            "\uB9E4\uC218"// ko
        result["sell"] =
            "\uB9E4\uB3C4"// ko
        result["restore"] =
            "\uBCF5\uC6D0"// ko
        result["clearArticleHistoryMessage"] =
            "\uAE30\uC0AC \uAE30\uB85D\uC744 \uC9C0\uC6B0\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["lengthUnitNameInch"] =
            "\uC778\uCE58"// ko
        result["lengthUnitNameCentimeter"] =
            "\uC13C\uD2F0\uBBF8\uD130"// ko
        result["volumeUnitNameFluidOunce"] =
            "\uC561\uB7C9 \uC628\uC2A4"// ko
        result["volumeUnitNameMilliliter"] =
            "\uBC00\uB9AC\uB9AC\uD130"// ko
        result["lightWeighUnitNameOunce"] =
            "\uC628\uC2A4"// ko
        result["lightWeighUnitNameGram"] =
            "\uADF8\uB7A8"// ko
        result["weighUnitNamePound"] =
            "\uD30C\uC6B4\uB4DC"// ko
        result["weighUnitNameKilogram"] =
            "\uD0AC\uB85C\uADF8\uB7A8"// ko
        result["temperatureUnitNameFahrenheit"] =
            "\uD654\uC528"// ko
        result["temperatureUnitNameCelsius"] =
            "\uC12D\uC528"// ko
        result["dailySummary"] =
            "\uC77C\uC77C \uC694\uC57D"// ko
        result["dateRangeTypeAll"] =
            "\uBAA8\uB450"// ko
        result["dateRangeTypeYearly"] =
            "\uC5F0\uAC04"// ko
        result["dateRangeTypeQuarterly"] =
            "\uBD84\uAE30\uBCC4"// ko
        result["dateRangeTypeMonthly"] =
            "\uC6D4\uAC04"// ko
        result["dateRangeTypeWeekly"] =
            "\uC8FC\uAC04"// ko
        result["dateRangeTypeBiweekly"] =
            "\uACA9\uC8FC"// ko
        result["dateRangeTypeDaily"] =
            "\uC77C\uAC04"// ko
        result["dateRangeTypeRange"] =
            "\uAE30\uAC04"// ko
        result["dateRangeTypeLast90Days"] =
            "\uCD5C\uADFC 90\uC77C"// ko
        result["dateRangeTypeLast30Days"] =
            "\uCD5C\uADFC 30\uC77C"// ko
        result["dateRangeTypeLast7Days"] =
            "\uCD5C\uADFC 7\uC77C"// ko
        result["dateRangeTypeThisMonth"] =
            "\uC774\uBC88 \uB2EC"// ko
        result["dateRangeTypeLastMonth"] =
            "\uC9C0\uB09C\uB2EC"// ko
        result["dateRangeTypeThisQuarter"] =
            "\uC774\uBC88 \uBD84\uAE30"// ko
        result["dateRangeTypeLastQuarter"] =
            "\uC9C0\uB09C \uBD84\uAE30"// ko
        result["dateRangeTypeThisYear"] =
            "\uC62C\uD574"// ko
        result["dateRangeTypeLastYear"] =
            "\uC791\uB144"// ko
        result["dateRangeTypeCustom"] =
            "\uC0AC\uC6A9\uC790 \uC9C0\uC815"// ko
        result["featureRequestBugReport"] =
            "\uAE30\uB2A5 \uC694\uCCAD / \uBC84\uADF8 \uC2E0\uACE0"// ko
        result["featureFeatureRequestEmpty"] =
            "\uAE30\uB2A5 \uC694\uCCAD\uC774 \uBE44\uC5B4 \uC788\uC2B5\uB2C8\uB2E4."// ko
        result["featureEnterValidEmailAddress"] =
            "\uC774\uBA54\uC77C \uC8FC\uC18C\uB97C \uC785\uB825\uD558\uC138\uC694"// ko
        result["featureEnterValidSmsAddress"] =
            "SMS \uC8FC\uC18C\uB97C \uC785\uB825\uD558\uC138\uC694"// ko
        result["featureSendingFeatureRequest"] =
            "\uAE30\uB2A5 \uC694\uCCAD\uC744 \uBCF4\uB0B4\uB294 \uC911..."// ko
        result["featureFeatureRequestSent"] =
            "\uAE30\uB2A5 \uC694\uCCAD\uC774 \uC804\uC1A1\uB418\uC5C8\uC2B5\uB2C8\uB2E4. \uAC10\uC0AC\uD569\uB2C8\uB2E4!"// ko
        result["featureYourName"] =
            "\uC774\uB984"// ko
        result["featureOptional"] =
            "[ \uC120\uD0DD \uC0AC\uD56D ]"// ko
        result["featureMessageTip"] =
            "\uAE30\uB2A5 \uC694\uCCAD\uC774\uB098 \uBC84\uADF8 \uC2E0\uACE0 \uB0B4\uC6A9\uC744 \uC5EC\uAE30\uC5D0 \uC694\uC57D\uD574 \uC8FC\uC138\uC694."// ko
        result["feature"] =
            "\uAE30\uB2A5"// ko
        result["version"] =
            "\uBC84\uC804"// ko
        result["appVersion"] =
            "\uC571 \uBC84\uC804"// ko
        result["notSignedIn"] =
            "\uB85C\uADF8\uC778 \uC548 \uB428"// ko
        result["signinToSyncData"] =
            "\uB85C\uADF8\uC778\uD558\uC5EC \uC5EC\uB7EC \uAE30\uAE30 \uAC04\uC5D0 \uB370\uC774\uD130\uB97C \uB3D9\uAE30\uD654\uD558\uC138\uC694"// ko
        result["dataSyncUsingAccount"] =
            "\uB2E4\uC74C \uACC4\uC815\uC73C\uB85C \uB370\uC774\uD130 \uB3D9\uAE30\uD654"// ko
        result["restoreDataFromPreviousVersion"] =
            "\uC774\uC804 \uBC84\uC804\uC5D0\uC11C \uB370\uC774\uD130 \uBCF5\uC6D0"// ko
        result["appPasscode"] =
            "\uC571 \uC554\uD638"// ko
        result["languageDefaultSystem"] =
            "\uC2DC\uC2A4\uD15C"// ko
        result["darkMode"] =
            "\uB2E4\uD06C \uBAA8\uB4DC"// ko
        result["darkModeSystem"] =
            "\uC2DC\uC2A4\uD15C"// ko
        result["darkModeLight"] =
            "\uB77C\uC774\uD2B8"// ko
        result["darkModeDark"] =
            "\uB2E4\uD06C"// ko
        result["darkModeDarkness"] =
            "\uC5B4\uB461\uAE30"// ko
        result["darkModeBlack"] =
            "\uB2E4\uD06C \uBAA8\uB4DC \uB2E4\uD06C"// ko
        result["darkModeBlackPureDark"] =
            "\uD4E8\uC5B4 \uB2E4\uD06C"// ko
        result["darkModeBlackGrayDark"] =
            "\uADF8\uB808\uC774 \uB2E4\uD06C"// ko
        result["backupRestore"] =
            "\uBC31\uC5C5 / \uBCF5\uC6D0"// ko
        result["backupRestoringDataFromBackup"] =
            "\uBC31\uC5C5\uC5D0\uC11C \uB370\uC774\uD130 \uBCF5\uC6D0 \uC911"// ko
        result["backupRestoreSuccessful"] =
            "\uBC31\uC5C5\uC5D0\uC11C \uB370\uC774\uD130\uB97C \uBCF5\uC6D0\uD588\uC2B5\uB2C8\uB2E4!"// ko
        result["backupRestoreEmail"] =
            "\uC774\uBA54\uC77C \uBC31\uC5C5 / \uBCF5\uC6D0"// ko
        result["backupMessageRestoreBackup"] =
            "\uBC31\uC5C5 \uD30C\uC77C\uC5D0\uC11C \uB370\uC774\uD130\uB97C \uBCF5\uC6D0\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["backupEmailSubject"] =
            "\uB370\uC774\uD130 \uBC31\uC5C5 \uD30C\uC77C"// ko
        result["backupEmailBody"] =
            "\uB370\uC774\uD130 \uBC31\uC5C5 \uD30C\uC77C\uC774 \uCCA8\uBD80\uB418\uC5C8\uC2B5\uB2C8\uB2E4."// ko
        result["feedbackAlertTitle"] =
            "\uAC10\uC0AC\uD569\uB2C8\uB2E4"// ko
        result["dataSync"] =
            "\uB370\uC774\uD130 \uB3D9\uAE30\uD654"// ko
        result["dataSyncMessage"] =
            "\uB2E4\uB978 \uC0AC\uC6A9\uC790\uAC00 \uB370\uC774\uD130\uB97C \uC5C5\uB370\uC774\uD2B8\uD588\uC2B5\uB2C8\uB2E4. \uB0B4 \uBCC0\uACBD \uC0AC\uD56D\uC744 \uC720\uC9C0\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["addFavoriteAction"] =
            "\uC990\uACA8 \uC4F0\uB294 \uC791\uC5C5 \uCD94\uAC00"// ko
        result["editFavoriteActions"] =
            "\uC990\uACA8 \uC4F0\uB294 \uC791\uC5C5 \uD3B8\uC9D1"// ko
        result["resetToDefault"] =
            "\uAE30\uBCF8\uAC12\uC73C\uB85C \uC7AC\uC124\uC815"// ko
        result["showMore"] =
            "\uB354 \uBCF4\uAE30..."// ko
        result["showTags"] =
            "\uD0DC\uADF8 \uD45C\uC2DC"// ko
        result["addPhoto"] =
            "\uC0AC\uC9C4 \uCD94\uAC00"// ko
        result["newsStream"] =
            "\uB274\uC2A4 \uC2A4\uD2B8\uB9BC"// ko
        result["menuBackground"] =
            "\uBA54\uB274 \uBC30\uACBD"// ko
        result["menuBackgroundGray"] =
            "\uD68C\uC0C9"// ko
        result["menuBackgroundColor"] =
            "\uCEEC\uB7EC\uD480"// ko
        result["settingOption"] =
            "\uC635\uC158"// ko
        result["settingOptions"] =
            "\uC635\uC158"// ko
        result["settingFAQsDisclaimer"] =
            "FAQ / \uBA74\uCC45 \uC870\uD56D"// ko
        result["settingPrivacyTerms"] =
            "\uAC1C\uC778\uC815\uBCF4 \uBC0F \uC57D\uAD00"// ko
        result["settingPrivacyOptions"] =
            "\uAC1C\uC778\uC815\uBCF4 \uBCF4\uD638 \uC635\uC158"// ko
        result["settingAccessibility"] =
            "\uC811\uADFC\uC131"// ko
        result["settingAppStartupView"] =
            "\uC571 \uC2DC\uC791 \uD654\uBA74"// ko
        result["settingShareWithFriends"] =
            "\uCE5C\uAD6C\uC640 \uACF5\uC720"// ko
        result["settingShareAppMessage"] =
            "\uC548\uB155\uD558\uC138\uC694, \n\n\uBA4B\uC9C4 \uC8FC\uC2DD \uC571\uC744 \uC18C\uAC1C\uD574 \uB4DC\uB9AC\uACE0 \uC2F6\uC5B4\uC694."// ko
        result["settingHapticsEnabled"] =
            "\uD585\uD2F1 \uC0AC\uC6A9"// ko
        result["settingAppIsUpToDate"] =
            "\uC571\uC774 \uCD5C\uC2E0 \uC0C1\uD0DC\uC785\uB2C8\uB2E4"// ko
        // The %s takes the single argument passed by a format call. The one-placeholder rule for
        // authPasswordResetEmailSent applies here too.
        result["settingLatestVersionReadyToUpdate"] =
            "\uCD5C\uC2E0 \uBC84\uC804 %s\uC744(\uB97C) \uC5C5\uB370\uC774\uD2B8\uD560 \uC900\uBE44\uAC00 \uB418\uC5C8\uC2B5\uB2C8\uB2E4."// ko
        result["settingRateTheApp"] =
            "\uC571 \uD3C9\uAC00\uD558\uAE30"// ko
        result["settingAppSection"] =
            "\uC571"// ko
        result["settingDefaultCurrency"] =
            "\uAE30\uBCF8 \uD1B5\uD654"// ko
        result["settingReportCurrency"] =
            "\uBCF4\uACE0\uC11C \uD1B5\uD654"// ko
        result["upgradeToPremium"] =
            "\uC5C5\uADF8\uB808\uC774\uB4DC"// ko
        result["stockGoPro"] =
            "\uD504\uB85C\uB85C \uC5C5\uADF8\uB808\uC774\uB4DC"// ko
        result["stockInAppPurchase"] =
            "\uC778\uC571 \uAD6C\uB9E4"// ko
        result["stockInAppPurchases"] =
            "\uC778\uC571 \uAD6C\uB9E4"// ko
        result["inAppPurchaseRestoreIfPurchased"] =
            "\uB3D9\uC77C\uD55C Apple ID\uB85C \uAD6C\uB9E4\uD55C \uC0C1\uD488\uC774 \uC788\uB2E4\uBA74 \uBCF5\uC6D0\uD558\uC138\uC694"// ko
        result["inAppPurchaseSigninRequired"] =
            "\uAD6C\uB3C5\uD558\uACE0 iOS, Android, \uC6F9 \uD50C\uB7AB\uD3FC\uC5D0\uC11C \uAD6C\uB3C5\uC744 \uC774\uC6A9\uD558\uB824\uBA74 \uB85C\uADF8\uC778\uD558\uAC70\uB098 \uACC4\uC815\uC744 \uB9CC\uB4DC\uC138\uC694"// ko
        result["inappPremiumApp"] =
            "Essentials"// ko
        result["inappPremiumData"] =
            "\uD504\uB9AC\uBBF8\uC5C4 \uB370\uC774\uD130"// ko
        result["inappPaymentOptions"] =
            "\uACB0\uC81C \uC635\uC158"// ko
        result["inappGoUnlimited"] =
            "\uBB34\uC81C\uD55C \uC774\uC6A9"// ko
        result["inappConsumable"] =
            "\uC18C\uBAA8\uC131 \uC0C1\uD488"// ko
        result["inappNonconsumable"] =
            "\uBE44\uC18C\uBAA8\uC131 \uC0C1\uD488"// ko
        result["inappSubscription"] =
            "\uAD6C\uB3C5"// ko
        result["inappTermsOfUse"] =
            "\uC774\uC6A9 \uC57D\uAD00"// ko
        result["inappPrivacyPolicy"] =
            "\uAC1C\uC778\uC815\uBCF4 \uCC98\uB9AC\uBC29\uCE68"// ko
        result["watchRewardedVideo"] =
            "\uBCF4\uC0C1\uD615 \uB3D9\uC601\uC0C1 \uC2DC\uCCAD"// ko
        result["inappAutoRenewableSubscription"] =
            "\uC790\uB3D9 \uAC31\uC2E0 \uAD6C\uB3C5:\n\u2022 \uAD6C\uB9E4 \uD655\uC778 \uC2DC \uACC4\uC815\uC73C\uB85C \uACB0\uC81C \uAE08\uC561\uC774 \uCCAD\uAD6C\uB429\uB2C8\uB2E4\n\u2022 \uD604\uC7AC \uAE30\uAC04\uC774 \uB05D\uB098\uAE30 \uCD5C\uC18C 24\uC2DC\uAC04 \uC804\uC5D0 \uC790\uB3D9 \uAC31\uC2E0\uC744 \uB044\uC9C0 \uC54A\uC73C\uBA74 \uAD6C\uB3C5\uC774 \uC790\uB3D9\uC73C\uB85C \uAC31\uC2E0\uB429\uB2C8\uB2E4\n\u2022 \uD604\uC7AC \uAE30\uAC04\uC774 \uB05D\uB098\uAE30 \uC804 24\uC2DC\uAC04 \uC774\uB0B4\uC5D0 \uAC31\uC2E0 \uC694\uAE08\uC774 \uACC4\uC815\uC73C\uB85C \uCCAD\uAD6C\uB418\uBA70, \uAC31\uC2E0 \uBE44\uC6A9\uC774 \uC548\uB0B4\uB429\uB2C8\uB2E4\n\u2022 \uAD6C\uB3C5\uC740 \uC0AC\uC6A9\uC790\uAC00 \uAD00\uB9AC\uD560 \uC218 \uC788\uC73C\uBA70, \uAD6C\uB9E4 \uD6C4 \uC0AC\uC6A9\uC790\uC758 \uACC4\uC815 \uC124\uC815\uC5D0\uC11C \uC790\uB3D9 \uAC31\uC2E0\uC744 \uB04C \uC218 \uC788\uC2B5\uB2C8\uB2E4"// ko
        result["inappNonProfessional"] =
            "\uC2E4\uC2DC\uAC04 \uAC70\uB798\uC18C \uB370\uC774\uD130 \uAD6C\uB3C5 \uC694\uAC74:\n\n\uC544\uB798 \uC9C8\uBB38 \uC911 \uD558\uB098\uB77C\uB3C4 '\uC608'\uC5D0 \uD574\uB2F9\uD558\uBA74 \uC2E4\uC2DC\uAC04 \uAC70\uB798\uC18C \uB370\uC774\uD130 \uAD6C\uB3C5 \uC790\uACA9\uC774 \uC5C6\uC2B5\uB2C8\uB2E4!\n\n\n\u2022 \uD558\uB3C4\uAE09\uC5C5\uC790 \uB610\uB294 \uB3C5\uB9BD \uACC4\uC57D\uC790\uC785\uB2C8\uAE4C? \n\u2022 \uC99D\uAD8C\uC5C5 \uC804\uBB38\uAC00\uC785\uB2C8\uAE4C? \n\u2022 \uAC1C\uC778\uC801\uC778 \uC6A9\uB3C4 \uC774\uC678\uC758 \uBAA9\uC801\uC73C\uB85C \uB370\uC774\uD130\uB97C \uC0AC\uC6A9\uD558\uAC70\uB098 \uC0AC\uC6A9\uD560 \uACC4\uD68D\uC785\uB2C8\uAE4C?"// ko
        result["budget"] =
            "\uC608\uC0B0"// ko
        result["budgets"] =
            "\uC608\uC0B0"// ko
        result["budgetTarget"] =
            "\uBAA9\uD45C"// ko
        result["budgetReach"] =
            "\uB3C4\uB2EC"// ko
        result["budgetOverspent"] =
            "\uCD08\uACFC \uC9C0\uCD9C"// ko
        result["budgetStateGood"] =
            "\uC591\uD638"// ko
        result["budgetStateOverspent"] =
            "\uCD08\uACFC \uC9C0\uCD9C"// ko
        result["budgetSpent"] =
            "\uC9C0\uCD9C"// ko
        result["budgetAvailable"] =
            "\uC794\uC5EC"// ko
        result["budgetPeriod"] =
            "\uAE30\uAC04"// ko
        result["budgetDateStart"] =
            "\uC2DC\uC791"// ko
        result["budgetDateEnd"] =
            "\uC885\uB8CC"// ko
        result["budgetAlertOverspent"] =
            "\uCD08\uACFC \uC9C0\uCD9C \uC2DC \uC54C\uB9BC"// ko
        // The percent sign is literal text with no conversion letter after it. A format call would
        // read a lone % as the start of a specifier and fail. So this text has to be shown without
        // formatting, or the sign written as %% if it is ever formatted.
        result["budgetAlert90"] =
            "90% \uB3C4\uB2EC \uC2DC \uC54C\uB9BC"// ko
        // Same literal percent sign as budgetAlert90, under the same rule about format calls.
        result["budgetAlert75"] =
            "75% \uB3C4\uB2EC \uC2DC \uC54C\uB9BC"// ko
        // The percent sign sits between spaces with no conversion letter. It is only safe as plain
        // text, not as a format string.
        result["budgetAlertCustom"] =
            "\uC0AC\uC6A9\uC790 \uC9C0\uC815 % \uB3C4\uB2EC \uC2DC \uC54C\uB9BC"// ko
        result["budgetAlert"] =
            "\uC608\uC0B0 \uC54C\uB9BC"// ko
        result["budgetAlertMessage"] =
            "\uC608\uC0B0\uC5D0 \uB3C4\uB2EC\uD588\uC2B5\uB2C8\uB2E4. \uC608\uC0B0\uC744 \uD655\uC778\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"// ko
        result["categoryName_general"] =
            "\uC77C\uBC18"// ko
        result["categoryName_income"] =
            "\uC218\uC785"// ko
        result["categoryName_housing"] =
            "\uC8FC\uAC70"// ko
        result["categoryName_corrections"] =
            "\uBCF4\uC815"// ko
        result["categoryName_missing"] =
            "\uB204\uB77D"// ko
        result["categoryName_food_drinks"] =
            "\uC2DD\uC74C\uB8CC"// ko
        result["categoryName_shopping"] =
            "\uC1FC\uD551"// ko
        result["categoryName_transportation"] =
            "\uAD50\uD1B5"// ko
        result["categoryName_vehicle"] =
            "\uCC28\uB7C9"// ko
        result["categoryName_life_entertainment"] =
            "\uC0DD\uD65C \uBC0F \uC5EC\uAC00"// ko
        result["categoryName_communication_pc"] =
            "\uD1B5\uC2E0, PC"// ko
        result["categoryName_financial_expenses"] =
            "\uAE08\uC735 \uBE44\uC6A9"// ko
        result["categoryName_investments"] =
            "\uD22C\uC790"// ko
        result["categoryName_others"] =
            "\uAE30\uD0C0"// ko
        result["categoryName_misc"] =
            "\uAE30\uD0C0"// ko
        result["categoryName_groceries"] =
            "\uC2DD\uB8CC\uD488"// ko
        result["categoryName_restaurant_fast_food"] =
            "\uC74C\uC2DD\uC810, \uD328\uC2A4\uD2B8\uD478\uB4DC"// ko
        result["categoryName_bar_cafe"] =
            "\uBC14, \uCE74\uD398"// ko
        result["categoryName_drugstore"] =
            "\uC57D\uAD6D"// ko
        result["categoryName_clothes_shoes"] =
            "\uC758\uB958 \uBC0F \uC2E0\uBC1C"// ko
        result["categoryName_jewels_accessories"] =
            "\uBCF4\uC11D, \uC561\uC138\uC11C\uB9AC"// ko
        result["categoryName_health_beauty"] =
            "\uAC74\uAC15 \uBC0F \uBBF8\uC6A9"// ko
        result["categoryName_kids"] =
            "\uC790\uB140"// ko
        result["categoryName_home_garden"] =
            "\uAC00\uC815, \uC815\uC6D0"// ko
        result["categoryName_pets_animals"] =
            "\uBC18\uB824\uB3D9\uBB3C"// ko
        result["categoryName_electronics_accessories"] =
            "\uC804\uC790\uC81C\uD488, \uC561\uC138\uC11C\uB9AC"// ko
        result["categoryName_gifts_joy"] =
            "\uC120\uBB3C, \uC990\uAC70\uC6C0"// ko
        result["categoryName_stationery_tools"] =
            "\uBB38\uAD6C, \uACF5\uAD6C"// ko
        result["categoryName_free_time"] =
            "\uC5EC\uAC00 \uC2DC\uAC04"// ko
        result["categoryName_rent"] =
            "\uC6D4\uC138"// ko
        result["categoryName_mortgage"] =
            "\uC8FC\uD0DD\uB2F4\uBCF4\uB300\uCD9C"// ko
        result["categoryName_energy_utilities"] =
            "\uC5D0\uB108\uC9C0, \uACF5\uACFC\uAE08"// ko
        result["categoryName_energy_services"] =
            "\uC11C\uBE44\uC2A4"// ko
        result["categoryName_maintenance_repairs"] =
            "\uC720\uC9C0\uBCF4\uC218, \uC218\uB9AC"// ko
        result["categoryName_phone_cell_phone"] =
            "\uC804\uD654, \uD734\uB300\uD3F0"// ko
        result["categoryName_internet"] =
            "\uC778\uD130\uB137"// ko
        result["categoryName_property_insurance"] =
            "\uC7AC\uC0B0 \uBCF4\uD5D8"// ko
        result["categoryName_public_transport"] =
            "\uB300\uC911\uAD50\uD1B5"// ko
        result["categoryName_fuel"] =
            "\uC5F0\uB8CC"// ko
        result["categoryName_vehicle_insurance"] =
            "\uC790\uB3D9\uCC28 \uBCF4\uD5D8"// ko
        result["categoryName_taxi"] =
            "\uD0DD\uC2DC"// ko
        result["categoryName_long_distance"] =
            "\uC7A5\uAC70\uB9AC"// ko
        result["categoryName_parking"] =
            "\uC8FC\uCC28"// ko
        result["categoryName_fines"] =
            "\uBC8C\uAE08"// ko
        result["categoryName_vehicle_maintenance"] =
            "\uCC28\uB7C9 \uC815\uBE44"// ko
        result["categoryName_rentals"] =
            "\uB80C\uD0C8"// ko
        result["categoryName_business_trips"] =
            "\uCD9C\uC7A5"// ko
        result["categoryName_health_care_doctor"] =
            "\uC758\uB8CC, \uBCD1\uC6D0"// ko
        result["categoryName_wellness_beauty"] =
            "\uC6F0\uB2C8\uC2A4, \uBBF8\uC6A9"// ko
        result["categoryName_active_sport_fitness"] =
            "\uC6B4\uB3D9, \uD53C\uD2B8\uB2C8\uC2A4"// ko
        result["categoryName_culture_sport_events"] =
            "\uBB38\uD654, \uC2A4\uD3EC\uCE20 \uD589\uC0AC"// ko
        result["categoryName_life_events"] =
            "\uACBD\uC870\uC0AC"// ko
        result["categoryName_hobbies"] =
            "\uCDE8\uBBF8"// ko
        result["categoryName_education_development"] =
            "\uAD50\uC721, \uC790\uAE30\uACC4\uBC1C"// ko
        result["categoryName_books_audio_subscription"] =
            "\uB3C4\uC11C, \uC624\uB514\uC624, \uAD6C\uB3C5"// ko
        result["categoryName_tv_streaming"] =
            "TV, \uC2A4\uD2B8\uB9AC\uBC0D"// ko
        result["categoryName_software_apps_games"] =
            "\uC18C\uD504\uD2B8\uC6E8\uC5B4, \uC571, \uAC8C\uC784"// ko
        result["categoryName_holiday_trips_hotels"] =
            "\uD734\uAC00, \uC5EC\uD589, \uD638\uD154"// ko
        result["categoryName_charity_gifts"] =
            "\uAE30\uBD80, \uC120\uBB3C"// ko
        result["categoryName_alcohol_tobacco"] =
            "\uC8FC\uB958, \uB2F4\uBC30"// ko
        result["categoryName_lottery_gambling"] =
            "\uBCF5\uAD8C, \uB3C4\uBC15"// ko
        result["categoryName_postal_services"] =
            "\uC6B0\uD3B8 \uC11C\uBE44\uC2A4"// ko
        result["categoryName_taxes"] =
            "\uC138\uAE08"// ko
        result["categoryName_insurances"] =
            "\uBCF4\uD5D8"// ko
        result["categoryName_loan_interests"] =
            "\uB300\uCD9C, \uC774\uC790"// ko
        result["categoryName_savings"] =
            "\uC800\uCD95"// ko
        result["categoryName_advisory"] =
            "\uC790\uBB38"// ko
        result["categoryName_charges_fees"] =
            "\uC694\uAE08, \uC218\uC218\uB8CC"// ko
        result["categoryName_leasing"] =
            "\uB9AC\uC2A4"// ko
        result["categoryName_aliments"] =
            "\uC591\uC721\uBE44"// ko
        result["categoryName_realty"] =
            "\uBD80\uB3D9\uC0B0"// ko
        result["categoryName_vehicles_chattels"] =
            "\uCC28\uB7C9, \uB3D9\uC0B0"// ko
        result["categoryName_financial_investments"] =
            "\uAE08\uC735 \uD22C\uC790"// ko
        result["categoryName_collections"] =
            "\uC218\uC9D1\uD488"// ko
        result["categoryName_wage_invoices"] =
            "\uAE09\uC5EC, \uCCAD\uAD6C\uC11C"// ko
        result["categoryName_rental_income"] =
            "\uC784\uB300 \uC218\uC785"// ko
        result["categoryName_dues_grants"] =
            "\uD68C\uBE44 \uBC0F \uBCF4\uC870\uAE08"// ko
        result["categoryName_lending_renting"] =
            "\uB300\uC5EC, \uC784\uB300"// ko
        result["categoryName_checks_coupons"] =
            "\uC218\uD45C, \uCFE0\uD3F0"// ko
        result["categoryName_refunds"] =
            "\uD658\uAE09(\uC138\uAE08, \uAD6C\uB9E4)"// ko
        result["categoryName_interests_dividends"] =
            "\uC774\uC790, \uBC30\uB2F9\uAE08"// ko
        result["categoryName_sale"] =
            "\uD310\uB9E4"// ko
        result["categoryName_gifts"] =
            "\uC120\uBB3C"// ko
        result["categoryName_transfer"] =
            "\uC774\uCCB4"// ko
        result["categoryName_reserves"] =
            "\uC801\uB9BD\uAE08"// ko
        result["app_name"] =
            "\uC8FC\uC2DD"// ko
        result["stock"] =
            "\uC8FC\uC2DD"// ko
        result["bitcoin"] =
            "\uBE44\uD2B8\uCF54\uC778"// ko
        result["crypto"] =
            "\uC554\uD638\uD654\uD3D0"// ko
        result["watchlist"] =
            "\uAD00\uC2EC\uC885\uBAA9"// ko
        result["watchlists"] =
            "\uAD00\uC2EC\uC885\uBAA9"// ko
        result["visualItemGroupMarketCap"] =
            "\uC2DC\uAC00\uCD1D\uC561"// ko
        result["visualItemGroupVolume"] =
            "\uAC70\uB798\uB7C9"// ko
        result["visualItemGroupChange"] =
            "\uB4F1\uB77D"// ko
        result["visualItemGroupExtended"] =
            "\uC2DC\uAC04\uC678"// ko
        result["visualItemIncreaseMapSize"] =
            "\uB9F5 \uD06C\uAE30 \uD0A4\uC6B0\uAE30"// ko
        result["visualItemDecreaseMapSize"] =
            "\uB9F5 \uD06C\uAE30 \uC904\uC774\uAE30"// ko
        result["visualItemChangeMapType"] =
            "\uB9F5 \uC720\uD615 \uBCC0\uACBD"// ko
        result["visualItemToggleSystemWatchlist"] =
            "S&P\u00B7\uB2E4\uC6B0 / \uAD00\uC2EC\uC885\uBAA9 \uC804\uD658"// ko
        result["marketOverviewSections"] =
            "\uC2DC\uC7A5 \uAC1C\uC694 \uC139\uC158"// ko
        result["marketOverviewCustomizeSections"] =
            "\uC139\uC158 \uC0AC\uC6A9\uC790\uD654"// ko
        result["stockListChangedListMode"] =
            "\uBAA8\uB4DC \uBCC0\uACBD\uB428"// ko
        result["stockAlertPriceChange"] =
            "\uAC00\uACA9 \uBCC0\uB3D9"// ko
        // The string ends in a bare percent sign. A trailing % with nothing after it cannot be
        // passed through a format call unless it is doubled.
        result["stockAlertPriceChangePercent"] =
            "\uAC00\uACA9 \uBCC0\uB3D9\uB960 %"// ko
        result["stockAlertDailyVolume"] =
            "\uC77C \uAC70\uB798\uB7C9"// ko
        result["stockAlertDailyPriceChange"] =
            "\uC77C\uC77C \uAC00\uACA9 \uBCC0\uB3D9"// ko
        // Ends in a bare percent sign, under the same rule as stockAlertPriceChangePercent.
        result["stockAlertDailyPriceChangePercent"] =
            "\uC77C\uC77C \uAC00\uACA9 \uBCC0\uB3D9\uB960 %"// ko
        result["stockAlertTrailingStopPrice"] =
            "\uD2B8\uB808\uC77C\uB9C1 \uC2A4\uD0D1 - \uAC00\uACA9"// ko
        result["stockAlertTrailingStopPriceChange"] =
            "\uD2B8\uB808\uC77C\uB9C1 \uC2A4\uD0D1 - \uAC00\uACA9 \uBCC0\uB3D9"// ko
        // Ends in a bare percent sign, under the same rule as stockAlertPriceChangePercent.
        result["stockAlertTrailingStopPriceChangePercent"] =
            "\uD2B8\uB808\uC77C\uB9C1 \uC2A4\uD0D1 - \uAC00\uACA9 \uBCC0\uB3D9\uB960 %"// ko
        result["stockAlertCommonFields"] =
            "\uC77C\uBC18 \uD56D\uBAA9"// ko
        result["stockAlertAdvanced"] =
            "\uACE0\uAE09"// ko
        result["stockAlertSmsAddress"] =
            "SMS \uC8FC\uC18C"// ko
        result["stockExchange"] =
            "\uAC70\uB798\uC18C"// ko
        result["stockExchanges"] =
            "\uAC70\uB798\uC18C"// ko
        result["stockIndustry"] =
            "\uC5C5\uC885"// ko
        result["stockScanSource"] =
            "\uC18C\uC2A4"// ko
        result["stockScanOptions"] =
            "\uC635\uC158"// ko
        result["stockScanType"] =
            "\uC2A4\uCE94 \uC720\uD615"// ko
        result["stockScanPeriodLimit"] =
            "\uC2A4\uCE94 \uAE30\uAC04 \uC81C\uD55C"// ko
        result["stockScanIntraday"] =
            "\uC7A5\uC911"// ko
        result["stockScanEndOfDay"] =
            "\uC7A5 \uB9C8\uAC10"// ko
        result["stockScanOccurredInLast"] =
            "\uCD5C\uADFC \uBC1C\uC0DD \uAE30\uAC04"// ko
        result["stockScanNoteworthy"] =
            "\uC8FC\uBAA9\uD560 \uB9CC\uD55C"// ko
        result["stockScanGainersLosersPrice"] =
            "\uC0C1\uC2B9 / \uD558\uB77D \uC885\uBAA9 - \uAC00\uACA9"// ko
        result["stockScanGainersLosersMarketCap"] =
            "\uC0C1\uC2B9 / \uD558\uB77D \uC885\uBAA9 - \uC2DC\uAC00\uCD1D\uC561"// ko
        result["stockScanGroupByIndicator"] =
            "\uC9C0\uD45C\uBCC4"// ko
        result["stockScanGroupByCandlestickPattern"] =
            "\uCE94\uB4E4 \uD328\uD134\uBCC4"// ko
        result["stockScan52WeeksHigh"] =
            "52\uC8FC \uC2E0\uACE0\uAC00"// ko
    }

// Adds the Korean stock, crypto, trading, IPO, screener, category and financial
// entries to the given dictionary map.
    /**
     * Writes Korean texts into the caller's map in place and returns nothing, so the caller owns
     * the map. Indexed assignment replaces any value already stored under the same key, so when
     * several fill methods share one map, the text written last wins. Each key in this method is
     * written only once.
     */
    private fun fill3(result: MutableMap<String, String>) {
        result["stockScan52WeeksLow"] = "52주 신저가"
        result["stockScanGapUp"] = "갭 상승"
        result["stockScanGapDown"] = "갭 하락"
        // trimIndent drops the blank first and last lines, then strips the smallest common indent
        // of the remaining lines. Here that indent is 10 spaces, and the second line has 11. The
        // stored text is therefore "스캔 결과가 없습니다.\n 스캔 조건을 변경한 후 다시 시도하세요.", and the second line
        // keeps one leading space. Re-indenting either line changes the stored text.
        result["stockScanNoResult"] = """
          스캔 결과가 없습니다.
           스캔 조건을 변경한 후 다시 시도하세요.
        """.trimIndent()
        result["stockScanLastTradePeriod"] = "최근 거래 기간"
        result["stockScanLimitTo"] = "스캔 처리에 시간이 많이 걸리므로 스캔 대상이 다음으로 제한됩니다:"
        result["stockTradingStrategy"] = "매매 전략"
        // Korean does not mark plurals, so the singular and plural keys hold the same text. Both
        // keys must still be present, because a lookup by either key finds only its own entry.
        result["stockTradingStrategies"] = "매매 전략"
        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "전략"
        // Same singular and plural pairing as the trading strategy keys above.
        result["stockStrategies"] = "전략"
        result["stockTradingStrategyCondition"] = "전략 조건"
        result["stockTradingStrategyAction"] = "전략 실행"
        result["stockCandlestickPatternOccurred"] = "패턴 발생"
        result["stockCandlestickPatterns"] = "패턴"
        result["stockStrategyResultReturn"] = "수익률"
        result["stockStrategyResultCurrent"] = "현재"
        result["stockStrategyResultInitial"] = "초기"
        result["stockStrategyBlock"] = "전략 블록"
        result["stockStrategySetBlock"] = "블록 비율 설정"
        result["stockStrategyActionType"] = "유형"
        result["stockStrategyActionBuy"] = "매수"
        result["stockStrategyActionBlock"] = "블록"
        result["stockStrategyActionBlockList"] = "블록 목록"
        result["stockStrategyActionSymbol"] = "종목"
        result["stockStrategyBlockAllocation"] = "배분"
        // Singular and plural keys share one text, as above.
        result["stockStrategyBlockAllocations"] = "배분"
        // The raw string has only one content line. After trimIndent it is a single line with no
        // leading spaces and no newline at either end.
        result["stockStrategyBlockAllocationMessage"] = """
          배분 합계는 100%여야 합니다. 배분을 편집하시겠습니까? 편집하지 않으면 앱이 균등하게 배분합니다.
        """.trimIndent()
        result["stockIpos"] = "IPO"
        result["stockIpoUpcomingIPOs"] = "예정된 IPO"
        result["stockIpoPerformers"] = "IPO 수익률"
        result["stockIpoOfferPrice"] = "공모가"
        result["stockIpoRecentClose"] = "최근 종가"
        result["stockIpoOfferDate"] = "공모일"
        result["stockIpoGainPercent"] = "수익률 %"
        result["stockIpoPriceRange"] = "가격 범위"
        result["stockIpoBookRunners"] = "주관사"
        result["stockMarketCap"] = "시가총액"
        result["stockAverageDailyVolume"] = "일평균 거래량"
        result["stock52WeekLow"] = "52주 최저"
        result["stock52WeekHigh"] = "52주 최고"
        result["stockDividendPerShare"] = "주당 배당금"
        result["stockDividendYield"] = "배당수익률"
        result["stockYearToDateReturn"] = "연초 대비 수익률"
        // The key ends in a double "n". A map lookup matches keys character for character, so
        // callers must use this exact spelling to get the text.
        result["stockOneYearReturnn"] = "1년 수익률"
        result["stockLastTradeTargetPercent"] = "현재가 / 애널리스트 1년 목표가 %"
        result["stockSymbolNameMapping"] = "종목명 매핑"
        result["stockWatchlistAndPortfolio"] = "관심종목 및 포트폴리오"
        result["stockTwitTrending"] = "트렌딩"
        result["stockTwitSuggested"] = "추천"
        result["stockTwitCharts"] = "차트"
        result["stockArticleHistory"] = "기사 기록"
        result["stockClearArticleHistory"] = "기사 기록 지우기"
        result["stockResetVirtualTrading"] = "모의 투자 초기화"
        result["stockConfirmResetVirtualTrading"] = "모의 투자를 초기화하시겠습니까?"
        result["stockOptionBidAsk"] = "매수호가 / 매도호가"
        result["stockOptionOpenInterestVolatility"] = "미결제약정 / 거래량 | 내재 변동성"
        result["stockScreenGeneral"] = "일반"
        result["stockScreenCriteria"] = "스크리너 조건"
        result["stockScreenRun"] = "종목 스크리너 실행"
        result["stockScreenSortBy"] = "스크리너 결과 정렬 기준"
        result["stockScreenResultLimit"] = "스크리너 결과 개수 제한"
        result["stockScreenLimit"] = "제한"
        result["stockTradeOrder"] = "주문"
        result["stockTradeOrderType"] = "주문 유형"
        result["stockTradeOrderFillType"] = "체결 조건"
        result["stockTradeOrderLimit"] = "지정가"
        result["stockTradeOrderStop"] = "스탑"
        result["stockTradeOrderTrailingStop"] = "트레일링 스탑"
        result["stockTradeOrderTrailingStopPercent"] = "트레일링 스탑 %"
        result["stockTradeOrderSubmittingOrder"] = "주문 제출 중.."
        result["stockTradeOrderOrderSubmitted"] = "주문이 제출되었습니다!"
        result["stockTradeOrderUpdatingOrder"] = "주문 정정 중.."
        result["stockTradeOrderOrderUpdated"] = "주문이 정정되었습니다!"
        result["stockTradeOrderDeletingOrder"] = "주문 취소 중.."
        result["stockTradeOrderOrderDeleted"] = "주문이 취소되었습니다!"
        result["stockTradeOrderNotEnoughBuyingPower"] = "이 작업을 수행할 매수 가능 금액이 부족합니다."
        result["stockTradeOrderNotEnoughSharesToSell"] = "매도할 보유 수량이 부족합니다."
        result["stockTradeOrderClosePosition"] = "청산"
        result["stockTradeBuyingPower"] = "매수 가능 금액"
        result["stockTradeCurrentPosition"] = "현재 포지션"
        result["stockSectorSummary"] = "섹터 요약"
        result["stockSectorPerformance"] = "성과"
        result["stockSectorUpDown"] = "상승 / 하락"
        result["stockSectorOneDay"] = "1일"
        result["stockSectorOneWeek"] = "1주"
        result["stockSectorOneMonth"] = "1개월"
        result["stockSectorThreeMonth"] = "3개월"
        result["stockSectorSixMonth"] = "6개월"
        result["stockSectorOneYear"] = "1년"
        result["stockSectorYearToDate"] = "연초 대비"
        result["stockAnalystEstimatedOneYearTarget"] = "애널리스트 1년 목표가"
        result["stockAlertEmailAddress"] = "이메일 주소"
        result["stockAlertTriggered"] = "알림이 발생했습니다. 상세 정보를 보시겠습니까?"
        result["stockVirtualTradingTriggered"] = "모의 투자를 보시겠습니까?"
        result["stockAlertNews"] = "뉴스 업데이트"
        result["stockAlertViewDetails"] = "상세 정보를 보시겠습니까?"
        result["stockQuickComparison"] = "빠른 비교"
        result["cryptoExchange"] = "암호화폐 거래소"
        result["cryptoStats"] = "암호화폐 통계"
        result["cryptoMarketCapStats"] = "코인 시가총액 통계"
        result["cryptoTotalMarketCap"] = "총 시가총액"
        result["cryptoTopCoinMarketCap"] = "상위 코인 시가총액"
        result["cryptoExchangeVolumeStats"] = "거래소 거래량 통계"
        // In a Kotlin string, a dollar sign followed by ")" is not a template, so it stays a
        // literal "$". Putting an identifier character right after the dollar sign would turn it
        // into string interpolation.
        result["cryptoStats24Hours"] = "암호화폐 통계(24시간 - $)"
        result["cryptoTopExchangeVolumeDistribution"] = "상위 거래소 거래량 분포"
        result["cryptoTopCryptoVolumeDistribution"] = "상위 암호화폐 거래량 분포"
        result["cryptoVolumeStats"] = "코인 거래량 통계"
        result["cryptoTopExchanges"] = "상위 거래소"
        result["stockTrendGainers"] = "상승 종목"
        result["stockTrendLosers"] = "하락 종목"
        result["stockPostReplyingTo"] = "답글 대상:"
        result["stockPost"] = "게시"
        result["stockPosting"] = "게시 중.."
        result["stockPostSuccess"] = "게시되었습니다!"
        result["stockPostSaveToDraft"] = "임시 저장된 데이터를 사용하시겠습니까?"
        result["stockTags"] = "태그"
        result["stockPrediction"] = "예측"
        result["stockTagged"] = "태그됨"
        result["stockSentiment"] = "종목 심리"
        result["stockUserNotSharingVirtualTradings"] = "사용자가 모의 투자를 공유하지 않습니다"
        result["stockUserAllowViewVirtualTradings"] = "다른 사용자가 내 모의 투자를 볼 수 있도록 허용"
        result["stockComparisonConflict"] = "비교 종목이 가격 세로축 옵션과 충돌하여 세로축을 백분율로 변경했습니다!"
        result["currencyConversion"] = "환전"
        result["stockMarketData"] = "시장 데이터"
        result["stockExchangeCommissionRate"] = "거래소 수수료율"
        result["stockExchangeCommissionRates"] = "거래소 수수료율"
        // The ampersand is ordinary text in a Kotlin string and needs no escaping here.
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "구성 종목"
        result["stockListViewModeSummaryChart"] = "요약 차트"
        result["stockListViewModeLargeChart"] = "큰 차트"
        result["stockListViewModeCompactChart"] = "간단 차트"
        result["stockListViewModeLargeCard"] = "큰 카드"
        result["stockListViewModeCompactCard"] = "간단 카드"
        result["stockListViewModeHeatMap"] = "히트맵"
        result["stockListViewModeVisualMap"] = "비주얼 맵"
        result["stockListViewModeQuoteLine"] = "시세 라인"
        result["stockListViewSp500"] = "S&P 500 구성 종목"
        result["stockEarningReport"] = "실적 발표"
        result["stockEarningInDays"] = "다음 실적 발표:"
        result["stockMenuChangeWatchlistName"] = "관심종목 이름 변경"
        result["stockMenuCopyToClipboard"] = "클립보드에 복사"
        result["stockMenuChangeChartRange"] = "차트 기간 변경"
        result["stockMenuMarketNews"] = "시장 뉴스"
        result["stockMenuNewsHeadline"] = "뉴스 헤드라인"
        result["stockMenuMarketMovers"] = "주요 변동 종목"
        result["stockMenuRSSFeed"] = "시장 뉴스 그룹"
        result["stockMenuStockOverview"] = "개요"
        // The stock and market overview menu keys both map to "개요". The two keys stay separate so
        // that either text can change without touching the other.
        result["stockMenuMarketOverview"] = "개요"
        result["stockMenuStockWatchlists"] = "관심종목"
        result["stockMenuStockOptions"] = "옵션"
        result["stockMenuForex"] = "외환"
        result["stockMenuStockFutures"] = "주식 선물"
        result["stockMenuCommodity"] = "원자재"
        // Singular and plural commodity keys share the same text.
        result["stockMenuCommodities"] = "원자재"
        result["stockMenuBitcoin"] = "암호화폐"
        result["stockMenuTopCryptos"] = "상위 암호화폐"
        result["stockMenuETFs"] = "ETF"
        result["stockMenuNotificationHistory"] = "알림 내역"
        result["stockMenuNotifications"] = "알림"
        result["stockMenuAlerts"] = "주식 알림"
        result["stockMenuNotes"] = "주식 메모"
        result["stockMenuCryptoAlerts"] = "암호화폐 알림"
        result["stockMenuCryptoNotes"] = "암호화폐 메모"
        result["stockMenuPortfolios"] = "포트폴리오"
        result["stockMenuNoteworthyStocks"] = "주목할 만한 종목"
        result["stockMenuGainersLosers"] = "상승 / 하락 종목"
        result["stockMenuCryptoGainersLosers"] = "암호화폐 상승 / 하락 종목"
        result["stockMenuUpcomingEarningReports"] = "예정된 실적 발표"
        result["stockMenuScanByIndicators"] = "지표로 스캔"
        result["stockMenuScanByCandlestickPatterns"] = "캔들 패턴으로 스캔"
        result["stockMenuDowJonesComponents"] = "다우존스 구성 종목"
        result["stockMenuCurrencyConverter"] = "환율 계산기"
        result["stockMenuCryptoConversion"] = "암호화폐 변환"
        result["stockMenuMortgageCalculator"] = "주택담보대출 계산기"
        result["stockMenuStockHistory"] = "주가 이력"
        result["stockMenuTradingHoursHolidays"] = "거래 시간 / 휴장일"
        result["stockMenuKnowledgeCenter"] = "학습 라이브러리"
        result["stockMenuVirtualTrading"] = "모의 투자"
        result["stockMenuVirtualTradingLeaderboard"] = "모의 투자 리더보드"
        result["stockMenuVirtualTradingInitialFund"] = "초기 자금"
        result["stockMenuVirtualTradingRewardedFund"] = "보상 자금"
        result["stockMenuPortfoliosOnDevice"] = "기본 포트폴리오 그룹"
        result["stockMenuManageAccounts"] = "계정 관리"
        result["stockMenuTools"] = "도구"
        result["stockConsumerPriceIndex"] = "소비자물가지수"
        result["stockMortgageRates"] = "주택담보대출 금리"
        result["stockPortfolioFirst"] = "첫 번째 포트폴리오"
        result["stockPortfolioSecond"] = "두 번째 포트폴리오"
        result["stockPortfolioThird"] = "세 번째 포트폴리오"
        // Category keys join the "categoryName_" prefix with a lowercase, underscore-separated
        // name, unlike the camelCase keys elsewhere in this map. Any code that builds a category
        // key must produce exactly this form, or the lookup finds nothing.
        result["categoryName_industrials"] = "산업재"
        result["categoryName_industrial_conglomerates"] = "복합 산업"
        result["categoryName_building_products"] = "건축 자재"
        result["categoryName_airlines"] = "항공사"
        result["categoryName_electrical_components_equipment"] = "전기 부품 및 장비"
        result["categoryName_aerospace_defense"] = "항공우주 및 방위"
        result["categoryName_air_freight_logistics"] = "항공 화물 및 물류"
        result["categoryName_construction_machinery_heavy_trucks"] = "건설 기계 및 대형 트럭"
        result["categoryName_diversified_support_services"] = "다각화 지원 서비스"
        result["categoryName_research_consulting_services"] = "리서치 및 컨설팅 서비스"
        result["categoryName_railroads"] = "철도"
        result["categoryName_industrial_machinery"] = "산업 기계"
        result["categoryName_agricultural_farm_machinery"] = "농업 기계"
        result["categoryName_trucking"] = "트럭 운송"
        result["categoryName_construction_engineering"] = "건설 및 엔지니어링"
        result["categoryName_environmental_facilities_services"] = "환경 및 시설 서비스"
        result["categoryName_human_resource_employment_services"] = "인력 및 고용 서비스"
        result["categoryName_trading_companies_distributors"] = "상사 및 유통"
        result["categoryName_health_care"] = "헬스케어"
        result["categoryName_health_care_equipment"] = "의료 장비"
        result["categoryName_pharmaceuticals"] = "제약"
        result["categoryName_health_care_supplies"] = "의료 용품"
        result["categoryName_health_care_distributors"] = "의료 유통"
        result["categoryName_biotechnology"] = "바이오테크"
        result["categoryName_life_sciences_tools_services"] = "생명과학 도구 및 서비스"
        result["categoryName_managed_health_care"] = "관리형 의료"
        result["categoryName_health_care_services"] = "의료 서비스"
        result["categoryName_health_care_facilities"] = "의료 시설"
        result["categoryName_information_technology"] = "정보기술"
        result["categoryName_it_consulting_other_services"] = "IT 컨설팅 및 기타 서비스"
        result["categoryName_application_software"] = "응용 소프트웨어"
        result["categoryName_data_processing_outsourced_services"] = "데이터 처리 및 아웃소싱 서비스"
        result["categoryName_internet_services_infrastructure"] = "인터넷 서비스 및 인프라"
        result["categoryName_semiconductors"] = "반도체"
        result["categoryName_electronic_components"] = "전자 부품"
        result["categoryName_technology_hardware_storage_peripherals"] = "기술 하드웨어, 스토리지 및 주변기기"
        result["categoryName_semiconductor_equipment"] = "반도체 장비"
        result["categoryName_communications_equipment"] = "통신 장비"
        result["categoryName_technology_distributors"] = "기술 유통"
        result["categoryName_systems_software"] = "시스템 소프트웨어"
        result["categoryName_electronic_equipment_instruments"] = "전자 장비 및 기기"
        result["categoryName_electronic_manufacturing_services"] = "전자제품 제조 서비스"
        result["categoryName_communication_services"] = "커뮤니케이션 서비스"
        result["categoryName_interactive_home_entertainment"] = "인터랙티브 홈 엔터테인먼트"
        result["categoryName_interactive_media_services"] = "인터랙티브 미디어 및 서비스"
        result["categoryName_integrated_telecommunication_services"] = "종합 통신 서비스"
        result["categoryName_cable_satellite"] = "케이블 및 위성"
        result["categoryName_movies_entertainment"] = "영화 및 엔터테인먼트"
        result["categoryName_advertising"] = "광고"
        result["categoryName_alternative_carriers"] = "대체 통신사"
        result["categoryName_publishing"] = "출판"
        result["categoryName_wireless_telecommunication_services"] = "무선 통신 서비스"
        result["categoryName_broadcasting"] = "방송"
        result["categoryName_consumer_staples"] = "필수소비재"
        result["categoryName_agricultural_products"] = "농산물"
        result["categoryName_tobacco"] = "담배"
        result["categoryName_distillers_vintners"] = "증류주 및 와인"
        result["categoryName_packaged_foods_meats"] = "가공식품 및 육류"
        result["categoryName_household_products"] = "가정용품"
        result["categoryName_soft_drinks"] = "청량음료"
        result["categoryName_hypermarkets_super_centers"] = "대형마트"
        result["categoryName_personal_products"] = "개인용품"
        result["categoryName_food_retail"] = "식품 소매"
        result["categoryName_brewers"] = "맥주"
        result["categoryName_food_distributors"] = "식품 유통"
        result["categoryName_drug_retail"] = "약국 소매"
        result["categoryName_consumer_discretionary"] = "경기소비재"
        result["categoryName_automotive_retail"] = "자동차 소매"
        result["categoryName_internet_direct_marketing_retail"] = "인터넷 및 직접 마케팅 소매"
        result["categoryName_auto_parts_equipment"] = "자동차 부품 및 장비"
        result["categoryName_specialty_stores"] = "전문 소매점"
        result["categoryName_computer_electronics_retail"] = "컴퓨터 및 전자제품 소매"
        result["categoryName_casinos_gaming"] = "카지노 및 게임"
        result["categoryName_hotels_resorts_cruise_lines"] = "호텔, 리조트 및 크루즈"
        result["categoryName_restaurants"] = "레스토랑"
        result["categoryName_homebuilding"] = "주택 건설"
        result["categoryName_general_merchandise_stores"] = "종합 소매점"
        result["categoryName_automobile_manufacturers"] = "자동차 제조"
        result["categoryName_consumer_electronics"] = "소비자 가전"
        result["categoryName_leisure_products"] = "레저용품"
        result["categoryName_home_improvement_retail"] = "주택 개선 소매"
        result["categoryName_distributors"] = "유통"
        result["categoryName_home_furnishings"] = "가구 및 인테리어"
        result["categoryName_housewares_specialties"] = "생활용품"
        result["categoryName_apparel_accessories_luxury_goods"] = "의류, 액세서리 및 명품"
        result["categoryName_apparel_retail"] = "의류 소매"
        result["categoryName_household_appliances"] = "가전제품"
        result["categoryName_utilities"] = "유틸리티"
        result["categoryName_independent_power_producers_energy_traders"] = "독립 발전 및 에너지 거래"
        result["categoryName_electric_utilities"] = "전력"
        result["categoryName_multi_utilities"] = "복합 유틸리티"
        result["categoryName_water_utilities"] = "수도"
        result["categoryName_gas_utilities"] = "가스"
        result["categoryName_financials"] = "금융"
        result["categoryName_life_health_insurance"] = "생명 및 건강 보험"
        result["categoryName_property_casualty_insurance"] = "손해 보험"
        result["categoryName_consumer_finance"] = "소비자 금융"
        result["categoryName_asset_management_custody_banks"] = "자산운용 및 수탁은행"
        result["categoryName_insurance_brokers"] = "보험 중개"
        result["categoryName_multi_line_insurance"] = "종합 보험"
        result["categoryName_diversified_banks"] = "대형 은행"
        result["categoryName_multi_sector_holdings"] = "복합 지주회사"
        result["categoryName_financial_exchanges_data"] = "금융 거래소 및 데이터"
        result["categoryName_investment_banking_brokerage"] = "투자은행 및 증권중개"
        result["categoryName_regional_banks"] = "지역 은행"
        result["categoryName_reinsurance"] = "재보험"
        result["categoryName_materials"] = "소재"
        result["categoryName_industrial_gases"] = "산업용 가스"
        result["categoryName_specialty_chemicals"] = "특수 화학"
        result["categoryName_paper_packaging"] = "종이 포장"
        result["categoryName_metal_glass_containers"] = "금속 및 유리 용기"
        result["categoryName_fertilizers_agricultural_chemicals"] = "비료 및 농약"
        result["categoryName_commodity_chemicals"] = "범용 화학"
        result["categoryName_diversified_chemicals"] = "종합 화학"
        result["categoryName_copper"] = "구리"
        result["categoryName_construction_materials"] = "건설 자재"
        result["categoryName_gold"] = "금"
        result["categoryName_steel"] = "철강"
        result["categoryName_real_estate"] = "부동산"
        result["categoryName_office_reits"] = "오피스 리츠"
        result["categoryName_specialized_reits"] = "특수 리츠"
        result["categoryName_residential_reits"] = "주거용 리츠"
        result["categoryName_real_estate_services"] = "부동산 서비스"
        result["categoryName_retail_reits"] = "리테일 리츠"
        result["categoryName_health_care_reits"] = "헬스케어 리츠"
        result["categoryName_hotel_resort_reits"] = "호텔 및 리조트 리츠"
        result["categoryName_industrial_reits"] = "산업용 리츠"
        result["categoryName_energy"] = "에너지"
        result["categoryName_oil_gas_exploration_production"] = "석유 및 가스 탐사·생산"
        result["categoryName_oil_gas_equipment_services"] = "석유 및 가스 장비·서비스"
        result["categoryName_integrated_oil_gas"] = "종합 석유 및 가스"
        result["categoryName_oil_gas_storage_transportation"] = "석유 및 가스 저장·운송"
        result["categoryName_oil_gas_refining_marketing"] = "석유 및 가스 정제·마케팅"
        result["stockFinancialQuarterly"] = "분기"
        result["stockFinancialAnnual"] = "연간"
        result["stockFinancialGroupValuationMeasures"] = "가치평가 지표"
        result["stockFinancialGroupFiscalYear"] = "회계 연도"
        result["stockFinancialGroupProfitability"] = "수익성"
        result["stockFinancialGroupManagementEffectiveness"] = "경영 효율성"
        result["stockFinancialGroupIncomeStatement"] = "손익계산서"
        result["stockFinancialGroupBalanceSheet"] = "재무상태표"
        result["stockFinancialGroupCashFlow"] = "현금흐름"
        result["stockFinancialGroupPriceHistory"] = "주가 이력"
        result["stockFinancialGroupShareStatistics"] = "주식 통계"
        result["stockFinancialGroupDividendsSplits"] = "배당 및 분할"
        result["stockFinancialTrailingPE"] = "PER(TTM)"
        // Two different keys, this one and the trailing-12-months price-to-sales key below, both
        // map to "PSR". Editing one does not change the other.
        result["stockFinancialPricePerSale"] = "PSR"
        result["stockFinancialMarketCapitalization"] = "시가총액"
        result["stockFinancialFiftyTwoWeekLow"] = "52주 최저"
        result["stockFinancialFiftyTwoWeekHigh"] = "52주 최고"
        result["stockFinancialFiftyDayMovingAverage"] = "50일 이동평균"
        // The key is spelled "Tow" rather than "Two". Lookups must use it exactly as written.
        result["stockFinancialTowHundredDayMovingAverage"] = "200일 이동평균"
        result["stockFinancialAverageVolume"] = "평균 거래량"
        result["stockFinancialAverageVolume10days"] = "평균 거래량(10일)"
        result["stockFinancialDividendRate"] = "예상 연간 배당금"
        result["stockFinancialDividendYield"] = "예상 연간 배당수익률"
        result["stockFinancialTrailingAnnualDividendRate"] = "최근 12개월 연간 배당금"
        result["stockFinancialTrailingAnnualDividendYield"] = "최근 12개월 연간 배당수익률"
        result["stockFinancialFiveYearAvgDividendYield"] = "5년 평균 배당수익률"
        result["stockFinancialPayoutRatio"] = "배당성향"
        result["stockFinancialLastCapGain"] = "최근 자본이득"
        result["stockFinancialProfitMargins"] = "순이익률"
        result["stockFinancialForwardEps"] = "예상 EPS"
        result["stockFinancialBeta3Year"] = "베타(3년)"
        result["stockFinancialPegRatio"] = "PEG 비율"
        result["stockFinancialFloatShares"] = "유통주식수"
        result["stockFinancialCategory"] = "카테고리"
        result["stockFinancialLastFiscalYearEnd"] = "회계연도 종료일"
        result["stockFinancialSharesOutstanding"] = "발행주식수"
        result["stockFinancialHeldPercentInstitutions"] = "기관 보유 비율 %"
        result["stockFinancialPriceToBook"] = "PBR"
        // Shares the "PSR" text with the price-per-sale key above.
        result["stockFinancialPriceToSalesTrailing12Months"] = "PSR"
        result["stockFinancialThreeYearAverageReturn"] = "3년 평균 수익률"
        result["stockFinancialTotalAssets"] = "총자산"
        // The key is spelled "sandP" in lowercase and mixed case as written. Lookups must match it
        // exactly.
        result["stockFinancialsandP52WeekChange"] = "S&P500 52주 변동률"
        result["stockFinancialLegalType"] = "법적 유형"
        result["stockFinancialBeta"] = "베타"
        result["stockFinancialNextFiscalYearEnd"] = "차기 회계연도 종료일"
        result["stockFinancialShortRatio"] = "공매도 비율(Short Ratio)"
        result["stockFinancialYtdReturn"] = "연초 대비 수익률"
        result["stockFinancialSharesShortPriorMonth"] = "공매도 주식수(전월)"
        result["stockFinancialFiveYearAverageReturn"] = "5년 평균 수익률"
        result["stockFinancialNetIncomeToCommon"] = "보통주 귀속 순이익"
        result["stockFinancialDilutedEps"] = "희석 EPS"
        result["stockFinancialTrailingEps"] = "EPS(TTM)"
        result["stockFinancialSharesShort"] = "공매도 주식수"
        result["stockFinancialLastSplitDate"] = "최근 분할일"
        result["stockFinancialAnnualHoldingsTurnover"] = "연간 보유 회전율"
        result["stockFinancialBookValue"] = "주당순자산(BPS)"
        result["stockFinancialForwardPE"] = "예상 PER"
        result["stockFinancialFundInceptionDate"] = "펀드 설정일"
        result["stockFinancial52WeekChange"] = "52주 변동률"
        result["stockFinancialHeldPercentInsiders"] = "내부자 보유 비율 %"
        result["stockFinancialRevenueQuarterlyGrowth"] = "분기 매출 성장률"
        result["stockFinancialEarningsQuarterlyGrowth"] = "분기 이익 성장률"
        result["stockFinancialMorningStarRiskRating"] = "모닝스타 위험 등급"
        result["stockFinancialEnterpriseToRevenue"] = "EV/매출액"
        result["stockFinancialEnterpriseToEbitda"] = "EV/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "최근 분기"
        result["stockFinancialFundFamily"] = "펀드 패밀리"
        result["stockFinancialShortPercentOfFloat"] = "유통주식 대비 공매도 %"
        result["stockFinancialMorningStarOverallRating"] = "모닝스타 종합 등급"
        result["stockFinancialEnterpriseValue"] = "기업가치"
        // This key shares the text "배당수익률" with stockDividendYield, while the two financial
        // dividend-yield keys above use longer, separately worded texts.
        result["stockFinancialYield"] = "배당수익률"
        result["stockFinancialLastSplitFactor"] = "최근 분할 비율"
        result["stockFinancialLastDividendValue"] = "최근 배당금"
        result["stockFinancialAnnualReportExpenseRatio"] = "연간 보고 총보수 비율"
        result["stockFinancialEarnings"] = "실적"
        result["stockFinancialExDividendDate"] = "배당락일"
        result["stockFinancialDividendDate"] = "배당 지급일"
    }

/**
 * As an actual declaration, this class is the platform side of a matching expect class, so its
 * name and package have to stay the same as that declaration's.
 */
    /**
     * fill4 only writes into the map it is handed and returns nothing; it never clears existing
     * entries. Keys are matched as exact strings, so copy each one character for character,
     * including spellings such as stockMarjorCurrency, stockTransactionCommision and
     * stockFormatEarngingReportEvent.
     */
    private fun fill4(result: MutableMap<String, String>) {
        result["stockFinancialTotalRevenue"] = "매출액"
        result["stockFinancialNumberOfAnalystOpinions"] = "애널리스트 의견 수"
        result["stockFinancialTargetMedianPrice"] = "목표가 중앙값"
        result["stockFinancialReturnOnAssets"] = "총자산이익률(ROA)"
        result["stockFinancialGrossMargins"] = "매출총이익률"
        result["stockFinancialTargetLowPrice"] = "목표가 최저"
        result["stockFinancialCurrentRatio"] = "유동비율"
        result["stockFinancialOperatingCashflow"] = "영업활동 현금흐름"
        result["stockFinancialEbitda"] = "EBITDA"
        result["stockFinancialReturnOnEquity"] = "자기자본이익률(ROE)"
        result["stockFinancialTargetMeanPrice"] = "목표가 평균"
        result["stockFinancialQuickRatio"] = "당좌비율"
        result["stockFinancialRevenuePerShare"] = "주당 매출액"
        result["stockFinancialGrossProfits"] = "매출총이익"
        result["stockFinancialFreeCashflow"] = "레버드 잉여현금흐름"
        result["stockFinancialRevenueGrowth"] = "분기 매출 성장률"
        result["stockFinancialTotalCash"] = "총현금"
        result["stockFinancialTotalDebt"] = "총부채"
        result["stockFinancialCurrentPrice"] = "현재가"
        result["stockFinancialRecommendationKey"] = "투자의견"
        result["stockFinancialTotalCashPerShare"] = "주당 총현금"
        result["stockFinancialTargetHighPrice"] = "목표가 최고"
        result["stockFinancialDebtToEquity"] = "부채비율"
        result["stockFinancialOperatingMargins"] = "영업이익률"
        result["stockFinancialEbitdaMargins"] = "EBITDA 이익률"
        result["stockFinancialRecommendationMean"] = "투자의견 평균"
        result["stockFinancialEarningsGrowth"] = "이익 성장률"
        result["stockFinancialEarningsAverage"] = "이익 평균"
        result["stockFinancialEarningsLow"] = "이익 최저"
        result["stockFinancialEarningsHigh"] = "이익 최고"
        result["stockFinancialRevenueAverage"] = "매출 평균"
        result["stockFinancialRevenueLow"] = "매출 최저"
        result["stockFinancialRevenueHigh"] = "매출 최고"
        result["stockWorldMarket"] = "세계 증시"
        result["stockMarketMap"] = "마켓 맵"
        result["stockMarketValue"] = "평가금액"
        result["stockMarketPrice"] = "시장가"
        result["stockAveragePrice"] = "평균단가"
        result["stockAccountValue"] = "계좌 평가액"
        result["stockPortfolioValue"] = "포트폴리오 평가액"
        result["stockPortfolioName"] = "포트폴리오 이름"
        result["stockPortfolioProfit"] = "포트폴리오 손익"
        result["stockPortfolioPositions"] = "포트폴리오 보유 종목"
        result["stockPortfolioDefaultCommission"] = "기본 수수료"
        result["stockPortfolioIncludeInSummary"] = "요약에 포함"
        result["stockPortfolioAnalysis"] = "포트폴리오 분석"
        result["aiAnalysis"] = "AI 분석"
        result["aiPortfolioAnalysis"] = "AI 포트폴리오 분석"
        result["aiGenerateAnalysis"] = "분석 생성"
        result["aiMarketSummaryTitle"] = "마켓 브리핑"
        // The value continues on the next line only for width; it is still one string literal with
        // no placeholders.
        result["aiMarketSummaryIntro"] =
            "시장 현황, 주요 변동, 다음에 주목할 사항에 대한 AI 생성 브리핑을 확인하세요."
        result["aiWatchlistAnalysisIntro"] =
            "이 관심종목 목록의 종목에 대한 AI 분석을 확인하세요 — 눈에 띄는 종목, 공통점, 주목할 점."
        result["aiWatchlistEmpty"] = "먼저 이 관심종목 목록에 종목을 추가하세요."
        result["aiAskAi"] = "AI에게 묻기"
        // The backslash before each dollar stops Kotlin from reading $s as a string template
        // naming a variable s, so the formatter receives %1$s as written. The pair "은(는)" gives
        // both particle forms because the inserted value may end in a consonant or a vowel.
        result["aiExplainStatisticQuestion"] = "%1\$s = %2\$s은(는) %3\$s에 어떤 의미인가요?"
        result["aiExplainHeadlineQuestion"] = "이 헤드라인은 %1\$s에 어떤 의미인가요: %2\$s?"
        // Positional indexes let the Korean sentence use the arguments in its own order. The
        // caller still passes symbol, move and volume as 1, 2 and 3, but the text puts 3 before 2.
        // With ("ABC", "+3%", "2M") it reads "ABC이(가) 오늘 거래량 2M에서 +3% 움직이는 이유는 무엇인가요?"
        result["aiWhyMovingQuestion"] = "%1\$s이(가) 오늘 거래량 %3\$s에서 %2\$s 움직이는 이유는 무엇인가요?"
        result["aiEarningsPreview"] = "실적 프리뷰"
        // There are four positional arguments here, and the question names all of them in order,
        // so the string and its callers have to agree on count and position.
        result["aiEarningsPreviewQuestion"] =
            "%1\$s의 %2\$s 실적 발표 프리뷰: 예상 EPS %3\$s, 매출 %4\$s. 무엇을 주목해야 하나요?"
        // This keeps the same first two argument positions as the previous key and drops the EPS
        // and revenue slots. A caller switching between the two keys can pass the same leading
        // arguments.
        result["aiEarningsPreviewDateQuestion"] =
            "%1\$s의 %2\$s 실적 발표 프리뷰. 무엇을 주목해야 하나요?"
        // The trailing ellipsis is a single character, not three periods, so it takes one position
        // in the string.
        result["aiScreenerHint"] = "원하는 종목을 설명하세요…"
        result["aiScreenerGo"] = "실행"
        // A single %s receives the part of the description that was not understood.
        result["aiScreenerUnmatched"] = "이해하지 못한 조건: %s"
        result["aiScreenerNoCriteria"] = "해당 설명과 일치하는 스크리너 조건이 없습니다. 다르게 표현해 보세요."
        result["aiAskFollowUp"] = "추가 질문하기"
        result["aiFollowUpHint"] = "이 종목에 대해 질문…"
        result["aiStockAnalysisIntro"] = "이 종목에 대한 AI 분석을 받아보세요."
        result["aiPortfolioAnalysisIntro"] = "이 포트폴리오에 대한 AI 분석을 받아보세요."
        // This message has no placeholders; the one-minute wait is fixed text and does not come
        // from a setting.
        result["aiAnalyzing"] = "분석 중… 최대 1분 정도 걸릴 수 있습니다"
        result["aiAnalysisFailed"] = "분석을 생성하지 못했습니다."
        result["aiSignInRequired"] = "AI 기능을 사용하려면 로그인하세요."
        result["aiDailyLimitReached"] =
            "오늘의 무료 AI 요청을 모두 사용했습니다. 업그레이드하면 더 이용할 수 있습니다."
        // The disclaimer has no placeholders, so it can be shown without passing through a
        // formatter.
        result["aiDisclaimer"] =
            "정보 제공 목적으로 AI가 생성한 내용입니다. 투자 자문이 아니며 부정확한 내용이 포함될 수 있으니, 결정을 내리기 전에 중요한 정보를 확인하세요."
        result["aiNoPricedPositions"] =
            "이 포트폴리오에는 아직 가격이 있는 포지션이 없어 분석할 내용이 없습니다."
        result["portfolioStatisticsTab"] = "통계"
        result["portfolioStatisticsTitle"] = "포트폴리오 통계"
        result["stockDividendYtd"] = "연초 이후 배당금"
        result["tryAgain"] = "다시 시도"
        result["stockPortfolioKeyField"] = "주요 항목"
        result["stockAllPortfolios"] = "모든 포트폴리오"
        result["stockMarketIndices"] = "지수"
        result["stockTradingHours"] = "거래 시간"
        result["stockHolidays"] = "휴장일"
        result["stockFinancials"] = "재무"
        result["stockDowJones"] = "다우존스"
        // Korean nouns do not mark plural, so the singular and plural keys carry the same text.
        // Both keys stay, because each one is looked up separately. The same applies to the index,
        // future, sector, chart, trade and backtest pairs below.
        result["stockStock"] = "주식"
        result["stockStocks"] = "주식"
        result["stockIndex"] = "지수"
        result["stockIndices"] = "지수"
        result["stockFuture"] = "선물"
        result["stockFutures"] = "선물"
        result["stockCurrency"] = "통화"
        result["stockSector"] = "섹터"
        result["stockSectors"] = "섹터"
        result["stockIndexGroup"] = "지수 그룹"
        result["stockMarjorCurrency"] = "주요 외환"
        result["stockOptions"] = "옵션"
        result["stockExtendedTrading"] = "시간외"
        result["stockRSSName"] = "이름"
        result["stockEventFor"] = "대상 기간"
        result["stockEventForecast"] = "예상"
        result["stockEventActual"] = "실제"
        result["stockEventPrevious"] = "이전"
        result["stockRSSUrl"] = "RSS URL"
        result["stockRSSNews"] = "RSS 뉴스"
        result["stockExpireDate"] = "만기일"
        result["stockChartSettings"] = "차트 설정"
        result["stockChartIndicator"] = "지표"
        result["stockChartIndicators"] = "지표"
        result["stockChartOverlay"] = "오버레이"
        result["stockChartOverlays"] = "오버레이"
        result["stockChartCrossover"] = "크로스오버"
        result["stockChartCrossovers"] = "크로스오버"
        result["stockChartCandlestickPattern"] = "캔들 패턴"
        result["stockChartCandlestickPatterns"] = "캔들 패턴"
        result["stockChartCandlestick"] = "캔들"
        result["stockChartCandlesticks"] = "캔들"
        result["stockChartPatterns"] = "패턴"
        result["stockChartPattern"] = "패턴"
        // The dot and dots keys share one pattern, and both take an integer count through %d.
        result["stockFormatDot"] = "%d개 점"
        result["stockFormatDots"] = "%d개 점"
        // Argument 1 is the estimate and argument 2 the reported value, each inserted as a string.
        result["stockFormatEarngingReportEvent"] = "예상: %1\$s 발표: %2\$s"
        // Both arguments are strings, used in order: the symbol first, then the name shown after
        // "에서 생성".
        result["stockFormatChartShareMessage"] = "%1\$s 주식 차트(%2\$s에서 생성)"
        result["stockFormatChartSettings"] = "차트 설정 - %s"
        // Argument 1 is the setting name and argument 2 the range, the same order the English key
        // name suggests.
        result["stockFormatChartConfigRangeTitle"] = "%1\$s 설정 - %2\$s"
        result["stockFormatChartConfigTitle"] = "%s 설정"
        result["stockFormatVolumeValue"] = "거래량: %s"
        // %.2f expects a floating value and always prints two decimals, so 12.3 shows as "시가:
        // 12.30". The close, high, low, PER, target and EPS entries below follow the same rule.
        result["stockFormatOpenValue"] = "시가: %.2f"
        result["stockFormatCloseValue"] = "종가: %.2f"
        result["stockFormatHighValue"] = "고가: %.2f"
        result["stockFormatLowValue"] = "저가: %.2f"
        // This takes two floating arguments, each printed with two decimals. For example, a low of
        // 101.236 and a high of 180.5 show as "52주 범위: 101.24 - 180.50".
        result["stockFormat52wRangeValue"] = "52주 범위: %1\$.2f - %2\$.2f"
        result["stockFormatMktCapValue"] = "시가총액: %s"
        result["stockFormatPEValue"] = "PER: %.2f"
        result["stockFormat1yTargetValue"] = "1년 목표가: %.2f"
        result["stockFormatEPSValue"] = "EPS: %.2f"
        result["stockFormatLastupdate"] = "마지막 업데이트: %s"
        // %d takes the number of stocks, so 12 gives "12개 종목".
        result["stockFormatNumberOfStocks"] = "%d개 종목"
        // The literal "@" sits between the count and the unit and is left as written. %d receives
        // the integer count.
        result["stockFormatNumberOfMonth"] = "%d @ 월"
        result["stockFormatNumberOfYear"] = "%d @ 년"
        result["stockFormatNumberOfFiveYear"] = "%d @ 5 년"
        result["stockFormatNumberOfTenYear"] = "%d @ 10 년"
        result["stockColorSettings"] = "색상 설정"
        result["stockOptionOpenIntVolume"] = "미결제약정 / 거래량"
        result["stockOptionStrikePrice"] = "행사가"
        result["stockOptionPut"] = "풋"
        result["stockOptionCall"] = "콜"
        result["stockManageAccounts"] = "계정 관리"
        result["stockSymbol"] = "종목코드"
        result["stockQuantity"] = "수량"
        result["stockShares"] = "주식 수"
        result["stockPrice"] = "가격"
        result["stockTrade"] = "거래"
        result["stockTrades"] = "거래"
        result["stockBuy"] = "매수"
        result["stockSell"] = "매도"
        result["stockTradingLongOnly"] = "롱 전용"
        result["stockTradingShortOnly"] = "숏 전용"
        result["stockTradingLongShort"] = "롱 & 숏"
        result["stockTradePrice"] = "체결가"
        result["stockTransactionBought"] = "매수함"
        result["stockTransactionSold"] = "매도함"
        result["stockTransactionCommision"] = "수수료"
        // "청산 포지션" is also reused by the sort and toggle actions below. Changing it here alone
        // would make related labels disagree.
        result["stockRealizedPositions"] = "청산 포지션"
        result["stockSortRealizedPositions"] = "청산 포지션 정렬"
        result["stockTransactionType"] = "유형"
        result["stockRealizedCost"] = "실현 매입금액"
        // Like stockAveragePrice, this key shows "평균단가", so the two labels look identical on
        // screen.
        result["stockRealizedAverageCost"] = "평균단가"
        result["stockGain"] = "손익"
        result["stockRealizedGain"] = "실현손익"
        result["stockRealizedReturnRate"] = "수익률"
        result["stockReturnRate"] = "수익률"
        result["stockTransaction"] = "거래"
        result["stockTransactionClosePosition"] = "포지션 청산"
        result["stockTransactionCount"] = "거래 수"
        result["stockUnrealizedGain"] = "평가손익"
        result["stockDayUnrealizedGain"] = "당일 평가손익"
        result["stockCosts"] = "매입금액"
        result["stockCost"] = "매입금액"
        result["stockProfitLoss"] = "손익"
        result["stockProfits"] = "수익"
        result["stockManageWatchlists"] = "관심종목 관리"
        result["selectStockWatchlist"] = "관심종목 선택"
        result["stockNewWatchlistName"] = "새 관심종목 이름"
        result["stockMortgageAmortizationSchedule"] = "상환 일정"
        result["stockMortgageLoanAmount"] = "대출금"
        // Here the percent sign is label text, not a format conversion. If this string is ever
        // passed through a formatter, it must become %% first.
        result["stockMortgageDownPaymentPercentage"] = "초기 납입금(%)"
        result["stockMortgageInterestRate"] = "금리"
        result["stockMortgageMortgageTermMonth"] = "대출 기간(월)"
        result["stockMortgageMortgageTerm"] = "대출 기간"
        result["stockMortgageOneMonth"] = "1개월"
        result["stockMortgageOneYear"] = "1년"
        result["stockMortgageFiveYear"] = "5년"
        result["stockMortgageTenYear"] = "10년"
        result["stockStockNotes"] = "주식 메모"
        result["stockNotes"] = "메모"
        result["stockMarket"] = "주식 시장"
        result["stockEarningsCalendarMarket"] = "실적 캘린더"
        result["stockEarningsCalendarUser"] = "내 종목 실적 캘린더"
        result["stockPerformers"] = "주요 종목"
        result["stockPerformerGainerLoser"] = "상승 & 하락 종목"
        result["stockStockEarnings"] = "종목 실적"
        result["stockRecentStockEarnings"] = "최근 실적"
        result["stockStockScanMarket"] = "시장 종목 스캔"
        result["stockStockScanUser"] = "내 종목 스캔"
        result["stockStockOptions"] = "주식 옵션"
        result["stockManageChartSettings"] = "차트 설정 관리"
        result["stockWatchlist"] = "관심종목"
        result["stockAllWatchlist"] = "전체 관심종목"
        result["stockPortfolio"] = "포트폴리오"
        result["stockSymbolMappings"] = "종목명 매핑"
        result["stockScreen"] = "종목 스크리너"
        result["stockScreener"] = "종목 스크리너"
        result["stockAddStockScreen"] = "스크리너 추가"
        result["stockEditStockScreen"] = "스크리너 편집"
        result["stockNewStockScreen"] = "새 스크리너"
        result["stockAddComparisonGroup"] = "비교 그룹 추가"
        result["stockEditComparisonGroup"] = "비교 그룹 편집"
        result["stockNewComparisonGroup"] = "새 비교 그룹"
        result["stockScan"] = "종목 스캔"
        result["stockMarketStockScan"] = "시장 종목 스캔"
        result["stockWatchlistStocksScan"] = "관심종목 스캔"
        result["stockEditNotes"] = "메모 편집"
        result["stockStockMarketNews"] = "주식 시장 뉴스"
        result["stockUserBacktestings"] = "내 백테스트"
        result["stockIndividualStrategy"] = "개별 전략"
        result["stockNewBacktestingName"] = "새 백테스트 이름"
        result["stockBacktestingName"] = "백테스트 이름"
        result["stockBacktesting"] = "백테스트"
        result["stockBacktestings"] = "백테스트"
        result["stockBacktestingAction"] = "실행"
        result["stockBacktestingStrategy"] = "전략"
        result["stockBacktestingStrategies"] = "전략"
        result["stockBacktestingInstrument"] = "종목"
        result["stockBacktestingInstruments"] = "종목"
        result["stockBacktestingStocks"] = "백테스트 종목"
        result["stockBacktestingOfStrategies"] = "백테스트 전략"
        result["stockBacktestingSaveAsPortfolio"] = "포트폴리오로 저장"
        result["stockBacktestingGainMaxCost"] = "손익 / 최대 매입금액"
        result["stockBacktestingClosePosition"] = "포지션 청산"
        result["stockBacktestingShowTransactionsOnChart"] = "차트에 거래 표시"
        result["stockBacktestingTradeTransactions"] = "매매 거래"
        result["stockBacktestingResultLong"] = "롱"
        result["stockBacktestingResultShort"] = "숏"
        result["stockBacktestingResultTotal"] = "합계"
        result["stockBacktestingResultTrades"] = "거래 수"
        result["stockBacktestingResultWins"] = "수익 거래"
        result["stockBacktestingResultLosses"] = "손실 거래"
        result["stockBacktestingResultPl"] = "손익"
        result["stockBacktestingResultPlAvg"] = "손익 평균"
        result["stockBacktestingResultTotalWins"] = "총 수익"
        result["stockBacktestingResultTotalLosses"] = "총 손실"
        result["stockBacktestingResultAvgWins"] = "평균 수익"
        result["stockBacktestingResultAvgLoss"] = "평균 손실"
        result["stockBacktestingResultMaxWin"] = "최대 수익"
        result["stockBacktestingResultMaxLoss"] = "최대 손실"
        result["compare"] = "비교"
        result["comparisons"] = "비교"
        result["stockComparison"] = "종목 비교"
        result["stockPeer"] = "동종 종목"
        result["cryptoComparison"] = "암호화폐 비교"
        result["stockResearch"] = "종목 리서치"
        result["stockEditStockComparison"] = "종목 비교 편집"
        result["stockEconomicCalendar"] = "경제 캘린더"
        result["stockEconomicEvents"] = "경제 이벤트"
        result["stockStockIPOs"] = "주식 IPO"
        result["stockUsTreasury"] = "미국 국채"
        result["stockUpcomingIPOs"] = "예정된 IPO"
        result["stockCharQuickApplyChartSetting"] = "사전 정의된 차트 설정 빠르게 적용"
        result["stockStockList"] = "종목 목록"
        result["stockSwitchToStock"] = "주식으로 전환"
        result["stockAlert"] = "알림"
        result["stockAlerts"] = "알림"
        result["stockAlertType"] = "알림 유형"
        result["stockAlertNotTriggered"] = "미발생"
        result["stockAlertCreatedAt"] = "생성됨"
        result["stockAlertNotifyMeWhenStock"] = "다음 조건일 때 알림:"
        result["stockAlertRepeatable"] = "반복 가능"
        result["stockAlertExtendedTrading"] = "시간외 거래"
        result["stockAddAlerts"] = "알림 추가"
        result["stockQuickSearch"] = "빠른 검색"
        result["stockStockLookup"] = "종목 검색"
        result["stockMarketTrendingNews"] = "시장 인기 뉴스"
        result["stockTrendingDiscussion"] = "인기 토론"
        result["stockSocialDiscussion"] = "소셜 토론"
        result["stockTrend"] = "추세"
        result["stockTrendBullish"] = "강세"
        result["stockTrendBearish"] = "약세"
        result["stockTransactionPositionAll"] = "모두"
        result["stockTransactionPositionClosed"] = "청산"
        result["stockTransactionPositionOpen"] = "보유"
        result["stockActionToggleGainDayGain"] = "손익 / 당일 손익 표시 / 숨기기"
        result["stockActionToggleCalculatedDividend"] = "계산된 배당금 표시 전환"
        result["stockActionTogglePortfolioSoldStock"] = "청산 포지션 표시 전환"
        result["stockActionShowHideCharts"] = "차트 표시 / 숨기기"
        result["stockActionSortPortfolios"] = "포트폴리오 정렬"
        result["stockActionSortStocks"] = "정렬"
        result["stockActionStockChartTimeFrame"] = "시간 단위"
        result["stockActionStockChartRange"] = "종목 차트 기간"
        result["stockActionPortfolioChartRange"] = "포트폴리오 차트 기간"
        result["stockActionSelectChartRange"] = "차트 기간 선택"
        result["stockActionSelectCurrency"] = "통화 선택"
        result["stockActionAddNewGroup"] = "뉴스 그룹 추가"
        result["stockActionEditRSSList"] = "뉴스 그룹 편집"
        result["stockActionEditPortfolios"] = "포트폴리오 편집"
        result["stockActionEditPortfolio"] = "포트폴리오 편집"
        result["stockActionAddPortfolio"] = "포트폴리오 추가"
        result["stockActionMoveToPortfolio"] = "포트폴리오로 이동"
        result["stockActionCopyToPortfolio"] = "포트폴리오로 복사"
        result["stockActionDuplicatePortfolio"] = "포트폴리오 복제"
        result["stockActionEditStocks"] = "종목 편집"
        result["stockActionRemoveAllStocks"] = "모두 제거"
        result["stockActionCollapseAllSymbols"] = "모든 종목 접기"
        result["stockActionToggleSectionNavBar"] = "섹션 탐색 바 표시 / 숨기기"
        result["stockActionExpandAllSymbols"] = "모두 펼치기"
        result["stockActionChangeListMode"] = "보기 모드 변경"
        result["stockActionCustomizeStockListMode"] = "보기 모드 사용자화"
        result["stockActionRelatedNews"] = "관련 뉴스"
        result["stockActionSaveAsNewWatchlist"] = "새 관심종목으로 저장"
        result["stockActionFloatingView"] = "플로팅 종목 보기"
        result["stockActionEditOptions"] = "옵션 편집"
        result["stockActionRemoveAllOptions"] = "모든 옵션 제거"
        result["stockActionSortSymbols"] = "종목 정렬"
        result["stockActionAddAlert"] = "알림 추가"
        result["stockActionOptionChains"] = "옵션 체인"
        result["stockActionTechnicalCharts"] = "기술적 차트"
        result["stockActionAddToWatchlist"] = "관심종목에 추가"
        result["stockActionStockNews"] = "종목 뉴스"
        result["stockActionKeyStatistics"] = "주요 통계"
        result["stockActionCustomizeSections"] = "섹션 사용자화"
        result["stockActionAddRSSFeed"] = "RSS 피드 추가"
        result["stockActionImportToLocalDevice"] = "로컬 기기로 가져오기"
        result["stockActionCollapseAllPortfolios"] = "모든 포트폴리오 접기"
        result["stockActionExpandAllPortfolios"] = "모든 포트폴리오 펼치기"
        result["stockActionCashTransaction"] = "현금 거래"
        result["stockActionAddCashTransaction"] = "현금 거래 추가"
        result["stockActionEditCashTransaction"] = "현금 거래 수정"
        result["stockActionAddTransaction"] = "거래 추가"
        result["stockActionEditTransaction"] = "거래 수정"
        result["stockActionAllTransaction"] = "전체 거래"
        result["stockActionCashTransactions"] = "현금 거래"
        result["stockActionAutoAddCashTransaction"] = "현금 거래 자동 추가"
        result["stockActionCashTransactionMissed"] = "현금 거래 누락"
        result["stockActionAddWatchlist"] = "관심종목 추가"
        result["stockActionEditWatchlists"] = "관심종목 편집"
        result["stockActionAddBacktesting"] = "백테스트 추가"
        result["stockActionEditBacktestings"] = "백테스트 편집"
        result["stockActionAddStock"] = "종목 추가"
        result["stockActionQuickSearch"] = "빠른 검색"
        result["stockActionAddCurrencyConversion"] = "환전 추가"
        result["stockActionEditCurrencyConversion"] = "환전 편집"
        result["stockActionAddMortgageCalculation"] = "주택담보대출 계산 추가"
        result["stockActionEditMortgageCalculations"] = "주택담보대출 계산 편집"
        result["stockWatchlistName"] = "관심종목 이름"
        result["stockSortBySymbol"] = "종목코드순"
        result["stockSortByName"] = "이름순"
        result["stockSortByPrice"] = "가격순"
        result["stockSortByChange"] = "등락순"
        result["stockSortByRealizedGain"] = "실현손익순"
        result["stockSortByRealizedGainPercentage"] = "실현손익률순"
        result["stockSortByGain"] = "손익순"
        result["stockSortByGainPercentage"] = "수익률순"
        result["stockSortByDayGain"] = "당일 손익순"
        result["stockSortByDayGainPercentage"] = "당일 수익률순"
        result["stockSortByAccountValue"] = "평가액순"
        result["stockSortByChangePercentage"] = "등락률순"
        result["stockSortByVolume"] = "거래량순"
        result["stockSortByMarketCap"] = "시가총액순"
        // As with the down-payment label, the bare percent sign is literal text and would need
        // doubling before any formatting.
        result["stockSortByTargetPercentage"] = "목표가 %순"
        result["stockSortByAfterHourChange"] = "시간외 등락순"
        result["stockSortByAfterHourChangeInPercent"] = "시간외 등락률순"
        result["stockSortNoSort"] = "정렬 안 함"
        result["stockWrongPassword"] = "비밀번호가 올바르지 않습니다"
        result["stockMessageRemoveAllSymbols"] = "모든 종목을 제거하시겠습니까?"
        result["stockMessageDeletePortfolioGroup"] = "모든 종목을 제거하시겠습니까?"
        result["stockMessageDeleteAllAlerts"] = "모든 알림을 제거하시겠습니까?"
        result["stockMessageDeleteAllTriggeredAlerts"] = "발생한 알림을 모두 제거하시겠습니까?"
        result["stockMessageResetAllTriggeredAlerts"] =
            "발생한 알림을 모두 초기화하시겠습니까? 다시 활성화되어 조건을 충족하면 다시 알림이 발생합니다."
        // %d takes the count of alerts that were reset, so 3 gives "알림 3개 초기화됨".
        result["stockMessageTriggeredAlertsReset"] = "알림 %d개 초기화됨"
        // %d here is the count that could not be reset. The sentence asks the user to wait for
        // quotes to load and then retry.
        result["stockMessageTriggeredAlertsResetSkipped"] =
            "알림 %d개를 초기화할 수 없습니다. 시세가 로드될 때까지 기다린 후 다시 시도하세요."
        // %d is the maximum number of home stocks, shown as an integer.
        result["stockMessageHomeStockCountLimit"] = "홈 종목은 최대 %d개까지 가능합니다"
        result["stockImportStocksFrom"] = "종목 가져오기 위치"
        result["stockNavTitleAlerts"] = "알림"
        result["stockNavTitleTransaction"] = "거래"
        result["stockNavTitleTransactions"] = "거래 내역"
        result["stockNavTitleCash"] = "현금"
        result["stockNavTitleSelectPortfolio"] = "포트폴리오 선택"
        result["stockMessageInputEmpty"] = "입력된 텍스트가 없습니다. 올바른 텍스트를 입력하세요"
        result["stockMessageNameEmpty"] = "이름이 비어 있습니다. 올바른 이름을 입력하세요"
        result["stockMessageNameUsed"] = "이미 사용 중인 이름입니다. 새 이름을 입력하세요"
        // The pair "을(를)" covers both endings of the inserted symbol, since the correct particle
        // depends on its final sound. Argument 1 is the item added and argument 2 the list it was
        // added to.
        result["stockMessageWatchlistAdd"] = "%1\$s을(를) 관심종목에 추가했습니다: %2\$s"
        // %2$d takes a whole number of days, so ("ABC", 5) reads "ABC 다음 실적 발표: 5일 후. 캘린더에
        // 추가하시겠습니까?"
        result["stockMessageAddEarningReportToCalendar"] =
            "%1\$s 다음 실적 발표: %2\$d일 후. 캘린더에 추가하시겠습니까?"
        result["stockMessageEarningAnnouncement"] = "%s 실적 발표"
        result["stockMessageEarningAnnouncementAddedToCalendar"] =
            "%s 실적 발표 일정이 캘린더에 추가되었습니다."
        result["stockMessageEarningAnnouncementAddFailed"] =
            "권한이 없어 %s 실적 발표 일정을 캘린더에 추가할 수 없습니다."
        result["stockMessageNeedCalendarAuthorization"] =
            "권한이 없어 %s 실적 발표 일정을 캘린더에 추가할 수 없습니다."
        result["stockMessageShowMoreNews"] = "관련 뉴스 더 보기"
        result["stockMessageAlertTextStock"] =
            "주식 [Symbol] ([Company Name]) 가격이 [Compare] [Target Value]일 때 알림"
        result["stockMessageAlertTextStockOption"] =
            "주식 옵션 [Symbol] ([Option Summary]) 가격이 [Compare] [Target Value]일 때 알림"
        result["stockMessageAlertLimitation"] = "알림 개수 한도에 도달했습니다. 알림 한도를 해제하시겠습니까?"
    }

// Korean stock, portfolio, chart and related UI strings.
    private fun fill5(result: MutableMap<String, String>) {
        result["stockMessageResetSectionSettings"] = "기본 섹션 설정으로 재설정하시겠습니까?"
        result["stockMessageSavedStockNotes"] = "주식 메모에 저장되었습니다"
        result["stockMessageAddedToOptionWatchlist"] = "옵션 관심종목에 추가되었습니다"
        result["stockMessageRemovedFromOptionWatchlist"] = "관심종목에서 옵션을 제거했습니다"
        result["stockMessageRemoveSelectedPortfolio"] = "선택한 포트폴리오와 해당 종목을 삭제하시겠습니까?"
        result["stockMessageRemoveSelectedPortfolioStock"] = "선택한 포트폴리오 종목과 해당 거래를 삭제하시겠습니까?"
        result["stockSettingAutoSyncOnAppStart"] = "앱 시작 시 자동 동기화"
        result["stockSettingNotificationRequired"] = "알림 서비스 필요"
        result["stockSettingResetData"] = "모든 데이터 초기화"
        result["stockSettingResetCache"] = "캐시 초기화"
        result["stockSettingKeepScreenOn"] = "화면 켜짐 유지"
        result["stockSettingIdleTimerDisabled"] = "유휴 타이머 비활성화"
        result["stockSettingAutoLockScreen"] = "화면 자동 잠금"
        result["stockSettingRealtimeChartUpdate"] = "실시간 차트 업데이트"
        result["stockSettingClickToShowLargeChart"] = "탭하여 전체 화면 차트 표시"
        result["stockSettingPortraitFullscreenChart"] = "세로 전체 화면 차트"
        result["stockSettingRotateToShowLargeChart"] = "회전하여 전체 화면 차트 표시"
        result["stockSettingShowEventsOnLargeChart"] = "전체 화면 차트에 이벤트 표시"
        result["stockSettingAutoZoomChartOnLargeChart"] = "전체 화면 차트 자동 확대"
        result["stockSettingChartOverviewLocation"] = "차트 개요 위치"
        result["stockSettingAutoScaleChartInDetailView"] = "상세 화면 차트 자동 스케일"
        result["stockSettingSimplifiedChartInDetailView"] = "상세 화면 간소화 차트"
        result["stockSettingShowAlertsOnLargeChart"] = "전체 화면 차트에 알림 표시"
        result["stockSettingBottomToolbarSize"] = "하단 툴바 크기"
        result["stockSettingDecimalPreference"] = "소수점 설정"
        result["stockSettingHighContrastUpDownColor"] = "고대비 상승 / 하락 색상"
        result["stockSettingStockScreenResult"] = "스크리너 결과"
        result["stockSettingStockScanResult"] = "종목 스캔 결과"
        result["stockSettingCommodityListChart"] = "원자재 목록 차트"
        result["stockSettingCurrencyListChart"] = "통화 목록 차트"
        result["stockSettingMessageResetToDefault"] = "기본값으로 재설정하시겠습니까?"
        result["stockSettingMessageResetCloudAndDeviceData"] = "앱 데이터를 기본값으로 초기화하시겠습니까?"
        result["stockSettingStockSettings"] = "주식 설정"
        result["stockSettingCryptoSettings"] = "암호화폐 설정"
        result["stockSettingWatchlistListChartRange"] = "관심종목 목록 차트 기간"
        result["stockSettingWatchlistDetailChartRange"] = "관심종목 상세 차트 기간"
        result["stockSettingWatchlistChartRangePersistent"] = "관심종목 차트 기간 유지"
        result["stockSettingWatchlistMaxCountInMenu"] = "메뉴의 관심종목 최대 개수"
        result["stockSettingPortfolioMaxCountInMenu"] = "메뉴의 포트폴리오 그룹 최대 개수"
        result["stockSettingStockChartExtraElement"] = "차트 추가 요소"
        result["stockSettingStockQuoteDecimals"] = "주식 시세 소수 자릿수"
        result["stockSettingCurrencyDecimals"] = "통화 소수 자릿수"
        result["stockSettingTransactionPriceDecimal"] = "포트폴리오 소수 자릿수"
        result["stockSettingStockExtendedHourChanges"] = "시간외 등락"
        result["stockSettingStockViewSwipeToSwitch"] = "종목 화면 스와이프로 전환"
        result["stockSettingFloatingViewScroll"] = "플로팅 뷰 스크롤"
        result["stockSettingRangeSpecificChartSettings"] = "기간별 차트 설정"
        result["stockSettingHidePortfolioCharts"] = "포트폴리오 차트 숨기기"
        result["stockSettingChartOutputImageFixedRatio"] = "차트 출력 이미지 고정 비율"
        result["stockSettingShowBottomToolbar"] = "하단 툴바 표시"
        result["stockSettingWatchlistIndexAlwaysOnTop"] = "관심종목 지수 항상 맨 위에 표시"
        result["stockSettingWatchlistSortingPersistent"] = "관심종목 정렬 유지"
        result["stockSettingRevertLandscapeOrientation"] = "가로 방향 되돌리기"
        result["stockSettingRevertStockUpDownColor"] = "상승/하락 색상 반전"
        result["stockSettingDarkModeLightUpDownColor"] = "다크 모드 밝은 상승 / 하락 색상"
        result["stockSettingColorizedPriceChange"] = "가격 변동 색상 표시"
        result["stockSettingChartOutputImage"] = "차트 출력 이미지"
        result["stockSettingWhatIsNew"] = "이 버전의 새로운 기능"
        result["stockSettingChartRangePreference"] = "차트 기간 설정"
        result["stockSettingShowPriceChangePercentageTop"] = "등락률 상단 표시"
        result["stockSettingPortfolioShowPerformace"] = "포트폴리오 성과 표시"
        result["stockSettingPortfolioUpdateWithExtendedTrading"] = "시간외 거래로 포트폴리오 업데이트"
        result["stockSettingPortfolioHideCommissionField"] = "포트폴리오 수수료 항목 숨기기"
        result["stockSettingEnableMarketNewsNotification"] = "시장 뉴스 알림 사용"
        result["stockSettingEnableSponsorNotification"] = "스폰서 알림 사용"
        result["stockSettingShowCrossoversOnPriceChart"] = "가격 차트에 크로스오버 표시"
        result["stockSettingShowTargetLinesOnPriceChart"] = "가격 차트에 애널리스트 목표가 표시"
        result["stockSettingShowCostLineOnPriceChart"] = "가격 차트에 내 평균단가 표시"
        result["stockSettingShowEarningsBadgeOnStockList"] = "종목 목록에 실적 발표·배당락일 표시"
        result["stockSettingShowBidAskOnPriceChart"] = "가격 차트에 매수/매도호가 표시"
        result["stockSettingRealtimeBidAskOnLargeChart"] = "전체 화면 차트에 실시간 매수 / 매도호가"
        result["stockSettingTransactionAlertPercentage"] = "거래 알림 비율"
        result["stockSettingPortfolioChart"] = "포트폴리오 차트"
        result["stockSettingShowPortfolioValue"] = "포트폴리오 평가액 표시"
        result["stockSettingWatchedPortfolio"] = "관심 포트폴리오"
        result["stockSettingShowMarketValue"] = "평가금액 표시"
        result["stockSettingShowCosts"] = "매입금액 표시"
        result["stockSettingShowCash"] = "현금 표시"
        result["stockSettingChineseSymbolName"] = "중국어 종목명"
        result["stockSettingEditTransactionAlertPercentage"] = "거래 알림 비율 수정"
        result["stockSettingResetCacheCompleted"] = "캐시 초기화 완료!"
        result["stockLabelSymbol"] = "종목코드"
        result["stockLabelBelow"] = "미만"
        result["stockLabelAbove"] = "초과"
        result["stockLabelValue"] = "값"
        result["stockLabelPrice"] = "가격"
        result["stockLabelChange"] = "등락"
        result["stockLabelPercentage"] = "백분율"
        result["stockLabelSummary"] = "요약"
        result["stockLabelDrop"] = "하락"
        result["stockLabelRaise"] = "상승"
        result["stockLabelIsBelow"] = "미만"
        result["stockLabelIsAbove"] = "초과"
        result["stockLabelDrops"] = "하락"
        result["stockLabelRaises"] = "상승"
        result["stockLabelAmount"] = "금액"
        result["stockLabelType"] = "유형"
        result["stockLabelName"] = "이름"
        result["stockLabelGain"] = "손익"
        result["stockLabelDayGain"] = "당일 손익"
        result["stockLabelTotalGain"] = "총 손익"
        result["stockLabelMktVal"] = "평가금액"
        result["stockLabelPortfolio"] = "포트폴리오"
        result["stockLabelRealized"] = "실현"
        result["stockPortfolioAllPosition"] = "모든 포지션"
        result["stockPortfolioOpenPosition"] = "보유 포지션만"
        result["stockPortfolioUpdateAllSymbols"] = "모든 종목코드 업데이트"
        result["stockPortfolioOldSymbol"] = "기존 종목코드"
        result["stockPortfolioNewSymbol"] = "새 종목코드"
        result["stockPortfolioConfirmUpdateAllSymbols"] = "모든 포트폴리오의 종목코드를 업데이트하시겠습니까? (%1\$s -> %2\$s)"
        result["stockDividend"] = "배당금"
        result["stockDividends"] = "배당금"
        result["stockCalculationAuto"] = "자동"
        result["stockCalculationManual"] = "수동"
        result["stockManualDividend"] = "수동 배당금"
        result["stockManualDividends"] = "수동 배당금"
        result["stockDividendEditManualOnly"] = "수동 배당금만 편집할 수 있습니다!"
        result["stockSplit"] = "분할"
        result["stockSplits"] = "분할"
        result["stockStockDetails"] = "종목 상세"
        result["stockTrendscore"] = "추세 점수"
        result["stockTrendDiscover"] = "추세 발견 / 분석"
        result["stockTrending"] = "인기"
        result["stockTrendingStocks"] = "인기 종목"
        result["stockEarningsStocks"] = "실적 발표 종목"
        result["stockHomeStocks"] = "홈 종목"
        result["stockHomeCryptos"] = "홈 암호화폐"
        result["stockSectorOverview"] = "섹터 개요"
        result["stockSectorMap"] = "섹터"
        result["stockSymbolCategory"] = "종목 카테고리"
        result["stockSymbolCategories"] = "종목 카테고리"
        result["stockStockCategory"] = "주식 카테고리"
        result["stockStockCategories"] = "주식 카테고리"
        result["stockStockUnCategorized"] = "미분류"
        result["stockCategoryStocks"] = "카테고리 종목"
        result["stockCategoryCryptos"] = "카테고리 암호화폐"
        result["stockStockTags"] = "주식 태그"
        result["stockCryptoTags"] = "암호화폐 태그"
        result["stockUnlistedStocks"] = "목록 외 종목"
        result["stockUnlistedCryptos"] = "목록 외 암호화폐"
        result["stockLow"] = "낮음"
        result["stockMedium"] = "보통"
        result["stockHigh"] = "높음"
        result["stock52WeekRange"] = "52주 범위"
        result["stockUpgrade"] = "상향"
        result["stockDowngrade"] = "하향"
        result["stockInitiated"] = "신규 커버"
        result["stockLabelTransactionType"] = "거래 유형"
        result["stockLabelSellShort"] = "공매도"
        result["stockLabelBuyToCover"] = "환매수"
        result["stockLabelLoanAmount"] = "대출금"
        result["stockLabelDownPayment"] = "초기 납입금"
        result["stockLabelInterestRate"] = "금리"
        result["stockLabelNumberOfPayment"] = "상환 횟수"
        result["stockLabelAmortizedPayment"] = "분할 상환액"
        result["stockLabelInterestAmount"] = "이자 금액"
        result["stockLabelTotalPayment"] = "총 상환액"
        result["stockLabelPrincipalBalance"] = "원금 잔액"
        result["stockLabelDividend"] = "배당금"
        result["stockLabelInterest"] = "이자"
        result["stockLabelPrincipal"] = "원금"
        result["stockLabelInterestPaid"] = "납부 이자"
        result["stockLabelPrincipalPaid"] = "상환 원금"
        result["stockLabelSplit"] = "분할"
        result["stockLabelDate"] = "날짜"
        result["stockLabelPeriod"] = "기간"
        result["stockLabelEstimate"] = "예상"
        result["stockLabelReported"] = "발표"
        result["stockLabelSurprise"] = "서프라이즈"
        result["stockLabelSurprisePercentage"] = "서프라이즈 %"
        result["stockLabelOpen"] = "시가"
        result["stockLabelClose"] = "종가"
        result["stockLabelPrevClose"] = "전일 종가"
        result["stockLabelLastTrade"] = "현재가"
        result["stockLabelHigh"] = "고가"
        result["stockLabelLow"] = "저가"
        result["stockLabelVolume"] = "거래량"
        result["stockLabelVol"] = "거래량"
        result["stockLabelAvgVol"] = "평균 거래량"
        result["stockLabelExtendedHours"] = "시간외 거래"
        result["stockLabelExtendedHoursAbbr"] = "시간외"
        result["stockLabelEPS"] = "EPS"
        result["stockLabelMktCap"] = "시가총액"
        result["stockLabelCap"] = "시총"
        result["stockLabelBeta"] = "베타"
        result["stockLabelShortRate"] = "공매도 비율"
        result["stockLabelShortRatio"] = "공매도 비율(Short Ratio)"
        result["stockLabelInstOwn"] = "기관 보유"
        result["stockLabelDivYield"] = "배당 & 수익률"
        result["stockLabelPE"] = "PER"
        result["stockLabelPeForward"] = "예상 PER"
        result["stockLabelExDividendDate"] = "배당락일"
        result["stockLabelEarningDate"] = "실적 발표일"
        result["stockLabel1yrTarget"] = "1년 목표가"
        result["stockLabelYtdReturn"] = "연초 대비 수익률"
        result["stockLabel1yrReturn"] = "1년 수익률"
        result["stockLabel6MonthReturn"] = "6개월 수익률"
        result["stockLabel3MonthReturn"] = "3개월 수익률"
        result["stockLabelFiftyDayMovingAverage"] = "50일 이동평균"
        result["stockLabelTowHundredDayMovingAverage"] = "200일 이동평균"
        result["stockLabelFiftyDayAverage"] = "50일 평균"
        result["stockLabelTowHundredDayAverage"] = "200일 평균"
        result["stockLabelOpenInt"] = "미결제약정"
        result["stockLabelExpire"] = "만기"
        result["stockLabelStrike"] = "행사가"
        result["stockLabelLoadingCharts"] = "차트 로드 중.."
        result["stockLabelSourceCurrency"] = "원본 통화"
        result["stockLabelTargetCurrency"] = "대상 통화"
        result["stockPriceDayRange"] = "당일 범위"
        result["stockPrice52WeekRange"] = "52주 범위"
        result["chartTechnicalAnalysis"] = "기술적 분석"
        result["chartSystemChartSettings"] = "시스템 차트 설정"
        result["chartUserChartSettings"] = "사용자 차트 설정"
        result["stockAnalysis"] = "분석"
        result["stockAnalysisStrongSell"] = "적극 매도"
        result["stockAnalysisSell"] = "매도"
        result["stockAnalysisNeutral"] = "중립"
        result["stockAnalysisHold"] = "보유"
        result["stockAnalysisBuy"] = "매수"
        result["stockAnalysisStrongBuy"] = "적극 매수"
        result["stockAnalysisMeanRecommendation"] = "평균 투자의견"
        result["stockAnalysisShowHideNeutral"] = "중립 표시 / 숨기기"
        result["stockRecommendationMonthAgo"] = "개월 전"
        result["stockRecommendationThisMonth"] = "이번 달"
        result["stockVirtualTradingFund"] = "모의 투자 자금"
        result["stockAddPortfolioPosition"] = "포트폴리오 포지션 추가"
        result["stockAddVirtualTradingPosition"] = "모의 투자 포지션 추가"
        result["stockVirtualTradingPosition"] = "모의 투자 포지션"
        result["stockVirtualTradingUnfilledOrders"] = "미체결 주문"
        result["stockEditExchangeCommissionRates"] = "거래소 수수료율 편집"
        result["stockAddToVirtualTradingPosition"] = "모의 투자에 포지션 추가"
        result["stockAddToCalendar"] = "캘린더에 추가"
        result["stockShowAllCrossoversCandlestick"] = "모든 크로스오버 / 캔들 패턴 표시"
        result["stockShowLessCrossoversCandlestick"] = "크로스오버 / 캔들 패턴 간략히 표시"
        result["stockNoAlerts"] = "알림이 없습니다. 탭하여 추가하세요."
        result["stockEditAlerts"] = "알림 편집"
        result["stockEditAlert"] = "알림 편집"
        result["stockAddAlert"] = "알림 추가"
        result["stockRemoveAllAlerts"] = "모든 알림 제거"
        result["stockRemoveTriggeredAlerts"] = "발생한 알림 제거"
        result["stockResetTriggeredAlerts"] = "발생한 알림 초기화"
        result["stockNoStockOptions"] = "관심 주식 옵션이 없습니다. 탭하여 추가하세요."
        result["stockEditStockOptions"] = "주식 옵션 편집"
        result["stockAddStockOption"] = "주식 옵션 추가"
        result["stockClickToEdit"] = "탭하여 편집"
        result["stockClickToAssign"] = "탭하여 지정"
        result["stockNoNotes"] = "메모가 없습니다. 탭하여 추가하세요."
        result["stockDataNotAvailable"] = "데이터 없음"
        result["stockChartDataNotAvailable"] = "차트 데이터를 사용할 수 없습니다"
        result["stockSectionCategoryOverview"] = "개요"
        result["stockSectionCategoryMain"] = "메인"
        result["stockSectionCategorySummary"] = "요약"
        result["stockSectionCategoryNews"] = "뉴스"
        result["stockSectionCategoryDiscussion"] = "토론"
        result["stockSectionCategoryAlert"] = "알림"
        result["stockSectionCategoryFinancials"] = "재무"
        result["stockSectionCategoryInsider"] = "내부자"
        result["stockSectionCategoryOption"] = "옵션"
        result["stockSectionCategoryNote"] = "메모"
        result["stockSectionCategoryAnalysts"] = "애널리스트"
        result["stockSectionCategoryEarnings"] = "실적"
        result["stockSectionCategoryOwnership"] = "보유 현황"
        result["stockSectionConfig"] = "섹션 설정"
        result["stockSectionStockSummary"] = "요약"
        result["stockSectionStockStatistics"] = "통계"
        result["stockSectionStockSentiment"] = "투자 심리"
        result["stockSectionStockTrade"] = "거래"
        result["stockSectionStockVirtualTrade"] = "모의 투자"
        result["stockSectionStockBrokerTrade"] = "증권사 거래"
        result["stockSectionStockCharts"] = "차트"
        result["stockSectionStockChartPatternsTitle"] = "크로스오버 / 캔들 패턴"
        result["stockSectionStockChartPatterns"] = "차트 패턴"
        result["stockSectionTechnicalAnalysisTitle"] = "기술적 분석"
        result["stockSectionTechnicalAnalysis"] = "기술적 분석"
        result["stockSectionRelatedNews"] = "관련 뉴스"
        result["stockSectionDiscussion"] = "토론"
        result["stockSectionEarningsAnnouncements"] = "실적 발표"
        result["stockSectionCompanyProfile"] = "기업 개요"
        result["stockSectionStockDividend"] = "배당"
        result["stockSectionStockSplit"] = "주식 분할"
        result["stockSectionLinks"] = "링크"
        result["stockSectionBusinessSummary"] = "사업 개요"
        result["stockSectionAnalystRecommendation"] = "애널리스트 투자의견"
        result["stockSectionUpgradeDowngradeHistory"] = "투자의견 상향 및 하향"
        result["stockForecastTitle"] = "애널리스트 전망"
        result["stockForecastPriceTarget"] = "목표 주가"
        result["stockForecastMedian"] = "중앙값"
        result["stockForecastFormatUpside"] = "%s 상승 여력"
        result["stockForecastFormatDownside"] = "%s 하락 여력"
        result["stockForecastConsensus"] = "애널리스트 컨센서스"
        result["stockForecastFormatAnalysts"] = "애널리스트 %s명"
        result["stockForecastRecommendationTrend"] = "투자의견 추이"
        result["stockForecastLatestActions"] = "최신 애널리스트 의견"
        result["stockForecastEstimates"] = "매출 및 EPS 추정치"
        result["stockForecastRevenue"] = "매출"
        result["stockForecastEps"] = "EPS"
        result["stockForecastGrowth"] = "성장률"
        result["stockForecastNextEarnings"] = "다음 실적 발표"
        result["stockForecastMaintains"] = "유지"
        result["stockForecastReiterates"] = "재확인"
        result["stockForecastNoCoverage"] = "이 종목에 대한 애널리스트 커버리지가 없습니다."
        result["stockForecastFormatSource"] = "출처: %1\$s · 업데이트 %2\$s"
        result["stockSectionSecFilings"] = "SEC 공시"
        result["stockSectionFundOwnership"] = "펀드 보유 현황"
        result["stockSectionInstitutionOwnership"] = "기관 보유 현황"
        result["stockSectionInsiderHolders"] = "내부자 보유 현황"
        result["stockSectionInsiderTransactions"] = "내부자 거래"
        result["stockSectionInsiderTradings"] = "내부자 거래"
        result["stockSectionStockAlerts"] = "알림"
        result["stockSectionWatchedStockOptions"] = "관심 주식 옵션"
        result["stockSectionMyNotes"] = "메모"
        result["stockPortfolioPassword"] = "포트폴리오 비밀번호"
        result["stockPortfolioPasswordConfirm"] = "비밀번호 확인"
        result["stockPortfolioOverwriteImport"] = "가져올 때 포트폴리오 덮어쓰기"
        result["portfolioReports"] = "포트폴리오 보고서"
        result["portfolioComparison"] = "포트폴리오 비교"
        result["portfolioComparisonIncludeCash"] = "포트폴리오 비교에 현금 포함"
        result["portfolioStocks"] = "포트폴리오 종목"
        result["portfolioMap"] = "포트폴리오 맵"
        result["portfolioPerformance"] = "포트폴리오 성과"
        result["portfolioUpdateAllSymbols"] = "모든 종목코드 업데이트"
        result["portfolioExport"] = "포트폴리오 내보내기"
        result["portfolioExportTo"] = "내보내기 형식"
        result["portfolioExportCSVFile"] = "CSV 파일"
        result["portfolioExportPDFFile"] = "PDF 파일"
        result["portfolioExportExcelFile"] = "Excel 파일"
        result["portfolioExportPositionsTransactions"] = "포트폴리오 차트, 포지션, 거래"
        result["portfolioExportPositionsDividendTransactions"] = "포트폴리오 포지션, 현금, 배당금, 거래"
        result["portfolioSaveToMainWatchlist"] = "기본 관심종목에 저장"
        result["portfolioStocksOverwriteMainWatchlist"] = "포트폴리오 종목 - 기본 관심종목 덮어쓰기"
        result["portfolioStocksAppendMainWatchlist"] = "기본 관심종목에 추가"
        result["portfolioStocksCopiedToClipboard"] = "데이터를 클립보드에 복사했습니다."
        result["portfolioStocksUpdatedMainWatchlist"] = "기본 관심종목을 업데이트했습니다."
        result["portfolioInputCurrentPortfolioValue"] = "현재 포트폴리오 평가액을 입력하세요"
        result["portfolioAutoCalculatedCash"] = "자동 계산 현금"
        result["stockTradingNewVirtualTrade"] = "새 모의 투자"
        result["stockTradingVirtualFunds"] = "모의 투자 자금"
        result["stockTradingMoreVirtualFunds"] = "모의 투자 자금 추가 구매"
        result["stockTradingLeaderboard"] = "리더보드"
        result["stockPosition"] = "포지션"
        result["stockPositions"] = "포지션"
        result["stockSentimentTrendingStocks"] = "인기 종목"
        result["stockSentimentTrendingCryptos"] = "인기 암호화폐"
        result["stockStockDetail"] = "종목 상세"
        result["stockInputSymbol"] = "종목코드를 입력하세요"
        result["cryptoCap"] = "암호화폐 시가총액"
        result["cryptoCapTotal"] = "암호화폐 총 시가총액"
        result["cryptocurrency"] = "암호화폐"
        result["cryptocurrencies"] = "암호화폐"
        result["cryptoCryptos"] = "암호화폐"
        result["cryptoStatsCap"] = "암호화폐 시가총액 통계"
        result["cryptoStatsVolume"] = "암호화폐 거래량 통계"
        result["cryptoStatsExchange"] = "암호화폐 거래소 통계"
        result["coinStatsCap"] = "코인 시가총액 통계"
        result["addPositionToPortfolio"] = "포트폴리오에 포지션 추가"
        result["stockAsk"] = "매도호가"
        result["stockBid"] = "매수호가"
        result["stockViewPdfReport"] = "PDF 차트 보기"
        result["stockPdfReport"] = "PDF 보고서"
        result["stockCustomizeChart"] = "차트 사용자화"
        result["optionSymbolCopy"] = "옵션 종목코드 복사"
        result["portfolioReport"] = "포트폴리오 보고서"
        result["autoGBXtoGBP"] = "GBX를 GBP로 자동 변환"
        result["createdBy"] = "작성자"
        result["createOfStocks"] = "종목 수"
        result["createOfCashTransactions"] = "현금 거래 수"
        result["createOfTransactions"] = "거래 수"
        result["stockCharts"] = "주식 차트"
        result["stockPerformance"] = "종목 성과"
        result["portfolioPositions"] = "포지션"
        result["portfolioPosition"] = "포트폴리오 포지션"
        result["portfolioStockTransactions"] = "주식 거래"
        result["portfolioCashTransactions"] = "현금 거래"
        result["portfolioAssetAllocation"] = "자산 배분"
        result["stockMainWatchlist"] = "기본 관심종목"
        result["stockDiscussion"] = "토론"
        result["stockFinancialIncomeStatement"] = "손익계산서"
        result["stockFinancialBalanceSheet"] = "재무상태표"
        result["stockFinancialCashFlow"] = "현금흐름표"
        result["stockFinancialMetrics"] = "지표"
        result["viewStockNote"] = "주식 메모"
        result["portfolioSummaryEnabled"] = "요약 포트폴리오 표시"
        result["portfolioPieChartShowCash"] = "포트폴리오 파이 차트에 현금 표시"
        result["portfolioShowCashMissing"] = "포트폴리오 누락 현금 표시"
        result["portfolioDividendEnabled"] = "포트폴리오 계산 배당금 표시"
        result["portfolioCalculateProfit"] = "포트폴리오 손익 계산"
        result["portfolioCalculateSplit"] = "포트폴리오 주식 분할 반영"
        result["portfolioStockTransactionAscending"] = "포트폴리오 거래 오름차순"
        result["symbolLookup"] = "종목 검색"
        result["sentiment"] = "투자 심리"
        result["stockWatched"] = "관심 종목"
        result["stockImportFrom"] = "가져오기 위치"
        result["stockMenuImportFrom"] = "가져오기 위치"
        result["homeWidgetIndexFuture"] = "주가 지수 / 선물"
        result["homeWidgetMajorCryptos"] = "주요 암호화폐"
        result["interestEarned"] = "이자 수입"
        result["interestPaid"] = "이자 지출"
        result["otherEarned"] = "기타 수입"
        result["otherPaid"] = "기타 지출"
        result["profit"] = "손익"
    }

/**
 * Lookups go by exact key, so a translation is only found if its key matches the one used
 * elsewhere character for character. fill6 writes into the map it is given rather than building
 * its own. MutableMap.put replaces an existing value, so if a key is put twice, the later put
 * wins.
 */
    // Adds the Korean dictionary entries for profit, dividends, statistics, calculators,
    // alerts, charts, portfolios, in-app purchases, funds, and income flows to the given map.
    private fun fill6(result: MutableMap<String, String>): Unit = with(result) {
        // --- profit ---
        put("profitCost", "\uc190\uc775 \uc6d0\uac00")
        // This value ends in a bare percent sign, so it has to be shown as plain text. Passed as a
        // pattern to String.format, a lone trailing % has no conversion character and throws
        // UnknownFormatConversionException.
        put("profitPercent", "\uc218\uc775\ub960 %")
        put("profitYtd", "\uc190\uc775(\uc5f0\ucd08 \ub300\ube44)")
        // This key begins with an upper-case letter, unlike its neighbours. Keys are
        // case-sensitive, so a lookup has to use exactly this spelling.
        put("ProfitCostYearToDate", "\uc190\uc775 \uc6d0\uac00(\uc5f0\ucd08 \ub300\ube44)")
        // Here % is followed by "(" and then a non-conversion character. This label is plain text
        // and would throw if run through String.format.
        put("profitPercentYearToDate", "\uc218\uc775\ub960 %(\uc5f0\ucd08 \ub300\ube44)")
        put("profit1yr", "\uc190\uc775(1\ub144)")
        put("profitCostYearOne", "\uc190\uc775 \uc6d0\uac00(1\ub144)")
        put("profitPercentYearOne", "\uc218\uc775\ub960 %(1\ub144)")
        put("storeStockAppDescription1", "\uc2dc\uc7a5 \uac1c\uc694")
        put("storeStockAppDescription2", "\uc8fc\uc2dd \uc2dc\uc7a5, \uad00\uc2ec\uc885\ubaa9, \ud3ec\ud2b8\ud3f4\ub9ac\uc624\ub97c \ube60\ub974\uac8c \ud655\uc778")
        put("storeStockAppDescription3", "\uc885\ubaa9 \uc0c1\uc138")
        put("storeStockAppDescription4", "\uc2e4\uc2dc\uac04 \uc8fc\uc2dd \uc2dc\uc138, \uc8fc\uc694 \ud1b5\uacc4, \uc8fc\uac00 \ubcc0\ub3d9 \uc54c\ub9bc")

        // --- dividend ---
        put("stockDividendOverview", "\ubc30\ub2f9 \uac1c\uc694")
        put("stockDividendAnnual", "\uc5f0\uac04 \ubc30\ub2f9\uae08")
        put("stockDividendPayDate", "\uc9c0\uae09\uc77c")
        put("stockDividendExDate", "\ubc30\ub2f9\ub77d\uc77c")
        put("stockDividendFrequency", "\uc9c0\uae09 \ube48\ub3c4")
        put("stockDividendFrequencyMonthly", "\ub9e4\uc6d4")
        put("stockDividendFrequencyQuarterly", "\ubd84\uae30\ubcc4")
        put("stockDividendFrequencySemiAnnual", "\ubc18\uae30\ubcc4")
        put("stockDividendFrequencyAnnual", "\uc5f0\uac04")
        put("stockDividendFrequencyIrregular", "\ube44\uc815\uae30")
        put("stockDividendGrowthOneYear", "\ubc30\ub2f9 \uc131\uc7a5\ub960(1\ub144)")
        put("stockDividendGrowthYears", "\ubc30\ub2f9 \uc131\uc7a5 \uc5f0\uc218")
        // %d needs an integral argument such as Int or Long. For example, 5 is inserted as "5"
        // ahead of the fixed suffix. Passing a Double makes String.format throw
        // IllegalFormatConversionException.
        put("stockDividendGrowthYearsValue", "%d\ub144")
        put("stockDividendHistory", "\ubc30\ub2f9 \ub0b4\uc5ed")
        // This takes one %s argument, inserted at the very start of the sentence. %s accepts any
        // value and prints it with its string form.
        put("stockDividendNotPaying", "%s\uc740(\ub294) \ubc30\ub2f9\uae08\uc744 \uc9c0\uae09\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.")

        // --- statistics ---
        put("stockDataProvenance", "\ucd9c\ucc98: %1\$s \u00b7 \uc5c5\ub370\uc774\ud2b8 %2\$s")
        put("stockStatisticsGroupTotalValuation", "\ucd1d \ubc38\ub958\uc5d0\uc774\uc158")
        put("stockStatisticsGroupValuationRatios", "\ubc38\ub958\uc5d0\uc774\uc158 \ube44\uc728")
        put("stockStatisticsGroupEnterpriseValuation", "\uae30\uc5c5 \ubc38\ub958\uc5d0\uc774\uc158")
        put("stockStatisticsGroupFinancialPosition", "\uc7ac\ubb34 \uc0c1\ud0dc")
        put("stockStatisticsGroupFinancialEfficiency", "\uc7ac\ubb34 \ud6a8\uc728\uc131")
        put("stockStatisticsGroupStockPriceStatistics", "\uc8fc\uac00 \ud1b5\uacc4")
        put("stockStatisticsGroupShortSelling", "\uacf5\ub9e4\ub3c4")
        put("stockStatisticsGroupMargins", "\ub9c8\uc9c4")
        put("stockStatisticsGroupDividendsYields", "\ubc30\ub2f9 \ubc0f \uc218\uc775\ub960")
        put("stockStatisticsGroupAnalystForecast", "\uc560\ub110\ub9ac\uc2a4\ud2b8 \uc804\ub9dd")
        put("stockStatisticsEarningsYield", "\uc774\uc775\uc218\uc775\ub960")
        put("stockStatisticsFcfYield", "FCF \uc218\uc775\ub960")
        put("stockStatisticsNetCash", "\uc21c\ud604\uae08")
        put("stockStatisticsNetCashPerShare", "\uc8fc\ub2f9 \uc21c\ud604\uae08")
        put("stockStatisticsEvToFcf", "EV / FCF")
        put("stockStatisticsPriceToFcf", "P / FCF")
        put("stockStatisticsBuybackYield", "\uc790\uc0ac\uc8fc \ub9e4\uc785 \uc218\uc775\ub960")
        put("stockStatisticsShareholderYield", "\uc8fc\uc8fc \uc218\uc775\ub960")

        // --- calculator ---
        put("calculatorCagrTitle", "CAGR \uacc4\uc0b0\uae30")
        put("calculatorDividendTitle", "\ubc30\ub2f9 \uacc4\uc0b0\uae30")
        put("calculatorFairValueTitle", "\uc801\uc815\uac00\uce58 \uacc4\uc0b0\uae30")
        put("calculatorDcfTitle", "DCF \uacc4\uc0b0\uae30")
        put("calculatorCalculate", "\uacc4\uc0b0")
        put("calculatorInputs", "\uc785\ub825")
        put("calculatorResults", "\uacb0\uacfc")
        put("calculatorDisclaimer", "\uad50\uc721 \ubaa9\uc801\uc758 \ucd94\uc815\uce58\uc774\uba70 \ud22c\uc790 \uc870\uc5b8\uc774 \uc544\ub2d9\ub2c8\ub2e4.")
        put("calculatorNotApplicable", "\ud574\ub2f9 \uc5c6\uc74c")
        put("calculatorStartValue", "\uc2dc\uc791 \uac12")
        put("calculatorEndValue", "\uc885\ub8cc \uac12")
        put("calculatorYears", "\uc5f0\uc218")
        // "(%)" is a literal percent in a label. It must not go through String.format, where "%)"
        // is an unknown conversion and throws.
        put("calculatorExpectedCagr", "\uc608\uc0c1 CAGR (%)")
        put("calculatorCagr", "CAGR")
        put("calculatorTotalReturn", "\ucd1d \uc218\uc775\ub960")
        put("calculatorTotalGain", "\ucd1d \uc190\uc775")
        put("calculatorProjectedValue", "\uc608\uc0c1 CAGR \uae30\uc900 \uac00\uce58")
        put("calculatorInitialInvestment", "\ucd08\uae30 \ud22c\uc790\uae08")
        put("calculatorSharePrice", "\uc8fc\uac00")
        put("calculatorDividendPerShare", "\uc8fc\ub2f9 \uc5f0\uac04 \ubc30\ub2f9\uae08")
        // The "%/" inside the parentheses is literal text, like the other percent labels in this
        // group. It would throw if used as a format pattern.
        put("calculatorDividendGrowth", "\ubc30\ub2f9 \uc131\uc7a5\ub960 (%/\ub144)")
        put("calculatorSharePriceGrowth", "\uc8fc\uac00 \uc0c1\uc2b9\ub960 (%/\ub144)")
        put("calculatorAnnualContribution", "\uc5f0\uac04 \ucd94\uac00 \ud22c\uc790\uae08")
        put("calculatorReinvestDividend", "\ubc30\ub2f9 \uc7ac\ud22c\uc790 (DRIP)")
        put("calculatorFinalValue", "\ucd5c\uc885 \ud3ec\ud2b8\ud3f4\ub9ac\uc624 \uac00\uce58")
        put("calculatorTotalInvested", "\ucd1d \ud22c\uc790\uae08")
        put("calculatorTotalDividend", "\ucd1d \ubc30\ub2f9\uae08")
        put("calculatorFinalAnnualIncome", "\ucd5c\uc885 \uc5f0\uac04 \ubc30\ub2f9 \uc218\uc785")
        put("calculatorYieldOnCost", "\ucde8\ub4dd\uc6d0\uac00 \ub300\ube44 \ubc30\ub2f9\uc218\uc775\ub960")
        put("calculatorShares", "\uc8fc\uc2dd \uc218")
        put("calculatorYearByYear", "\uc5f0\ub3c4\ubcc4")
        // This takes one integer, the year index, placed before the fixed suffix. For example, 3
        // gives "3" followed by that suffix.
        put("calculatorFormatYear", "%d\ub144\ucc28")
        put("calculatorDividend", "\ubc30\ub2f9")
        put("calculatorPrice", "\uc8fc\uac00")
        put("calculatorEps", "EPS (TTM)")
        put("calculatorExpectedGrowth", "\uc608\uc0c1 \uc131\uc7a5\ub960 (%)")
        put("calculatorTargetPe", "\ubaa9\ud45c PER")
        put("calculatorTargetPeHint", "= \uc131\uc7a5\ub960")
        put("calculatorBookValuePerShare", "\uc8fc\ub2f9 \uc21c\uc790\uc0b0")
        put("calculatorLynchFairValue", "\ud53c\ud130 \ub9b0\uce58 \uc801\uc815\uac00\uce58")
        put("calculatorGrahamNumber", "\uadf8\ub808\uc774\uc5c4 \ub118\ubc84")
        put("calculatorFairValue", "\uc801\uc815\uac00\uce58")
        put("calculatorUpside", "\uc0c1\uc2b9 \uc5ec\ub825")
        put("calculatorFreeCashFlow", "\uc789\uc5ec\ud604\uae08\ud750\ub984(\ubc31\ub9cc)")
        // The percent signs in this label and the next three are literal, so these strings are
        // shown as-is rather than formatted.
        put("calculatorGrowthYears1To5", "\uc131\uc7a5\ub960 1-5\ub144\ucc28 (%)")
        put("calculatorGrowthYears6To10", "\uc131\uc7a5\ub960 6-10\ub144\ucc28 (%)")
        put("calculatorTerminalGrowth", "\uc601\uad6c \uc131\uc7a5\ub960 (%)")
        put("calculatorDiscountRate", "\ud560\uc778\uc728 (%)")
        put("calculatorNetCash", "\uc21c\ud604\uae08(\ubc31\ub9cc)")
        put("calculatorSharesOutstanding", "\ubc1c\ud589\uc8fc\uc2dd\uc218(\ubc31\ub9cc)")
        put("calculatorDiscountRateTooLow", "\ud560\uc778\uc728\uc740 \uc601\uad6c \uc131\uc7a5\ub960\ubcf4\ub2e4 \ub192\uc544\uc57c \ud569\ub2c8\ub2e4.")
        put("calculatorIntrinsicValue", "\uc8fc\ub2f9 \ub0b4\uc7ac\uac00\uce58")
        put("calculatorMarginOfSafety", "\uc548\uc804\ub9c8\uc9c4")
        put("calculatorPresentValueOfCashFlow", "10\ub144 \ud604\uae08\ud750\ub984 \ud604\uc7ac\uac00\uce58(\ubc31\ub9cc)")
        put("calculatorPresentTerminalValue", "\uc794\uc874\uac00\uce58 \ud604\uc7ac\uac00\uce58(\ubc31\ub9cc)")
        put("calculatorEnterpriseValue", "\uae30\uc5c5\uac00\uce58(\ubc31\ub9cc)")
        put("calculatorEquityValue", "\uc8fc\uc8fc\uac00\uce58(\ubc31\ub9cc)")
        put("calculatorProjectedCashFlow", "\uc608\uc0c1 \uc789\uc5ec\ud604\uae08\ud750\ub984(\ubc31\ub9cc)")
        put("calculatorGrowth", "\uc131\uc7a5\ub960")
        put("calculatorPresentValue", "\ud604\uc7ac\uac00\uce58")

        // --- alert ---
        put("alertCommonConditions", "\uc790\uc8fc \uc4f0\ub294 \uc54c\ub9bc")
        put("alertEnableNotifications", "\uc54c\ub9bc \ucf1c\uae30")
        put("alertOpenSettings", "\uc124\uc815 \uc5f4\uae30")
        put("alertPermissionNotRequested", "\uc54c\ub9bc\uc744 \ucf1c\uba74 \uc54c\ub9bc \uc870\uac74\uc774 \ucda9\uc871\ub420 \ub54c \ubc14\ub85c \uc54c\ub824 \ub4dc\ub9bd\ub2c8\ub2e4.")
        put("alertPermissionDenied", "\uc54c\ub9bc\uc774 \uaebc\uc838 \uc788\uc5b4 \ubc1c\uc0dd\ud55c \uc54c\ub9bc\uc774 \uc774 \uae30\uae30\ub85c \uc804\ub2ec\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.")
        put("alertPermissionQuiet", "\uc54c\ub9bc\uc774 \ubc30\ub108\ub098 \uc18c\ub9ac \uc5c6\uc774 \uc804\ub2ec\ub429\ub2c8\ub2e4.")
        put("alertDistanceToTarget", "\ubaa9\ud45c\uae4c\uc9c0 %s")

        // --- pdf ---
        put("pdfPageOfTotal", "%1\$s %2\$d / %3\$d")

        // --- stockTradeOrder ---
        put("stockTradeOrderMarket", "\uc2dc\uc7a5\uac00")
        put("stockTradeOrderStopLimit", "\uc2a4\ud0d1 \uc9c0\uc815\uac00")
        put("stockTradeOrderStopMarket", "\uc2a4\ud0d1 \uc2dc\uc7a5\uac00")
        put("stockTradeOrderGoodForTheDay", "\ub2f9\uc77c \uc720\ud6a8")
        put("stockTradeOrderGoodTillCanceled", "\ucde8\uc18c \uc2dc\uae4c\uc9c0 \uc720\ud6a8")
        put("stockTradeOrderStatusCancelled", "\ucde8\uc18c\ub428")
        put("stockTradeOrderStatusSubmitted", "\uc81c\ucd9c\ub428")
        put("stockTradeOrderStatusTriggered", "\ubc1c\ub3d9\ub428")
        put("stockTradeOrderStatusFilled", "\uccb4\uacb0\ub428")
        put("stockTradeOrderStatusExpired", "\ub9cc\ub8cc\ub428")
        // One %s comes first, followed by a fixed " @ " and text. The argument can be any value.
        put("stockTradeOrderAtMarketFormat", "%s @ \uc2dc\uc7a5\uac00")

        // --- chart ---
        put("chartComparisonVs", "vs")
        put("chartLineTypeLine", "\ub77c\uc778")
        put("chartLineTypeCandles", "\uce94\ub4e4")
        put("chartLineTypeHeikinAshi", "\ud558\uc774\ud0a8 \uc544\uc2dc")
        // The singular and plural keys hold the same text here, and each takes one integer through
        // %d.
        put("chartFormatPeriod", "%d \uae30\uac04")
        put("chartFormatPeriods", "%d \uae30\uac04")
        // "%K" and "%D" on the next line are literal labels, not placeholders. K and D are not
        // Formatter conversions, so passing these through String.format would throw.
        put("chartParamKPeriod", "%K \uae30\uac04")
        put("chartParamDPeriod", "%D \uae30\uac04")
        put("chartParamAcceleration", "\uac00\uc18d\ub3c4")
        put("chartParamMaxAcceleration", "\ucd5c\ub300 \uac00\uc18d\ub3c4")
        put("chartParamDeviation", "\ud3b8\ucc28")
        put("chartParamFastPeriod", "\ub2e8\uae30 \uae30\uac04")
        put("chartParamSlowPeriod", "\uc7a5\uae30 \uae30\uac04")
        put("chartParamSignalPeriod", "\uc2dc\uadf8\ub110 \uae30\uac04")
        put("chartParamFastLimit", "\ube60\ub978 \ud55c\uacc4")
        put("chartParamSlowLimit", "\ub290\ub9b0 \ud55c\uacc4")
        put("chartParamVolumeFactor", "\ubcfc\ub968 \uacc4\uc218")
        // This takes one integer length through %d.
        put("chartParamLengthFormat", "\uae38\uc774 %d")
        put("chartSignalBuy", "\ub9e4\uc218 \uc2e0\ud638")
        put("chartSignalSell", "\ub9e4\ub3c4 \uc2e0\ud638")
        put("chartSignalOverbought", "\uacfc\ub9e4\uc218")
        put("chartSignalOversold", "\uacfc\ub9e4\ub3c4")
        put("chartCrossUp", "\uc0c1\ud5a5 \ub3cc\ud30c")
        put("chartCrossDown", "\ud558\ud5a5 \ub3cc\ud30c")

        // --- dateType ---
        put("dateTypeTwoHour", "2\uc2dc\uac04")
        put("dateTypeFourHour", "4\uc2dc\uac04")
        put("dateTypeFiveYear", "5\ub144")
        put("dateTypeTenYear", "10\ub144")

        // --- exchange ---
        put("exchangeShanghai", "\uc0c1\ud558\uc774")
        put("exchangeShenzhen", "\uc120\uc804")
        put("exchangeShanghaiShenzhen", "\uc0c1\ud558\uc774, \uc120\uc804")
        put("exchangeHongKong", "\ud64d\ucf69")

        // --- portfolioDuration ---
        put("portfolioDurationOneDay", "1\uc77c")
        put("portfolioDurationOneMonth", "1\uac1c\uc6d4")
        put("portfolioDurationThreeMonths", "3\uac1c\uc6d4")
        put("portfolioDurationSixMonths", "6\uac1c\uc6d4")
        put("portfolioDurationOneYear", "1\ub144")
        put("portfolioDurationTwoYears", "2\ub144")
        put("portfolioDurationAllTime", "\uc804\uccb4 \uae30\uac04")

        // --- stockMortgage ---
        put("stockMortgageFixed30", "30\ub144 \uace0\uc815")
        put("stockMortgageFixed15", "15\ub144 \uace0\uc815")
        put("stockMortgageArm5", "5/1\ub144 \ubcc0\ub3d9")

        // --- stockPe / stockEps ---
        put("stockPeRatio", "\uc8fc\uac00\uc218\uc775\ube44\uc728")
        put("stockEarningsPerShare", "\uc8fc\ub2f9\uc21c\uc774\uc775")

        // --- stockScreenSort ---
        put("stockScreenSortAscendingFormat", "%s - \uc624\ub984\ucc28\uc21c")
        put("stockScreenSortDescendingFormat", "%s - \ub0b4\ub9bc\ucc28\uc21c")

        // --- stockPortfolio ---
        put("stockPortfolioNoOpenPositions", "\ubcf4\uc720 \ud3ec\uc9c0\uc158 \uc5c6\uc74c")

        // --- stockWinningTrade ---
        put("stockWinningTrade", "\uc218\uc775 \uac70\ub798")

        // --- portfolioDisplay ---
        put("portfolioDisplayFieldChangedMessage", "\ubcc0\uacbd\ub428: %s\n\n \ucc38\uace0: \uc218\uc775 = \uc190\uc775 + \ud3c9\uac00\uc190\uc775")

        // --- stockInsider ---
        put("stockInsiderDisposition", "\ucc98\ubd84")
        put("stockInsiderAcquisition", "\ucde8\ub4dd")

        // --- chart ---
        put("chartChangedToPortraitMessage", "\ucc28\ud2b8\ub97c \uc138\ub85c \ubaa8\ub4dc\ub85c \ubcc0\uacbd\ud588\uc2b5\ub2c8\ub2e4. \ub4a4\ub85c \ub3cc\uc544\uac00 \ucc28\ud2b8\ub97c \ub2e4\uc2dc \uc5f4\uba74 \ubcc0\uacbd \uc0ac\ud56d\uc774 \uc801\uc6a9\ub429\ub2c8\ub2e4.")
        put("chartChangedToLandscapeMessage", "\ucc28\ud2b8\ub97c \uac00\ub85c \ubaa8\ub4dc\ub85c \ubcc0\uacbd\ud588\uc2b5\ub2c8\ub2e4. \ub4a4\ub85c \ub3cc\uc544\uac00 \ucc28\ud2b8\ub97c \ub2e4\uc2dc \uc5f4\uba74 \ubcc0\uacbd \uc0ac\ud56d\uc774 \uc801\uc6a9\ub429\ub2c8\ub2e4.")
        put("chartAdvancedShort", "\uace0\uae09")
        put("chartStandardShort", "\uae30\ubcf8")

        // --- stockFormat ---
        put("stockFormatPortfolioChartShareMessage", "%1\$s \ud3ec\ud2b8\ud3f4\ub9ac\uc624 \ucc28\ud2b8 (%2\$s\uc5d0\uc11c \uc0dd\uc131)")

        // --- inapp ---
        put("inappPurchaseNotVerified", "\uad6c\ub9e4\ub97c \ud655\uc778\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc5f0\uacb0 \uc0c1\ud0dc\ub97c \ud655\uc778\ud55c \ud6c4 \uad6c\ub9e4 \ud56d\ubaa9\uc744 \ubcf5\uc6d0\ud574 \uc8fc\uc138\uc694. \ub2e4\uc2dc \uccad\uad6c\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.")
        put("inappSignInForVirtualFunds", "\uac00\uc0c1 \uac70\ub798 \uc790\uae08\uc744 \ubc1b\uc73c\ub824\uba74 \ub85c\uadf8\uc778\ud558\uc138\uc694.")
        put("inappPurchaseNotRecognized", "\uc774 \uad6c\ub9e4\ub97c \uc778\uc2dd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uace0\uac1d \uc9c0\uc6d0\uc5d0 \ubb38\uc758\ud574 \uc8fc\uc138\uc694.")
        put("inappLifetimePayment", "\ud3c9\uc0dd \uc774\uc6a9\uad8c")
        put("inappMonthlyPayment", "\uc6d4\uac04 \uacb0\uc81c")
        put("inappAnnualPayment", "\uc5f0\uac04 \uacb0\uc81c")
        put("inappAllFeaturesSubtitle", "\uad11\uace0 \uc5c6\uc74c, \uc81c\ud55c \uc5c6\uc74c, \uace0\uae09 \ucc28\ud2b8 / \uc9c0\ud45c / \uc54c\ub9bc")
        // The "16% " is fixed text, not a computed figure. Under String.format, "% " reads the
        // space as a flag and the next character as a bad conversion, so this must be shown
        // unformatted.
        put("inappAnnualSavingSubtitle", "\uc6d4\uac04 \uacb0\uc81c \ub300\ube44 16% \uc808\uc57d")
        put("inappExchangeRealtimeData", "\uac70\ub798\uc18c \uc2e4\uc2dc\uac04 \ub370\uc774\ud130")
        put("inappLoginRequired", "\ub85c\uadf8\uc778\uc774 \ud544\uc694\ud569\ub2c8\ub2e4")
        // The embedded \n splits the message into two lines. The space before it stays at the end
        // of the first line.
        put("inappVirtualFundLoginMessage", "\uad6c\ub9e4\ud55c \uac00\uc0c1 \uc790\uae08\uc744 \uacc4\uc815\uc5d0 \uc5f0\uacb0\ud558\ub824\uba74 \ub85c\uadf8\uc778\ud574 \uc8fc\uc138\uc694. \n\uc9c0\uae08 \ub85c\uadf8\uc778\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?")
        put("inappSubscriptionOtherAccountTitle", "\uad6c\ub3c5\uc774 \ub2e4\ub978 \uacc4\uc815\uc5d0 \uc18d\ud574 \uc788\uc2b5\ub2c8\ub2e4")
        // This takes one %s, inserted mid-sentence. The rest of the text, including the store
        // name, is fixed.
        put("inappSubscriptionBilledElsewhere", "\ud604\uc7ac \uad6c\ub3c5\uc740 %s\uc744(\ub97c) \ud1b5\ud574 \uccad\uad6c\ub429\ub2c8\ub2e4. App Store \uad6c\ub3c5\uc744 \uc2dc\uc791\ud558\uae30 \uc804\uc5d0 \uadf8\uacf3\uc5d0\uc11c \uad00\ub9ac\ud558\uac70\ub098 \ucde8\uc18c\ud574 \uc8fc\uc138\uc694.")
        put("inappSubscriptionChangeUnavailable", "\uad6c\ub3c5\uc744 \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4")
        put("inappSubscriptionAlreadyActive", "\uc774 App Store \uad6c\ub3c5\uc740 \uc774\ubbf8 \ud65c\uc131\ud654\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.")
        put("inappSubscriptionPurchaseInProgress", "\uad6c\ub3c5 \uad6c\ub9e4\uac00 \uc774\ubbf8 \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4. \uc644\ub8cc\ub420 \ub54c\uae4c\uc9c0 \uae30\ub2e4\ub824 \uc8fc\uc138\uc694.")
        put("inappAppComparison", "\ud50c\ub79c \ube44\uad50")
        put("inappFree", "\ubb34\ub8cc")
        put("inappPremium", "\uc720\ub8cc \ud50c\ub79c")
        put("inappAds", "\uad11\uace0")
        put("inappMaxWatchlists", "\ucd5c\ub300 \uad00\uc2ec\uc885\ubaa9 \ubaa9\ub85d \uc218")
        put("inappMaxPortfolios", "\ucd5c\ub300 \ud3ec\ud2b8\ud3f4\ub9ac\uc624 \uc218")
        put("inappMaxSymbolsPerWatchlist", "\uad00\uc2ec\uc885\ubaa9 \ubaa9\ub85d\ub2f9 \ucd5c\ub300 \uc885\ubaa9 \uc218")
        put("inappMaxSymbolsPerPortfolio", "\ud3ec\ud2b8\ud3f4\ub9ac\uc624\ub2f9 \ucd5c\ub300 \uc885\ubaa9 \uc218")
        put("inappMaxPdfReports", "\ucd5c\ub300 PDF \ubcf4\uace0\uc11c \uc218")
        put("inappMaxSymbolTags", "\ucd5c\ub300 \uc885\ubaa9 \ud0dc\uadf8 \uc218")
        put("inappMaxEmailAlerts", "\ucd5c\ub300 \uc774\uba54\uc77c \uc54c\ub9bc \uc218")
        put("inappMaxChartSettings", "\ucd5c\ub300 \ucc28\ud2b8 \uc124\uc815 \uc218")
        put("inappMaxBacktestings", "\ucd5c\ub300 \ubc31\ud14c\uc2a4\ud2b8 \uc218")
        put("inappMaxBacktestingStrategies", "\ucd5c\ub300 \ubc31\ud14c\uc2a4\ud2b8 \uc804\ub7b5 \uc218")
        put("inappAdvancedAlerts", "\uace0\uae09 \uc54c\ub9bc")
        put("inappExpandAllCharts", "\ubaa8\ub4e0 \ucc28\ud2b8 \ud3bc\uce58\uae30")
        put("inappAlertSmsDelay", "SMS \uc54c\ub9bc \uc9c0\uc5f0")
        put("inappUnlimited", "\ubb34\uc81c\ud55c")

        // --- portfolio ---
        put("portfolioAllTime", "\uc804\uccb4 \uae30\uac04")
        put("portfolioDisplayYtdGain", "\uc5f0\ucd08 \ub300\ube44 \uc190\uc775")
        put("portfolioDisplayY1Gain", "1\ub144 \uc190\uc775")
        put("portfolioDisplayYtdRealizedGain", "\uc5f0\ucd08 \ub300\ube44 \uc2e4\ud604\uc190\uc775")
        put("portfolioDisplayY1RealizedGain", "1\ub144 \uc2e4\ud604\uc190\uc775")
        put("portfolioDisplayTotalProfit", "\ucd1d \uc774\uc775")
        put("portfolioDisplayYtdProfit", "\uc5f0\ucd08 \ub300\ube44 \uc774\uc775")
        put("portfolioDisplayY1Profit", "1\ub144 \uc774\uc775")

        // --- stockTransaction ---
        put("stockTransactionAtDate", "(%s)")

        // --- stockUnlistedSymbol ---
        put("stockUnlistedSymbolSampleName", "\ub0b4 \ube44\uc0c1\uc7a5 \uc885\ubaa9\uc740 \ud3ec\ud2b8\ud3f4\ub9ac\uc624 \ucd94\uc801\uc5d0 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4")

        // --- stockTradingStrategy ---
        put("stockTradingStrategyExampleIndicator", "\uc608\uc2dc: \uc9c0\ud45c")
        put("stockTradingStrategyExampleCandlestick", "\uc608\uc2dc: \uce94\ub4e4")

        // --- menu ---
        put("menuWeb", "\uc6f9")
        put("menuWebsite", "\uc6f9\uc0ac\uc774\ud2b8")

        // --- widget ---
        put("widgetStockMap", "\uc8fc\uc2dd \ub9f5")
        put("widgetStockMapDescription", "\uc8fc\uc2dd \ub9f5 - DOW, SP500, SP100 \ub4f1")
        put("widgetComparisonDescription", "\ube44\uad50 - \uc9c0\uc218, \uc120\ubb3c \ubc0f \uc0ac\uc6a9\uc790 \uc9c0\uc815 \uc8fc\uc2dd \ube44\uad50")
        put("widgetPortfolioSummary", "\ud3ec\ud2b8\ud3f4\ub9ac\uc624 \uc694\uc57d")
        put("widgetPortfolioList", "\ud3ec\ud2b8\ud3f4\ub9ac\uc624 \ubaa9\ub85d")
        put("widgetStockSummary", "\uac1c\ubcc4 \uc885\ubaa9 \uc694\uc57d")
        put("widgetViewAll", "\uc804\uccb4 \ubcf4\uae30")

        // --- stockTradingHours ---
        put("stockTradingHoursRegularSession", "\uc6d4\uc694\uc77c~\uae08\uc694\uc77c \uc624\uc804 9:30~\uc624\ud6c4 4:00 (\ubbf8 \ub3d9\ubd80\uc2dc\uac04)")
        put("stockTradingHoursExtendedTrading", "\uc2dc\uac04\uc678 \uac70\ub798")
        put("stockTradingHoursPreMarket", "\ud504\ub9ac\ub9c8\ucf13: \uc624\uc804 4:00~\uc624\uc804 9:30 (\ubbf8 \ub3d9\ubd80\uc2dc\uac04)")
        put("stockTradingHoursAfterHours", "\uc560\ud504\ud130\ub9c8\ucf13: \uc624\ud6c4 4:00~\uc624\ud6c4 8:00 (\ubbf8 \ub3d9\ubd80\uc2dc\uac04)")

        // --- stockRSS ---
        put("stockRSSSite", "\uc0ac\uc774\ud2b8")
        put("stockRSSSitePlaceholder", "\uc608: bloomberg.com")
        put("stockRSSKeyword", "\ud0a4\uc6cc\ub4dc")
        put("stockRSSKeywordPlaceholder", "\uc608: aapl (\ube44\uc6cc \ub450\uba74 \ubaa8\ub4e0 \ud0a4\uc6cc\ub4dc)")

        // --- stockEtfsBy ---
        put("stockEtfsByCategory", "\uce74\ud14c\uace0\ub9ac\ubcc4 ETF")
        put("stockEtfsByFundFamily", "\uc6b4\uc6a9\uc0ac\ubcc4 ETF")
        put("stockEtfsByLeverage", "\ub808\ubc84\ub9ac\uc9c0\ubcc4 ETF")
        put("stockTopRatedEtfs", "\ucd5c\uace0 \ud3c9\uac00 ETF")

        // --- stockAction ---
        put("stockActionAddCryptoConversion", "\uc554\ud638\ud654\ud3d0 \ud658\uc0b0 \ucd94\uac00")
        put("stockActionEditCryptoConversion", "\uc554\ud638\ud654\ud3d0 \ud658\uc0b0 \ud3b8\uc9d1")

        // --- home ---
        put("homeIndexFutureThreeColumns", "\uc9c0\uc218 / \uc120\ubb3c 3\uc5f4 \ud45c\uc2dc")
        put("homeQuoteHeatmap", "\uc2dc\uc138 \ud788\ud2b8\ub9f5")
        put("homeTodayWidgetSymbol", "\uc624\ub298 \uc704\uc82f \uc885\ubaa9")

        // --- stockSelect ---
        put("stockSelectStock", "\uc885\ubaa9 \uc120\ud0dd")

        // --- userInvite ---
        put("userInviteYourFriend", "\uce5c\uad6c \ucd08\ub300")

        // --- alertSortBy ---
        put("alertSortByAlertType", "\uc54c\ub9bc \uc720\ud615 \uae30\uc900")
        put("alertSortByStatus", "\uc0c1\ud0dc \uae30\uc900")
        put("alertSortByCreatedDate", "\uc0dd\uc131\uc77c \uae30\uc900")
        put("alertSortByTriggeredDate", "\ubc1c\uc0dd\uc77c \uae30\uc900")

        // --- alertNotification ---
        put("alertNotificationClearHistoryConfirm", "\uc54c\ub9bc \uae30\ub85d\uc744 \ubaa8\ub450 \uc9c0\uc6b0\uc2dc\uaca0\uc2b5\ub2c8\uae4c?")

        // --- alertType ---
        put("alertTypeCommon", "\uc77c\ubc18")

        // --- select ---
        put("selectIcon", "\uc544\uc774\ucf58 \uc120\ud0dd")

        // --- stockComparison ---
        put("stockComparisonChangeOrder", "%s \uc21c\uc11c \ubcc0\uacbd")

        // --- stockSection ---
        put("stockSectionManageGroups", "\uc139\uc158 \uadf8\ub8f9 \uad00\ub9ac")

        // --- stockUpgradeDowngrade ---
        put("stockUpgradeDowngradeChartItemFormat", "%1\$s: %2\$s - %3\$s")

        // --- stockEtfBy ---
        put("stockEtfByCategory", "\uce74\ud14c\uace0\ub9ac\ubcc4")
        put("stockEtfByFundFamily", "\uc6b4\uc6a9\uc0ac\ubcc4")
        put("stockEtfByLeverage", "\ub808\ubc84\ub9ac\uc9c0\ubcc4")

        // --- stockEtf ---
        put("stockEtfNoLeverage", "\ub808\ubc84\ub9ac\uc9c0 \uc5c6\uc74c")
        // This takes one %s after the fixed prefix and colon.
        put("stockEtfLeverageFormat", "\ub808\ubc84\ub9ac\uc9c0: %s")
        put("stockEtfTopRated", "\ucd5c\uace0 \ud3c9\uac00 ETF")

        // --- stockOption ---
        put("stockOptionDeltaCount", "\ud589\uc0ac\uac00 \ud45c\uc2dc \uac1c\uc218")
        // This takes one integer count through %d. A Double would throw.
        put("stockOptionDeltaCountFormat", "\ud589\uc0ac\uac00 \uc218: %d")

        // --- stockFinancial ---
        put("stockFinancialToggleExpandCollapse", "\ud3bc\uce58\uae30 / \uc811\uae30")
        put("stockFinancialViewPdf", "PDF \ubcf4\uae30")

        // --- stockTrending ---
        put("stockTrendingPremarket", "\uc7a5\uc804")
        put("stockTrendingRegular", "\uc815\uaddc\uc7a5")
        put("stockTrendingAfterHour", "\uc7a5\ud6c4")

        // --- stockCurrency ---
        put("stockCurrencyRates", "\ud658\uc728")

        // --- stockScan ---
        put("stockScanBeforeLastTrade", "\uc804 (\ub9c8\uc9c0\ub9c9 \uac70\ub798 \uae30\uc900)")

        // --- stockStrategy ---
        put("stockStrategyPremiumTransactionsBlurred", "\ubaa8\ub4e0 \uc720\ub8cc \ud50c\ub79c\uc5d0 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \ubaa8\ub4e0 \uac70\ub798\ub97c \ubcf4\ub824\uba74 \uad6c\ub3c5\ud558\uc138\uc694.\n \uc9c0\uae08 \uc5c5\uadf8\ub808\uc774\ub4dc")

        // --- stock ---
        put("stockOpenDividendCalculator", "\ubc30\ub2f9 \uacc4\uc0b0\uae30\uc5d0\uc11c \uc5f4\uae30")
        put("stockOpenDcfCalculator", "DCF \uacc4\uc0b0\uae30\uc5d0\uc11c \uc5f4\uae30")
        put("stockOpenFairValueCalculator", "\uc801\uc815 \uac00\uce58 \uacc4\uc0b0\uae30\uc5d0\uc11c \uc5f4\uae30")

        // --- calculator (continued) ---
        put("calculatorSensitivity", "\ubbfc\uac10\ub3c4: \uc8fc\ub2f9 \ub0b4\uc7ac\uac00\uce58")
        put("calculatorSensitivityNote", "\ud589: \ud560\uc778\uc728. \uc5f4: \uc601\uad6c \uc131\uc7a5\ub960. \uac15\uc870 \ud45c\uc2dc\ub41c \uc140\uc740 \uc785\ub825\uac12\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4.")

        // --- aiScreener ---
        put("aiScreenerUndo", "\uc2e4\ud589 \ucde8\uc18c")
        put("aiScreenerUndone", "AI \ubcc0\uacbd \uc804\uc758 \uc870\uac74\uc73c\ub85c \ubcf5\uc6d0\ud588\uc2b5\ub2c8\ub2e4.")

        // --- stockForecast ---
        put("stockForecastFormatToLow", "\ucd5c\uc800\uae4c\uc9c0 %s")
        put("stockForecastFormatToHigh", "\ucd5c\uace0\uae4c\uc9c0 %s")
        put("stockForecastImpliedForwardPe", "\uc608\uc0c1 PER (\ucd94\uc815)")

        // --- upcomingEvents ---
        put("upcomingEventsTitle", "\uc608\uc815\ub41c \uc774\ubca4\ud2b8")
        put("upcomingEventsScopeAll", "\uad00\uc2ec\uc885\ubaa9 \ubc0f \ud3ec\ud2b8\ud3f4\ub9ac\uc624")
        put("upcomingEventsExDividend", "\ubc30\ub2f9\ub77d")
        put("upcomingEventsEarningsBeforeOpen", "\uc2e4\uc801 \ubc1c\ud45c \uc608\uc815 \u00b7 \uac1c\uc7a5 \uc804")
        put("upcomingEventsEarningsAfterClose", "\uc2e4\uc801 \ubc1c\ud45c \uc608\uc815 \u00b7 \uc7a5 \ub9c8\uac10 \ud6c4")
        // The two positional strings are joined by an en dash with spaces around it. For example,
        // ("X", "Y") ends in "X – Y".
        put("upcomingEventsEarningsEstimated", "\uc2e4\uc801 \ubc1c\ud45c \uc608\uc815 \u00b7 %1\$s \u2013 %2\$s")
        put("upcomingEventsExDividendYield", "\ubc30\ub2f9\ub77d \u00b7 \ubc30\ub2f9\uc218\uc775\ub960 %s")
        put("upcomingEventsHeld", "\ubcf4\uc720 \uc911")
        put("upcomingEventsEmptyNoSymbols", "\uad00\uc2ec\uc885\ubaa9\uc774\ub098 \ud3ec\ud2b8\ud3f4\ub9ac\uc624\uc5d0 \uc885\ubaa9\uc744 \ucd94\uac00\ud558\uba74 \uc608\uc815\ub41c \uc2e4\uc801 \ubc1c\ud45c\uc77c\uacfc \ubc30\ub2f9\ub77d\uc77c\uc774 \uc5ec\uae30\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4.")
        // Both placeholders are %d, so both arguments must be integral. They bind by position,
        // %1$d first and %2$d second, whatever order the sentence reads in.
        put("upcomingEventsEmptyNoEvents", "\ud5a5\ud6c4 %1\$d\uc77c \ub3d9\uc548 %2\$d\uac1c \uc885\ubaa9\uc5d0 \uc2e4\uc801 \ubc1c\ud45c\uc77c\uc774\ub098 \ubc30\ub2f9\ub77d\uc77c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
        put("upcomingEventsFootnote", "\ub0a0\uc9dc\ub294 \ubbf8\uad6d \ub3d9\ubd80 \uc2dc\uac04 \uae30\uc900\uc785\ub2c8\ub2e4. \uc2e4\uc801 \ubc1c\ud45c\uc77c\uc740 \uc608\uc815\uc77c\uc774\uba70 \ud68c\uc0ac\uac00 \ud655\uc815\ud558\uae30 \uc804\uae4c\uc9c0 \ubc14\ub014 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ubc30\ub2f9\ub77d \uc608\uc815\uc77c\uc740 \uc9c0\uae09 \uc774\ub825\uc73c\ub85c \ucd94\uc815\ud55c \ub0a0\uc9dc\uc785\ub2c8\ub2e4.")
        put("upcomingEventsCalendarEarningTitle", "%s \uc2e4\uc801 \ubc1c\ud45c")
        put("upcomingEventsCalendarExDividendTitle", "%s \ubc30\ub2f9\ub77d\uc77c")

        // --- dividendIncome ---
        put("dividendIncomeTitle", "\ubc30\ub2f9 \uc218\uc785")
        put("dividendIncomeAnnual", "\uc608\uc0c1 \uc5f0\uac04 \uc218\uc785")
        put("dividendIncomeMonthly", "\uc6d4 \ud3c9\uade0")
        put("dividendIncomePortfolioYield", "\ud3ec\ud2b8\ud3f4\ub9ac\uc624 \ubc30\ub2f9\uc218\uc775\ub960")
        put("dividendIncomeYieldOnCost", "\ucde8\ub4dd\uc6d0\uac00 \ub300\ube44 \ubc30\ub2f9\uc218\uc775\ub960")
        put("dividendIncomeByHolding", "\uc885\ubaa9\ubcc4 \uc218\uc785")
        // Both slots are %s, so the caller decides how numbers look. A raw Double would print in
        // its toString form, for example 10.0 rather than 10.
        put("dividendIncomeHoldingDetail", "%1\$s\uc8fc \u00b7 \ubc30\ub2f9\uc218\uc775\ub960 %2\$s")
        put("dividendIncomeNextExDate", "\ubc30\ub2f9\ub77d %s")
        put("dividendIncomeNonPayers", "\ubc30\ub2f9\uc774 \uc5c6\ub294 \uc885\ubaa9: %s")
        put("dividendIncomeEmpty", "\uc774 \ud3ec\ud2b8\ud3f4\ub9ac\uc624\uc5d0\ub294 \ubc30\ub2f9\uc744 \uc9c0\uae09\ud558\ub294 \ubcf4\uc720 \uc885\ubaa9\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.")
        // There is one %s in the middle of a long paragraph. Every other part of the text is
        // fixed.
        put("dividendIncomeFootnote", "\uac01 \uc885\ubaa9\uc758 \uc5f0\uac04 \uc608\uc0c1 \ubc30\ub2f9(\ub610\ub294 \ucd5c\uadfc 12\uac1c\uc6d4 \uc9c0\uae09\uc561)\uacfc \uc624\ub298\uc758 \ud3c9\uac00\uae08\uc561\uc73c\ub85c \ucd94\uc815\ud55c \uac12\uc785\ub2c8\ub2e4(%s). \ubc30\ub2f9\uc744 \uae30\ub85d\ud55c \uc885\ubaa9\uc740 \ucd5c\uadfc 12\uac1c\uc6d4 \uc785\ub825\uac12\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4. \uc2e4\uc81c \uc9c0\uae09\uc561, \uc138\uae08, \ud658\uc728\uc740 \ub2e4\ub97c \uc218 \uc788\uc2b5\ub2c8\ub2e4.")

        // --- alert ---
        put("alertListEmptyMessage", "\uc544\uc9c1 \uc54c\ub9bc\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.\n\uc885\ubaa9\uc774 \ubaa9\ud45c\uc5d0 \ub3c4\ub2ec\ud558\uba74 \uc54c\ub9bc\uc744 \ubc1b\uc73c\ub824\uba74 \uc54c\ub9bc\uc744 \ub9cc\ub4dc\uc138\uc694.")

        // --- stockPrice ---
        put("stockPrice52WeekBelowHigh", "\uace0\uc810 \ub300\ube44 %s \uc544\ub798")
        put("stockPrice52WeekAtHigh", "\uace0\uc810")
        // The "% " here is literal. Run through String.format, the space would be taken as a flag
        // and the following character as an unknown conversion, which throws.
        put("stockSortByFromFiftyTwoWeekHigh", "52\uc8fc \ucd5c\uace0\uac00 \ub300\ube44 % \uc21c")

        // --- upcomingEvents ---
        put("upcomingEventsEarningsExpected", "\uc2e4\uc801 \ubc1c\ud45c \uc608\uc815")
        put("upcomingEventsExDividendExpected", "\ubc30\ub2f9\ub77d \uc608\uc815")
        put("upcomingEventsExDividendExpectedYield", "\ubc30\ub2f9\ub77d \uc608\uc815 \u00b7 \ubc30\ub2f9\uc218\uc775\ub960 %s")
        put("upcomingEventsNotAnnounced", "\ub2e4\uc74c \uc2e4\uc801 \ubc1c\ud45c\uc77c \ubbf8\uc815: %s")
        // The tilde is fixed text placed directly before the %s value, with no space between them.
        put("dividendIncomeNextExDateExpected", "\ubc30\ub2f9\ub77d ~%s (\uc608\uc0c1)")
        put("dividendIncomeHoldingRecordedDetail", "%1\$s\uc8fc \u00b7 \uae30\ub85d\ud55c \ubc30\ub2f9 \uae30\uc900 %2\$s")

        // --- note ---
        put("noteCalculatorInsert", "\uc0bd\uc785")
        put("noteKeyboard", "\ud0a4\ubcf4\ub4dc")
        put("noteAiImprove", "AI\ub85c \uac1c\uc120")
        put("noteAiShorten", "\ub354 \uc9e7\uac8c")
        put("noteAiProfessional", "\ub354 \uc804\ubb38\uc801\uc73c\ub85c")
        put("noteAiGrammar", "\ubb38\ubc95 \uc218\uc815")
        put("noteAiSummarize", "\uc694\uc57d")
        put("noteAiInsertBelow", "\uc544\ub798\uc5d0 \uc0bd\uc785")
        put("noteAiContinue", "\uacc4\uc18d")
        put("noteAiDisclosure", "\uba54\ubaa8\ub97c \uac1c\uc120\ud558\uae30 \uc704\ud574 \uba54\ubaa8 \ub0b4\uc6a9\uc774 AI \uc81c\uacf5\uc5c5\uccb4\ub85c \uc804\uc1a1\ub418\uc5b4 \uc81c\uc548\uc774 \uc791\uc131\ub429\ub2c8\ub2e4. \uad50\uccb4 \ub610\ub294 \uc544\ub798\uc5d0 \uc0bd\uc785\uc744 \uc120\ud0dd\ud558\uae30 \uc804\uae4c\uc9c0\ub294 \uc544\ubb34\uac83\ub3c4 \ubc14\ub00c\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\ud560 \ub54c\ub9c8\ub2e4 \uc77c\uc77c AI \uc694\uccad \ud69f\uc218\uc5d0 \ud3ec\ud568\ub429\ub2c8\ub2e4.")
        // The character count is written into the text rather than passed as an argument, so
        // changing the figure means editing this string.
        put("noteAiTooLong", "2,000\uc790\ub97c \ucd08\uacfc\ud558\ub294 \uba54\ubaa8\ub294 AI\ub85c \uac1c\uc120\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")

        // --- aiReward ---
        put("aiWatchAdGenerate", "\uad11\uace0\ub97c \ubcf4\uace0 \ubd84\uc11d \uc0dd\uc131")
        put("aiDailyFreeAnalysis", "\ubaa8\ub4e0 \uc885\ubaa9\uc744 \ud569\uccd0 \ud558\ub8e8 \ud55c \ubc88 \ubb34\ub8cc\ub85c \uc8fc\uc2dd \ubd84\uc11d\uc744 \uc81c\uacf5\ud569\ub2c8\ub2e4. \ucd94\uac00 \ubd84\uc11d\ub9c8\ub2e4 \uad11\uace0\ub97c \uc2dc\uccad\ud558\uc138\uc694.")
        put("aiRewardUnavailable", "\ud604\uc7ac \ub9ac\uc6cc\ub4dc \uad11\uace0\ub97c \uc774\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ub098\uc911\uc5d0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc138\uc694.")

        // --- fund ---
        put("fundValuationTitle", "\ubc38\ub958\uc5d0\uc774\uc158 \ubc0f \uc7ac\ubb34 \uac74\uc804\uc131")
        put("fundFinancialHealth", "\uc7ac\ubb34 \uac74\uc804\uc131")
        put("fundAltmanZ", "\uc54c\ud2b8\ub9cc Z-\uc2a4\ucf54\uc5b4")
        put("fundZoneSafe", "\uc548\uc804 \uad6c\uac04")
        put("fundZoneGrey", "\ud68c\uc0c9 \uad6c\uac04")
        put("fundZoneDistress", "\uc704\ud5d8 \uad6c\uac04")
        // Both values arrive as strings through %1$s and %2$s. The caller supplies the thresholds
        // already formatted.
        put("fundAltmanNote", "\ud30c\uc0b0 \uc704\ud5d8 \ubaa8\ub378: %1\$s \ubbf8\ub9cc \uc704\ud5d8, %2\$s \ucd08\uacfc \uc548\uc804.")
        put("fundPiotroski", "\ud53c\uc624\ud2b8\ub85c\uc2a4\ud0a4 F-\uc2a4\ucf54\uc5b4")
        put("fundScoreStrong", "\uac15\ud568")
        put("fundScoreAverage", "\ubcf4\ud1b5")
        put("fundScoreWeak", "\uc57d\ud568")
        put("fundPiotroskiNote", "\uc218\uc775\uc131, \ub808\ubc84\ub9ac\uc9c0, \ud6a8\uc728\uc131\uc5d0 \ub300\ud55c 9\uac00\uc9c0 \ud1b5\uacfc/\uc2e4\ud328 \ud14c\uc2a4\ud2b8.")
        put("fundRating", "\ub4f1\uae09")
        // The rating goes in through %s, and the "/ 5" scale after it is fixed text. An argument
        // of 4.5 shows as "4.5 / 5".
        put("fundRatingOverall", "\uc885\ud569 %s / 5")
        put("fundDebtToEquity", "\ubd80\ucc44\ube44\uc728")
        put("fundGroupValuation", "\ubc38\ub958\uc5d0\uc774\uc158")
        put("fundGrowthYoY", "\uc131\uc7a5\ub960(\uc804\ub144 \ub300\ube44)")
        put("fundFcfYield", "FCF \uc218\uc775\ub960")
        put("fundGrossMargin", "\ub9e4\ucd9c\ucd1d\uc774\uc775\ub960")
        put("fundNetMargin", "\uc21c\uc774\uc775\ub960")
        put("fundOperatingIncome", "\uc601\uc5c5\uc774\uc775")
        put("fundEpsDiluted", "EPS(\ud76c\uc11d)")
        put("fundFreeCashFlow", "\uc789\uc5ec\ud604\uae08\ud750\ub984")
        put("fundNetDebtEbitda", "\uc21c\ubd80\ucc44/EBITDA")
        put("fundInterestCoverage", "\uc774\uc790\ubcf4\uc0c1\ubc30\uc728")
        put("fund5yMedian", "5\ub144 \uc911\uc559\uac12 %s")
        put("fundNoValuation", "\uc774 \uc885\ubaa9\uc758 \ubc38\ub958\uc5d0\uc774\uc158 \uae30\ub85d\uacfc \uac74\uc804\uc131 \uc810\uc218\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")
        put("fundHoldingsTitle", "\ud380\ub4dc \ubcf4\uc720 \uc885\ubaa9")
        put("fundHeldByFunds", "\ubcf4\uc720 \ud380\ub4dc")
        put("fundIssuer", "\uc6b4\uc6a9\uc0ac")
        put("fundAssetClass", "\uc790\uc0b0\uad70")
        put("fundExpenseRatio", "\ucd1d\ubcf4\uc218")
        put("fundAum", "\uc6b4\uc6a9\uc790\uc0b0")
        put("fundNav", "\uc21c\uc790\uc0b0\uac00\uce58")
        put("fundHoldingsCount", "\ubcf4\uc720 \uc885\ubaa9 \uc218")
        put("fundInception", "\uc124\uc815\uc77c")
        put("fundTop10Weight", "\uc0c1\uc704 10\uac1c \ube44\uc911")
        put("fundTopHoldings", "\uc8fc\uc694 \ubcf4\uc720 \uc885\ubaa9")
        put("fundSectorWeights", "\uc139\ud130 \ube44\uc911")
        put("fundCountryWeights", "\uad6d\uac00 \ube44\uc911")
        // The count and the name both arrive as strings by position. The caller therefore formats
        // the count, for example with grouping separators.
        put("fundHeldByCount", "\ubbf8\uad6d ETF \ubc0f \ubba4\ucd94\uc5bc \ud380\ub4dc %1\$s\uac1c\uac00 %2\$s \ubcf4\uc720")
        put("fundValueHeld", "\ubcf4\uc720 \uae08\uc561")
        put("fundWeightInFund", "\ud380\ub4dc \ub0b4 \ube44\uc911")
        put("fundNoHoldings", "\uc774 \uc885\ubaa9\uc758 \ud380\ub4dc \ub370\uc774\ud130\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.")

        // --- flow ---
        put("flowTitle", "\ub9e4\ucd9c \ubc0f \ube44\uc6a9")
        put("flowRevenueBy", "\ub9e4\ucd9c \uad6c\ubd84")
        put("flowSegment", "\ubd80\ubb38")
        put("flowRegions", "\uc9c0\uc5ed")
        put("flowYoY", "\uc804\ub144 \ub300\ube44 %s")
        put("flowOfRevenue", "\ub9e4\ucd9c \ub300\ube44")
        put("flowVsPeriod", "%s \ub300\ube44")
        put("flowTapHint", "\ud750\ub984\uc744 \ud0ed\ud558\uc5ec \uc790\uc138\ud788 \ubcf4\uae30")
        put("flowCostOfRevenue", "\ub9e4\ucd9c\uc6d0\uac00")
        put("flowGrossLoss", "\ub9e4\ucd9c\ucd1d\uc190\uc2e4")
        put("flowOtherIncome", "\uae30\ud0c0\uc218\uc775")
        put("flowOtherOperatingIncome", "\uae30\ud0c0\uc601\uc5c5\uc218\uc775")
        put("flowTaxBenefit", "\ubc95\uc778\uc138 \uc218\uc775")
        put("flowNetIncome", "\uc21c\uc774\uc775")
        put("flowNetLoss", "\uc21c\uc190\uc2e4")
        put("flowSgna", "\ud310\ub9e4\uad00\ub9ac\ube44")
        put("flowRnd", "\uc5f0\uad6c\uac1c\ubc1c\ube44")
        put("flowOtherOpex", "\uae30\ud0c0\uc601\uc5c5\ube44\uc6a9")
        put("flowInterestExpense", "\uc774\uc790\ube44\uc6a9")
    }

// Fills the given map with Korean UI strings, keyed by name.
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

// Korean interface strings for the IPO calendar, company trends, earnings calls, plans,
// scorecard, leadership, board, auth, purchase and other screens.
    /**
     * Writes this group of Korean strings into the caller's map. Plain assignment replaces any
     * value already stored under the same key, so for a key set in more than one fill, whichever
     * fill runs last wins. The "\$" in these literals stops Kotlin from reading "$s" as a
     * template, so the stored text holds the positional specifier "%1$s".
     */
    private fun fill8(result: MutableMap<String, String>) {
        result["ipoCalendarUnavailable"] = "현재 IPO 일정을 사용할 수 없습니다."
        result["ipoCalendarUpcomingTitle"] = "예정된 IPO"
        result["ipoCalendarUpcomingDescription"] = "향후 30일 내 예상 첫 거래일입니다. 공모가가 확정될 때까지 날짜와 가격 범위는 바뀔 수 있습니다."
        result["ipoCalendarListed"] = "상장 완료"
        result["ipoCalendarExpected"] = "예정"
        result["ipoCalendarThisWeek"] = "이번 주"
        result["ipoCalendarWeeksNote"] = "주(월요일~일요일)별 주식 상장 수입니다. 같은 거래의 유닛, 워런트, 권리는 중복 집계하지 않습니다."
        result["ipoCalendarNoneTitle"] = "향후 30일 내 예정된 IPO가 없습니다."
        result["ipoCalendarNoneBody"] = "새 거래는 보통 공모가 확정 1~2주 전에 나타납니다."
        result["ipoCalendarRecentTitle"] = "최근 IPO"
        result["ipoCalendarRecentDescription"] = "최근 30일 동안의 상장, 최신순."
        result["ipoCalendarExchange"] = "거래소"
        result["ipoCalendarPriceRange"] = "가격 범위"
        result["ipoCalendarDealSize"] = "공모 규모"
        result["ipoCalendarStatus"] = "상태"
        result["ipoCalendarPriced"] = "공모가 확정"
        result["ipoCalendarFiled"] = "신고 완료"
        result["ipoCalendarAmended"] = "정정"
        result["ipoCalendarWithdrawn"] = "철회"
        result["ipoCalendarPostponed"] = "연기"
        result["ipoCalendarFooter"] = "기업 페이지는 주식 거래가 시작된 후 열립니다. 공모 규모는 보고된 예상 조달 금액이며, 주관사의 추가 매입 옵션이 포함될 수 있습니다. 투자 조언이 아닙니다."
        result["ipoCalendarSplitsTitle"] = "주식 분할"
        result["ipoCalendarSplitsUpcomingTitle"] = "예정된 주식 분할"
        result["ipoCalendarSplitsDescription"] = "향후 30일 내 분할하는 미국 주식입니다. 1주→8주는 보유 1주당 8주를 받는다는 의미이며, 주식 병합은 주식 수가 줄어듭니다."
        // The two arguments are placed in reverse order: the second argument (shares held) comes
        // before the arrow and the first (shares received) after it. Arguments ("8", "1") render
        // "1주→8주", which is how the description string above reads it.
        result["ipoCalendarSplitRatio"] = "%2\$s주→%1\$s주"
        result["ipoCalendarSplitForward"] = "분할"
        result["ipoCalendarSplitReverse"] = "병합"
        result["ipoCalendarSplitsShowAll"] = "예정된 분할 %s건 모두 보기"
        result["ipoCalendarSplitsNone"] = "향후 30일 내 예정된 미국 주식 분할이 없습니다."
        result["ipoCalendarSplitsLast7Days"] = "최근 7일"
        result["companyTrendsTitle"] = "직원 수와 소유주 이익"
        result["companyTrendsSubtitle"] = "%s의 직원 수와 사업이 소유주에게 벌어 주는 이익"
        result["companyTrendsEmpty"] = "%s의 직원 수 또는 소유주 이익 데이터가 없습니다."
        result["companyTrendsEmployees"] = "직원 수"
        // Korean word order puts the baseline first, so the third argument leads. Arguments (A, B,
        // C) render "C 대비 A(B)": the change, then its relative form in parentheses, measured
        // against C.
        result["companyTrendsChangeFrom"] = "%3\$s 대비 %1\$s(%2\$s)"
        result["companyTrendsUnchangedFrom"] = "%s 대비 변동 없음"
        result["companyTrendsEmployeesNote"] = "각 연차 보고서(10-K)에 보고된 회계연도 말 기준입니다."
        result["companyTrendsOwnerEarnings"] = "소유주 이익"
        result["companyTrendsLast4Quarters"] = "최근 4개 분기"
        result["companyTrendsLatestQuarter"] = "최근 분기(%s)"
        result["companyTrendsPerShare"] = "주당 %s"
        // The price (second argument) comes before the yield (first argument). Arguments ("4.1%",
        // "$150") render "주가 $150 기준 수익률 4.1%".
        result["companyTrendsYieldAt"] = "주가 %2\$s 기준 수익률 %1\$s"
        result["companyTrendsOwnerEarningsNote"] = "소유주 이익은 순이익에 감가상각비를 더하고 사업 유지에 필요한 자본 지출을 뺀 값입니다(워런 버핏의 지표)."
        result["companyTrendsYieldNote"] = "수익률은 최근 4개 분기 주당 값을 주가로 나눈 값입니다."
        result["companyTrendsFooter"] = "출처: Financial Modeling Prep, 기업의 SEC 제출 자료 기준."
        result["earningsCallsTitle"] = "실적 발표 콘퍼런스 콜"
        result["earningsCallsEmpty"] = "%s의 실적 발표 콘퍼런스 콜이 없습니다."
        result["earningsCallsSubtitleOne"] = "지난 콜에서 %s 경영진과 애널리스트가 한 말"
        // The second argument is the number of calls and the first is the company. It is written
        // before the count, unlike the argument order.
        result["earningsCallsSubtitleMany"] = "최근 %2\$s번의 콜에서 %1\$s 경영진과 애널리스트가 한 말"
        result["earningsCallsSignInLink"] = "로그인하면 녹취록을 읽을 수 있습니다"
        result["earningsCallsSignInPrompt"] = "로그인하면 실적 발표 콜 녹취록을 읽을 수 있습니다."
        result["earningsCallsTranscriptUnavailable"] = "현재 이 녹취록을 사용할 수 없습니다."
        result["earningsCallsTranscriptTitle"] = "녹취록"
        result["earningsCallsReaderHeading"] = "%s 실적 발표 콜"
        result["earningsCallsHeld"] = "개최일: %s"
        result["earningsCallsJumpToQuestions"] = "질의응답으로 이동"
        result["earningsCallsFooter"] = "녹취록은 발언 그대로의 내용이며 당사가 검토하지 않았습니다."
        result["quarterlyEstimatesQuarterEnded"] = "%s 종료 분기"
        // Korean nouns do not change for number, so the One and Many texts differ only in the
        // literal "1". Both keys are still filled so that a lookup by either key finds an entry.
        result["quarterlyEstimatesAnalystsOne"] = "애널리스트 1명"
        result["quarterlyEstimatesAnalystsMany"] = "애널리스트 %s명"
        result["economyYieldCurveShowRates"] = "금리 보기"
        result["economyYieldCurveHideRates"] = "금리 숨기기"
        // Korean has no plural form, so this text and the Many text below are identical. The held
        // count (second argument) is placed before the received count (first argument), as in the
        // ratio above.
        result["ipoCalendarSplitWordsOne"] = "보유 %2\$s주당 %1\$s주"
        result["ipoCalendarSplitWordsMany"] = "보유 %2\$s주당 %1\$s주"
        result["dataLockTitleUnlock"] = "%s 잠금 해제"
        result["dataLockTitleSignIn"] = "로그인하고 %s 보기"
        result["dataLockTitleUnavailable"] = "지금은 플랜을 확인할 수 없습니다"
        result["dataLockBodyUnavailable"] = "구독은 안전합니다. 지금은 연결할 수 없습니다. 다시 시도해 주세요."
        result["dataLockIncludedIn"] = "%s 이상 플랜에 포함"
        result["dataLockFreeWithAccount"] = "계정만 있으면 무료"
        result["dataLockSeePlan"] = "%s 보기"
        result["dataLockSeePlans"] = "플랜 보기"
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        result["dataLockNameGeneric"] = "이 데이터"
        result["dataLockNameTranscripts"] = "실적 발표 콜 녹취록"
        result["dataLockPitchGeneric"] = "계정이나 플랜으로 더 많은 리서치 데이터를 이용하세요."
        result["dataLockPitchEconomy"] = "미국 경제 일정, 미 국채 수익률 곡선, 그리고 물가·고용·금리."
        result["dataLockPitchIpoCalendar"] = "예정된 IPO와 최근 IPO, 그리고 주식 분할."
        result["dataLockPitchInsiderActivity"] = "2년간의 내부자 매수와 매도를 월별로 주가 위에 표시합니다."
        result["dataLockPitchQuarterlyEstimates"] = "다가오는 분기의 애널리스트 추정치를 회사가 발표한 실적과 나란히 보여 줍니다."
        result["dataLockPitchFairValue"] = "현금흐름할인(DCF) 추정치와 주가 비교, 그리고 업종 및 섹터 대비 PER."
        result["dataLockPitchCompanyTrends"] = "연차 보고서별 직원 수와 사업이 소유주에게 벌어 주는 현금."
        result["dataLockPitchAnalystTrend"] = "2년간의 애널리스트 등급 구성과 평균 목표 주가를 주가와 비교합니다."
        result["dataLockPitchInstitutionalOwnership"] = "펀드가 13F 보고서로 공개한 분기별 보유 현황과 최대 보유자."
        result["dataLockPitchCongressTrading"] = "미국 상원과 하원 의원이 공개한 모든 주식 거래."
        result["dataLockPitchEarningsTranscripts"] = "각 실적 발표 콜에서 경영진과 애널리스트가 한 말을 발언자별로 읽어 보세요."
        result["plansSignInTitle"] = "로그인하고 구독하기"
        result["plansMoveTitle"] = "이미 구독 중입니다"
        result["plansMoveBody"] = "이 구독은 오랫동안 사용되지 않은 다른 계정에 연결되어 있습니다. 추가 요금 없이 이 계정으로 옮길 수 있습니다. 한 번만 가능합니다."
        result["plansMoveBodyWithEmail"] = "이 구독은 오랫동안 사용되지 않은 다른 계정(%s)에 연결되어 있습니다. 추가 요금 없이 이 계정으로 옮길 수 있습니다. 한 번만 가능합니다."
        result["plansMoveAction"] = "이 계정으로 옮기기"
        result["plansCurrentPlan"] = "현재 플랜"
        result["plansBilledMonthly"] = "월간 결제"
        result["plansBilledYearly"] = "연간 결제"
        result["plansBilledThroughAppStore"] = "App Store를 통해 결제"
        // "을(를)" shows both particle forms because the right one depends on whether the inserted
        // name ends in a consonant, which the fixed text cannot know.
        result["plansBilledThrough"] = "%s을(를) 통해 결제됩니다. 관리나 해지는 그곳에서 하세요."
        result["plansManage"] = "구독 관리"
        result["plansMonthly"] = "월간"
        result["plansYearly"] = "연간"
        result["plansPerMonth"] = "/월"
        result["plansPerYear"] = "/년"
        result["plansSave"] = "%s 절약"
        // The arguments stay in order: the introductory first-year price, then the regular yearly
        // price that "/년" follows.
        result["plansIntroFirstYear"] = "신규 구독자: 첫해 %1\$s, 이후 %2\$s/년"
        result["plansRecommended"] = "추천"
        result["plansSubscribe"] = "구독하기"
        result["plansChangePlan"] = "플랜 변경"
        result["plansCurrentPlanButton"] = "현재 플랜"
        result["plansPriceUnavailable"] = "가격을 불러올 수 없음"
        result["plansPricesNotLoaded"] = "App Store에서 가격을 불러오지 못했습니다. 연결 상태를 확인하고 다시 시도하세요."
        result["plansRefreshPrices"] = "가격 새로 고침"
        result["plansIncludes"] = "포함 항목"
        result["plansEverythingIn"] = "%s의 모든 기능에 더해"
        result["plansDescriptionBasic"] = "초보자와 숙련자 모두에게 알맞은 필수 기능을 고루 갖췄습니다."
        result["plansDescriptionPlus"] = "Plus 플랜으로 업그레이드하고 고급 도구와 기능을 이용하세요."
        result["plansDescriptionPremium"] = "파워 유저를 위한 종합 기능으로 모든 성능을 활용하세요."
        result["plansCompare"] = "플랜 비교"
        result["plansIncludedInEveryPlan"] = "모든 플랜에 포함"
        result["plansFreeAccount"] = "무료 계정"
        result["plansCellIncluded"] = "포함"
        result["plansCellNotIncluded"] = "포함되지 않음"
        result["plansTierFree"] = "무료"
        result["plansRestore"] = "구입 항목 복원"
        // The "\n" splits the text into two bullet lines. Each bullet character is part of the
        // string, not added by layout.
        result["plansTermsMore"] = "• 프로모션 가격으로 플랜을 구입한 경우 현재 가격 대신 프로모션 가격이 적용됩니다\n• 구독은 현재 계정에만 연결됩니다. 다른 계정도 구독하려면 https://stocks.example 를 방문하세요"
        result["plansAllInOneNote"] = "All In One 인앱 구입은 판매가 종료되었습니다. 이미 구입했다면 구입 항목 복원을 눌러 복원하세요. All In One은 여러 계정에서 사용할 수 있지만 다른 플랫폼에서는 사용할 수 없습니다."
        result["plansNoAds"] = "광고 없음"
        result["plansLineWatchlistSymbols"] = "관심종목 목록당 %s개 종목"
        result["plansLineWatchlistSymbolsUnlimited"] = "관심종목 목록당 종목 무제한"
        result["plansLinePortfolioStocks"] = "포트폴리오당 %s개 종목"
        result["plansLinePortfolioStocksUnlimited"] = "포트폴리오당 종목 무제한"
        result["plansLineLists"] = "관심종목 목록과 포트폴리오 최대 %s개"
        result["plansLineListsUnlimited"] = "관심종목 목록과 포트폴리오 무제한"
        result["plansLineAi"] = "AI 요청 하루 %s회"
        result["plansMoreLines"] = "외 %s개"
        result["scorecardTitle"] = "스코어카드"
        // The total (second argument) is read before the passed count (first argument). Arguments
        // ("18", "25") render "25개 항목 중 18개 통과".
        result["scorecardChecksPassed"] = "%2\$s개 항목 중 %1\$s개 통과"
        result["scorecardNotAvailable"] = "해당 없음"
        result["scorecardStatementsTo"] = "%s까지의 재무제표"
        result["scorecardFilingValue"] = "최근 공시 시점의 시가총액으로 평가했습니다."
        result["scorecardDisclaimer"] = "공시된 재무 데이터를 고정된 기준과 비교한 기계적인 점검입니다. 수치를 설명할 뿐이며 매수 또는 매도 추천이 아닙니다."
        result["scorecardReportingCurrency"] = "금액은 회사의 보고 통화 기준입니다."
        result["scorecardEmpty"] = "%s의 스코어카드가 없습니다."
        result["scorecardPassed"] = "통과"
        result["scorecardFailed"] = "미달"
        result["scorecardNoData"] = "데이터 없음"
        result["scorecardPositionTitle"] = "재무 상태"
        result["scorecardShortTerm"] = "단기(1년 이내 만기 또는 사용 가능)"
        result["scorecardLongTerm"] = "장기"
        result["scorecardAssets"] = "자산"
        result["scorecardLiabilities"] = "부채"
        result["scorecardAssetsCover"] = "자산이 부채의 %s배"
        result["scorecardNothingOwed"] = "부채 없음"
        // The argument is the total asset amount, shown after the title separator.
        result["scorecardBalanceTitle"] = "재무상태표 · 자산 %s"
        result["scorecardOwns"] = "보유 자산"
        result["scorecardPaidFor"] = "자금 조달 방식"
        result["scorecardDeficit"] = "부채가 자산보다 많아 표시할 자기자본이 없습니다."
        result["scorecardCapitalTitle"] = "연도별 부채, 자기자본 및 현금"
        result["scorecardEquity"] = "자기자본"
        result["scorecardDebt"] = "부채"
        result["scorecardCash"] = "현금"
        result["scorecardMoreCashThanDebt"] = "현재: 현금이 부채보다 %s 많음"
        result["scorecardDebtAfterCash"] = "현재: 현금 차감 후 부채 %s"
        result["scorecardCapitalNote"] = "회계연도별이며, 더 최근인 경우 최신 분기를 마지막에 표시합니다. 현금에는 단기 투자가 포함됩니다."
        result["scorecardCashBridgeTitle"] = "이익에서 잉여현금흐름까지"
        result["scorecardCashConversion"] = "잉여현금흐름은 순이익의 %s"
        result["scorecardBridgeNetIncome"] = "순이익"
        result["scorecardBridgeDepreciation"] = "감가상각"
        result["scorecardBridgeStockPay"] = "주식 보상"
        result["scorecardBridgeOther"] = "기타"
        result["scorecardBridgeOperatingCash"] = "영업현금"
        result["scorecardBridgeCapex"] = "설비투자"
        result["scorecardBridgeFreeCash"] = "잉여현금"
        result["scorecardSource"] = "회사의 SEC 공시 자료 기준."
        result["scorecardPerformanceTitle"] = "이익, 현금흐름 및 수익률"
        result["scorecardYearsTitle"] = "연도별 매출, 이익 및 잉여현금흐름"
        result["scorecardRevenue"] = "매출"
        result["scorecardFreeCashFlow"] = "잉여현금흐름"
        result["scorecardYearsNote"] = "회계연도별."
        result["scorecardReturnsTitle"] = "자본 수익률"
        result["scorecardReturnOnEquity"] = "자기자본이익률"
        result["scorecardReturnOnAssets"] = "총자산이익률"
        result["scorecardReturnOnCapital"] = "투하자본이익률"
        result["scorecardReturnOnEquityNote"] = "자기자본 1달러당 이익"
        result["scorecardReturnOnAssetsNote"] = "보유 자산 1달러당 이익"
        result["scorecardReturnOnCapitalNote"] = "장기 자본 1달러당 영업이익"
        result["scorecardReturnAbove"] = "기준선 %s 초과"
        result["scorecardReturnBelow"] = "기준선 %s 미만"
        result["scorecardReturnsNote"] = "각 다이얼의 눈금은 일반적인 기준일 뿐 목표가 아닙니다."
        result["scorecardDividendTitle"] = "배당"
        result["scorecardDividendPaid"] = "지급액"
        result["scorecardDividendYield"] = "배당수익률"
        result["scorecardDividendPayout"] = "이익 중 배당 비율"
        result["scorecardDividendCashPayout"] = "잉여현금흐름 중 배당 비율"
        result["scorecardForecastTitle"] = "매출과 이익: 실적과 전망"
        result["scorecardForecastReported"] = "실적"
        result["scorecardForecastEstimate"] = "애널리스트 추정치(평균)"
        result["scorecardForecastRange"] = "최저 추정치부터 최고 추정치까지"
        result["scorecardForecastEst"] = "추정"
        result["scorecardForecastNote"] = "회계연도별. 추정치는 애널리스트 컨센서스이며 수정에 따라 달라집니다. 백분율은 전년 대비 변화입니다. 주당순이익은 애널리스트가 추정하는 기준이며 공시된(GAAP) 수치와 다를 수 있습니다."
        result["scorecardPeersTitle"] = "동종 기업 대비 PER"
        result["scorecardPeersMedian"] = "동종 기업 중앙값 %s"
        result["scorecardPeersNote"] = "끝이 톱니 모양인 막대는 눈금 범위를 넘습니다. 동종 기업은 유사한 사업을 하는 회사입니다. PER만으로는 주식이 싼지 알 수 없습니다."
        result["scorecardPeersBeyondScale"] = "눈금 범위 초과"
        result["leadershipTitle"] = "경영진"
        result["leadershipAge"] = "%s세"
        result["leadershipAverageAge"] = "평균 연령 %s세"
        // "년" follows the placeholder directly, so the argument must be a bare year number without
        // its own year suffix. The same holds for every "%…$s년" in the CEO pay strings.
        result["leadershipSince"] = "%s년부터"
        result["leadershipMore"] = "외 %s명"
        result["leadershipNote"] = "보수는 등록된 최근 총보수이며 최신 위임장 설명서보다 늦을 수 있습니다."
        result["leadershipEmpty"] = "%s의 경영진 데이터가 없습니다."
        result["ceoPayTitle"] = "CEO 보수"
        result["ceoPayChief"] = "최고경영자"
        // Argument order: 1 name, 2 pay, 3 year, 4 size of change, 5 earlier year. Korean places
        // the earlier year (5) before the change (4). The PaidLess string uses the same order.
        result["ceoPayPaidMore"] = "%1\$s의 %3\$s년 보수는 %2\$s로, %5\$s년보다 %4\$s 늘었습니다."
        result["ceoPayPaidLess"] = "%1\$s의 %3\$s년 보수는 %2\$s로, %5\$s년보다 %4\$s 줄었습니다."
        // This form has no change amount, so the earlier year moves to argument 4. Callers must
        // pass four arguments here, not five.
        result["ceoPayPaidSame"] = "%1\$s의 %3\$s년 보수는 %2\$s로, %4\$s년과 같았습니다."
        // This form keeps the five-argument layout, with argument 4 the earlier pay rather than a
        // difference.
        result["ceoPayPaidAgainst"] = "%1\$s의 %3\$s년 보수는 %2\$s였고, %5\$s년에는 %4\$s였습니다."
        result["ceoPayPaid"] = "%1\$s의 %3\$s년 보수는 %2\$s였습니다."
        result["ceoPayIncomeMore"] = "회사의 순이익은 %1\$s로, %3\$s년보다 %2\$s 늘었습니다."
        result["ceoPayIncomeLess"] = "회사의 순이익은 %1\$s로, %3\$s년보다 %2\$s 줄었습니다."
        // Without a change amount, the earlier year is argument 2 here, while the More and Less
        // income strings use argument 3 for it.
        result["ceoPayIncomeSame"] = "회사의 순이익은 %1\$s로, %2\$s년과 같았습니다."
        result["ceoPayIncome"] = "회사의 순이익은 %s였습니다."
        result["ceoPaySalary"] = "급여"
        result["ceoPayBonus"] = "보너스"
        result["ceoPayStockAwards"] = "주식 보상"
        result["ceoPayOptionAwards"] = "옵션 보상"
        result["ceoPayIncentive"] = "인센티브"
        result["ceoPayOther"] = "기타"
        result["ceoPayNetIncome"] = "순이익(같은 연도)"
        result["ceoPayClipped"] = "위쪽이 톱니 모양인 막대는 눈금 범위를 넘습니다. 합계는 막대 위에 표시됩니다."
        result["ceoPayNote"] = "보수는 각 연도 위임장 설명서의 보수 요약표 합계이며 미국 달러 기준입니다. 주식 및 옵션 보상은 부여한 해에 부여 시점 가치로 계산되므로 한 번의 부여로 특정 연도가 두드러질 수 있습니다."
        result["ceoPayEmpty"] = "%s의 CEO 보수 데이터가 없습니다."
        // The year (third argument) precedes the per-person pay (second argument). Argument 1 is
        // the joined names, for example built with ceoPayListAnd.
        result["ceoPayCoChiefsPaid"] = "공동 최고경영자 %1\$s의 %3\$s년 보수는 각각 %2\$s였습니다."
        // Without names, every index drops by one: argument 1 is the pay and argument 2 is the
        // year.
        result["ceoPayCoChiefsPaidNoName"] = "공동 최고경영자의 %2\$s년 보수는 각각 %1\$s였습니다."
        // Joins two names. A caller joining more can nest this format.
        result["ceoPayListAnd"] = "%1\$s 및 %2\$s"
        result["boardTitle"] = "이사회"
        result["boardName"] = "이름"
        result["boardSince"] = "이사 선임"
        result["boardLatestFiling"] = "최근 공시"
        result["boardDirector"] = "이사"
        result["boardExecutive"] = "임원"
        result["boardBefore"] = "%s 이전"
        // As with the analyst counts, the One and Many director and executive texts differ only in
        // the literal "1".
        result["boardDirectorsOne"] = "이사 1명"
        result["boardDirectorsMany"] = "이사 %s명"
        result["boardExecutivesOne"] = "임원 1명"
        result["boardExecutivesMany"] = "임원 %s명"
        // The argument is a whole count phrase such as the Directors text above, not a bare
        // number.
        result["boardHeadlineNone"] = "%s, 회사 임원은 없습니다."
        result["boardHeadlineAll"] = "%s, 모두 회사 임원입니다."
        // Argument 1 is the director phrase and argument 2 the executive phrase, both from the
        // count keys above. Argument 3 is a bare number of other members. The One and Many texts
        // are identical because Korean does not mark number.
        result["boardHeadlineMixedOne"] = "%1\$s: 회사 %2\$s과 그 외 %3\$s명."
        result["boardHeadlineMixedMany"] = "%1\$s: 회사 %2\$s과 그 외 %3\$s명."
        // The argument is the first year of the records, written before "년부터". boardNoteRecent
        // below is the same note with no placeholder, for when that year is not shown.
        result["boardNote"] = "최근 15개월 동안 이사로서 거래 또는 부여를 신고한 모든 사람입니다(SEC 양식 4). 그 기간에 신고하지 않은 이사는 빠져 있으며, 최근 퇴임한 사람이 남아 있을 수 있습니다. ‘이사 선임’은 당사 기록에 있는 첫 신고이며, 기록은 %s년부터 시작됩니다. 신고서에는 누가 독립 이사인지, 누가 어느 위원회에 속하는지 나와 있지 않습니다."
        result["boardNoteRecent"] = "최근 15개월 동안 이사로서 거래 또는 부여를 신고한 모든 사람입니다(SEC 양식 4). 그 기간에 신고하지 않은 이사는 빠져 있으며, 최근 퇴임한 사람이 남아 있을 수 있습니다. ‘이사 선임’은 당사 기록에 있는 첫 신고이며, 기록은 최근 몇 년분만 있습니다. 신고서에는 누가 독립 이사인지, 누가 어느 위원회에 속하는지 나와 있지 않습니다."
        result["boardEmpty"] = "%s의 이사회 데이터가 없습니다."
        result["dataLockNameEarningsForecast"] = "매출 및 이익 전망"
        result["dataLockNameCashQuality"] = "현금흐름과 수익률"
        result["dataLockPitchCompanyScorecard"] = "가치, 성장, 수익성, 건전성, 배당에 대한 25가지 점검과 한눈에 보는 재무상태표."
        result["dataLockPitchLeadershipTeam"] = "회사를 이끄는 경영진과 그 직함 및 보수."
        result["dataLockPitchBoardOfDirectors"] = "이사회 구성원, 의장, 그리고 각 이사의 재임 기간."
        result["dataLockPitchCeoCompensation"] = "최고경영자가 매년 받은 급여, 보너스, 주식 보수를 회사 이익과 나란히 보여줍니다."
        result["dataLockPitchEarningsForecast"] = "연도별 매출과 주당순이익 실적, 그리고 애널리스트의 향후 전망."
        result["dataLockPitchPeerValuation"] = "가장 가까운 경쟁사 및 그 중앙값과 비교한 주가수익비율."
        result["dataLockPitchCashQuality"] = "이익이 잉여현금흐름으로 바뀌는 과정과 자기자본, 자산, 자본 대비 수익률."
        result["authSignInWithApple"] = "Apple로 로그인"
        result["authSignInWithEmail"] = "이메일로 로그인하기"
        result["authWelcomeHeadline"] = "어디서나 동기화되는 포트폴리오"
        result["authWelcomeDescription"] = "안전한 로그인 한 번으로 관심종목, 포트폴리오, 알림을 모든 기기에서 사용할 수 있습니다."
        result["authBenefitDevicesTitle"] = "모든 기기에서 하나의 계정"
        result["authBenefitDevicesBody"] = "휴대폰, 태블릿, 웹을 처음부터 다시 시작하지 않고 오갈 수 있습니다."
        result["authBenefitSyncTitle"] = "자동 백업 및 동기화"
        result["authBenefitSyncBody"] = "관심종목, 포트폴리오, 설정이 계정을 따라갑니다."
        result["authBenefitRestoreTitle"] = "새 기기에서 복원"
        result["authBenefitRestoreBody"] = "기기를 교체하거나 업그레이드한 후에도 데이터를 되찾을 수 있습니다."
        result["authBenefitPrivateTitle"] = "내 계정만의 데이터"
        result["authBenefitPrivateBody"] = "동기화된 데이터는 로그인한 계정에만 속합니다."
        result["authEmailRecommendSocial"] = "Apple 또는 Google로 로그인하면 더 빠르고 비밀번호가 필요 없습니다."
        result["authLinkCreateAccount"] = "계정이 없으신가요? 만들기"
        result["authLinkForgotPassword"] = "비밀번호를 잊으셨나요?"
        result["authLinkHaveAccount"] = "이미 계정이 있으신가요? 로그인"
        // "(으)로" covers both particle forms, since the choice depends on the final sound of the
        // inserted provider name.
        result["userSignedInWith"] = "%s(으)로 로그인됨"
        result["userDeleteAccount"] = "계정 삭제"
        result["userAppleRelayNote"] = "Apple의 ‘나의 이메일 가리기’ 주소입니다. 이 주소로 보낸 메일은 Apple ID 받은편지함으로 전달됩니다."
        result["userWebApp"] = "웹 앱"
        result["updateNoticeTitle"] = "업데이트해 주세요"
        result["updateNoticeMessage"] = "최신 버전으로 업데이트해 주세요. 이 버전의 앱은 곧 작동하지 않습니다."
        result["updateNoticeMessageUntil"] = "최신 버전으로 업데이트해 주세요. 이 버전의 앱은 %s 이후 작동하지 않습니다."
        result["inappMoveSubscriptionTitle"] = "구독을 이 계정으로 옮기기"
        result["inappMoveSubscriptionRestoreMessage"] = "구독이 오랫동안 사용되지 않은 다른 계정에 있습니다. 복원해도 옮겨지지 않지만, 이 계정으로 옮기면 추가 요금 없이 옮겨집니다. 한 번만 가능합니다."
        result["inappMoveSubscriptionOfferNote"] = "해당 계정이 오랫동안 사용되지 않아 구독을 이 계정으로 옮길 수 있습니다. 한 번만 가능합니다."
        result["inappSubscriptionUnavailable"] = "구독을 사용할 수 없습니다. 가격을 새로 고친 후 다시 시도하세요."
        result["inappProcessingPurchases"] = "인앱 구매 처리 중..."
        result["inappRestoringPurchases"] = "인앱 구매 복원 중..."
        result["inappSubscriptionMovedTitle"] = "구독을 옮겼습니다"
        result["inappSubscriptionMovedMessage"] = "이제 구독이 이 계정에 있습니다."
        result["inappSubscriptionMoveFailedTitle"] = "구독을 옮기지 못했습니다"
        result["inappSubscriptionMoveFailedMessage"] = "지원팀에 문의하시면 대신 옮겨 드리겠습니다."
        result["inappPurchasesDisabledTitle"] = "인앱 구매가 활성화되어 있지 않습니다"
        result["inappPurchasesDisabledMessage"] = "설정에서 인앱 구매를 활성화하세요."
        result["inappPurchasesRestored"] = "인앱 구매가 복원되었습니다."
        result["inappNothingToRestore"] = "복원할 인앱 구매를 찾지 못했습니다."
        result["inappRestoreCompleted"] = "구입 항목 복원이 완료되었습니다."
        result["inappLegacyPurchases"] = "이전 인앱 구매"
        // The argument names the owning account, which may be an address or the
        // inappAnotherAccount text. The Plan variant below adds the plan name as argument 1 and
        // moves the account to argument 2.
        result["inappSubscriptionOtherAccountMessage"] = "이 기기의 App Store 구독은 %s에 속해 있습니다. 사용하려면 해당 계정으로 로그인하거나, 이 계정으로 옮기려면 지원팀에 문의하세요. Apple ID에는 이 앱의 구독을 하나만 보유할 수 있으므로 여기서 새로 구매할 수 없습니다."
        result["inappSubscriptionOtherAccountPlanMessage"] = "이 기기의 App Store 구독(%1\$s)은 %2\$s에 속해 있습니다. 사용하려면 해당 계정으로 로그인하거나, 이 계정으로 옮기려면 지원팀에 문의하세요. Apple ID에는 이 앱의 구독을 하나만 보유할 수 있으므로 여기서 새로 구매할 수 없습니다."
        result["inappAnotherAccount"] = "다른 계정"
        result["userProviderEmailSignin"] = "이메일 로그인"
        result["userProviderGoogleSignin"] = "Google 로그인"
        result["userNoName"] = "이름 없음"
        result["userAccountDataTitle"] = "계정 데이터"
        result["userMergeLocalDataMessage"] = "이 기기에 기존 데이터가 있습니다. 계정에 병합하시겠습니까?"
        result["popupResetActionsMessage"] = "작업을 기본값으로 재설정하시겠습니까?"
        result["addNote"] = "메모 추가"
        result["webGoBack"] = "뒤로"
        result["webGoForward"] = "앞으로"
        result["webShareLink"] = "링크 공유"
        result["webViewInBrowser"] = "브라우저에서 보기"
        result["webReloadPage"] = "페이지 새로 고침"
        result["textEditNotEnoughInput"] = "내용을 더 입력하세요."
        result["alertChartRangeFooter"] = "1일 및 5일은 S&P 500 종목과 인기 종목만 지원됩니다."
        result["strategyIf"] = "만약"
        result["strategyThen"] = "그러면:"
        result["strategyElse"] = "아니면:"
        result["cryptoNativeSol"] = "네이티브 SOL"
        // Unlike the other entries, this uses "%d", which under the standard format rules expects
        // an integer argument rather than text.
        result["categorySubcategoryCount"] = "하위 카테고리 %d개"
        result["userIdFormat"] = "ID: %s"
        result["stockAlertTriggeredStatus"] = "발생"
        result["chartRangeOneDay"] = "1일"
        result["chartRangeFiveDays"] = "5일"
        result["chartRangeOneMonth"] = "1개월"
        result["chartRangeThreeMonths"] = "3개월"
        result["chartRangeSixMonths"] = "6개월"
        result["chartRangeFiveYears"] = "5년"
        result["chartRangeOneMinute"] = "1분"
        result["chartRangeFiveMinutes"] = "5분"
        result["chartRangeFifteenMinutes"] = "15분"
        result["chartRangeThirtyMinutes"] = "30분"
        result["chartRangeOneHour"] = "1시간"
        result["stockBacktestingOptionsTitle"] = "백테스트 옵션"
        result["stockBacktestingResultTitle"] = "백테스트 결과"
        result["stockBacktestingStrategyDetails"] = "전략 세부 정보"
        result["stockBacktestingSections"] = "백테스트 섹션"
        result["stockComparisonGroupTechnology"] = "기술"
        result["cryptoComparisonGroupTopCoins"] = "주요 코인"
        result["cryptoComparisonGroupTopTokens"] = "주요 토큰"
        result["portfolioChangedDuringEdit"] = "다른 기기에서 포트폴리오 또는 보유 종목이 변경되었습니다. 편집 화면은 열려 있습니다. 저장하기 전에 현재 포트폴리오를 확인하세요."
        result["regionAiUnavailable"] = "AI 기능은 현재 지역에서 사용할 수 없습니다."
        result["regionCommunityUnavailable"] = "커뮤니티 기능은 현재 지역에서 사용할 수 없습니다."
        result["authSigninCodeTitle"] = "로그인 코드"
        // "(으)로" again leaves the particle choice to the reader because the address ending is
        // unknown. The code length "6자리" must match the placeholder and the confirm-email text
        // below.
        result["authSigninCodeSent"] = "6자리 로그인 코드를 %s(으)로 보냈습니다. 아래에 입력하세요."
        result["authSigninCodeWait"] = "방금 코드를 보냈습니다. 받은편지함을 확인하고 아래에 입력하거나 1분 후에 다시 시도하세요."
        result["authSigninCodePlaceholder"] = "6자리 코드"
        result["authSigninCodeInvalid"] = "코드가 올바르지 않습니다. 확인 후 다시 시도하세요."
        result["authSigninCodeExpired"] = "코드가 만료되었습니다. 코드 다시 보내기를 눌러 새 코드를 받으세요."
        result["authResendCode"] = "코드 다시 보내기"
        result["authEmailResetLinkInstead"] = "재설정 링크를 이메일로 받기"
        result["authSetNewPasswordTitle"] = "새 비밀번호 설정"
        result["authSetNewPasswordMessage"] = "로그인되었습니다. 다음에 사용할 비밀번호를 정하거나 건너뛰세요. 이메일로 받은 코드로 언제든 로그인할 수 있습니다."
        result["authNotNow"] = "나중에"
        result["authConfirmEmailTitle"] = "이메일 확인"
        result["authConfirmEmailMessage"] = "데이터 동기화를 유지하고 요금제에 포함된 모든 기능을 사용하려면 이메일로 보내드리는 6자리 코드로 %s을(를) 확인하세요. 비밀번호는 필요 없습니다."
        result["authSendCode"] = "코드 보내기"
        // The one-hour wait and the ten-minute code lifetime are fixed text here. They do not come
        // from arguments, so this text must change by hand if those limits do.
        result["authSigninCodeTooMany"] = "이 주소로 코드를 너무 많이 요청했습니다. 1시간 후에 다시 시도하세요. 최근 10분 이내에 받은 코드는 아직 사용할 수 있습니다."
        result["stockAiAnalysis"] = "AI 분석"
        result["stockAiPortfolioAnalysis"] = "AI 포트폴리오 분석"
        result["aiAnalysisIntro"] = "이 종목의 최근 흐름, 펀더멘털, 리스크에 대한 AI 분석을 받아보세요."
        result["aiTryAgain"] = "다시 시도"
        result["aiAnalysisDisclaimer"] = "정보 제공 목적으로 AI가 생성한 내용입니다. 투자 자문이 아니며 부정확한 내용이 있을 수 있으니, 중요한 정보는 확인 후 결정하시기 바랍니다."
        result["aiPortfolioNoPositions"] = "이 포트폴리오에는 아직 가격이 있는 포지션이 없어 분석할 내용이 없습니다."
        result["plansBilledThroughGooglePlay"] = "Google Play를 통해 결제"
        result["plansPricesNotLoadedGooglePlay"] = "Google Play에서 가격을 불러오지 못했습니다. 연결 상태를 확인하고 다시 시도하세요."
        result["notificationChannelStock"] = "주식 알림"
        result["notificationChannelStockDescription"] = "주식 알림 및 업데이트 알림"
        result["notificationChannelNewsDescription"] = "시장 뉴스 및 업데이트"
        result["selectNone"] = "모두 해제"
        result["googlePlayUnavailable"] = "Google Play를 사용할 수 없음"
        result["purchaseRefreshFailed"] = "구매 내역을 새로 고칠 수 없습니다. 다시 시도해 주세요."
        // The argument is the billing store name. "을(를)" is used because the particle depends on
        // that name's final sound.
        result["googlePlaySubscriptionBilledElsewhere"] = "현재 구독은 %s을(를) 통해 청구됩니다. Google Play 구독을 시작하기 전에 그곳에서 관리하거나 취소해 주세요."
        result["purchaseThankYou"] = "구매해 주셔서 감사합니다!"
        result["positionType"] = "포지션 유형"
        result["unableToLoadPurchases"] = "구매 항목을 불러올 수 없음"
        result["purchaseUnavailable"] = "구매할 수 없음"
        result["googlePlaySubscriptionOtherAccountMessage"] = "이 기기의 Google Play 구독은 %s에 속해 있습니다. 사용하려면 해당 계정으로 로그인하거나, 이 계정으로 옮기려면 지원팀에 문의하세요. Google 계정에는 이 앱의 구독을 하나만 보유할 수 있으므로 여기서 새로 구매할 수 없습니다."
        result["durationOneWeek"] = "1주"
        result["sendMessage"] = "메시지 보내기"
        result["document"] = "문서"
        // Argument 1 is the plan and argument 2 the owning account, mirroring
        // inappSubscriptionOtherAccountPlanMessage.
        result["googlePlaySubscriptionOtherAccountPlanMessage"] = "이 기기의 Google Play 구독(%1\$s)은 %2\$s에 속해 있습니다. 사용하려면 해당 계정으로 로그인하거나, 이 계정으로 옮기려면 지원팀에 문의하세요. Google 계정에는 이 앱의 구독을 하나만 보유할 수 있으므로 여기서 새로 구매할 수 없습니다."
        result["googlePlayConnectFailed"] = "Google Play에 연결할 수 없습니다. 다시 시도해 주세요."
        result["googlePlayPricesFailed"] = "Google Play 가격을 불러올 수 없습니다. 다시 시도해 주세요."
        result["googlePlayNoProducts"] = "Google Play에서 이용 가능한 상품이 없습니다. 나중에 다시 시도해 주세요."
        result["purchaseInProgress"] = "구매가 이미 진행 중입니다. 완료될 때까지 기다려 주세요."
        result["virtualFundUnavailable"] = "가상 자금 구매는 현재 Android에서 이용할 수 없습니다."
        result["googlePlayBillingStartFailed"] = "Google Play 결제를 시작할 수 없습니다. 가격을 새로 고친 후 다시 시도해 주세요."
        result["purchaseStartFailed"] = "구매를 시작할 수 없습니다. 다시 시도해 주세요."
        result["googlePlaySubscriptionCheckFailed"] = "현재 Google Play 구독을 확인할 수 없습니다. 다시 시도해 주세요."
        result["googlePlaySubscriptionPending"] = "Google Play 구독 구매가 아직 대기 중입니다. 요금제를 변경하기 전에 완료될 때까지 기다려 주세요."
        result["googlePlayMultipleSubscriptions"] = "활성 Google Play 구독이 두 개 이상 발견되었습니다. 요금제를 변경하기 전에 고객 지원에 문의해 주세요."
        result["googlePlaySubscriptionAlreadyActive"] = "이 Google Play 구독은 이미 활성화되어 있습니다. 구매가 복원되었습니다."
        result["subscriptionCurrentlyUnavailable"] = "이 구독은 현재 이용할 수 없습니다. 새로 고친 후 다시 시도해 주세요."
        result["googlePlaySubscriptionUnidentified"] = "현재 Google Play 구독을 확인할 수 없습니다. 고객 지원에 문의해 주세요."
        result["googlePlayBillingOpenFailed"] = "Google Play 결제를 열 수 없습니다. 다시 시도해 주세요."
        result["planChangeScheduled"] = "요금제 변경이 예약되었으며 현재 결제 기간이 끝나면 적용됩니다."
    }

    /**
     * Adds Google Play purchase and subscription messages; the subscription text separates its
     * bullets with newlines.
     */
    private fun fill9(result: MutableMap<String, String>) {
        result["googlePlayNoPurchase"] = "Google Play에서 구매 정보를 받지 못했습니다. 구매 내역을 새로 고친 후 다시 시도해 주세요."
        result["purchaseAlreadyOwnedRefreshed"] = "이미 보유한 구매입니다. 구매 내역을 새로 고쳤습니다."
        result["purchaseAlreadyOwnedRestoreFailed"] = "이미 보유한 구매이지만 Google Play에서 복원하지 못했습니다. 다시 시도해 주세요."
        result["googlePlayPurchaseFailed"] = "Google Play에서 구매를 완료하지 못했습니다. 다시 시도해 주세요."
        result["purchaseNotDelivered"] = "이 구매를 제공할 수 없습니다. 고객 지원에 문의해 주세요."
        result["purchasePendingApproval"] = "구매가 결제 승인 대기 중입니다. 결제가 완료되면 Premium이 활성화됩니다."
        result["inappAutoRenewableSubscriptionGooglePlay"] = "자동 갱신 구독:\n• 구매 확인 시 계정으로 결제 금액이 청구됩니다\n• 현재 기간이 끝나기 최소 24시간 전에 자동 갱신을 끄지 않으면 구독이 자동으로 갱신됩니다\n• 구독은 사용자가 관리할 수 있으며, 구매 후 사용자의 계정 설정에서 자동 갱신을 끌 수 있습니다\n• 앱을 사용하는 데 구독이 필수는 아닙니다\n• 정기 구독 요금이 청구되지 않도록 하려면 무료 체험 기간이 끝나기 전에 취소하세요"
    }

    fun build(): Map<String, String> {
        val result = mutableMapOf<String, String>()
        // Fills run in order and assignment overwrites, so a key set twice keeps the later fill's
        // text.
        fill1(result)
        fill2(result)
        fill3(result)
        fill4(result)
        fill5(result)
        fill6(result)
        fill7(result)
        fill8(result)
        fill9(result)
        return result
    }
}
