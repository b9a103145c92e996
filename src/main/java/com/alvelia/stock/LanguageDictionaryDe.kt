/*
 * Builds one German text table that maps string keys to display strings. The public build function
 * creates an empty LinkedHashMap and passes it to nine private fill functions in a fixed order.
 * Each fill function only writes entries into that map and never reads, clears or checks it.
 * Because every write lands in one insertion-ordered map, iteration follows the order in which
 * keys were first written. A key written twice would keep the later value but stay at its first
 * position. The object keeps no state between calls, so each call to build returns a new map that
 * is independent of any earlier one.
 */
package com.alvelia.stock

/**
 * A Kotlin object is a single instance that is created on first access. It declares no properties,
 * so no data is carried from one build call to the next, and callers running at the same time each
 * work on their own map. Only build is visible from outside. The fill functions are private and
 * are meant to be called on the map that build owns. Values are literal German text. No lookup,
 * fallback or locale logic lives here: a key that no fill function writes is simply absent from
 * the result.
 */
object LanguageDictionaryDe {

    /**
     * Writes the first block of entries with indexed assignment. On a MutableMap, indexed
     * assignment calls put, so an earlier value under the same key is replaced. The function
     * returns Unit and works only by changing the map it receives; it neither clears nor reads
     * that map. Because build calls it first, on an empty map, its keys take the earliest
     * iteration positions. A later fill function that reused one of these keys would change the
     * text but leave the key's position unchanged.
     */
    private fun fill1(result: MutableMap<String, String>) {
        // This is the first key inserted into the LinkedHashMap that build returns, so any
        // iteration over the result starts here. Keys are compared with String.equals, which is
        // exact and case-sensitive. A lookup with different capitals, an added space or a trailing
        // dot finds nothing and gets null, not this text.
        result["removeAd"] = "Anzeigen entfernen"
        // Singular and plural forms are separate keys with fixed text, and the map contains no
        // plural rule. A count of one needs the year entry and other counts need the years entry.
        // Nothing in this object looks at a number, so that choice belongs to whoever reads the
        // table.
        result["year"] = "Jahr"
        result["years"] = "Jahre"
        result["quarter"] = "Quartal"
        result["quarters"] = "Quartale"
        result["month"] = "Monat"
        result["months"] = "Monate"
        // The value Tag is reused further down under the tag key, because German uses the same
        // word for day and for a label. The two keys stay independent. Only the displayed text is
        // the same, which matters to any code that tries to find a key from a value.
        result["day"] = "Tag"
        result["days"] = "Tage"
        result["hour"] = "Stunde"
        result["hours"] = "Stunden"
        result["minute"] = "Minute"
        result["minutes"] = "Minuten"
        result["second"] = "Sekunde"
        result["seconds"] = "Sekunden"
        // The age and duration keys repeat the plain unit words with identical text. They are
        // still independent entries. Editing ageYear leaves year untouched, and removing year does
        // not make ageYear fall back to it. Nothing here links two keys that share a value.
        result["ageYear"] = "Jahr"
        // The duration keys sit between ageYear and ageYears. Their order inside the function
        // affects only the iteration order of the built map, never lookup, so the entries can be
        // regrouped without changing what any key returns.
        result["durationMinute"] = "Minute"
        result["durationMinutes"] = "Minuten"
        result["ageYears"] = "Jahre"
        result["ageMonth"] = "Monat"
        result["ageMonths"] = "Monate"
        result["ageDay"] = "Tag"
        result["ageDays"] = "Tage"
        // A lone key such as color next to a family of colorWhite, colorBlack and similar keys is
        // not a parent entry. The map is flat, so every key stands alone. Removing color would not
        // remove the more specific colour names, and the reverse is also true.
        result["color"] = "Farbe"
        result["info"] = "Info"
        result["week"] = "Woche"
        result["weeks"] = "Wochen"
        // The relative-day words are fixed single words with no placeholder. Combining one with a
        // time, such as Heute with a clock time, is done outside the table by whoever joins the
        // pieces.
        result["today"] = "Heute"
        result["tomorrow"] = "Morgen"
        result["yesterday"] = "Gestern"
        result["now"] = "Jetzt"
        // The value is a bare word with no placeholder, so it cannot carry a number by itself.
        // Wherever an amount is combined with it, the word order comes from the combining code and
        // not from this table. German puts this word before the amount.
        result["ago"] = "Vor"
        // The ß here and the umlauts throughout are stored as the characters themselves. Kotlin
        // reads source files as UTF-8, so these values stay correct only while the file keeps that
        // encoding. Saving it in another encoding would corrupt every non-ASCII value in this
        // object.
        result["colorWhite"] = "Weiß"
        result["colorBlack"] = "Schwarz"
        result["colorRed"] = "Rot"
        result["colorOrange"] = "Orange"
        result["colorYellow"] = "Gelb"
        result["colorGreen"] = "Grün"
        result["colorBlue"] = "Blau"
        // Each hue has its own key, including finer shades that get their own German word. Two
        // hues may have similar values without sharing a key, so changing one colour's text never
        // renames another.
        result["colorPurple"] = "Lila"
        result["colorVermilion"] = "Zinnober"
        result["colorAmber"] = "Bernstein"
        // This value is a descriptive German word rather than a copy of the key's English term.
        // Keys only identify entries and values only carry display text. Nothing checks that the
        // two resemble each other, so a value may be reworded freely as long as the key keeps its
        // spelling.
        result["colorChartreuse"] = "Hellgrün"
        result["colorTeal"] = "Petrol"
        result["colorViolet"] = "Violett"
        result["colorMagenta"] = "Magenta"
        result["colorIndigo"] = "Indigo"
        result["colorPink"] = "Rosa"
        // The scroll labels are full imperative phrases. No direction or amount is filled in at
        // run time, so each direction needs its own key, as the bottom variant on the next line
        // shows.
        result["scrollToTop"] = "Nach oben scrollen"
        result["scrollToBottom"] = "Nach unten scrollen"
        // The customerService keys are grouped only by their shared prefix. The map has no
        // nesting, so each entry is found by its full key, and deleting the shortest key does not
        // affect the longer ones that start with it.
        result["customerService"] = "Kundenservice"
        result["customerContactUs"] = "Kontakt"
        result["customerServiceStillHaveQuestion"] = "Noch Fragen?"
        result["customerServiceHaveQuestion"] = "Fragen?"
        result["customerServiceSupport"] = "Support"
        // The trailing … is one ellipsis character, not three full stops, and the space before it
        // belongs to the value. Comparing this text with a string typed with three dots would
        // fail. Trimming the value would remove only outer whitespace, not the inner space before
        // the ellipsis.
        result["dataSyncSyncingData"] = "Daten werden synchronisiert …"
        result["dataSyncSyncingDone"] = "Synchronisierung abgeschlossen!"
        result["dataSyncSynced"] = "Daten synchronisiert"
        // homePage holds the short word Start, and several later keys, such as homeWidgetArrange,
        // build longer phrases around the same word. Each of those phrases is stored whole; none
        // is assembled from this entry.
        result["homePage"] = "Start"
        result["homeWidgets"] = "Start-Widgets"
        result["titleName"] = "Name"
        // titleName and name hold the same text under two keys. A lookup never resolves one key to
        // the other, so a wording change meant for both fields must be made on each key.
        result["name"] = "Name"
        result["avatar"] = "Avatar"
        result["text"] = "Text"
        result["sex"] = "Geschlecht"
        // recent, previous and newCreated are short adjectives or nouns with no placeholder. Any
        // object they describe has to be added by whoever displays them, because this table stores
        // only the single word.
        result["recent"] = "Zuletzt"
        result["previous"] = "Vorherige"
        result["newCreated"] = "Neu"
        result["birthday"] = "Geburtstag"
        result["history"] = "Verlauf"
        result["calendar"] = "Kalender"
        result["tools"] = "Werkzeuge"
        result["calculator"] = "Taschenrechner"
        result["discussion"] = "Diskussion"
        result["dateRange"] = "Datumsbereich"
        // from and to form a pair of labels, Von and Bis, with no placeholder for the dates
        // between them. A range label is put together by placing values next to these words, not
        // by formatting them.
        result["from"] = "Von"
        result["to"] = "Bis"
        // by and from both map to Von. The table goes only from key to text. Code that tried to
        // recover a key from a displayed value would get an ambiguous answer here, and also for
        // other shared values such as Löschen under clear and delete.
        result["by"] = "Von"
        result["left"] = "Links"
        result["right"] = "Rechts"
        result["paused"] = "Pausiert"
        result["preview"] = "Vorschau"
        result["back"] = "Zurück"
        result["background"] = "Hintergrund"
        // alert and alerts keep a singular and a plural form. Like the other pairs in this
        // function, choosing between them depends on a count that this code never sees.
        result["alert"] = "Alarm"
        result["alerts"] = "Alarme"
        result["setting"] = "Einstellung"
        result["settings"] = "Einstellungen"
        result["knowledgeCenter"] = "Wissenszentrum"
        // Some values equal their English key apart from case, such as PDF, Info and Status. They
        // are still real entries. Removing one makes its key absent; it does not fall back to the
        // key text, because this object provides no fallback.
        result["pdf"] = "PDF"
        result["report"] = "Bericht"
        result["reports"] = "Berichte"
        // This value starts with a lower-case letter, unlike most of its neighbours, and it ends
        // with an ellipsis character. Nothing in this object changes case or punctuation, so the
        // text appears exactly as stored.
        result["viewAllWithEllipse"] = "alle anzeigen …"
        result["viewDetailWithEllipse"] = "Details anzeigen …"
        result["viewReport"] = "Bericht anzeigen"
        result["exportData"] = "Daten exportieren"
        result["exportCSV"] = "CSV exportieren"
        // favoriteActions holds a full German phrase, while favoriteWidgets on the next line holds
        // only Widgets. Keys that look alike can differ in how much text they carry, so each value
        // has to be read on its own.
        result["favoriteActions"] = "Favorisierte Aktionen"
        result["favoriteWidgets"] = "Widgets"
        result["homeWidgetArrange"] = "Start anordnen"
        result["homeWidgetCustomize"] = "Start anpassen"
        result["homeWidgetsSettings"] = "Einstellungen Start-Widgets"
        result["quickActions"] = "Schnellaktionen"
        result["customize"] = "Anpassen"
        result["customizeActions"] = "Aktionen anpassen"
        result["textEditor"] = "Texteditor"
        // misc, miscellaneous and other all hold Sonstiges, while others and categoryName_others
        // hold Sonstige without the final s. These are different strings and compare unequal, even
        // though they look almost the same.
        result["miscellaneous"] = "Sonstiges"
        // This is an abbreviated key with the same text as miscellaneous on the line above. Both
        // entries are written, so both keys return Sonstiges. Dropping either one removes only
        // that key.
        result["misc"] = "Sonstiges"
        result["language"] = "Sprache"
        result["country"] = "Land"
        result["feedback"] = "Feedback"
        result["news"] = "Nachrichten"
        result["description"] = "Beschreibung"
        // cash uses Barmittel, the same word later used by stockNavTitleCash and scorecardCash.
        // Those are separate keys that happen to share the text, so renaming the concept needs
        // edits on each of them.
        result["cash"] = "Barmittel"
        result["note"] = "Notiz"
        result["notes"] = "Notizen"
        result["comment"] = "Kommentar"
        result["comments"] = "Kommentare"
        result["actions"] = "Aktionen"
        result["action"] = "Aktion"
        // quantity and count both hold Anzahl, and wordCount later repeats it. The table cannot
        // tell which meaning a screen wants, so the key, not the text, is what separates them.
        result["quantity"] = "Anzahl"
        // price is translated as Kurs, the word for a market quotation, rather than a general word
        // for price. The chart, label and stock price keys later reuse Kurs under their own names.
        result["price"] = "Kurs"
        // This key starts with a capital I, unlike the other keys in this block. Because String
        // keys are compared exactly, a lookup with the lower-case spelling would not find this
        // entry. Callers must use the key exactly as written here.
        result["Import"] = "Importieren"
        result["upgrade"] = "Upgrade"
        result["languages"] = "Sprachen"
        result["category"] = "Kategorie"
        result["categories"] = "Kategorien"
        result["subCategory"] = "Unterkategorie"
        result["subCategories"] = "Unterkategorien"
        result["necessity"] = "Notwendigkeit"
        result["section"] = "Abschnitt"
        result["sections"] = "Abschnitte"
        result["group"] = "Gruppe"
        result["groups"] = "Gruppen"
        // tag holds Tag, the same text as day further up, because German uses one word for both.
        // They stay separate keys; only the displayed text is the same.
        result["tag"] = "Tag"
        result["tags"] = "Tags"
        result["tagged"] = "Getaggt"
        result["filter"] = "Filter"
        // filter and filters share Filter because the German plural has the same form. Keeping two
        // keys still lets singular and plural differ later without any change to the code that
        // reads them.
        result["filters"] = "Filter"
        result["record"] = "Eintrag"
        result["records"] = "Einträge"
        result["recordType"] = "Eintragstyp"
        result["type"] = "Typ"
        result["types"] = "Typen"
        result["valueRange"] = "Wertebereich"
        // clear holds Löschen, the same text as delete and clearArticleHistory further down.
        // Editing one of these three keys does not change the other two.
        result["clear"] = "Löschen"
        result["offset"] = "Offset"
        result["word"] = "Wort"
        result["words"] = "Wörter"
        result["article"] = "Artikel"
        // article and articles both read Artikel, since the German plural does not change the
        // word. The map stores two identical values under two keys, and a count-based choice
        // between them has no visible effect.
        result["articles"] = "Artikel"
        result["tip"] = "Tipp"
        result["tips"] = "Tipps"
        result["title"] = "Titel"
        result["notification"] = "Benachrichtigung"
        result["detail"] = "Detail"
        result["details"] = "Details"
        result["location"] = "Ort"
        result["favorite"] = "Favorit"
        result["favorites"] = "Favoriten"
        result["page"] = "Seite"
        result["pages"] = "Seiten"
        // The margin labels repeat words already stored under left and right, but as separate
        // keys. A layout that asks for marginLeft gets Links from its own entry, even if the left
        // entry is later changed.
        result["marginTop"] = "Oben"
        result["marginBottom"] = "Unten"
        result["marginLeft"] = "Links"
        result["marginRight"] = "Rechts"
        result["marginHeader"] = "Kopfzeile"
        result["marginFooter"] = "Fußzeile"
        result["friend"] = "Freund"
        result["friends"] = "Freunde"
        result["follow"] = "Folgen"
        // following and followings hold different texts, and followings has the same text as
        // followed. The key names do not show that difference; only the stored values do, so check
        // the value before reusing one of these keys.
        result["following"] = "Folge ich"
        result["followed"] = "Gefolgt"
        result["followers"] = "Follower"
        result["followings"] = "Gefolgt"
        // email is written with the German hyphen, E-Mail. Later keys such as sendEmail and
        // authEmailSignIn repeat that spelling inside longer phrases, and each phrase is stored
        // whole rather than built from this entry.
        result["email"] = "E-Mail"
        result["sms"] = "SMS"
        result["actionCopy"] = "Kopieren"
        result["message"] = "Nachricht"
        result["messages"] = "Nachrichten"
        result["account"] = "Konto"
        result["accounts"] = "Konten"
        result["currency"] = "Währung"
        result["currencies"] = "Währungen"
        result["currencySymbol"] = "Währungssymbol"
        result["customization"] = "Anpassung"
        result["customizations"] = "Anpassungen"
        result["sound"] = "Ton"
        result["manage"] = "Verwalten"
        result["status"] = "Status"
        // chart keeps the English loan word as its value, and charts later does the same with
        // Charts. Other chart labels in this table either keep this word or use German compounds,
        // so the wording can vary between neighbouring keys.
        result["chart"] = "Chart"
        result["music"] = "Musik"
        result["username"] = "Benutzername"
        result["user"] = "Benutzer"
        result["profile"] = "Profil"
        result["userProfile"] = "Benutzerprofil"
        result["currentAccount"] = "Aktuelles Konto"
        result["myProfile"] = "Mein Profil"
        result["password"] = "Passwort"
        result["map"] = "Karte"
        result["template"] = "Vorlage"
        result["place"] = "Ort"
        result["places"] = "Orte"
        result["ratio"] = "Verhältnis"
        result["reference"] = "Referenz"
        result["photo"] = "Foto"
        // icon keeps the English word Icon, while selectIcon much further on uses Symbol. The two
        // keys are unrelated in the map, so the same object can be named differently depending on
        // which key is read.
        result["icon"] = "Icon"
        result["photos"] = "Fotos"
        result["takePhoto"] = "Foto aufnehmen"
        result["choosePhoto"] = "Foto auswählen"
        result["remvoePhoto"] = "Foto entfernen"
        result["photoLibrary"] = "Bibliothek"
        // alpha and photoAlpha both hold Alpha. Two keys with the same value are still two
        // entries, and the map keeps them apart even though they display the same.
        result["alpha"] = "Alpha"
        result["photoAlpha"] = "Alpha"
        result["shadow"] = "Schatten"
        result["transparency"] = "Transparenz"
        result["list"] = "Liste"
        result["lists"] = "Listen"
        result["relevance"] = "Relevanz"
        result["result"] = "Ergebnis"
        result["results"] = "Ergebnisse"
        result["error"] = "Fehler"
        result["mask"] = "Maske"
        result["all"] = "Alle"
        result["none"] = "Keine"
        result["simple"] = "Einfach"
        result["date"] = "Datum"
        result["time"] = "Zeit"
        // timer keeps the English word and running, just below, is a present-tense verb. Neither
        // contains a placeholder for elapsed time, so any clock value is shown beside these words,
        // not inside them.
        result["timer"] = "Timer"
        result["running"] = "Läuft"
        result["size"] = "Größe"
        // countTime and countTimes do not hold one noun in singular and plural: one holds Zeit and
        // the other holds Mal. A reader choosing between them by count gets two different words,
        // not matching number forms.
        result["countTime"] = "Zeit"
        // Mal is the German word for a repeated occurrence, so this value reads after a number, as
        // in 3 Mal. The table holds no placeholder, so the number is joined to the word outside
        // this object.
        result["countTimes"] = "Mal"
        result["count"] = "Anzahl"
        result["duration"] = "Dauer"
        result["amount"] = "Betrag"
        result["summary"] = "Zusammenfassung"
        result["tax"] = "Steuer"
        result["paid"] = "Bezahlt"
        result["unpaid"] = "Unbezahlt"
        result["general"] = "Allgemein"
        result["timeline"] = "Zeitleiste"
        result["references"] = "Verweise"
        result["total"] = "Gesamt"
        result["average"] = "Durchschnitt"
        // min and max keep the short forms Min and Max. The table stores no period or unit after
        // them, so whatever follows them is added by the code that shows the value.
        result["min"] = "Min"
        result["max"] = "Max"
        result["sum"] = "Summe"
        // aggregateBy holds a phrase that ends with nach, a preposition that expects something
        // after it. The value itself has no placeholder, so the grouping field must be appended
        // outside the table.
        result["aggregateBy"] = "Zusammenfassen nach"
        result["top"] = "Top"
        result["popular"] = "Beliebt"
        result["key"] = "Schlüssel"
        result["value"] = "Wert"
        result["others"] = "Sonstige"
        // The slash and hyphen in Ein-/Ausblenden are plain characters. Neither has any special
        // meaning to a Map or to a Kotlin string literal, so no escaping is needed.
        result["showHide"] = "Ein-/Ausblenden"
        result["jumpToDate"] = "Zum Datum springen"
        result["length"] = "Länge"
        result["volume"] = "Volumen"
        result["temperature"] = "Temperatur"
        result["weight"] = "Gewicht"
        // The value uses a spaced hyphen to join two nouns. It is one string and is not split at
        // the hyphen, so it is looked up and shown as a whole.
        result["weightFood"] = "Gewicht - Essen"
        result["measureUnit"] = "Einheit"
        result["pattern"] = "Muster"
        result["charts"] = "Charts"
        result["large"] = "Groß"
        result["small"] = "Klein"
        result["medium"] = "Mittel"
        result["brightness"] = "Helligkeit"
        result["colorLight"] = "Hell"
        result["colorBright"] = "Leuchtend"
        result["colorDark"] = "Dunkel"
        result["colorGray"] = "Grau"
        result["landscape"] = "Querformat"
        result["portrait"] = "Hochformat"
        result["selected"] = "Ausgewählt"
        result["featured"] = "Empfohlen"
        result["deposit"] = "Einzahlung"
        result["withdraw"] = "Auszahlung"
        result["shopping"] = "Einkaufen"
        result["help"] = "Hilfe"
        result["tutorials"] = "Tutorials"
        // wordCount holds Anzahl, the same as quantity and count. The value gives no hint that it
        // counts words, so it reads the same as the general count label when shown.
        result["wordCount"] = "Anzahl"
        result["photoFrame"] = "Rahmen"
        result["current"] = "Aktuell"
        result["comparison"] = "Vergleich"
        result["noteworthy"] = "Bemerkenswert"
        result["later"] = "Später"
        // rate is translated as the verb for giving a rating, not as a numeric rate. The key alone
        // does not show which sense is meant, so the stored value is the only guide when reusing
        // this key.
        result["rate"] = "Bewerten"
        result["passcode"] = "Passcode"
        result["yes"] = "Ja"
        result["no"] = "Nein"
        // ok keeps OK in capitals, the same as the English button label. The value is not built
        // from yes or no, and changing those does not affect it.
        result["ok"] = "OK"
        result["confirm"] = "Bestätigen"
        // This value is an opening fragment with no placeholder and no question mark. Anything
        // that completes the question must be appended to it, and the space between the two parts
        // must be supplied there, since the value has no trailing space.
        result["confirmationPrefix"] = "Möchten Sie wirklich"
        result["cancel"] = "Abbrechen"
        result["close"] = "Schließen"
        // dismiss and close both hold Schließen. They show the same word, but they stay separate
        // entries that can be changed one at a time.
        result["dismiss"] = "Schließen"
        result["frequentlyUsed"] = "Häufig verwendet"
        result["featureRequest"] = "Funktionswunsch"
        result["actionAlert"] = "Alarm-Aktion"
        result["save"] = "Speichern"
        result["saved"] = "Gespeichert"
        // Progress texts differ in whether they end with an ellipsis. saving has none, while
        // loadingEllipsis further on has one built in. The ellipsis is part of the value, so code
        // that adds its own dots to one key would double them on the other.
        result["saving"] = "Wird gespeichert"
        // change is stored as a noun and modify as a verb, while changed and modified share the
        // same participle. The key pairs are not parallel in the values, so each must be chosen by
        // its text.
        result["change"] = "Änderung"
        result["changed"] = "Geändert"
        result["modify"] = "Ändern"
        result["modified"] = "Geändert"
        // update and refresh both hold Aktualisieren. One word serves two keys, and a later edit
        // to either one leaves the other untouched.
        result["update"] = "Aktualisieren"
        result["updated"] = "Aktualisiert"
        result["submit"] = "Senden"
        result["menu"] = "Menü"
        result["edit"] = "Bearbeiten"
        result["select"] = "Auswählen"
        // delete holds Löschen, the same as clear. Screens that use the two keys next to each
        // other would show identical words, because nothing here tells them apart.
        result["delete"] = "Löschen"
        result["duplicate"] = "Duplizieren"
        result["custom"] = "Benutzerdefiniert"
        result["assign"] = "Zuweisen"
        result["removeAll"] = "Alles entfernen"
        result["search"] = "Suchen"
        result["searches"] = "Suchanfragen"
        // refresh repeats the Aktualisieren text of update. This duplication is only in the
        // values; the map keeps two keys, each with its own entry.
        result["refresh"] = "Aktualisieren"
        result["remove"] = "Entfernen"
        result["replace"] = "Ersetzen"
        result["has"] = "Hat"
        result["have"] = "Haben"
        result["frequency"] = "Häufigkeit"
        result["address"] = "Adresse"
        // The numbered address keys are independent strings, not an array. There is no index
        // behind them, so a fourth line would need its own key added here explicitly.
        result["address1"] = "Adresse 1"
        result["address2"] = "Adresse 2"
        result["address3"] = "Adresse 3"
        result["geo"] = "Geo"
        result["other"] = "Sonstiges"
        result["empty"] = "Leer"
        result["done"] = "Fertig"
        result["reset"] = "Zurücksetzen"
        result["repeat"] = "Wiederholen"
        result["print"] = "Drucken"
        result["share"] = "Teilen"
        result["signIn"] = "Anmelden"
        result["signOut"] = "Abmelden"
        result["signUp"] = "Registrieren"
        result["reply"] = "Antworten"
        result["add"] = "Hinzufügen"
        result["create"] = "Erstellen"
        result["increase"] = "Erhöhen"
        result["decrease"] = "Verringern"
        result["table"] = "Tabelle"
        result["row"] = "Zeile"
        result["column"] = "Spalte"
        // The gesture labels, tap, pan, pinch and rotate, are single German verbs. pinch is
        // rendered by the effect, zooming, rather than by the finger movement, so the value
        // describes what the gesture does.
        result["tap"] = "Tippen"
        result["pan"] = "Verschieben"
        result["pinch"] = "Zoomen"
        result["rotate"] = "Drehen"
        result["rotation"] = "Drehung"
        // doubleClick and singleClick keep the word Klick in German compounds, while other entries
        // such as clickToAdd speak of tapping. Each key carries its own wording, and none derives
        // from another.
        result["doubleClick"] = "Doppelklick"
        result["singleClick"] = "Einfachklick"
        result["publish"] = "Veröffentlichen"
        result["upload"] = "Hochladen"
        result["processing"] = "Wird verarbeitet"
        result["preparing"] = "Wird vorbereitet"
        // extraLarge is stored well after small, medium and large. Its position changes only the
        // iteration order of the built map, not any lookup, so size labels need not stay together.
        result["extraLarge"] = "Extra groß"
        result["lastUpdated"] = "Zuletzt aktualisiert"
        // The pull-to-refresh hints are complete phrases with no part filled in at run time. Each
        // state of the gesture has its own key with its whole text.
        result["releaseToRefresh"] = "Loslassen zum Aktualisieren"
        result["pullDownToRefresh"] = "Zum Aktualisieren nach unten ziehen"
        result["displayName"] = "Anzeigename"
        result["myStuff"] = "Meine Sachen"
        result["actionRefreshData"] = "Daten aktualisieren"
        result["percentage"] = "Prozentsatz"
        // Keys that mention clicking hold German text about tapping. A key is only an identifier,
        // and its wording does not limit the value.
        result["clickToAdd"] = "Zum Hinzufügen tippen"
        result["clickToLogin"] = "Zum Anmelden tippen"
        // leader and leaders share the same German word, which does not change in the plural. Both
        // keys are written so that a reader can ask for either without getting null.
        result["leader"] = "Spitzenreiter"
        result["leaders"] = "Spitzenreiter"
        result["leaderboard"] = "Bestenliste"
        result["navigation"] = "Navigation"
        result["viewPdfReport"] = "PDF-Bericht anzeigen"
        // This entry is a complete instruction phrase. Its key is long and specific, so it does
        // not collide with the shorter text or empty keys written elsewhere in this function.
        result["textListSelectEmptyText"] = "Leeren Text verwenden"
        // The chart keys from here on share the chart prefix and continue into fill2 without a
        // break. Where the group is cut between two fill functions makes no difference to the
        // result, because both write into the same map one after the other.
        result["chartOverview"] = "Übersicht"
        result["chartReplay"] = "Wiedergabe"
        // chartAxisTypePrice repeats Kurs from price. The axis-type keys here describe the options
        // for the vertical axis, and each option has its own entry.
        result["chartAxisTypePrice"] = "Kurs"
        result["chartAxisTypePercentage"] = "Prozent"
        result["chartReplaySpeed"] = "Wiedergabegeschwindigkeit"
        result["chartReplayProgress"] = "Wiedergabefortschritt"
        result["chartDateRange"] = "Zeitraum"
        result["chartConfigLineWidth"] = "Linienstärke"
        result["chartConfigLineType"] = "Linientyp"
        // Chart-Skalierung joins the English loan word with a German noun using a hyphen, the same
        // way as the other chart compounds in this block. Hyphens are plain text to the map.
        result["chartConfigChartScale"] = "Chart-Skalierung"
        result["chartConfigChartScaleType"] = "Skalierungstyp"
        result["chartConfigChartScaleLinear"] = "Linear"
        // The log scale label is just Log, a short form kept from English. No mathematical meaning
        // is attached here; the text only names the option.
        result["chartConfigChartScaleLog"] = "Log"
        // Y-Achse names the vertical axis. The letter and hyphen are literal text, and the value
        // contains nothing that a formatter would read.
        result["chartConfigOrdinateAxis"] = "Y-Achse"
        result["chartConfigComparison"] = "Vergleich"
        result["chartConfigTimeFrame"] = "Zeitrahmen"
        result["chartConfigBackgroundColor"] = "Hintergrundfarbe"
        result["chartConfigFullscreenChart"] = "Vollbild-Chart"
        // The area labels build longer phrases from the same idea, but each phrase is stored
        // whole. Changing chartConfigArea does not change the colour or gradient phrases on the
        // next lines.
        result["chartConfigArea"] = "Chart-Fläche"
        result["chartConfigAreaColor"] = "Farbe der Chart-Fläche"
        result["chartConfigAreaGradient"] = "Verlauf der Chart-Fläche"
        // The slash joins two adjectives inside one value. Like other slashes in this table it is
        // shown as is, and the map treats it as an ordinary character.
        result["chartConfigColorUpDownArea"] = "Steigende/fallende Fläche einfärben"
        result["chartConfigShowVolume"] = "Volumen anzeigen"
        // This is the last entry fill1 writes. build calls fill2 next on the same map, so
        // chartConfigSystemRange is the next key inserted.
        result["chartConfigVolumeSMA"] = "Volumen-SMA"
    }

    // Fills the map with German interface strings, keyed by their identifiers.
    private fun fill2(result: MutableMap<String, String>) {
        // fill2 is the second writer in build, so every key it adds comes after all of fill1's
        // keys in iteration order. Spreading the entries over nine functions also keeps each
        // method body small. The JVM rejects a method whose bytecode is larger than 64 KB, and one
        // function holding every put call could exceed that.
        result["chartConfigSystemRange"] = "Systemzeitraum"
        result["chartConfigUnitPeriod"] = "Einheitsperiode"
        result["chartIndicator"] = "Indikator"
        result["chartIndicators"] = "Indikatoren"
        result["chartResetToDefault"] = "Auf Standard zurücksetzen"
        result["chartConfigViewWatchlist"] = "Watchlist anzeigen"
        result["chartConfigApplyToSystemChart"] = "Auf System-Chart anwenden"
        // A full question ending in a question mark. Nothing is appended to it, so the whole
        // confirmation comes from this one value.
        result["chartConfigConfirmApplyToSystemChart"] = "Möchten Sie die ausgewählte Chart-Konfiguration wirklich auf die System-Chart-Konfiguration anwenden?"
        // This value ends with a full stop and describes a finished action, while the question on
        // the previous line asks before it. They are two states with two keys, and the table does
        // not link one to the other.
        result["chartConfigAppliedToSystemChart"] = "Auf System-Chart-Konfiguration angewendet."
        result["chartConfigChartSettingName"] = "Name der Chart-Einstellung"
        // The \n escape stores a real line break after a trailing space that stays in the value.
        // The second line therefore starts with Sie. The text holds no placeholders, so it can be
        // shown as stored.
        result["chartConfigCannotApplyToSystemChart"] = "System-Chart-Einstellungen können nicht umbenannt werden. \nSie können jedoch Ihre eigenen Chart-Einstellungen ändern und diese dann auf die System-Chart-Einstellungen anwenden."
        // The ellipsis at the end is one character, and the comma joins two statements in the same
        // value. The message is fixed text and does not name which chart was requested.
        result["chartConfigAdvancedChartNotavailable"] = "Erweiterter Chart nicht verfügbar, Wechsel zum regulären Chart …"
        // The interval list inside the parentheses is literal text. The slashes separate choices
        // and are not format syntax. The value contains no percent sign, so passing it through
        // String.format would return it unchanged.
        result["chartConfigAdvancedChartForPremiumUser"] = "Erweiterte Charts (1m / 5m / 15m / 30m / stündlich / täglich / wöchentlich) sind in jedem kostenpflichtigen Abo enthalten. Bitte schließen Sie ein Abo ab, um diese Funktion zu nutzen."
        result["chartReplayChart"] = "Chart-Wiedergabe"
        result["chartDrawShape"] = "Form zeichnen"
        result["chartViewChartImage"] = "Chart-Bild anzeigen"
        result["chartZoomChart"] = "Chart zoomen"
        result["chartApplyUserChart"] = "Benutzer-Chart anwenden"
        result["chartAdvancedChart"] = "Erweiterter Chart"
        result["chartRotateChart"] = "Chart drehen"
        result["chartSettings"] = "Chart-Einstellungen"
        // authSignIn holds Anmelden, the same text as signIn and login. Keys with and without the
        // auth prefix are separate entries; neither reads from the other.
        result["authSignIn"] = "Anmelden"
        result["authSignUp"] = "Registrieren"
        result["authResetPassword"] = "Passwort zurücksetzen"
        result["authEmailSignIn"] = "Mit E-Mail anmelden"
        // This value ends with the preposition mit and has no placeholder. A provider name must be
        // appended after it by the code that shows it.
        result["authSignInWith"] = "Anmelden mit"
        result["authSocialSignIn"] = "Social-Media-Anmeldung"
        result["authGoogleSignIn"] = "Google-Anmeldung"
        result["authPasswordConfirm"] = "Passwort bestätigen"
        result["authSignInToMyAccount"] = "Bei meinem Konto anmelden"
        result["authTryDemoAccount"] = "Demokonto testen"
        result["authSignInError"] = "Anmeldefehler"
        result["authSignUpError"] = "Registrierungsfehler"
        result["authPasswordResetError"] = "Fehler beim Zurücksetzen des Passworts"
        // %s is the only placeholder. With String.format and the address the user entered, it is
        // replaced by that address. Passing no argument throws MissingFormatArgumentException, and
        // a null argument is printed as the word null.
        result["authPasswordResetEmailSent"] = "Die E-Mail zum Zurücksetzen des Passworts wurde an %s gesendet"
        result["authLoginWithGoogle"] = "Mit Google anmelden"
        // This key differs from authSignInToMyAccount two lines up only in the case of one letter,
        // and both hold the same text. Because keys are case-sensitive, they are two separate
        // entries, and a change to one does not reach the other.
        result["authSigninToMyAccount"] = "Bei meinem Konto anmelden"
        // The hint holds two sentences, a question and an action, in one value. They cannot be
        // shown separately unless the text is split outside this table.
        result["authHintSigninToMyAccount"] = "Sie haben bereits ein Konto? Bei meinem Konto anmelden."
        result["authReadyStartUsingApp"] = "Fertig, App jetzt nutzen"
        result["authHintTryDemoAccount"] = "Möchten Sie die Funktionen der App mit Demodaten ausprobieren? Testen Sie unser Demokonto."
        // The three hint keys each join a question with an instruction to tap. Each question mark
        // sits inside the value, so no punctuation needs to be added when it is shown.
        result["authHintSignIn"] = "Konto vorhanden? Zum Anmelden tippen"
        result["authHintSignUp"] = "Kein Konto? Zum Erstellen eines Kontos tippen"
        result["authHintForgetPassword"] = "Passwort vergessen? Zum Zurücksetzen tippen"
        // The validation message compares the two password fields by name only. The value contains
        // no placeholder for either password, so nothing typed by the user is ever put into this
        // text.
        result["authInvalidPasswordConfirm"] = "Die Passwortbestätigung stimmt nicht mit dem Passwort überein"
        result["syncing"] = "Synchronisierung"
        result["forceSyncWithServer"] = "Synchronisierung mit Server erzwingen"
        // The demo-user messages are stated as fixed text. The table has no flag for demo mode; it
        // only supplies the words shown when that case arises.
        result["syncNoDataSyncForDemoUser"] = "Keine Cloud-Synchronisierung für Demo-Benutzer"
        // The comma joins a statement and a request in one string. The whole sentence is shown
        // from this single key.
        result["featureNotAvailableForDemoUser"] = "Funktion für Demo-Benutzer nicht verfügbar, bitte melden Sie sich mit Ihrem eigenen Konto an"
        result["syncStatLastDownSyncDate"] = "Echtzeit-Synchronisierung"
        result["syncStatLastSyncDate"] = "Letzte Synchronisierung"
        result["syncStatLastLocalUpdateDate"] = "Letzte Aktualisierung"
        result["userEditProfile"] = "Profil bearbeiten"
        result["userSignoutAndDelete"] = "Abmelden und Konto löschen"
        result["userForceSyncData"] = "Synchronisierung mit Server erzwingen"
        result["userForceSyncDataComplete"] = "Datensynchronisierung abgeschlossen!"
        // This is a confirmation question with the same structure as the userConfirm keys that
        // follow. Each confirmation is its own complete question, not a shared prefix plus an
        // action.
        result["userConfirmForceSyncData"] = "Möchten Sie die Synchronisierung mit dem Server wirklich erzwingen?"
        result["userSimulateLoginAs"] = "Als dieser Benutzer anmelden (Simulation)"
        // userConfirmSignOut and userConfirmSignOutAndDelete are separate questions. The longer
        // one is not built from the shorter, so rewording the sign-out question does not change
        // the delete question.
        result["userConfirmSignOut"] = "Möchten Sie sich wirklich abmelden?"
        result["userConfirmSignOutAndDelete"] = "Möchten Sie sich wirklich abmelden und Ihr Konto sowie alle zugehörigen Daten löschen?"
        result["sort"] = "Sortieren"
        result["noSort"] = "Keine Sortierung"
        // orderBy and groupBy both end with nach, which expects a field name after it. The values
        // have no placeholder, so the field is shown after the label by whoever joins them.
        result["orderBy"] = "Sortieren nach"
        result["groupBy"] = "Gruppieren nach"
        result["byName"] = "Nach Name"
        result["byCount"] = "Nach Anzahl"
        result["byDate"] = "Nach Datum"
        result["byAuthor"] = "Nach Autor"
        // clearAll and selectAll are fixed imperative phrases. They have no count, so the number
        // of affected items is never part of these texts.
        result["clearAll"] = "Alles löschen"
        result["selectAll"] = "Alle auswählen"
        result["sentVia"] = "Gesendet über"
        // appIsUpToDate ends with a full stop, while settingAppIsUpToDate further down holds the
        // same sentence without one. The two keys are independent, so the punctuation shown
        // depends on which key is read.
        result["appIsUpToDate"] = "Die App ist auf dem neuesten Stand."
        // confirmSaveChange is a short question, and changeSaveMessage a few lines below asks the
        // same thing in a full sentence. They are separate keys with their own wording.
        result["confirmSaveChange"] = "Änderungen speichern?"
        result["changeNotSaved"] = "Änderungen nicht gespeichert"
        result["chartDataNotAvailable"] = "Chartdaten nicht verfügbar"
        // This is the longer form of the save question. The table keeps both forms, and choosing
        // between them is left to the code that reads them.
        result["changeSaveMessage"] = "Möchten Sie die Änderungen speichern?"
        // The confirm keys from here on each hold one complete question about one action. None
        // takes a placeholder, so the affected item is never named in the text.
        result["confirmDeleteRecord"] = "Möchten Sie diesen Eintrag wirklich löschen?"
        result["confirmDeleteAllRecords"] = "Möchten Sie wirklich alle Einträge löschen?"
        result["confirmRemoveRecord"] = "Möchten Sie diesen Eintrag wirklich entfernen?"
        result["confirmResetToDefault"] = "Möchten Sie die Einstellungen wirklich auf den Standard zurücksetzen?"
        result["confirmRemovePhoto"] = "Möchten Sie das Foto wirklich entfernen?"
        result["confirmReplacePhoto"] = "Möchten Sie das Foto wirklich ersetzen?"
        result["confirmRemoveAllPhotos"] = "Möchten Sie wirklich alle Fotos entfernen?"
        // The app name inside this sentence is fixed text, not a placeholder. Renaming the app
        // would not change this value; it would have to be edited by hand.
        result["useStockAppForThisFeature"] = "Bitte verwenden Sie die App Stock Master für diese Funktion. Fortfahren?"
        // A two-sentence explanation stored as one value. It names no record, because it has no
        // placeholder.
        result["errorCannotDeleteCurrentRecord"] = "Der aktuelle Eintrag kann nicht gelöscht werden. Bitte wählen Sie einen anderen aktuellen Eintrag, um diesen Eintrag zu löschen."
        result["upgradeToPremiumVersion"] = "Diese Funktion ist in jedem kostenpflichtigen Abo enthalten. Möchten Sie jetzt ein Abo abschließen?"
        // The figure 5 is fixed text, not a %d placeholder. A different unlock period can only be
        // shown by editing this value.
        result["upgradeToPremiumRewarded"] = "Diese Funktion ist in jedem kostenpflichtigen Abo enthalten. Jetzt ein Abo abschließen oder eine Werbung mit Belohnung ansehen, um sie 5 Minuten lang freizuschalten?"
        result["endUserLicenseAgreement"] = "Endbenutzer-Lizenzvereinbarung"
        // connectionFailedTitle holds a heading, not a full sentence, so it has no full stop.
        // Network error details, if any, are shown from other keys such as messageNetworkError.
        result["connectionFailedTitle"] = "Keine Internetverbindung"
        result["messageCurrentlyBeingUsed"] = "Dieses Element wird derzeit verwendet."
        // The message repeats the field's problem and then asks for valid input, both in one
        // string. messageNameEmpty and the stock message keys later follow the same pattern with
        // their own wording.
        result["messageEmailEmpty"] = "Die E-Mail-Adresse ist leer, bitte geben Sie eine gültige E-Mail-Adresse ein"
        result["messageNameEmpty"] = "Der Name ist leer, bitte geben Sie einen gültigen Namen ein"
        result["messageNameUsed"] = "Der gewählte Name wird bereits verwendet. Bitte wählen Sie einen anderen Namen"
        result["messageErrorOccurred"] = "Ein Fehler ist aufgetreten!"
        result["messageNetworkError"] = "Netzwerkfehler. Bitte versuchen Sie es später erneut."
        result["messageErrorTryLater"] = "Ein Fehler ist aufgetreten. Bitte versuchen Sie es später erneut."
        result["messageInputTextTooShort"] = "Bitte geben Sie einen längeren Text ein!"
        result["messageInputValidData"] = "Bitte geben Sie gültige Daten ein!"
        // This is an error text for a duplicate identifier. It does not include the identifier,
        // because the value has no placeholder.
        result["messageRecordIdentifierNotUnique"] = "Eintrag existiert bereits, bitte versuchen Sie es erneut!"
        result["messageRemoveAllRecords"] = "Möchten Sie wirklich alle Einträge entfernen?"
        result["messageEmailNotSet"] = "Sie haben Ihr E-Mail-Konto noch nicht eingerichtet!"
        result["messageSigninToAccount"] = "Bitte melden Sie sich in Ihrem Konto an. Möchten Sie sich jetzt anmelden?"
        result["messageNotificationNotEnabled"] = "Benachrichtigungen sind nicht aktiviert"
        // The arrows are a hyphen followed by a greater-than sign and are plain characters. They
        // describe a settings path for the user and are not parsed by anything in this object.
        result["messageNotificationEnabledInSetting"] = "Auf Ihrem Gerät: Einstellungen -> Mitteilungen -> die App -> Mitteilungen erlauben"
        // A long message with no line breaks. How it wraps on screen is left to the display, since
        // the value carries no \n.
        result["messageRestartAppToReflectLanguageChanges"] = "Sprache geändert! Falls einige Texte nicht wie erwartet geändert wurden, beenden Sie die App bitte vollständig und starten Sie sie neu, damit die Sprachänderung vollständig übernommen wird"
        result["messageLoginRequired"] = "Sie sind nicht angemeldet. Bitte melden Sie sich an, um diesen Vorgang auszuführen."
        // \n follows a comma and a space, so the first line ends with a trailing space and the
        // second starts with bitte. messageInvalidUsernamePassword just below is built the same
        // way.
        result["messageContentRequired"] = "Inhalt ist erforderlich, \nbitte geben Sie einen Inhalt ein!"
        result["messageInvalidUsernamePassword"] = "Ungültiger Benutzername oder ungültiges Passwort, \nbitte versuchen Sie es erneut!"
        // A question and an appeal in one value. The text contains no app name and no placeholder.
        result["messageRateApp"] = "Wenn Ihnen die App gefällt, würden Sie sich einen Moment Zeit nehmen, um sie zu bewerten? Ihre Unterstützung macht einen Unterschied!"
        result["myFavorite"] = "Meine Favoriten"
        result["sendEmail"] = "E-Mail senden"
        result["addToFavorites"] = "Zu den Favoriten hinzufügen"
        result["rateThisApp"] = "Diese App bewerten"
        result["selectColor"] = "Farbe auswählen"
        result["editText"] = "Text bearbeiten"
        // chartNoZoom and chartAutoZoom are two settings of one option, each with its own label.
        // The table holds only names, not the zoom behaviour.
        result["chartNoZoom"] = "Kein Zoom"
        result["chartAutoZoom"] = "Automatischer Zoom"
        result["chartDraw"] = "Zeichnen"
        result["chartLayout"] = "Layout"
        // The six zoom-location labels cover three vertical positions on each side. They are
        // separate keys, so a centre position would need new keys rather than reuse of these.
        result["chartZoomLocationTopLeft"] = "Oben links"
        result["chartZoomLocationMiddleLeft"] = "Mitte links"
        result["chartZoomLocationBottomLeft"] = "Unten links"
        result["chartZoomLocationTopRight"] = "Oben rechts"
        result["chartZoomLocationMiddleRight"] = "Mitte rechts"
        result["chartZoomLocationBottomRight"] = "Unten rechts"
        // A fixed release-note text with no version number or placeholder. It reads the same for
        // every release until this value is edited.
        result["releaseNoteWhatIsNew"] = "Fehlerbehebungen und Leistungsverbesserungen"
        // emailSentFrom and sentVia end with a preposition and have no placeholder. The sender or
        // channel must be appended after them.
        result["emailSentFrom"] = "Gesendet von"
        result["keepTransparency"] = "Transparenz beibehalten"
        result["displayOption"] = "Anzeigeoptionen"
        result["miscOption"] = "Sonstige Optionen"
        result["languageOption"] = "Sprachoptionen"
        result["articleHistory"] = "Artikelverlauf"
        // clearArticleHistory holds only Löschen, while stockClearArticleHistory in fill3 holds
        // the longer phrase. The two keys are not linked; each gives its own text.
        result["clearArticleHistory"] = "Löschen"
        result["purchase"] = "Kauf"
        result["inAppPurchase"] = "In-App-Kauf"
        result["timeout"] = "Zeitüberschreitung"
        // loading has no ellipsis, while loadingEllipsis and loadingData include one. Adding dots
        // to a value is done by choosing the right key, not by string handling here.
        result["loading"] = "Wird geladen"
        result["login"] = "Anmelden"
        result["signout"] = "Abmelden"
        // loadingData ends with a space and an ellipsis. This spacing is part of the stored text
        // and is shown as is.
        result["loadingData"] = "Daten werden geladen …"
        result["loadingEllipsis"] = "Wird geladen …"
        result["buy"] = "Kaufen"
        result["sell"] = "Verkaufen"
        result["restore"] = "Wiederherstellen"
        result["clearArticleHistoryMessage"] = "Möchten Sie den Artikelverlauf wirklich löschen?"
        // Unit names come in imperial and metric pairs for length, volume, two weight scales and
        // temperature. Only the words are stored here, with no conversion factor and no unit
        // symbol.
        result["lengthUnitNameInch"] = "Zoll"
        result["lengthUnitNameCentimeter"] = "Zentimeter"
        result["volumeUnitNameFluidOunce"] = "Flüssigunze"
        result["volumeUnitNameMilliliter"] = "Milliliter"
        result["lightWeighUnitNameOunce"] = "Unze"
        result["lightWeighUnitNameGram"] = "Gramm"
        result["weighUnitNamePound"] = "Pfund"
        result["weighUnitNameKilogram"] = "Kilogramm"
        result["temperatureUnitNameFahrenheit"] = "Fahrenheit"
        result["temperatureUnitNameCelsius"] = "Celsius"
        // dailySummary is the only daily summary label in this block. The date-range labels that
        // follow name periods, and none contains a date placeholder.
        result["dailySummary"] = "Tagesübersicht"
        // dateRangeTypeAll repeats the Alle text of the all key. The range keys that follow are
        // single labels, one per option, with nothing filled in at run time.
        result["dateRangeTypeAll"] = "Alle"
        result["dateRangeTypeYearly"] = "Jährlich"
        result["dateRangeTypeQuarterly"] = "Vierteljährlich"
        result["dateRangeTypeMonthly"] = "Monatlich"
        result["dateRangeTypeWeekly"] = "Wöchentlich"
        result["dateRangeTypeBiweekly"] = "Zweiwöchentlich"
        result["dateRangeTypeDaily"] = "Täglich"
        result["dateRangeTypeRange"] = "Zeitraum"
        // The last-days labels contain their day counts as fixed digits. Each range length has its
        // own key and text, rather than one pattern formatted with a number.
        result["dateRangeTypeLast90Days"] = "Letzte 90 Tage"
        result["dateRangeTypeLast30Days"] = "Letzte 30 Tage"
        result["dateRangeTypeLast7Days"] = "Letzte 7 Tage"
        result["dateRangeTypeThisMonth"] = "Dieser Monat"
        result["dateRangeTypeLastMonth"] = "Letzter Monat"
        result["dateRangeTypeThisQuarter"] = "Dieses Quartal"
        result["dateRangeTypeLastQuarter"] = "Letztes Quartal"
        result["dateRangeTypeThisYear"] = "Dieses Jahr"
        result["dateRangeTypeLastYear"] = "Letztes Jahr"
        // dateRangeTypeCustom and the general custom key both read Benutzerdefiniert. Each option
        // list that needs this word reads it through its own key.
        result["dateRangeTypeCustom"] = "Benutzerdefiniert"
        result["featureRequestBugReport"] = "Funktionswunsch / Fehlerbericht"
        result["featureFeatureRequestEmpty"] = "Funktionswunsch ist leer"
        result["featureEnterValidEmailAddress"] = "Bitte geben Sie eine E-Mail-Adresse ein"
        result["featureEnterValidSmsAddress"] = "Bitte geben Sie eine SMS-Nummer ein"
        // The feature-request messages mark progress with an ellipsis and completion with a full
        // sentence. They are two keys, shown at different stages.
        result["featureSendingFeatureRequest"] = "Ihr Funktionswunsch wird gesendet …"
        result["featureFeatureRequestSent"] = "Ihr Funktionswunsch wurde gesendet, vielen Dank!"
        result["featureYourName"] = "Ihr Name"
        // The square brackets and inner spaces are literal characters. Nothing in this object
        // replaces text inside them; the whole value is shown as written.
        result["featureOptional"] = "[ Optional ]"
        result["featureMessageTip"] = "Bitte beschreiben Sie hier kurz Ihre Funktionswünsche oder Fehlerberichte."
        result["feature"] = "Funktion"
        result["version"] = "Version"
        result["appVersion"] = "App-Version"
        result["notSignedIn"] = "Nicht angemeldet"
        // A complete prompt with no placeholder. The word geräteübergreifend is the only hint that
        // syncing covers several devices, and no device count is filled in.
        result["signinToSyncData"] = "Melden Sie sich an, um Daten geräteübergreifend zu synchronisieren"
        result["dataSyncUsingAccount"] = "Datensynchronisierung mit Konto"
        result["restoreDataFromPreviousVersion"] = "Daten der vorherigen Version wiederherstellen"
        result["appPasscode"] = "App-Passcode"
        // languageDefaultSystem and darkModeSystem both hold System. Each settings option has its
        // own key with the same value.
        result["languageDefaultSystem"] = "System"
        result["darkMode"] = "Dunkelmodus"
        result["darkModeSystem"] = "System"
        result["darkModeLight"] = "Hell"
        result["darkModeDark"] = "Dunkel"
        result["darkModeDarkness"] = "Dunkelheit"
        result["darkModeBlack"] = "Dunkelmodus-Stil"
        result["darkModeBlackPureDark"] = "Reines Schwarz"
        result["darkModeBlackGrayDark"] = "Dunkelgrau"
        // The slash joins backup and restore into one label. The backup keys that follow split the
        // two actions into separate messages.
        result["backupRestore"] = "Sichern / Wiederherstellen"
        result["backupRestoringDataFromBackup"] = "Daten werden aus der Sicherung wiederhergestellt"
        result["backupRestoreSuccessful"] = "Daten erfolgreich aus der Sicherung wiederhergestellt!"
        // The slash again joins two actions, this time after E-Mail-Sicherung. The value is one
        // label and is not split.
        result["backupRestoreEmail"] = "E-Mail-Sicherung / Wiederherstellung"
        result["backupMessageRestoreBackup"] = "Möchten Sie die Daten wirklich aus der Sicherungsdatei wiederherstellen?"
        result["backupEmailSubject"] = "Datensicherungsdatei"
        // The backup email subject and body contain no placeholders. Any file name or timestamp
        // has to be added outside the value.
        result["backupEmailBody"] = "Die Datensicherungsdatei ist angehängt."
        result["feedbackAlertTitle"] = "Danke"
        result["dataSync"] = "Datensynchronisierung"
        // A question offering to keep the user's changes after someone else updated the data. The
        // text names no record, because there is no placeholder.
        result["dataSyncMessage"] = "Die Daten wurden von einem anderen Benutzer aktualisiert. Möchten Sie Ihre Änderungen behalten?"
        result["addFavoriteAction"] = "Favorisierte Aktion hinzufügen"
        result["editFavoriteActions"] = "Favorisierte Aktionen bearbeiten"
        result["resetToDefault"] = "Auf Standard zurücksetzen"
        // showMore starts in lower case and ends with an ellipsis character, like
        // viewAllWithEllipse in fill1. The text is shown exactly as stored, including its case.
        result["showMore"] = "mehr anzeigen …"
        result["showTags"] = "Tags anzeigen"
        result["addPhoto"] = "Foto hinzufügen"
        result["newsStream"] = "Nachrichten-Stream"
        result["menuBackground"] = "Menühintergrund"
        // menuBackgroundGray and menuBackgroundColor are the two option labels under
        // menuBackground. The values are adjectives and contain no colour values.
        result["menuBackgroundGray"] = "Grau"
        result["menuBackgroundColor"] = "Bunt"
        result["settingOption"] = "Option"
        result["settingOptions"] = "Optionen"
        // The slash joins two page names into one label. FAQs keeps its English plural, with no
        // German change.
        result["settingFAQsDisclaimer"] = "FAQs / Haftungsausschluss"
        result["settingPrivacyTerms"] = "Datenschutz & Bedingungen"
        result["settingPrivacyOptions"] = "Datenschutzoptionen"
        result["settingAccessibility"] = "Barrierefreiheit"
        result["settingAppStartupView"] = "App-Startansicht"
        result["settingShareWithFriends"] = "Mit Ihren Freunden teilen"
        // \n\n leaves one empty line between the greeting and the message, and the greeting ends
        // with a comma and a space before the break. This sentence uses the informal dir, while
        // most texts here use the formal Sie; the table does not enforce one form.
        result["settingShareAppMessage"] = "Hallo, \n\nich möchte diese tolle Aktien-App mit dir teilen."
        result["settingHapticsEnabled"] = "Haptik aktiviert"
        result["settingAppIsUpToDate"] = "Die App ist auf dem neuesten Stand"
        // %s is the version text. With a version string as the argument, String.format puts it
        // directly after the word Version. Without an argument the call throws
        // MissingFormatArgumentException.
        result["settingLatestVersionReadyToUpdate"] = "Die neueste Version %s steht zur Aktualisierung bereit."
        result["settingRateTheApp"] = "Bewerten Sie die App"
        result["settingAppSection"] = "App"
        result["settingDefaultCurrency"] = "Standardwährung"
        result["settingReportCurrency"] = "Berichtswährung"
        // upgradeToPremium holds only the loan word Upgrade, unlike stockUpgrade, which uses the
        // analyst-rating term. The keys are unrelated in the map.
        result["upgradeToPremium"] = "Upgrade"
        result["stockGoPro"] = "Pro werden"
        result["stockInAppPurchase"] = "In-App-Kauf"
        result["stockInAppPurchases"] = "In-App-Käufe"
        result["inAppPurchaseRestoreIfPurchased"] = "Wiederherstellen, falls Sie bereits mit derselben Apple-ID gekauft haben"
        // The sentence lists the platforms as fixed text. The value has no placeholder, so the
        // list of supported platforms changes only when this value is edited.
        result["inAppPurchaseSigninRequired"] = "Bitte melden Sie sich an oder erstellen Sie ein Konto, um ein Abo abzuschließen und Ihr Abo auf iOS, Android und im Web zu nutzen"
        result["inappPremiumApp"] = "Essentials"
        result["inappPremiumData"] = "Premium-Daten"
        result["inappPaymentOptions"] = "Zahlungsoptionen"
        result["inappGoUnlimited"] = "Unbegrenzt nutzen"
        result["inappConsumable"] = "Verbrauchsartikel"
        result["inappNonconsumable"] = "Nicht-Verbrauchsartikel"
        result["inappSubscription"] = "Abonnement"
        result["inappTermsOfUse"] = "Nutzungsbedingungen"
        result["inappPrivacyPolicy"] = "Datenschutzerklärung"
        result["watchRewardedVideo"] = "Video mit Belohnung ansehen"
        // Each bullet starts after a \n and a bullet character, so the stored text is a heading
        // followed by four lines. The 24-hour periods are plain digits; no number here is filled
        // from an argument.
        result["inappAutoRenewableSubscription"] = "Automatisch verlängerndes Abonnement:\n• Die Zahlung wird bei Bestätigung des Kaufs Ihrem Konto belastet\n• Das Abonnement verlängert sich automatisch, sofern die automatische Verlängerung nicht mindestens 24 Stunden vor Ende des aktuellen Zeitraums deaktiviert wird\n• Die Verlängerung wird Ihrem Konto innerhalb von 24 Stunden vor Ende des aktuellen Zeitraums belastet, unter Angabe der Kosten der Verlängerung\n• Abonnements können vom Benutzer verwaltet und die automatische Verlängerung nach dem Kauf in den Kontoeinstellungen des Benutzers deaktiviert werden"
        // \n\n\n leaves two blank lines before the first bullet, and several bullet lines end with
        // a space before their \n. The value holds no placeholder.
        result["inappNonProfessional"] = "Voraussetzungen für das Abonnement für Echtzeit-Börsendaten:\n\nWenn Sie eine der folgenden Fragen mit Ja beantworten, sind Sie nicht für das Abonnement für Echtzeit-Börsendaten berechtigt!\n\n\n• Sind Sie Subunternehmer oder freier Auftragnehmer? \n• Sind Sie beruflich im Wertpapierbereich tätig? \n• Nutzen Sie die Daten oder planen Sie, sie für andere als private Zwecke zu nutzen?"
        result["budget"] = "Budget"
        result["budgets"] = "Budgets"
        // The budget keys hold labels for targets, states and dates. Overspent appears twice,
        // under budgetOverspent and budgetStateOverspent, with the same text under separate keys.
        result["budgetTarget"] = "Ziel"
        result["budgetReach"] = "Erreicht"
        result["budgetOverspent"] = "Überschritten"
        result["budgetStateGood"] = "Gut"
        result["budgetStateOverspent"] = "Überschritten"
        result["budgetSpent"] = "Ausgegeben"
        result["budgetAvailable"] = "Verfügbar"
        result["budgetPeriod"] = "Zeitraum"
        result["budgetDateStart"] = "Beginn"
        result["budgetDateEnd"] = "Ende"
        result["budgetAlertOverspent"] = "Alarm bei Überschreitung"
        // The threshold digits are literal text inside these labels. Each threshold has its own
        // key, and the custom variant does not carry a number in its text.
        result["budgetAlert90"] = "Alarm bei 90 %"
        result["budgetAlert75"] = "Alarm bei 75 %"
        result["budgetAlertCustom"] = "Alarm bei eigenem %-Wert"
        result["budgetAlert"] = "Budget-Alarm"
        // A statement and a question in one string. No budget name or amount is included, because
        // the value has no placeholder.
        result["budgetAlertMessage"] = "Sie haben Ihr Budget erreicht. Möchten Sie das Budget anzeigen?"
        // The categoryName_ keys put snake-case words after an underscore. They are ordinary
        // strings like any other key, so the underscore has no meaning to the map and must be
        // reproduced exactly in a lookup.
        result["categoryName_general"] = "Allgemein"
        result["categoryName_income"] = "Einkommen"
        result["categoryName_housing"] = "Wohnen"
        result["categoryName_corrections"] = "Korrekturen"
        result["categoryName_missing"] = "Fehlend"
        result["categoryName_food_drinks"] = "Essen & Trinken"
        result["categoryName_shopping"] = "Einkaufen"
        result["categoryName_transportation"] = "Verkehr"
        result["categoryName_vehicle"] = "Fahrzeug"
        result["categoryName_life_entertainment"] = "Leben & Unterhaltung"
        result["categoryName_communication_pc"] = "Kommunikation, PC"
        result["categoryName_financial_expenses"] = "Finanzielle Ausgaben"
        result["categoryName_investments"] = "Investitionen"
        // categoryName_others holds Sonstige and categoryName_misc on the next line holds
        // Sonstiges. These differ by one letter, and the two keys return different strings.
        result["categoryName_others"] = "Sonstige"
        // This category uses the same text as the general misc key in fill1. The category keys do
        // not fall back to the general keys; each is written here with its own value.
        result["categoryName_misc"] = "Sonstiges"
        result["categoryName_groceries"] = "Lebensmittel"
        result["categoryName_restaurant_fast_food"] = "Restaurant, Fast Food"
        result["categoryName_bar_cafe"] = "Bar, Café"
        result["categoryName_drugstore"] = "Drogerie, Apotheke"
        result["categoryName_clothes_shoes"] = "Kleidung & Schuhe"
        result["categoryName_jewels_accessories"] = "Schmuck, Accessoires"
        result["categoryName_health_beauty"] = "Gesundheit & Schönheit"
        result["categoryName_kids"] = "Kinder"
        result["categoryName_home_garden"] = "Haus, Garten"
        result["categoryName_pets_animals"] = "Haustiere, Tiere"
        result["categoryName_electronics_accessories"] = "Elektronik, Zubehör"
        result["categoryName_gifts_joy"] = "Geschenke, Freude"
        result["categoryName_stationery_tools"] = "Schreibwaren, Werkzeuge"
        result["categoryName_free_time"] = "Freizeit"
        // rent and mortgage stand for housing costs. The values are single German nouns, and no
        // amount or period is attached.
        result["categoryName_rent"] = "Miete"
        result["categoryName_mortgage"] = "Hypothek"
        result["categoryName_energy_utilities"] = "Energie, Nebenkosten"
        result["categoryName_energy_services"] = "Dienstleistungen"
        result["categoryName_maintenance_repairs"] = "Wartung, Reparaturen"
        result["categoryName_phone_cell_phone"] = "Telefon, Handy"
        result["categoryName_internet"] = "Internet"
        result["categoryName_property_insurance"] = "Sachversicherung"
        result["categoryName_public_transport"] = "Öffentliche Verkehrsmittel"
        result["categoryName_fuel"] = "Kraftstoff"
        result["categoryName_vehicle_insurance"] = "Kfz-Versicherung"
        result["categoryName_taxi"] = "Taxi"
        result["categoryName_long_distance"] = "Fernreisen"
        result["categoryName_parking"] = "Parken"
        result["categoryName_fines"] = "Bußgelder"
        result["categoryName_vehicle_maintenance"] = "Fahrzeugwartung"
        result["categoryName_rentals"] = "Mietfahrzeuge"
        result["categoryName_business_trips"] = "Geschäftsreisen"
        result["categoryName_health_care_doctor"] = "Gesundheit, Arzt"
        result["categoryName_wellness_beauty"] = "Wellness, Schönheit"
        result["categoryName_active_sport_fitness"] = "Sport, Fitness"
        result["categoryName_culture_sport_events"] = "Kultur, Sportveranstaltungen"
        result["categoryName_life_events"] = "Lebensereignisse"
        result["categoryName_hobbies"] = "Hobbys"
        result["categoryName_education_development"] = "Bildung, Weiterbildung"
        result["categoryName_books_audio_subscription"] = "Bücher, Audio, Abonnements"
        result["categoryName_tv_streaming"] = "TV, Streaming"
        result["categoryName_software_apps_games"] = "Software, Apps, Spiele"
        result["categoryName_holiday_trips_hotels"] = "Urlaub, Reisen, Hotels"
        result["categoryName_charity_gifts"] = "Spenden, Geschenke"
        result["categoryName_alcohol_tobacco"] = "Alkohol, Tabak"
        result["categoryName_lottery_gambling"] = "Lotto, Glücksspiel"
        result["categoryName_postal_services"] = "Postdienste"
        result["categoryName_taxes"] = "Steuern"
        result["categoryName_insurances"] = "Versicherungen"
        result["categoryName_loan_interests"] = "Kredit, Zinsen"
        result["categoryName_savings"] = "Ersparnisse"
        result["categoryName_advisory"] = "Beratung"
        result["categoryName_charges_fees"] = "Gebühren, Entgelte"
        result["categoryName_leasing"] = "Leasing"
        result["categoryName_aliments"] = "Unterhalt"
        result["categoryName_realty"] = "Immobilien"
        result["categoryName_vehicles_chattels"] = "Fahrzeuge, bewegliche Güter"
        result["categoryName_financial_investments"] = "Finanzanlagen"
        result["categoryName_collections"] = "Sammlungen"
        result["categoryName_wage_invoices"] = "Lohn, Rechnungen"
        result["categoryName_rental_income"] = "Mieteinnahmen"
        result["categoryName_dues_grants"] = "Beiträge & Zuschüsse"
        result["categoryName_lending_renting"] = "Verleihen, Vermieten"
        result["categoryName_checks_coupons"] = "Schecks, Gutscheine"
        // The parentheses inside the value are literal. They add two examples to the category name
        // as fixed text, with nothing filled in.
        result["categoryName_refunds"] = "Erstattungen (Steuer, Kauf)"
        result["categoryName_interests_dividends"] = "Zinsen, Dividenden"
        result["categoryName_sale"] = "Verkauf"
        result["categoryName_gifts"] = "Geschenke"
        result["categoryName_transfer"] = "Überweisung"
        result["categoryName_reserves"] = "Rücklagen"
        // app_name uses snake_case, like the category keys, rather than the camel case used
        // elsewhere. It is matched character for character, and its value is a short name rather
        // than a sentence.
        result["app_name"] = "Stock"
        // stock and stockStock both hold Aktie. The stock prefix on many keys is part of each key
        // string; it does not group entries in the map.
        result["stock"] = "Aktie"
        result["bitcoin"] = "Bitcoin"
        result["crypto"] = "Krypto"
        result["watchlist"] = "Watchlist"
        result["watchlists"] = "Watchlists"
        // The visualItemGroup keys name the groups of the visual map. visualItemGroupVolume
        // repeats the Volumen text of the general volume key under its own name.
        result["visualItemGroupMarketCap"] = "Marktkapitalisierung"
        result["visualItemGroupVolume"] = "Volumen"
        result["visualItemGroupChange"] = "Veränderung"
        // The slash joins pre-market and after-hours into one label. stockExtendedTrading in fill4
        // stores the same text separately.
        result["visualItemGroupExtended"] = "Vor-/Nachbörse"
        result["visualItemIncreaseMapSize"] = "Karte vergrößern"
        result["visualItemDecreaseMapSize"] = "Karte verkleinern"
        result["visualItemChangeMapType"] = "Kartentyp ändern"
        // The ampersand is an ordinary character in a Kotlin string and needs no escaping here.
        result["visualItemToggleSystemWatchlist"] = "S&P und Dow / Watchlist umschalten"
        result["marketOverviewSections"] = "Bereiche der Marktübersicht"
        result["marketOverviewCustomizeSections"] = "Bereiche anpassen"
        // This value ends with zu and has no placeholder, so the new mode name must be appended
        // after it, with a space supplied by whoever joins the two.
        result["stockListChangedListMode"] = "Modus geändert zu"
        result["stockAlertPriceChange"] = "Kursänderung"
        result["stockAlertPriceChangePercent"] = "Kursänderung %"
        result["stockAlertDailyVolume"] = "Tagesvolumen"
        result["stockAlertDailyPriceChange"] = "Tägliche Kursänderung"
        result["stockAlertDailyPriceChangePercent"] = "Tägliche Kursänderung %"
        // The en dash with spaces separates the alert family from its field. It is a single
        // character stored directly, not a hyphen.
        result["stockAlertTrailingStopPrice"] = "Trailing Stop – Kurs"
        result["stockAlertTrailingStopPriceChange"] = "Trailing Stop – Kursänderung"
        result["stockAlertTrailingStopPriceChangePercent"] = "Trailing Stop – Kursänderung %"
        result["stockAlertCommonFields"] = "Allgemeine Felder"
        result["stockAlertAdvanced"] = "Erweitert"
        // stockAlertSmsAddress is translated as a number rather than an address. The key wording
        // does not limit the value.
        result["stockAlertSmsAddress"] = "SMS-Nummer"
        result["stockExchange"] = "Börse"
        result["stockExchanges"] = "Börsen"
        result["stockIndustry"] = "Branche"
        result["stockScanSource"] = "Quelle"
        result["stockScanOptions"] = "Optionen"
        // The scan labels name options and values only. The scan period and limit are not part of
        // any of these strings.
        result["stockScanType"] = "Scan-Typ"
        result["stockScanPeriodLimit"] = "Scan-Zeitraum"
        result["stockScanIntraday"] = "Intraday"
        result["stockScanEndOfDay"] = "Tagesschluss"
        // Aufgetreten in den letzten ends without a noun. The period that completes the phrase has
        // to be appended after it.
        result["stockScanOccurredInLast"] = "Aufgetreten in den letzten"
        result["stockScanNoteworthy"] = "Bemerkenswert"
        // The slash and en dash split the label into a pair and a measure. It is one value, read
        // and shown as a whole.
        result["stockScanGainersLosersPrice"] = "Gewinner / Verlierer – Kurs"
        result["stockScanGainersLosersMarketCap"] = "Gewinner / Verlierer – Marktkapitalisierung"
        result["stockScanGroupByIndicator"] = "Nach Indikator"
        // The group-by labels start with Nach, matching the general byName and byDate keys. Each
        // is a separate entry.
        result["stockScanGroupByCandlestickPattern"] = "Nach Candlestick-Muster"
        // This is the last entry written by fill2. fill3 continues the scan labels on the same map
        // with stockScan52WeeksLow.
        result["stockScan52WeeksHigh"] = "52-Wochen-Hoch"
    }

// German display strings for stock, trading, crypto, menu and category labels.
 private fun fill3(result: MutableMap<String, String>) {
        // fill3 is third in build's call order. Its first keys complete the 52-week and gap pairs
        // begun at the end of fill2. Splitting a pair across two functions has no effect on
        // lookup.
        result["stockScan52WeeksLow"] = "52-Wochen-Tief"
        result["stockScanGapUp"] = "Kurslücke nach oben"
        result["stockScanGapDown"] = "Kurslücke nach unten"
        // \n is followed by a space, so the second displayed line starts with a blank before
        // ändern.
        result["stockScanNoResult"] = "Kein Scan-Ergebnis,\n ändern Sie die Scan-Kriterien und versuchen Sie es erneut."
        result["stockScanLastTradePeriod"] = "Letzter Handelszeitraum"
        // This is a sentence prefix ending in auf with no placeholder. The limit must be joined
        // after it, and it follows with no separator unless the joining code adds a space.
        result["stockScanLimitTo"] = "Da der Scan zeitaufwendig ist, ist er begrenzt auf"
        result["stockTradingStrategy"] = "Handelsstrategie"
        result["stockTradingStrategies"] = "Handelsstrategien"
        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "Strategie"
        result["stockStrategies"] = "Strategien"
        // Condition and action are separate strategy keys. The values are short nouns, and nothing
        // connects a condition to an action inside this table.
        result["stockTradingStrategyCondition"] = "Strategiebedingung"
        result["stockTradingStrategyAction"] = "Strategieaktion"
        result["stockCandlestickPatternOccurred"] = "Muster aufgetreten"
        result["stockCandlestickPatterns"] = "Muster"
        // The strategy result labels name return, current value and initial value. They carry no
        // numbers; the figures are shown next to them.
        result["stockStrategyResultReturn"] = "Rendite"
        result["stockStrategyResultCurrent"] = "Aktuell"
        result["stockStrategyResultInitial"] = "Anfangswert"
        result["stockStrategyBlock"] = "Strategieblock"
        result["stockStrategySetBlock"] = "Block-Prozentsatz festlegen"
        result["stockStrategyActionType"] = "Typ"
        result["stockStrategyActionBuy"] = "Kaufen"
        result["stockStrategyActionBlock"] = "Block"
        result["stockStrategyActionBlockList"] = "Blockliste"
        result["stockStrategyActionSymbol"] = "Symbol"
        result["stockStrategyBlockAllocation"] = "Gewichtung"
        result["stockStrategyBlockAllocations"] = "Gewichtungen"
        // The 100 % requirement is fixed text in the sentence. There is no placeholder for the
        // actual sum, so the message reads the same whatever the entered weights add up to.
        result["stockStrategyBlockAllocationMessage"] = "Die Summe der Gewichtungen muss 100 % ergeben. Möchten Sie die Gewichtungen bearbeiten? Andernfalls verteilt die App die Gewichtungen gleichmäßig."
        // IPOs keeps its English plural. Several later keys build longer labels around the same
        // word, each stored whole.
        result["stockIpos"] = "IPOs"
        result["stockIpoUpcomingIPOs"] = "Anstehende IPOs"
        result["stockIpoPerformers"] = "IPO-Performance"
        // Offer price and offer date are separate keys. Their values share the Ausgabe- stem, but
        // nothing in the map links them.
        result["stockIpoOfferPrice"] = "Ausgabepreis"
        result["stockIpoRecentClose"] = "Letzter Schlusskurs"
        result["stockIpoOfferDate"] = "Ausgabedatum"
        result["stockIpoGainPercent"] = "Gewinn %"
        result["stockIpoPriceRange"] = "Preisspanne"
        result["stockIpoBookRunners"] = "Konsortialführer"
        result["stockMarketCap"] = "Marktkapitalisierung"
        // The abbreviation Durchschn. ends in a full stop that belongs to the value. Other average
        // labels later in this table use the same abbreviation or the Ø sign instead.
        result["stockAverageDailyVolume"] = "Durchschn. Tagesvolumen"
        // 52W-Tief and 52W-Hoch are short forms. The longer 52-Wochen forms are stored under other
        // keys and do not replace these.
        result["stock52WeekLow"] = "52W-Tief"
        result["stock52WeekHigh"] = "52W-Hoch"
        result["stockDividendPerShare"] = "Dividende je Aktie"
        result["stockDividendYield"] = "Dividendenrendite"
        result["stockYearToDateReturn"] = "Rendite seit Jahresbeginn"
        result["stockOneYearReturnn"] = "Rendite 1 Jahr"
        // The slash separates two quantities in one label. The percent meaning is stated only by
        // the trailing symbol and is not computed here.
        result["stockLastTradeTargetPercent"] = "Letzter Kurs / Analysten-Kursziel 1 Jahr %"
        result["stockSymbolNameMapping"] = "Symbol-Namen-Zuordnung"
        result["stockWatchlistAndPortfolio"] = "Watchlist & Portfolio"
        result["stockTwitTrending"] = "Im Trend"
        result["stockTwitSuggested"] = "Vorgeschlagen"
        result["stockTwitCharts"] = "Charts"
        result["stockArticleHistory"] = "Artikelverlauf"
        result["stockClearArticleHistory"] = "Artikelverlauf löschen"
        result["stockResetVirtualTrading"] = "Virtuellen Handel zurücksetzen"
        result["stockConfirmResetVirtualTrading"] = "Möchten Sie den virtuellen Handel wirklich zurücksetzen?"
        // Geld and Brief are the German market terms for bid and ask. stockBid and stockAsk later
        // hold them one at a time, with Brief for ask and Geld for bid.
        result["stockOptionBidAsk"] = "Geld / Brief"
        // The vertical bar separates two groups of abbreviations in one label. It is a plain
        // character and has no special meaning in a Kotlin string.
        result["stockOptionOpenInterestVolatility"] = "Open Int. / Vol. | Implizite Volatilität"
        result["stockScreenGeneral"] = "Allgemein"
        result["stockScreenCriteria"] = "Screener-Kriterien"
        result["stockScreenRun"] = "Aktien-Screener starten"
        result["stockScreenSortBy"] = "Ergebnisse sortieren nach"
        result["stockScreenResultLimit"] = "Ergebnislimit"
        result["stockScreenLimit"] = "Limit"
        // Order stays as a loan word in German. The order-type labels that follow are short, and
        // some keep English trading terms unchanged.
        result["stockTradeOrder"] = "Order"
        result["stockTradeOrderType"] = "Ordertyp"
        result["stockTradeOrderFillType"] = "Ausführungsart"
        result["stockTradeOrderLimit"] = "Limit"
        result["stockTradeOrderStop"] = "Stop"
        result["stockTradeOrderTrailingStop"] = "Trailing Stop"
        result["stockTradeOrderTrailingStopPercent"] = "Trailing Stop %"
        // Progress texts end with an ellipsis and completion texts with an exclamation mark. Each
        // state has its own key, so a change of state means reading a different key, not changing
        // punctuation.
        result["stockTradeOrderSubmittingOrder"] = "Order wird übermittelt …"
        result["stockTradeOrderOrderSubmitted"] = "Order übermittelt!"
        result["stockTradeOrderUpdatingOrder"] = "Order wird aktualisiert …"
        result["stockTradeOrderOrderUpdated"] = "Order aktualisiert!"
        result["stockTradeOrderDeletingOrder"] = "Order wird gelöscht …"
        result["stockTradeOrderOrderDeleted"] = "Order gelöscht!"
        // Both trade-order error messages are full sentences with no placeholder. Neither shows
        // the available buying power or share count.
        result["stockTradeOrderNotEnoughBuyingPower"] = "Sie haben nicht genügend Kaufkraft für diese Aktion."
        result["stockTradeOrderNotEnoughSharesToSell"] = "Sie haben nicht genügend Aktien zum Verkaufen."
        // Glattstellen is the German verb for closing a position. stockTransactionClosePosition in
        // fill4 uses a different wording under its own key.
        result["stockTradeOrderClosePosition"] = "Glattstellen"
        result["stockTradeBuyingPower"] = "Kaufkraft"
        result["stockTradeCurrentPosition"] = "Aktuelle Position"
        result["stockSectorSummary"] = "Sektorübersicht"
        result["stockSectorPerformance"] = "Performance"
        result["stockSectorUpDown"] = "Steigend / Fallend"
        // The sector period labels put fixed digits before the unit word. Each period has its own
        // key, with no formatted count.
        result["stockSectorOneDay"] = "1 Tag"
        result["stockSectorOneWeek"] = "1 Woche"
        result["stockSectorOneMonth"] = "1 Monat"
        result["stockSectorThreeMonth"] = "3 Monate"
        result["stockSectorSixMonth"] = "6 Monate"
        result["stockSectorOneYear"] = "1 Jahr"
        result["stockSectorYearToDate"] = "Seit Jahresbeginn"
        result["stockAnalystEstimatedOneYearTarget"] = "Analysten-Kursziel 1 Jahr"
        result["stockAlertEmailAddress"] = "E-Mail-Adresse"
        // This value ends in a question, but the choice of answers is not part of it. The yes and
        // no labels come from their own keys.
        result["stockAlertTriggered"] = "Alarm ausgelöst, Details anzeigen?"
        // The value is a question with no placeholder. It names no trade, so the same text is
        // shown for any trigger.
        result["stockVirtualTradingTriggered"] = "Virtuellen Handel anzeigen?"
        result["stockAlertNews"] = "Nachrichten-Update"
        result["stockAlertViewDetails"] = "Details anzeigen?"
        result["stockQuickComparison"] = "Schnellvergleich"
        result["cryptoExchange"] = "Krypto-Börse"
        result["cryptoStats"] = "Krypto-Statistiken"
        result["cryptoMarketCapStats"] = "Statistik Coin-Marktkapitalisierung"
        result["cryptoTotalMarketCap"] = "Gesamte Marktkapitalisierung"
        result["cryptoTopCoinMarketCap"] = "Top-Coins nach Marktkapitalisierung"
        result["cryptoExchangeVolumeStats"] = "Statistik Börsenvolumen"
        // The $ sign here is followed by a closing parenthesis, so Kotlin keeps it as a plain
        // character. Only a $ followed by a letter or an opening brace starts a string template
        // and needs the \$ escape.
        result["cryptoStats24Hours"] = "Krypto-Statistiken (24 Std. – $)"
        result["cryptoTopExchangeVolumeDistribution"] = "Volumenverteilung Top-Börsen"
        result["cryptoTopCryptoVolumeDistribution"] = "Volumenverteilung Top-Kryptowährungen"
        result["cryptoVolumeStats"] = "Statistik Coin-Volumen"
        result["cryptoTopExchanges"] = "Top-Börsen"
        result["stockTrendGainers"] = "Gewinner"
        result["stockTrendLosers"] = "Verlierer"
        result["stockPostReplyingTo"] = "Antwort an"
        result["stockPost"] = "Beitrag"
        result["stockPosting"] = "Wird veröffentlicht …"
        result["stockPostSuccess"] = "Beitrag veröffentlicht!"
        result["stockPostSaveToDraft"] = "Möchten Sie die im Entwurf gespeicherten Daten verwenden?"
        result["stockTags"] = "Tags"
        result["stockPrediction"] = "Prognose"
        result["stockTagged"] = "Getaggt"
        result["stockSentiment"] = "Aktien-Stimmung"
        result["stockUserNotSharingVirtualTradings"] = "Benutzer teilt keinen virtuellen Handel"
        result["stockUserAllowViewVirtualTradings"] = "Anderen erlauben, meinen virtuellen Handel anzusehen"
        // The message states that the axis was switched to percent. Nothing here switches any
        // setting; the text only reports it.
        result["stockComparisonConflict"] = "Die Vergleichsaktie steht im Konflikt mit der Option Kurs-Y-Achse. Die App hat die Y-Achse auf Prozent umgestellt!"
        result["currencyConversion"] = "Umrechnung"
        result["stockMarketData"] = "Marktdaten"
        result["stockExchangeCommissionRate"] = "Börsengebühr"
        result["stockExchangeCommissionRates"] = "Börsengebühren"
        // S&P 500 contains an ampersand and a space. Both are literal, and the key is looked up
        // exactly as stockSp500.
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "Bestandteile"
        // The list view mode labels are one key per mode. Each label is a full noun phrase, and
        // none depends on another.
        result["stockListViewModeSummaryChart"] = "Übersichts-Chart"
        result["stockListViewModeLargeChart"] = "Großer Chart"
        result["stockListViewModeCompactChart"] = "Kompakter Chart"
        result["stockListViewModeLargeCard"] = "Große Karte"
        result["stockListViewModeCompactCard"] = "Kompakte Karte"
        result["stockListViewModeHeatMap"] = "Heatmap"
        result["stockListViewModeVisualMap"] = "Visuelle Karte"
        result["stockListViewModeQuoteLine"] = "Kurszeile"
        result["stockListViewSp500"] = "S&P-500-Werte"
        // Quartalszahlen is used for earnings throughout this table. The same word appears under
        // several keys, each stored separately.
        result["stockEarningReport"] = "Quartalszahlen"
        // The value ends with in after a colon. The number of days and its unit must be appended
        // after it.
        result["stockEarningInDays"] = "Nächste Quartalszahlen: in"
        // Renaming is phrased as a single verb. The new name is not part of the value and is
        // entered elsewhere.
        result["stockMenuChangeWatchlistName"] = "Watchlist umbenennen"
        result["stockMenuCopyToClipboard"] = "In die Zwischenablage kopieren"
        result["stockMenuChangeChartRange"] = "Chart-Zeitraum ändern"
        result["stockMenuMarketNews"] = "Marktnachrichten"
        result["stockMenuNewsHeadline"] = "Schlagzeilen"
        // Top-Bewegungen names the market movers list. It is a fixed label with no count.
        result["stockMenuMarketMovers"] = "Top-Bewegungen"
        result["stockMenuRSSFeed"] = "Marktnachrichten-Gruppe"
        result["stockMenuStockOverview"] = "Übersicht"
        result["stockMenuMarketOverview"] = "Übersicht"
        result["stockMenuStockWatchlists"] = "Watchlists"
        result["stockMenuStockOptions"] = "Optionen"
        result["stockMenuForex"] = "Devisen"
        result["stockMenuStockFutures"] = "Aktien-Futures"
        result["stockMenuCommodity"] = "Rohstoff"
        result["stockMenuCommodities"] = "Rohstoffe"
        result["stockMenuBitcoin"] = "Krypto"
        result["stockMenuTopCryptos"] = "Top-Kryptos"
        result["stockMenuETFs"] = "ETFs"
        // The notification menu labels repeat words found in the notification keys of fill1, but
        // under new keys with their own text.
        result["stockMenuNotificationHistory"] = "Benachrichtigungsverlauf"
        result["stockMenuNotifications"] = "Benachrichtigungen"
        result["stockMenuAlerts"] = "Aktien-Alarme"
        result["stockMenuNotes"] = "Aktien-Notizen"
        result["stockMenuCryptoAlerts"] = "Krypto-Alarme"
        result["stockMenuCryptoNotes"] = "Krypto-Notizen"
        result["stockMenuPortfolios"] = "Portfolios"
        result["stockMenuNoteworthyStocks"] = "Bemerkenswert"
        result["stockMenuGainersLosers"] = "Gewinner / Verlierer"
        result["stockMenuCryptoGainersLosers"] = "Krypto-Gewinner / -Verlierer"
        result["stockMenuUpcomingEarningReports"] = "Anstehende Quartalszahlen"
        result["stockMenuScanByIndicators"] = "Nach Indikatoren scannen"
        result["stockMenuScanByCandlestickPatterns"] = "Nach Candlestick-Mustern scannen"
        result["stockMenuDowJonesComponents"] = "Dow-Jones-Werte"
        result["stockMenuCurrencyConverter"] = "Währungsrechner"
        result["stockMenuCryptoConversion"] = "Krypto-Umrechnung"
        result["stockMenuMortgageCalculator"] = "Hypothekenrechner"
        // Kursverlauf is the history label in the menu. stockFinancialGroupPriceHistory in the
        // same function uses a different word under its own key.
        result["stockMenuStockHistory"] = "Kursverlauf"
        result["stockMenuTradingHoursHolidays"] = "Handelszeiten / Feiertage"
        result["stockMenuKnowledgeCenter"] = "Lernbibliothek"
        result["stockMenuVirtualTrading"] = "Virtueller Handel"
        result["stockMenuVirtualTradingLeaderboard"] = "Bestenliste virtueller Handel"
        // Startkapital and Prämienkapital are fixed labels. No fund amount is stored here.
        result["stockMenuVirtualTradingInitialFund"] = "Startkapital"
        result["stockMenuVirtualTradingRewardedFund"] = "Prämienkapital"
        result["stockMenuPortfoliosOnDevice"] = "Haupt-Portfoliogruppe"
        result["stockMenuManageAccounts"] = "Konten verwalten"
        result["stockMenuTools"] = "Tools"
        result["stockConsumerPriceIndex"] = "Verbraucherpreisindex"
        result["stockMortgageRates"] = "Hypothekenzinsen"
        // The portfolio ordinal labels are separate keys for the first three portfolios only. A
        // fourth would need its own key, since no ordinal pattern exists.
        result["stockPortfolioFirst"] = "Erstes Portfolio"
        result["stockPortfolioSecond"] = "Zweites Portfolio"
        result["stockPortfolioThird"] = "Drittes Portfolio"
        // A second set of categoryName_ keys starts here, covering industry sectors instead of
        // spending categories. Both sets share one flat namespace with fill2's keys, so a sector
        // key equal to a spending key would overwrite it. The keys present are distinct. For
        // example, categoryName_real_estate and categoryName_realty are separate keys, although
        // both read Immobilien.
        result["categoryName_industrials"] = "Industrie"
        result["categoryName_industrial_conglomerates"] = "Industriekonglomerate"
        result["categoryName_building_products"] = "Bauprodukte"
        result["categoryName_airlines"] = "Fluggesellschaften"
        // The ampersand joins two nouns. As elsewhere, it is literal and needs no escaping in
        // Kotlin.
        result["categoryName_electrical_components_equipment"] = "Elektrische Komponenten & Ausrüstung"
        // A comma and an ampersand both appear in one value. They are plain punctuation and are
        // shown as written.
        result["categoryName_aerospace_defense"] = "Luft- & Raumfahrt, Verteidigung"
        result["categoryName_air_freight_logistics"] = "Luftfracht & Logistik"
        result["categoryName_construction_machinery_heavy_trucks"] = "Baumaschinen & Schwerlastwagen"
        result["categoryName_diversified_support_services"] = "Diversifizierte Unterstützungsdienste"
        result["categoryName_research_consulting_services"] = "Forschung & Beratung"
        result["categoryName_railroads"] = "Eisenbahnen"
        result["categoryName_industrial_machinery"] = "Industriemaschinen"
        result["categoryName_agricultural_farm_machinery"] = "Landmaschinen"
        result["categoryName_trucking"] = "Straßengüterverkehr"
        result["categoryName_construction_engineering"] = "Bau & Ingenieurwesen"
        result["categoryName_environmental_facilities_services"] = "Umwelt- & Facility-Services"
        result["categoryName_human_resource_employment_services"] = "Personal- & Arbeitsvermittlung"
        result["categoryName_trading_companies_distributors"] = "Handelsunternehmen & Distributoren"
        // categoryName_health_care and the longer health_care keys below are separate entries. A
        // shared prefix in a key gives no inheritance in the map.
        result["categoryName_health_care"] = "Gesundheitswesen"
        result["categoryName_health_care_equipment"] = "Medizintechnik"
        result["categoryName_pharmaceuticals"] = "Pharma"
        result["categoryName_health_care_supplies"] = "Medizinischer Bedarf"
        result["categoryName_health_care_distributors"] = "Gesundheitsgroßhandel"
        result["categoryName_biotechnology"] = "Biotechnologie"
        result["categoryName_life_sciences_tools_services"] = "Life-Science-Tools & -Dienste"
        // The parentheses add a clarifying term inside the value. They are literal characters with
        // no special handling.
        result["categoryName_managed_health_care"] = "Krankenversicherer (Managed Care)"
        result["categoryName_health_care_services"] = "Gesundheitsdienstleistungen"
        result["categoryName_health_care_facilities"] = "Gesundheitseinrichtungen"
        result["categoryName_information_technology"] = "Informationstechnologie"
        result["categoryName_it_consulting_other_services"] = "IT-Beratung & sonstige Dienste"
        result["categoryName_application_software"] = "Anwendungssoftware"
        result["categoryName_data_processing_outsourced_services"] = "Datenverarbeitung & Outsourcing"
        result["categoryName_internet_services_infrastructure"] = "Internetdienste & -Infrastruktur"
        result["categoryName_semiconductors"] = "Halbleiter"
        result["categoryName_electronic_components"] = "Elektronische Bauteile"
        result["categoryName_technology_hardware_storage_peripherals"] = "Hardware, Speicher & Peripherie"
        result["categoryName_semiconductor_equipment"] = "Halbleiterausrüstung"
        result["categoryName_communications_equipment"] = "Kommunikationsausrüstung"
        result["categoryName_technology_distributors"] = "Technologie-Distributoren"
        result["categoryName_systems_software"] = "Systemsoftware"
        result["categoryName_electronic_equipment_instruments"] = "Elektronische Geräte & Instrumente"
        result["categoryName_electronic_manufacturing_services"] = "Elektronik-Auftragsfertigung"
        result["categoryName_communication_services"] = "Kommunikationsdienste"
        result["categoryName_interactive_home_entertainment"] = "Interaktive Unterhaltung"
        result["categoryName_interactive_media_services"] = "Interaktive Medien & Dienste"
        result["categoryName_integrated_telecommunication_services"] = "Integrierte Telekommunikationsdienste"
        result["categoryName_cable_satellite"] = "Kabel & Satellit"
        result["categoryName_movies_entertainment"] = "Film & Unterhaltung"
        result["categoryName_advertising"] = "Werbung"
        result["categoryName_alternative_carriers"] = "Alternative Netzbetreiber"
        result["categoryName_publishing"] = "Verlagswesen"
        result["categoryName_wireless_telecommunication_services"] = "Mobilfunkdienste"
        result["categoryName_broadcasting"] = "Rundfunk"
        result["categoryName_consumer_staples"] = "Basiskonsumgüter"
        result["categoryName_agricultural_products"] = "Agrarprodukte"
        result["categoryName_tobacco"] = "Tabak"
        result["categoryName_distillers_vintners"] = "Spirituosen & Wein"
        result["categoryName_packaged_foods_meats"] = "Verpackte Lebensmittel & Fleisch"
        result["categoryName_household_products"] = "Haushaltsprodukte"
        result["categoryName_soft_drinks"] = "Erfrischungsgetränke"
        result["categoryName_hypermarkets_super_centers"] = "Hypermärkte & Supercenter"
        result["categoryName_personal_products"] = "Körperpflegeprodukte"
        result["categoryName_food_retail"] = "Lebensmitteleinzelhandel"
        result["categoryName_brewers"] = "Brauereien"
        result["categoryName_food_distributors"] = "Lebensmittelgroßhandel"
        result["categoryName_drug_retail"] = "Drogerieeinzelhandel"
        // Consumer staples and consumer discretionary use the German market terms Basiskonsumgüter
        // and Zyklische Konsumgüter. Each key holds its own term.
        result["categoryName_consumer_discretionary"] = "Zyklische Konsumgüter"
        result["categoryName_automotive_retail"] = "Autohandel"
        result["categoryName_internet_direct_marketing_retail"] = "Internet- & Versandhandel"
        result["categoryName_auto_parts_equipment"] = "Autoteile & -zubehör"
        result["categoryName_specialty_stores"] = "Fachhandel"
        result["categoryName_computer_electronics_retail"] = "Computer- & Elektronikhandel"
        result["categoryName_casinos_gaming"] = "Kasinos & Glücksspiel"
        result["categoryName_hotels_resorts_cruise_lines"] = "Hotels, Resorts & Kreuzfahrten"
        result["categoryName_restaurants"] = "Restaurants"
        result["categoryName_homebuilding"] = "Wohnungsbau"
        result["categoryName_general_merchandise_stores"] = "Warenhäuser"
        result["categoryName_automobile_manufacturers"] = "Automobilhersteller"
        result["categoryName_consumer_electronics"] = "Unterhaltungselektronik"
        result["categoryName_leisure_products"] = "Freizeitprodukte"
        result["categoryName_home_improvement_retail"] = "Baumärkte"
        result["categoryName_distributors"] = "Distributoren"
        result["categoryName_home_furnishings"] = "Einrichtung"
        result["categoryName_housewares_specialties"] = "Haushaltswaren"
        result["categoryName_apparel_accessories_luxury_goods"] = "Bekleidung, Accessoires & Luxusgüter"
        result["categoryName_apparel_retail"] = "Bekleidungseinzelhandel"
        result["categoryName_household_appliances"] = "Haushaltsgeräte"
        result["categoryName_utilities"] = "Versorger"
        result["categoryName_independent_power_producers_energy_traders"] = "Unabhängige Stromerzeuger & Energiehändler"
        result["categoryName_electric_utilities"] = "Stromversorger"
        result["categoryName_multi_utilities"] = "Multi-Versorger"
        result["categoryName_water_utilities"] = "Wasserversorger"
        result["categoryName_gas_utilities"] = "Gasversorger"
        // categoryName_financials starts the finance sector group. The sub-sector keys that follow
        // are independent entries.
        result["categoryName_financials"] = "Finanzwesen"
        result["categoryName_life_health_insurance"] = "Lebens- & Krankenversicherung"
        result["categoryName_property_casualty_insurance"] = "Sach- & Unfallversicherung"
        result["categoryName_consumer_finance"] = "Konsumentenkredite"
        result["categoryName_asset_management_custody_banks"] = "Vermögensverwaltung & Depotbanken"
        result["categoryName_insurance_brokers"] = "Versicherungsmakler"
        result["categoryName_multi_line_insurance"] = "Mehrspartenversicherung"
        result["categoryName_diversified_banks"] = "Diversifizierte Banken"
        result["categoryName_multi_sector_holdings"] = "Mischkonzern-Holdings"
        result["categoryName_financial_exchanges_data"] = "Börsen & Finanzdaten"
        result["categoryName_investment_banking_brokerage"] = "Investmentbanking & Brokerage"
        result["categoryName_regional_banks"] = "Regionalbanken"
        result["categoryName_reinsurance"] = "Rückversicherung"
        result["categoryName_materials"] = "Grundstoffe"
        result["categoryName_industrial_gases"] = "Industriegase"
        result["categoryName_specialty_chemicals"] = "Spezialchemie"
        result["categoryName_paper_packaging"] = "Papierverpackungen"
        result["categoryName_metal_glass_containers"] = "Metall- & Glasbehälter"
        result["categoryName_fertilizers_agricultural_chemicals"] = "Dünger & Agrarchemie"
        result["categoryName_commodity_chemicals"] = "Basischemie"
        result["categoryName_diversified_chemicals"] = "Diversifizierte Chemie"
        result["categoryName_copper"] = "Kupfer"
        result["categoryName_construction_materials"] = "Baustoffe"
        result["categoryName_gold"] = "Gold"
        result["categoryName_steel"] = "Stahl"
        // categoryName_real_estate holds Immobilien, like categoryName_realty in fill2. The two
        // keys stay separate.
        result["categoryName_real_estate"] = "Immobilien"
        // REITs stays as an English abbreviation inside German compounds joined by hyphens. Each
        // REIT label is stored whole.
        result["categoryName_office_reits"] = "Büro-REITs"
        result["categoryName_specialized_reits"] = "Spezial-REITs"
        result["categoryName_residential_reits"] = "Wohn-REITs"
        result["categoryName_real_estate_services"] = "Immobiliendienstleistungen"
        result["categoryName_retail_reits"] = "Einzelhandels-REITs"
        result["categoryName_health_care_reits"] = "Gesundheits-REITs"
        result["categoryName_hotel_resort_reits"] = "Hotel- & Resort-REITs"
        result["categoryName_industrial_reits"] = "Industrie-REITs"
        // categoryName_energy starts the last sector group. The oil and gas labels that follow use
        // spaced ampersands and hyphenated compounds.
        result["categoryName_energy"] = "Energie"
        result["categoryName_oil_gas_exploration_production"] = "Öl- & Gas-Exploration & -Förderung"
        result["categoryName_oil_gas_equipment_services"] = "Öl- & Gas-Ausrüstung & -Dienste"
        result["categoryName_integrated_oil_gas"] = "Integrierte Öl- & Gasunternehmen"
        result["categoryName_oil_gas_storage_transportation"] = "Öl- & Gas-Lagerung & -Transport"
        result["categoryName_oil_gas_refining_marketing"] = "Öl- & Gas-Raffinerie & -Vertrieb"
        // Quarterly and annual labels are adverbs. Date-range keys in fill2 hold similar words
        // under other keys.
        result["stockFinancialQuarterly"] = "Quartalsweise"
        result["stockFinancialAnnual"] = "Jährlich"
        result["stockFinancialGroupValuationMeasures"] = "Bewertungskennzahlen"
        result["stockFinancialGroupFiscalYear"] = "Geschäftsjahr"
        result["stockFinancialGroupProfitability"] = "Rentabilität"
        result["stockFinancialGroupManagementEffectiveness"] = "Managementeffizienz"
        result["stockFinancialGroupIncomeStatement"] = "Gewinn- und Verlustrechnung"
        result["stockFinancialGroupBalanceSheet"] = "Bilanz"
        result["stockFinancialGroupCashFlow"] = "Cashflow"
        result["stockFinancialGroupPriceHistory"] = "Kursentwicklung"
        result["stockFinancialGroupShareStatistics"] = "Aktienstatistik"
        result["stockFinancialGroupDividendsSplits"] = "Dividenden & Splits"
        // KGV is the German abbreviation for the price-earnings ratio, and TTM stays in English.
        // stockLabelPE and stockPeRatio elsewhere hold KGV without the suffix, each under its own
        // key.
        result["stockFinancialTrailingPE"] = "KGV (TTM)"
        result["stockFinancialPricePerSale"] = "KUV"
        result["stockFinancialMarketCapitalization"] = "Marktkapitalisierung"
        result["stockFinancialFiftyTwoWeekLow"] = "52-Wochen-Tief"
        result["stockFinancialFiftyTwoWeekHigh"] = "52-Wochen-Hoch"
        // This full phrase describes the 50-day moving average. The short form GD 50 is stored
        // under stockLabelFiftyDayMovingAverage in fill5.
        result["stockFinancialFiftyDayMovingAverage"] = "Gleitender 50-Tage-Durchschnitt"
        result["stockFinancialTowHundredDayMovingAverage"] = "Gleitender 200-Tage-Durchschnitt"
        // The average volume labels differ only by the period in parentheses. The 10 in the second
        // label is fixed text.
        result["stockFinancialAverageVolume"] = "Durchschn. Volumen"
        result["stockFinancialAverageVolume10days"] = "Durchschn. Volumen (10 Tage)"
        result["stockFinancialDividendRate"] = "Erwartete jährliche Dividende"
        result["stockFinancialDividendYield"] = "Erwartete jährliche Dividendenrendite"
        result["stockFinancialTrailingAnnualDividendRate"] = "Jährliche Dividende (TTM)"
        result["stockFinancialTrailingAnnualDividendYield"] = "Jährliche Dividendenrendite (TTM)"
        // The period is written as fixed digits inside the label. No argument supplies the number
        // of years.
        result["stockFinancialFiveYearAvgDividendYield"] = "Durchschn. Dividendenrendite 5 Jahre"
        result["stockFinancialPayoutRatio"] = "Ausschüttungsquote"
        result["stockFinancialLastCapGain"] = "Letzte Kapitalgewinnausschüttung"
        result["stockFinancialProfitMargins"] = "Gewinnmarge"
        result["stockFinancialForwardEps"] = "Erwartetes EPS"
        result["stockFinancialBeta3Year"] = "Beta 3 Jahre"
        result["stockFinancialPegRatio"] = "PEG-Ratio"
        result["stockFinancialFloatShares"] = "Streubesitz"
        result["stockFinancialCategory"] = "Kategorie"
        result["stockFinancialLastFiscalYearEnd"] = "Geschäftsjahresende"
        result["stockFinancialSharesOutstanding"] = "Ausstehende Aktien"
        result["stockFinancialHeldPercentInstitutions"] = "% im Besitz von Institutionen"
        result["stockFinancialPriceToBook"] = "KBV"
        result["stockFinancialPriceToSalesTrailing12Months"] = "KUV"
        // J. abbreviates Jahre. The return labels with 3 and 5 years each hold their own text.
        result["stockFinancialThreeYearAverageReturn"] = "Durchschn. Rendite 3 J."
        result["stockFinancialTotalAssets"] = "Gesamtvermögen"
        result["stockFinancialsandP52WeekChange"] = "S&P 500 52-Wochen-Veränderung"
        result["stockFinancialLegalType"] = "Rechtsform"
        result["stockFinancialBeta"] = "Beta"
        result["stockFinancialNextFiscalYearEnd"] = "Nächstes Geschäftsjahresende"
        result["stockFinancialShortRatio"] = "Short Ratio"
        result["stockFinancialYtdReturn"] = "Rendite seit Jahresbeginn"
        // Vormonat in parentheses marks the earlier figure. It is a separate key from the current
        // short interest.
        result["stockFinancialSharesShortPriorMonth"] = "Leerverkaufte Aktien (Vormonat)"
        result["stockFinancialFiveYearAverageReturn"] = "Durchschn. Rendite 5 J."
        result["stockFinancialNetIncomeToCommon"] = "Nettogewinn für Stammaktionäre"
        result["stockFinancialDilutedEps"] = "Verwässertes EPS"
        result["stockFinancialTrailingEps"] = "EPS (TTM)"
        result["stockFinancialSharesShort"] = "Leerverkaufte Aktien"
        result["stockFinancialLastSplitDate"] = "Datum des letzten Splits"
        result["stockFinancialAnnualHoldingsTurnover"] = "Jährlicher Portfolioumschlag"
        result["stockFinancialBookValue"] = "Buchwert je Aktie"
        result["stockFinancialForwardPE"] = "Erwartetes KGV"
        result["stockFinancialFundInceptionDate"] = "Auflegungsdatum des Fonds"
        result["stockFinancial52WeekChange"] = "52-Wochen-Veränderung"
        result["stockFinancialHeldPercentInsiders"] = "% im Besitz von Insidern"
        result["stockFinancialRevenueQuarterlyGrowth"] = "Umsatzwachstum (Quartal)"
        result["stockFinancialEarningsQuarterlyGrowth"] = "Gewinnwachstum (Quartal)"
        result["stockFinancialMorningStarRiskRating"] = "Morningstar-Risikobewertung"
        result["stockFinancialEnterpriseToRevenue"] = "Unternehmenswert/Umsatz"
        result["stockFinancialEnterpriseToEbitda"] = "Unternehmenswert/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "Letztes Quartal"
        result["stockFinancialFundFamily"] = "Fondsfamilie"
        // The percent sign in the parentheses is part of the label text.
        result["stockFinancialShortPercentOfFloat"] = "Leerverkaufsquote (% des Streubesitzes)"
        result["stockFinancialMorningStarOverallRating"] = "Morningstar-Gesamtbewertung"
        result["stockFinancialEnterpriseValue"] = "Unternehmenswert"
        result["stockFinancialYield"] = "Rendite"
        result["stockFinancialLastSplitFactor"] = "Letzter Split-Faktor"
        result["stockFinancialLastDividendValue"] = "Letzte Dividende"
        // lt. abbreviates laut inside the parentheses. The full stop belongs to the abbreviation.
        result["stockFinancialAnnualReportExpenseRatio"] = "Kostenquote (lt. Jahresbericht)"
        result["stockFinancialEarnings"] = "Gewinn"
        // Ex-Tag also appears under stockLabelExDividendDate and stockDividendExDate. Three keys
        // share this text but are separate entries.
        result["stockFinancialExDividendDate"] = "Ex-Tag"
        // This is the last entry written by fill3. The financial-figure keys continue in fill4
        // with stockFinancialTotalRevenue on the same map.
        result["stockFinancialDividendDate"] = "Dividendenzahltag"
 }

/**
 * German display text stored as key-to-value pairs in a caller-supplied map. Lookups match the key
 * string exactly, so a key's spelling must stay as written even when its value is reworded.
 */
  // Adds German interface strings for financial figures, market and portfolio terms,
  // AI features, stock actions, sorting options, messages and alerts to the given map.
  private fun fill4(result: MutableMap<String, String>) {
    // fill4 uses the same indexed assignment as the first three functions, and as fourth in build
    // it adds its keys after theirs in iteration order. Several values here are Formatter patterns
    // with positional indexes. They are written with \$ so that Kotlin does not read $s or $d as a
    // string template.
    result["stockFinancialTotalRevenue"] = "Umsatz"
    result["stockFinancialNumberOfAnalystOpinions"] = "Anzahl der Analystenmeinungen"
    result["stockFinancialTargetMedianPrice"] = "Kursziel (Median)"
    result["stockFinancialReturnOnAssets"] = "Gesamtkapitalrendite"
    result["stockFinancialGrossMargins"] = "Bruttomarge"
    result["stockFinancialTargetLowPrice"] = "Kursziel (niedrigstes)"
    // Some ratio names stay in English, such as Current Ratio and Quick Ratio below. They are
    // ordinary values, and nothing here maps them to German.
    result["stockFinancialCurrentRatio"] = "Current Ratio"
    result["stockFinancialOperatingCashflow"] = "Operativer Cashflow"
    result["stockFinancialEbitda"] = "EBITDA"
    result["stockFinancialReturnOnEquity"] = "Eigenkapitalrendite"
    result["stockFinancialTargetMeanPrice"] = "Kursziel (Durchschnitt)"
    result["stockFinancialQuickRatio"] = "Quick Ratio"
    result["stockFinancialRevenuePerShare"] = "Umsatz je Aktie"
    result["stockFinancialGrossProfits"] = "Bruttogewinn"
    // The label mixes an English adjective with the German spelling Cashflow. It is a single value
    // with no special handling.
    result["stockFinancialFreeCashflow"] = "Levered Free Cashflow"
    result["stockFinancialRevenueGrowth"] = "Umsatzwachstum (Quartal)"
    result["stockFinancialTotalCash"] = "Liquide Mittel gesamt"
    result["stockFinancialTotalDebt"] = "Gesamtschulden"
    result["stockFinancialCurrentPrice"] = "Aktueller Kurs"
    result["stockFinancialRecommendationKey"] = "Empfehlung"
    result["stockFinancialTotalCashPerShare"] = "Liquide Mittel je Aktie"
    result["stockFinancialTargetHighPrice"] = "Kursziel (höchstes)"
    // The slash reads as divided by. It is literal text; no calculation is tied to this label.
    result["stockFinancialDebtToEquity"] = "Gesamtverschuldung/Eigenkapital"
    result["stockFinancialOperatingMargins"] = "Operative Marge"
    result["stockFinancialEbitdaMargins"] = "EBITDA-Marge"
    // This repeats the text of stockAnalysisMeanRecommendation in fill5. The two keys are separate
    // entries that only share a value.
    result["stockFinancialRecommendationMean"] = "Durchschnittliche Empfehlung"
    result["stockFinancialEarningsGrowth"] = "Gewinnwachstum"
    result["stockFinancialEarningsAverage"] = "Gewinn (Durchschnitt)"
    result["stockFinancialEarningsLow"] = "Gewinn (niedrigster)"
    result["stockFinancialEarningsHigh"] = "Gewinn (höchster)"
    result["stockFinancialRevenueAverage"] = "Umsatz (Durchschnitt)"
    result["stockFinancialRevenueLow"] = "Umsatz (niedrigster)"
    result["stockFinancialRevenueHigh"] = "Umsatz (höchster)"
    // stockWorldMarket is plural in German. Several following keys name market concepts, each as
    // one noun.
    result["stockWorldMarket"] = "Weltmärkte"
    result["stockMarketMap"] = "Marktkarte"
    result["stockMarketValue"] = "Marktwert"
    result["stockMarketPrice"] = "Marktkurs"
    result["stockAveragePrice"] = "Durchschnittskurs"
    result["stockAccountValue"] = "Kontowert"
    result["stockPortfolioValue"] = "Portfoliowert"
    result["stockPortfolioName"] = "Portfolioname"
    result["stockPortfolioProfit"] = "Portfoliogewinn"
    result["stockPortfolioPositions"] = "Portfoliopositionen"
    // Standardgebühr is the default commission label. No default amount is stored here.
    result["stockPortfolioDefaultCommission"] = "Standardgebühr"
    result["stockPortfolioIncludeInSummary"] = "In Gesamtübersicht einbeziehen"
    result["stockPortfolioAnalysis"] = "Portfolioanalyse"
    // KI is the German abbreviation for AI. The ai keys that follow all use it in their values.
    result["aiAnalysis"] = "KI-Analyse"
    result["aiPortfolioAnalysis"] = "KI-Portfolioanalyse"
    result["aiGenerateAnalysis"] = "Analyse erstellen"
    result["aiMarketSummaryTitle"] = "Marktbericht"
    // The value sits on the next line after the equals sign. Kotlin continues the assignment there
    // because a line ending in = cannot end the statement. A raw line break inside the quotes
    // would not be allowed in a regular string literal.
    result["aiMarketSummaryIntro"] =
      "Erhalten Sie einen KI-generierten Bericht über die Marktlage, die Bewegungen und was als Nächstes zu beachten ist."
    // The em dash is a single character stored directly. The sentence has no placeholders and is
    // shown as is.
    result["aiWatchlistAnalysisIntro"] =
      "Erhalten Sie eine KI-generierte Analyse der Symbole in dieser Watchlist — Auffälligkeiten, Gemeinsamkeiten und was zu beachten ist."
    // A request to add symbols first, with no placeholder. It names no watchlist.
    result["aiWatchlistEmpty"] = "Fügen Sie dieser Watchlist zuerst einige Symbole hinzu."
    result["aiAskAi"] = "KI fragen"
    // Takes three positional %s arguments, in the order the sentence uses them. String.format with
    // Beta, 1,2 and XYZ gives Was bedeutet Beta = 1,2 für XYZ? Numbers must be passed already
    // formatted, or they are printed with toString.
    result["aiExplainStatisticQuestion"] = "Was bedeutet %1\$s = %2\$s für %3\$s?"
    // Two arguments: the symbol first, then the headline after a literal colon. Arguments are not
    // parsed as patterns, so a headline containing a percent sign is inserted exactly as written.
    result["aiExplainHeadlineQuestion"] = "Was bedeutet diese Schlagzeile für %1\$s: %2\$s?"
    // The arguments are the symbol, the move and the volume, in index order. Formatting with XYZ,
    // +4,1 % and 12 Mio. gives Warum bewegt sich XYZ heute um +4,1 % bei einem Volumen von 12
    // Mio.?
    result["aiWhyMovingQuestion"] =
      "Warum bewegt sich %1\$s heute um %2\$s bei einem Volumen von %3\$s?"
    result["aiEarningsPreview"] = "Vorschau Quartalszahlen"
    // Takes four arguments in order: symbol, date, expected EPS and revenue.
    // aiEarningsPreviewDateQuestion below is the same sentence using only the first two slots. The
    // two keys are independent and must be kept in step by hand if the wording changes.
    result["aiEarningsPreviewQuestion"] =
      "Vorschau auf die Quartalszahlen von %1\$s am %2\$s: erwartetes EPS %3\$s, Umsatz %4\$s. Worauf sollte ich achten?"
    // Two positional slots, the symbol and the date. If this pattern is passed four arguments,
    // Formatter ignores the extra two and fills only %1$s and %2$s.
    result["aiEarningsPreviewDateQuestion"] =
      "Vorschau auf die Quartalszahlen von %1\$s am %2\$s. Worauf sollte ich achten?"
    // A placeholder hint ending with an ellipsis. It is shown in an empty input field and contains
    // no format specifiers.
    result["aiScreenerHint"] = "Beschreiben Sie die gewünschten Aktien …"
    result["aiScreenerGo"] = "Los"
    // %s is the part of the input that was not understood. With the argument Dividende über the
    // text becomes Nicht verstanden: Dividende über.
    result["aiScreenerUnmatched"] = "Nicht verstanden: %s"
    // The sentence takes no argument. It reports that nothing matched but does not repeat the
    // user's description.
    result["aiScreenerNoCriteria"] =
      "Zu dieser Beschreibung passen keine Screener-Kriterien. Versuchen Sie es mit einer anderen Formulierung."
    result["aiAskFollowUp"] = "Folgefrage stellen"
    result["aiFollowUpHint"] = "Fragen zu dieser Aktie …"
    result["aiStockAnalysisIntro"] = "Erhalten Sie eine KI-generierte Analyse dieser Aktie."
    result["aiPortfolioAnalysisIntro"] = "Erhalten Sie eine KI-generierte Analyse dieses Portfolios."
    // The time estimate is fixed text, not a placeholder. The ellipsis is a single character.
    result["aiAnalyzing"] = "Analyse läuft … das kann bis zu einer Minute dauern"
    result["aiAnalysisFailed"] = "Analyse konnte nicht erstellt werden."
    result["aiSignInRequired"] = "Melden Sie sich an, um KI-Funktionen zu nutzen."
    // Two sentences in one value. Neither contains a count of remaining requests.
    result["aiDailyLimitReached"] =
      "Sie haben Ihre kostenlosen KI-Anfragen für heute aufgebraucht. Mit einem Upgrade erhalten Sie mehr."
    // fill8 writes an identical sentence under aiAnalysisDisclaimer. The keys are separate, so a
    // wording change must be made in both places to keep them alike.
    result["aiDisclaimer"] =
      "KI-generiert, nur zu Informationszwecken. Keine Finanzberatung — der Inhalt kann Ungenauigkeiten enthalten. Überprüfen Sie wichtige Informationen, bevor Sie Entscheidungen treffen."
    // fill8 stores the same sentence again under aiPortfolioNoPositions. The two entries are
    // independent.
    result["aiNoPricedPositions"] =
      "Dieses Portfolio enthält noch keine bewerteten Positionen, daher gibt es nichts zu analysieren."
    result["portfolioStatisticsTab"] = "Statistiken"
    result["portfolioStatisticsTitle"] = "Portfoliostatistik"
    result["stockDividendYtd"] = "Dividende seit Jahresbeginn"
    // tryAgain and aiTryAgain in fill8 share the text Erneut versuchen. They are two keys and can
    // be changed separately.
    result["tryAgain"] = "Erneut versuchen"
    result["stockPortfolioKeyField"] = "Schlüsselfeld"
    result["stockAllPortfolios"] = "Alle Portfolios"
    // stockMarketIndices and stockIndices both hold Indizes. Each key is still written, so both
    // return the word.
    result["stockMarketIndices"] = "Indizes"
    result["stockTradingHours"] = "Handelszeiten"
    result["stockHolidays"] = "Börsenfeiertage"
    result["stockFinancials"] = "Finanzen"
    result["stockDowJones"] = "Dow Jones"
    result["stockStock"] = "Aktie"
    result["stockStocks"] = "Aktien"
    result["stockIndex"] = "Index"
    result["stockIndices"] = "Indizes"
    result["stockFuture"] = "Future"
    result["stockFutures"] = "Futures"
    result["stockCurrency"] = "Währung"
    result["stockSector"] = "Sektor"
    result["stockSectors"] = "Sektoren"
    result["stockIndexGroup"] = "Indexgruppe"
    result["stockMarjorCurrency"] = "Wichtige Devisen"
    result["stockOptions"] = "Optionen"
    result["stockExtendedTrading"] = "Vor-/Nachbörse"
    // stockRSSName is just Name, the same as name and stockLabelName. The key prefix marks context
    // only in the key, not in the value.
    result["stockRSSName"] = "Name"
    result["stockEventFor"] = "Für"
    result["stockEventForecast"] = "Prognose"
    result["stockEventActual"] = "Tatsächlich"
    result["stockEventPrevious"] = "Vorherige"
    // RSS-URL keeps both abbreviations in capitals, joined by a hyphen. It is a label with no
    // example address.
    result["stockRSSUrl"] = "RSS-URL"
    result["stockRSSNews"] = "RSS-Nachrichten"
    result["stockExpireDate"] = "Verfallsdatum"
    result["stockChartSettings"] = "Chart-Einstellungen"
    result["stockChartIndicator"] = "Indikator"
    result["stockChartIndicators"] = "Indikatoren"
    result["stockChartOverlay"] = "Overlay"
    result["stockChartOverlays"] = "Overlays"
    result["stockChartCrossover"] = "Crossover"
    result["stockChartCrossovers"] = "Crossovers"
    // Singular and plural pattern labels share the text Candlestick-Muster. Choosing by count
    // gives no visible difference.
    result["stockChartCandlestickPattern"] = "Candlestick-Muster"
    result["stockChartCandlestickPatterns"] = "Candlestick-Muster"
    result["stockChartCandlestick"] = "Candlestick"
    result["stockChartCandlesticks"] = "Candlesticks"
    result["stockChartPatterns"] = "Muster"
    result["stockChartPattern"] = "Muster"
    // One of a singular and plural pair for a count of dots. %d needs an integer: String.format
    // with 1 gives 1 Punkt, while a Double throws IllegalFormatConversionException. The value does
    // not look at the number, so the caller picks the key.
    result["stockFormatDot"] = "%d Punkt"
    // The plural pattern. With 3 it becomes 3 Punkte. It accepts the same integer types as the
    // singular key.
    result["stockFormatDots"] = "%d Punkte"
    // Two positional %s slots, the expected figure first and the reported one second. Formatting
    // with 1,20 and 1,35 gives Erwartet: 1,20 Gemeldet: 1,35, with only a single space between the
    // two parts.
    result["stockFormatEarngingReportEvent"] = "Erwartet: %1\$s Gemeldet: %2\$s"
    // The symbol goes in %1$s and the app name in %2$s inside the parentheses. Both are %s, so any
    // object passed is shown through toString.
    result["stockFormatChartShareMessage"] = "Aktienchart von %1\$s (erstellt mit %2\$s)"
    // One %s after a spaced hyphen. With Intraday the text is Chart-Einstellungen - Intraday.
    result["stockFormatChartSettings"] = "Chart-Einstellungen - %s"
    // Two slots, a title in front of Einstellungen and a range after the hyphen. The single-slot
    // variant stockFormatChartConfigTitle follows.
    result["stockFormatChartConfigRangeTitle"] = "%1\$s Einstellungen - %2\$s"
    result["stockFormatChartConfigTitle"] = "%s Einstellungen"
    // Volume is %s, not %d, so it can take text that is already abbreviated, such as 12,4 Mio., as
    // well as a plain number.
    result["stockFormatVolumeValue"] = "Volumen: %s"
    // %.2f needs a Float or Double and prints two decimals, rounding the rest. The decimal
    // separator follows the formatting locale: with Locale.GERMANY, 101.5 becomes Eröffnung:
    // 101,50. An Int argument throws IllegalFormatConversionException.
    result["stockFormatOpenValue"] = "Eröffnung: %.2f"
    result["stockFormatCloseValue"] = "Schluss:%.2f"
    result["stockFormatHighValue"] = "Hoch: %.2f"
    result["stockFormatLowValue"] = "Tief: %.2f"
    // Two positional floats, low then high. With Locale.GERMANY and the values 87.1 and 142.75 the
    // text is 52W-Spanne: 87,10 - 142,75. Both values get exactly two decimals, and the hyphen
    // between them is literal.
    result["stockFormat52wRangeValue"] = "52W-Spanne: %1\$.2f - %2\$.2f"
    // Market cap uses %s rather than %f, so the value arrives as text, which allows abbreviations
    // such as Mrd.
    result["stockFormatMktCapValue"] = "Marktkap.: %s"
    // One %.2f slot. With 23.456 and Locale.GERMANY it yields KGV: 23,46.
    result["stockFormatPEValue"] = "KGV: %.2f"
    result["stockFormat1yTargetValue"] = "Kursziel 1J: %.2f"
    result["stockFormatEPSValue"] = "EPS: %.2f"
    // One %s for the update time. The slot takes any object, so the timestamp must be formatted
    // before it is passed.
    result["stockFormatLastupdate"] = "Letzte Aktualisierung: %s"
    // One %d. With 25 the value becomes 25 Aktien.
    result["stockFormatNumberOfStocks"] = "%d Aktien"
    // The @ is a literal character, not format syntax. With 3 the value becomes 3 @ Monat. The
    // year, five-year and ten-year keys below have the same shape with different fixed units.
    result["stockFormatNumberOfMonth"] = "%d @ Monat"
    result["stockFormatNumberOfYear"] = "%d @ Jahr"
    result["stockFormatNumberOfFiveYear"] = "%d @ 5 Jahre"
    result["stockFormatNumberOfTenYear"] = "%d @ 10 Jahre"
    result["stockColorSettings"] = "Farbeinstellungen"
    result["stockOptionOpenIntVolume"] = "Open Int. / Volumen"
    // Basispreis is the German term for strike price. stockLabelStrike in fill5 holds the same
    // text under its own key.
    result["stockOptionStrikePrice"] = "Basispreis"
    result["stockOptionPut"] = "Put"
    result["stockOptionCall"] = "Call"
    result["stockManageAccounts"] = "Konten verwalten"
    result["stockSymbol"] = "Symbol"
    result["stockQuantity"] = "Anzahl"
    result["stockShares"] = "Aktien"
    result["stockPrice"] = "Kurs"
    result["stockTrade"] = "Trade"
    result["stockTrades"] = "Trades"
    result["stockBuy"] = "Kaufen"
    result["stockSell"] = "Verkaufen"
    // The long and short direction labels keep the English trading terms. The ampersand in the
    // combined label is literal.
    result["stockTradingLongOnly"] = "Nur Long"
    result["stockTradingShortOnly"] = "Nur Short"
    result["stockTradingLongShort"] = "Long & Short"
    result["stockTradePrice"] = "Ausführungskurs"
    result["stockTransactionBought"] = "Gekauft"
    result["stockTransactionSold"] = "Verkauft"
    result["stockTransactionCommision"] = "Gebühr"
    result["stockRealizedPositions"] = "Realisierte Positionen"
    result["stockSortRealizedPositions"] = "Realisierte Positionen sortieren"
    result["stockTransactionType"] = "Typ"
    result["stockRealizedCost"] = "Realisierte Kosten"
    result["stockRealizedAverageCost"] = "Durchschnittlicher Einstandskurs"
    result["stockGain"] = "Gewinn"
    result["stockRealizedGain"] = "Realisierter Gewinn"
    // stockRealizedReturnRate and stockReturnRate both read Rendite. Each is a separate entry.
    result["stockRealizedReturnRate"] = "Rendite"
    result["stockReturnRate"] = "Rendite"
    result["stockTransaction"] = "Transaktion"
    result["stockTransactionClosePosition"] = "Position schließen"
    result["stockTransactionCount"] = "Transaktionen"
    result["stockUnrealizedGain"] = "Unrealisierter Gewinn"
    result["stockDayUnrealizedGain"] = "Unrealisierter Tagesgewinn"
    // stockCosts and stockCost share Kosten. German uses the plural form for both.
    result["stockCosts"] = "Kosten"
    result["stockCost"] = "Kosten"
    result["stockProfitLoss"] = "Gewinn / Verlust"
    result["stockProfits"] = "Gewinne"
    result["stockManageWatchlists"] = "Watchlists verwalten"
    result["selectStockWatchlist"] = "Watchlist auswählen"
    result["stockNewWatchlistName"] = "Name der neuen Watchlist"
    // The mortgage labels are fixed nouns. The term labels below write their periods as fixed
    // digits.
    result["stockMortgageAmortizationSchedule"] = "Tilgungsplan"
    result["stockMortgageLoanAmount"] = "Darlehensbetrag"
    result["stockMortgageDownPaymentPercentage"] = "Anzahlung (%)"
    result["stockMortgageInterestRate"] = "Zinssatz"
    result["stockMortgageMortgageTermMonth"] = "Laufzeit der Hypothek (Monate)"
    result["stockMortgageMortgageTerm"] = "Hypothekenlaufzeit"
    result["stockMortgageOneMonth"] = "1 Monat"
    result["stockMortgageOneYear"] = "1 Jahr"
    result["stockMortgageFiveYear"] = "5 Jahre"
    result["stockMortgageTenYear"] = "10 Jahre"
    result["stockStockNotes"] = "Aktien-Notizen"
    result["stockNotes"] = "Notizen"
    result["stockMarket"] = "Aktienmarkt"
    result["stockEarningsCalendarMarket"] = "Kalender Quartalszahlen"
    result["stockEarningsCalendarUser"] = "Quartalszahlen-Kalender meiner Aktien"
    // Top & Flop is a common German pairing and is stored as is, with a literal ampersand.
    result["stockPerformers"] = "Top & Flop"
    result["stockPerformerGainerLoser"] = "Gewinner & Verlierer"
    result["stockStockEarnings"] = "Quartalszahlen"
    result["stockRecentStockEarnings"] = "Aktuelle Quartalszahlen"
    result["stockStockScanMarket"] = "Markt-Aktienscan"
    result["stockStockScanUser"] = "Eigener Aktienscan"
    result["stockStockOptions"] = "Aktienoptionen"
    result["stockManageChartSettings"] = "Chart-Einstellungen verwalten"
    result["stockWatchlist"] = "Watchlist"
    result["stockAllWatchlist"] = "Alle Watchlists"
    result["stockPortfolio"] = "Portfolio"
    result["stockSymbolMappings"] = "Symbolnamenzuordnungen"
    result["stockScreen"] = "Aktien-Screen"
    result["stockScreener"] = "Aktien-Screener"
    result["stockAddStockScreen"] = "Aktien-Screen hinzufügen"
    result["stockEditStockScreen"] = "Aktien-Screen bearbeiten"
    result["stockNewStockScreen"] = "Neuer Aktien-Screen"
    result["stockAddComparisonGroup"] = "Vergleichsgruppe hinzufügen"
    result["stockEditComparisonGroup"] = "Vergleichsgruppe bearbeiten"
    result["stockNewComparisonGroup"] = "Neue Vergleichsgruppe"
    result["stockScan"] = "Aktienscan"
    result["stockMarketStockScan"] = "Markt-Aktienscan"
    result["stockWatchlistStocksScan"] = "Watchlist-Aktienscan"
    result["stockEditNotes"] = "Notizen bearbeiten"
    result["stockStockMarketNews"] = "Börsennachrichten"
    result["stockUserBacktestings"] = "Eigene Backtests"
    result["stockIndividualStrategy"] = "Einzelstrategie"
    result["stockNewBacktestingName"] = "Name des neuen Backtests"
    result["stockBacktestingName"] = "Backtest-Name"
    result["stockBacktesting"] = "Backtesting"
    result["stockBacktestings"] = "Backtests"
    result["stockBacktestingAction"] = "Aktion"
    result["stockBacktestingStrategy"] = "Strategie"
    result["stockBacktestingStrategies"] = "Strategien"
    result["stockBacktestingInstrument"] = "Instrument"
    result["stockBacktestingInstruments"] = "Instrumente"
    result["stockBacktestingStocks"] = "Aktien-Backtesting"
    result["stockBacktestingOfStrategies"] = "Strategie-Backtesting"
    result["stockBacktestingSaveAsPortfolio"] = "Als Portfolio speichern"
    result["stockBacktestingGainMaxCost"] = "Gewinn / maximale Kosten"
    result["stockBacktestingClosePosition"] = "Position schließen"
    result["stockBacktestingShowTransactionsOnChart"] = "Transaktionen im Chart"
    result["stockBacktestingTradeTransactions"] = "Handelstransaktionen"
    result["stockBacktestingResultLong"] = "Long"
    result["stockBacktestingResultShort"] = "Short"
    result["stockBacktestingResultTotal"] = "Gesamt"
    result["stockBacktestingResultTrades"] = "Trades"
    result["stockBacktestingResultWins"] = "Gewinne"
    result["stockBacktestingResultLosses"] = "Verluste"
    // G&V is the German abbreviation for profit and loss. The next label adds the Ø sign as a
    // stored character to mark an average.
    result["stockBacktestingResultPl"] = "G&V"
    result["stockBacktestingResultPlAvg"] = "G&V Ø"
    result["stockBacktestingResultTotalWins"] = "Gesamtgewinne"
    result["stockBacktestingResultTotalLosses"] = "Gesamtverluste"
    // Ø is a single character meaning average. It appears in several labels and needs no escaping
    // in Kotlin.
    result["stockBacktestingResultAvgWins"] = "Ø Gewinn"
    result["stockBacktestingResultAvgLoss"] = "Ø Verlust"
    result["stockBacktestingResultMaxWin"] = "Max. Gewinn"
    result["stockBacktestingResultMaxLoss"] = "Max. Verlust"
    result["compare"] = "Vergleichen"
    result["comparisons"] = "Vergleiche"
    result["stockComparison"] = "Aktienvergleich"
    result["stockPeer"] = "Vergleichswerte"
    result["cryptoComparison"] = "Krypto-Vergleich"
    result["stockResearch"] = "Aktienrecherche"
    result["stockEditStockComparison"] = "Aktienvergleich bearbeiten"
    result["stockEconomicCalendar"] = "Wirtschaftskalender"
    result["stockEconomicEvents"] = "Wirtschaftsereignisse"
    result["stockStockIPOs"] = "Aktien-IPOs"
    result["stockUsTreasury"] = "US-Staatsanleihen"
    result["stockUpcomingIPOs"] = "Anstehende IPOs"
    result["stockCharQuickApplyChartSetting"] = "Vordefinierte Chart-Einstellung schnell anwenden"
    result["stockStockList"] = "Aktienliste"
    result["stockSwitchToStock"] = "Zu Aktie wechseln"
    result["stockAlert"] = "Alarm"
    result["stockAlerts"] = "Alarme"
    result["stockAlertType"] = "Alarmtyp"
    result["stockAlertNotTriggered"] = "Nicht ausgelöst"
    // The value is a lower-case participle with no placeholder. The creation time must be placed
    // beside it by the code that shows the alert.
    result["stockAlertCreatedAt"] = "erstellt"
    // This fragment ends with the noun Aktie. The condition that completes the sentence is
    // appended outside this table.
    result["stockAlertNotifyMeWhenStock"] = "Benachrichtigen, wenn Aktie"
    result["stockAlertRepeatable"] = "wiederholbar"
    result["stockAlertExtendedTrading"] = "vor-/nachbörslich"
    result["stockAddAlerts"] = "Alarme hinzufügen"
    result["stockQuickSearch"] = "Schnellsuche"
    result["stockStockLookup"] = "Symbolsuche"
    result["stockMarketTrendingNews"] = "Trend-Nachrichten"
    result["stockTrendingDiscussion"] = "Trend-Diskussionen"
    result["stockSocialDiscussion"] = "Soziale Diskussion"
    result["stockTrend"] = "Trend"
    result["stockTrendBullish"] = "Bullisch"
    result["stockTrendBearish"] = "Bärisch"
    result["stockTransactionPositionAll"] = "Alle"
    result["stockTransactionPositionClosed"] = "Geschlossen"
    result["stockTransactionPositionOpen"] = "Offen"
    // The slashes and hyphens mark a toggle between two modes. They are shown as written.
    result["stockActionToggleGainDayGain"] = "Gewinn / Tagesgewinn ein-/ausblenden"
    result["stockActionToggleCalculatedDividend"] = "Berechnete Dividende ein-/ausblenden"
    result["stockActionTogglePortfolioSoldStock"] = "Geschlossene Positionen ein-/ausblenden"
    result["stockActionShowHideCharts"] = "Charts ein-/ausblenden"
    result["stockActionSortPortfolios"] = "Portfolios sortieren"
    result["stockActionSortStocks"] = "Sortieren"
    result["stockActionStockChartTimeFrame"] = "Zeitrahmen"
    // The range label ends with the word Symbol, while stockActionPortfolioChartRange ends with
    // Portfolio. Each scope has its own key.
    result["stockActionStockChartRange"] = "Chart-Zeitraum Symbol"
    result["stockActionPortfolioChartRange"] = "Chart-Zeitraum Portfolio"
    result["stockActionSelectChartRange"] = "Chart-Zeitraum wählen"
    result["stockActionSelectCurrency"] = "Währung wählen"
    result["stockActionAddNewGroup"] = "Nachrichtengruppe hinzufügen"
    result["stockActionEditRSSList"] = "Nachrichtengruppen bearbeiten"
    result["stockActionEditPortfolios"] = "Portfolios bearbeiten"
    result["stockActionEditPortfolio"] = "Portfolio bearbeiten"
    result["stockActionAddPortfolio"] = "Portfolio hinzufügen"
    result["stockActionMoveToPortfolio"] = "In Portfolio verschieben"
    result["stockActionCopyToPortfolio"] = "In Portfolio kopieren"
    result["stockActionDuplicatePortfolio"] = "Portfolio duplizieren"
    result["stockActionEditStocks"] = "Symbole bearbeiten"
    result["stockActionRemoveAllStocks"] = "Alle entfernen"
    result["stockActionCollapseAllSymbols"] = "Alle Symbole einklappen"
    result["stockActionToggleSectionNavBar"] = "Bereichsnavigation ein-/ausblenden"
    result["stockActionExpandAllSymbols"] = "Alle ausklappen"
    result["stockActionChangeListMode"] = "Ansichtsmodus ändern"
    result["stockActionCustomizeStockListMode"] = "Ansichtsmodus anpassen"
    result["stockActionRelatedNews"] = "Zugehörige Nachrichten"
    result["stockActionSaveAsNewWatchlist"] = "Als neue Watchlist speichern"
    result["stockActionFloatingView"] = "Schwebende Aktienansicht"
    result["stockActionEditOptions"] = "Optionen bearbeiten"
    result["stockActionRemoveAllOptions"] = "Alle Optionen entfernen"
    result["stockActionSortSymbols"] = "Symbole sortieren"
    result["stockActionAddAlert"] = "Alarm hinzufügen"
    result["stockActionOptionChains"] = "Optionsketten"
    result["stockActionTechnicalCharts"] = "Technische Charts"
    result["stockActionAddToWatchlist"] = "Zur Watchlist hinzufügen"
    result["stockActionStockNews"] = "Aktiennachrichten"
    result["stockActionKeyStatistics"] = "Kennzahlen"
    result["stockActionCustomizeSections"] = "Bereiche anpassen"
    result["stockActionAddRSSFeed"] = "RSS-Feed hinzufügen"
    result["stockActionImportToLocalDevice"] = "Auf lokales Gerät importieren"
    result["stockActionCollapseAllPortfolios"] = "Alle Portfolios einklappen"
    result["stockActionExpandAllPortfolios"] = "Alle Portfolios ausklappen"
    result["stockActionCashTransaction"] = "Barbuchung"
    result["stockActionAddCashTransaction"] = "Barbuchung hinzufügen"
    result["stockActionEditCashTransaction"] = "Barbuchung bearbeiten"
    result["stockActionAddTransaction"] = "Transaktion hinzufügen"
    result["stockActionEditTransaction"] = "Transaktion bearbeiten"
    result["stockActionAllTransaction"] = "Alle Transaktionen"
    result["stockActionCashTransactions"] = "Barbuchungen"
    result["stockActionAutoAddCashTransaction"] = "Barbuchung automatisch hinzufügen"
    result["stockActionCashTransactionMissed"] = "Barbuchung fehlt"
    result["stockActionAddWatchlist"] = "Watchlist hinzufügen"
    result["stockActionEditWatchlists"] = "Watchlists bearbeiten"
    result["stockActionAddBacktesting"] = "Backtesting hinzufügen"
    result["stockActionEditBacktestings"] = "Backtestings bearbeiten"
    result["stockActionAddStock"] = "Symbol hinzufügen"
    result["stockActionQuickSearch"] = "Schnellsuche"
    result["stockActionAddCurrencyConversion"] = "Währungsumrechnung hinzufügen"
    result["stockActionEditCurrencyConversion"] = "Währungsumrechnung bearbeiten"
    result["stockActionAddMortgageCalculation"] = "Hypothekenberechnung hinzufügen"
    result["stockActionEditMortgageCalculations"] = "Hypothekenberechnungen bearbeiten"
    result["stockWatchlistName"] = "Name der Watchlist"
    // Each sort label starts with Nach and names one field. Every sorting option is its own key,
    // and the labels carry no reference to the values being sorted.
    result["stockSortBySymbol"] = "Nach Symbol"
    result["stockSortByName"] = "Nach Name"
    result["stockSortByPrice"] = "Nach Kurs"
    result["stockSortByChange"] = "Nach Veränderung"
    result["stockSortByRealizedGain"] = "Nach realisiertem Gewinn"
    result["stockSortByRealizedGainPercentage"] = "Nach realisiertem Gewinn %"
    result["stockSortByGain"] = "Nach Gewinn"
    result["stockSortByGainPercentage"] = "Nach Gewinn %"
    result["stockSortByDayGain"] = "Nach Tagesgewinn"
    result["stockSortByDayGainPercentage"] = "Nach Tagesgewinn %"
    result["stockSortByAccountValue"] = "Nach Kontowert"
    result["stockSortByChangePercentage"] = "Nach Veränderung %"
    result["stockSortByVolume"] = "Nach Volumen"
    result["stockSortByMarketCap"] = "Nach Marktkapitalisierung"
    result["stockSortByTargetPercentage"] = "Nach Kursziel %"
    result["stockSortByAfterHourChange"] = "Nach nachbörslicher Veränderung"
    result["stockSortByAfterHourChangeInPercent"] = "Nach nachbörslicher Veränderung %"
    // stockSortNoSort repeats the text of noSort from fill2. The two entries stay separate.
    result["stockSortNoSort"] = "Keine Sortierung"
    result["stockWrongPassword"] = "Falsches Passwort"
    result["stockMessageRemoveAllSymbols"] = "Möchten Sie wirklich alle Symbole entfernen?"
    result["stockMessageDeletePortfolioGroup"] = "Möchten Sie wirklich alle Symbole entfernen?"
    result["stockMessageDeleteAllAlerts"] = "Möchten Sie wirklich alle Alarme entfernen?"
    // The sentence continues on the next line after =. The value is a single string literal with
    // no line break inside it.
    result["stockMessageDeleteAllTriggeredAlerts"] =
      "Möchten Sie wirklich alle ausgelösten Alarme entfernen?"
    result["stockMessageResetAllTriggeredAlerts"] =
      "Möchten Sie wirklich alle ausgelösten Alarme zurücksetzen? Sie werden erneut aktiviert und lösen wieder aus."
    // One %d for the count. With 4 it becomes 4 Alarme zurückgesetzt.
    result["stockMessageTriggeredAlertsReset"] = "%d Alarme zurückgesetzt"
    // One %d at the start of a two-sentence message. With 2 it reads 2 Alarme konnten nicht
    // zurückgesetzt werden. Both sentences come from this one key.
    result["stockMessageTriggeredAlertsResetSkipped"] =
      "%d Alarme konnten nicht zurückgesetzt werden. Warten Sie, bis die Kurse geladen sind, und versuchen Sie es erneut."
    // One %d at the end. With 20 the sentence ends auf 20 begrenzt.
    result["stockMessageHomeStockCountLimit"] =
      "Die maximale Anzahl an Aktien auf der Startseite ist auf %d begrenzt"
    result["stockImportStocksFrom"] = "Aktien importieren aus"
    result["stockNavTitleAlerts"] = "Alarme"
    result["stockNavTitleTransaction"] = "Transaktion"
    result["stockNavTitleTransactions"] = "Transaktionen"
    result["stockNavTitleCash"] = "Barmittel"
    result["stockNavTitleSelectPortfolio"] = "Portfolio auswählen"
    result["stockMessageInputEmpty"] =
      "Der eingegebene Text ist leer, bitte geben Sie einen gültigen Text ein"
    result["stockMessageNameEmpty"] =
      "Der Name ist leer, bitte wählen Sie einen gültigen Namen"
    result["stockMessageNameUsed"] =
      "Der Name wird bereits verwendet, bitte wählen Sie einen neuen Namen"
    // The symbol goes in %1$s and the watchlist name in %2$s. With XYZ and Tech the text is XYZ
    // zur Watchlist hinzugefügt: Tech.
    result["stockMessageWatchlistAdd"] = "%1\$s zur Watchlist hinzugefügt: %2\$s"
    // Mixes %1$s and %2$d. The first slot takes any object, the second only an integer. Formatting
    // with XYZ and 12 gives XYZ nächste Quartalszahlen: in 12 Tagen. Passing the day count as a
    // String throws IllegalFormatConversionException.
    result["stockMessageAddEarningReportToCalendar"] =
      "%1\$s nächste Quartalszahlen: in %2\$d Tagen. Möchten Sie den Termin zu Ihrem Kalender hinzufügen?"
    // One %s before the noun. With XYZ the text is XYZ Quartalszahlen.
    result["stockMessageEarningAnnouncement"] = "%s Quartalszahlen"
    // One %s for the symbol inside the sentence. If the argument is missing, String.format throws
    // MissingFormatArgumentException.
    result["stockMessageEarningAnnouncementAddedToCalendar"] =
      "Der Termin für die Quartalszahlen von %s wurde Ihrem Kalender hinzugefügt."
    result["stockMessageEarningAnnouncementAddFailed"] =
      "Ohne Ihre Erlaubnis konnte der Termin für die Quartalszahlen von %s nicht zu Ihrem Kalender hinzugefügt werden."
    result["stockMessageNeedCalendarAuthorization"] =
      "Ohne Ihre Erlaubnis konnte der Termin für die Quartalszahlen von %s nicht zu Ihrem Kalender hinzugefügt werden."
    result["stockMessageShowMoreNews"] = "Weitere zugehörige Nachrichten anzeigen"
    // The square-bracket tokens are literal text that Formatter ignores. They stay in English
    // inside the German sentence. Any replacement that searches for the token text needs them
    // spelled exactly like this, including capitals and spaces.
    result["stockMessageAlertTextStock"] =
      "Benachrichtigen, wenn der Kurs der Aktie [Symbol] ([Company Name]) [Compare] [Target Value]"
    // This value uses [Option Summary] where the entry above uses [Company Name]. Each key carries
    // its own set of bracketed tokens.
    result["stockMessageAlertTextStockOption"] =
      "Benachrichtigen, wenn der Kurs der Aktienoption [Symbol] ([Option Summary]) [Compare] [Target Value]"
    // This is the last entry written by fill4. It is a question with no placeholder for the
    // current limit.
    result["stockMessageAlertLimitation"] = "Sie haben das Alarm-Limit erreicht. Möchten Sie das Limit aufheben?"
  }

/**
 * Holds German strings that are written into a map the caller supplies. The class keeps no state
 * of its own, so the same map can be filled more than once without side effects beyond the writes
 * themselves.
 */
    // Fills the given map with German stock, portfolio, chart and settings labels and messages.
    private fun fill5(r: MutableMap<String, String>) {
        // fill5 names its parameter r instead of result. The writes are otherwise the same indexed
        // assignments, into the same map that build passes to every fill function. As fifth in
        // build, its keys follow fill4's in iteration order, and a key shared with an earlier
        // function would take its value from here.
        r["stockMessageResetSectionSettings"] = "Möchten Sie die Bereichseinstellungen auf den Standard zurücksetzen?"
        r["stockMessageSavedStockNotes"] = "In Ihren Aktien-Notizen gespeichert"
        r["stockMessageAddedToOptionWatchlist"] = "Zu Ihrer Options-Watchlist hinzugefügt"
        // The option-watchlist confirmations state the result after the fact. None names the
        // option, because there are no placeholders.
        r["stockMessageRemovedFromOptionWatchlist"] = "Die Option wurde aus Ihrer Watchlist entfernt"
        r["stockMessageRemoveSelectedPortfolio"] = "Möchten Sie das ausgewählte Portfolio und seine Aktien wirklich löschen?"
        r["stockMessageRemoveSelectedPortfolioStock"] = "Möchten Sie die ausgewählte Portfolio-Aktie und ihre Transaktionen wirklich löschen?"
        // The setting labels from here on are short noun phrases. None includes the setting's
        // current value.
        r["stockSettingAutoSyncOnAppStart"] = "Automatische Synchronisierung beim Start der App"
        // States that a notification service is required. It gives no instructions; those are in
        // messageNotificationEnabledInSetting.
        r["stockSettingNotificationRequired"] = "Benachrichtigungsservice erforderlich"
        r["stockSettingResetData"] = "Alle Daten zurücksetzen"
        r["stockSettingResetCache"] = "Cache zurücksetzen"
        r["stockSettingKeepScreenOn"] = "Bildschirm eingeschaltet lassen"
        r["stockSettingIdleTimerDisabled"] = "Leerlauf-Timer deaktiviert"
        r["stockSettingAutoLockScreen"] = "Automatische Bildschirmsperre"
        r["stockSettingRealtimeChartUpdate"] = "Echtzeit-Chart-Update"
        // Tippen is used for a touch action, although the key speaks of clicking. The key does not
        // limit the value.
        r["stockSettingClickToShowLargeChart"] = "Tippen für Vollbild-Chart"
        r["stockSettingPortraitFullscreenChart"] = "Vollbild-Chart im Hochformat"
        r["stockSettingRotateToShowLargeChart"] = "Drehen für Vollbild-Chart"
        r["stockSettingShowEventsOnLargeChart"] = "Ereignisse im Vollbild-Chart anzeigen"
        r["stockSettingAutoZoomChartOnLargeChart"] = "Auto-Zoom im Vollbild-Chart"
        r["stockSettingChartOverviewLocation"] = "Position der Chart-Übersicht"
        r["stockSettingAutoScaleChartInDetailView"] = "Chart in Detailansicht automatisch skalieren"
        r["stockSettingSimplifiedChartInDetailView"] = "Vereinfachter Chart in Detailansicht"
        r["stockSettingShowAlertsOnLargeChart"] = "Alarme im Vollbild-Chart anzeigen"
        r["stockSettingBottomToolbarSize"] = "Größe der unteren Symbolleiste"
        // Dezimalstellen appears again in the three more specific decimal labels that follow. Each
        // label is stored whole.
        r["stockSettingDecimalPreference"] = "Dezimalstellen"
        r["stockSettingHighContrastUpDownColor"] = "Kontrastreiche Farben für steigend/fallend"
        r["stockSettingStockScreenResult"] = "Screener-Ergebnis"
        r["stockSettingStockScanResult"] = "Scan-Ergebnis"
        r["stockSettingCommodityListChart"] = "Chart der Rohstoffliste"
        r["stockSettingCurrencyListChart"] = "Chart der Währungsliste"
        // The two reset confirmations ask different questions. The second one covers app data, and
        // both are complete questions.
        r["stockSettingMessageResetToDefault"] = "Möchten Sie dies wirklich auf den Standard zurücksetzen?"
        r["stockSettingMessageResetCloudAndDeviceData"] = "Möchten Sie die App-Daten wirklich auf den Standard zurücksetzen?"
        r["stockSettingStockSettings"] = "Aktien-Einstellungen"
        r["stockSettingCryptoSettings"] = "Krypto-Einstellungen"
        r["stockSettingWatchlistListChartRange"] = "Chart-Zeitraum Watchlist-Liste"
        r["stockSettingWatchlistDetailChartRange"] = "Chart-Zeitraum Watchlist-Details"
        r["stockSettingWatchlistChartRangePersistent"] = "Chart-Zeitraum der Watchlist beibehalten"
        r["stockSettingWatchlistMaxCountInMenu"] = "Max. Anzahl Watchlists im Menü"
        r["stockSettingPortfolioMaxCountInMenu"] = "Max. Anzahl Portfoliogruppen im Menü"
        r["stockSettingStockChartExtraElement"] = "Zusätzliche Chart-Elemente"
        // The decimal labels name their scope after Dezimalstellen. No decimal count is included.
        r["stockSettingStockQuoteDecimals"] = "Dezimalstellen Aktienkurse"
        r["stockSettingCurrencyDecimals"] = "Dezimalstellen Währungen"
        r["stockSettingTransactionPriceDecimal"] = "Dezimalstellen Portfolio"
        r["stockSettingStockExtendedHourChanges"] = "Vor-/nachbörsliche Veränderungen"
        r["stockSettingStockViewSwipeToSwitch"] = "In Aktienansicht wischen zum Wechseln"
        r["stockSettingFloatingViewScroll"] = "Scrollen in schwebender Ansicht"
        r["stockSettingRangeSpecificChartSettings"] = "Zeitraumspezifische Chart-Einstellungen"
        r["stockSettingHidePortfolioCharts"] = "Portfolio-Charts ausblenden"
        // Festes Seitenverhältnis names the option without giving a ratio. The actual ratio is not
        // part of the text.
        r["stockSettingChartOutputImageFixedRatio"] = "Festes Seitenverhältnis für Chart-Bild"
        r["stockSettingShowBottomToolbar"] = "Untere Symbolleiste anzeigen"
        r["stockSettingWatchlistIndexAlwaysOnTop"] = "Indizes in Watchlist immer oben"
        r["stockSettingWatchlistSortingPersistent"] = "Sortierung der Watchlist beibehalten"
        r["stockSettingRevertLandscapeOrientation"] = "Querformat umkehren"
        r["stockSettingRevertStockUpDownColor"] = "Farben für steigend/fallend umkehren"
        r["stockSettingDarkModeLightUpDownColor"] = "Helle Farben für steigend/fallend im Dunkelmodus"
        r["stockSettingColorizedPriceChange"] = "Farbige Kursänderung"
        r["stockSettingChartOutputImage"] = "Chart-Bild exportieren"
        // Neu in dieser Version has no version placeholder. The text is the same for any release.
        r["stockSettingWhatIsNew"] = "Neu in dieser Version"
        r["stockSettingChartRangePreference"] = "Bevorzugter Chart-Zeitraum"
        r["stockSettingShowPriceChangePercentageTop"] = "Veränderung in Prozent oben anzeigen"
        r["stockSettingPortfolioShowPerformace"] = "Portfolio-Performance anzeigen"
        r["stockSettingPortfolioUpdateWithExtendedTrading"] = "Portfolio mit vor-/nachbörslichen Kursen aktualisieren"
        r["stockSettingPortfolioHideCommissionField"] = "Gebührenfeld im Portfolio ausblenden"
        r["stockSettingEnableMarketNewsNotification"] = "Benachrichtigungen zu Marktnachrichten aktivieren"
        r["stockSettingEnableSponsorNotification"] = "Sponsor-Benachrichtigungen aktivieren"
        r["stockSettingShowCrossoversOnPriceChart"] = "Crossovers im Kurschart anzeigen"
        r["stockSettingShowTargetLinesOnPriceChart"] = "Analysten-Kursziele im Kurschart anzeigen"
        r["stockSettingShowCostLineOnPriceChart"] = "Ihren Einstand im Kurschart anzeigen"
        // The ampersand joins two event types in one label. Both are shown together under this
        // key.
        r["stockSettingShowEarningsBadgeOnStockList"] = "Quartalszahlen & Ex-Dividende in Aktienlisten anzeigen"
        r["stockSettingShowBidAskOnPriceChart"] = "Geld/Brief im Kurschart anzeigen"
        r["stockSettingRealtimeBidAskOnLargeChart"] = "Echtzeit-Geld/Brief im Vollbild-Chart"
        r["stockSettingTransactionAlertPercentage"] = "Alarm-Prozentsatz für Transaktionen"
        r["stockSettingPortfolioChart"] = "Portfolio-Chart"
        r["stockSettingShowPortfolioValue"] = "Portfoliowert anzeigen"
        r["stockSettingWatchedPortfolio"] = "Beobachtetes Portfolio"
        r["stockSettingShowMarketValue"] = "Marktwert anzeigen"
        r["stockSettingShowCosts"] = "Kosten anzeigen"
        r["stockSettingShowCash"] = "Barmittel anzeigen"
        // The label names a language for symbol names. It is fixed text and has no effect on how
        // symbols are shown.
        r["stockSettingChineseSymbolName"] = "Chinesischer Symbolname"
        r["stockSettingEditTransactionAlertPercentage"] = "Alarm-Prozentsatz für Transaktionen bearbeiten"
        r["stockSettingResetCacheCompleted"] = "Cache erfolgreich zurückgesetzt!"
        // stockLabelSymbol through stockLabelRealized are short labels. Several repeat texts from
        // general keys, such as Wert and Typ.
        r["stockLabelSymbol"] = "Symbol"
        // Unter and Über are capitalised here, while stockLabelIsBelow and stockLabelIsAbove below
        // are lower-case phrases. They are different keys with different uses in a sentence.
        r["stockLabelBelow"] = "Unter"
        r["stockLabelAbove"] = "Über"
        r["stockLabelValue"] = "Wert"
        r["stockLabelPrice"] = "Kurs"
        r["stockLabelChange"] = "Veränderung"
        r["stockLabelPercentage"] = "Prozent"
        r["stockLabelSummary"] = "Zusammenfassung"
        // Drop and Raise appear twice: as capitalised Fällt and Steigt here, and as the lower-case
        // phrases fällt um and steigt um under stockLabelDrops and stockLabelRaises.
        // Capitalisation is part of each value, so picking the wrong key changes both case and
        // wording.
        r["stockLabelDrop"] = "Fällt"
        r["stockLabelRaise"] = "Steigt"
        // ist unter and ist über start in lower case and have no subject, so they read only as the
        // middle part of a longer sentence.
        r["stockLabelIsBelow"] = "ist unter"
        r["stockLabelIsAbove"] = "ist über"
        // The um at the end expects an amount after it. The amount is appended outside the table.
        r["stockLabelDrops"] = "fällt um"
        r["stockLabelRaises"] = "steigt um"
        r["stockLabelAmount"] = "Betrag"
        r["stockLabelType"] = "Typ"
        r["stockLabelName"] = "Name"
        r["stockLabelGain"] = "Gewinn"
        r["stockLabelDayGain"] = "Tagesgewinn"
        r["stockLabelTotalGain"] = "Gesamtgewinn"
        r["stockLabelMktVal"] = "Marktwert"
        r["stockLabelPortfolio"] = "Portfolio"
        r["stockLabelRealized"] = "Realisiert"
        r["stockPortfolioAllPosition"] = "Alle Positionen"
        r["stockPortfolioOpenPosition"] = "Nur offene Positionen"
        r["stockPortfolioUpdateAllSymbols"] = "Alle Symbole aktualisieren"
        r["stockPortfolioOldSymbol"] = "Altes Symbol"
        r["stockPortfolioNewSymbol"] = "Neues Symbol"
        // Two positional %s, the old symbol then the new one, joined by a literal -> arrow. With
        // OLD and NEW the question contains (OLD -> NEW) in the middle.
        r["stockPortfolioConfirmUpdateAllSymbols"] = "Möchten Sie das Aktiensymbol (%1\$s -> %2\$s) wirklich in allen Portfolios aktualisieren?"
        r["stockDividend"] = "Dividende"
        r["stockDividends"] = "Dividenden"
        // Auto and Manuell are the two calculation options. They are separate keys with no shared
        // stem in the map.
        r["stockCalculationAuto"] = "Auto"
        r["stockCalculationManual"] = "Manuell"
        r["stockManualDividend"] = "Manuelle Dividende"
        r["stockManualDividends"] = "Manuelle Dividenden"
        // An exclamation mark ends the statement. It has no placeholder for the dividend.
        r["stockDividendEditManualOnly"] = "Nur manuelle Dividenden können bearbeitet werden!"
        r["stockSplit"] = "Split"
        r["stockSplits"] = "Splits"
        r["stockStockDetails"] = "Aktiendetails"
        // Trendbewertung is a single compound noun. No score value is stored with it.
        r["stockTrendscore"] = "Trendbewertung"
        r["stockTrendDiscover"] = "Trends entdecken / analysieren"
        r["stockTrending"] = "Im Trend"
        r["stockTrendingStocks"] = "Aktien im Trend"
        r["stockEarningsStocks"] = "Aktien mit Quartalszahlen"
        r["stockHomeStocks"] = "Start-Aktien"
        r["stockHomeCryptos"] = "Start-Kryptos"
        r["stockSectorOverview"] = "Sektorübersicht"
        r["stockSectorMap"] = "Sektoren"
        r["stockSymbolCategory"] = "Symbolkategorie"
        r["stockSymbolCategories"] = "Symbolkategorien"
        r["stockStockCategory"] = "Aktienkategorie"
        r["stockStockCategories"] = "Aktienkategorien"
        // Ohne Kategorie is used for items with no category. It is fixed text, not generated from
        // the category keys.
        r["stockStockUnCategorized"] = "Ohne Kategorie"
        r["stockCategoryStocks"] = "Aktien der Kategorie"
        r["stockCategoryCryptos"] = "Kryptos der Kategorie"
        r["stockStockTags"] = "Aktien-Tags"
        r["stockCryptoTags"] = "Krypto-Tags"
        // The unlisted labels use different words for stocks and cryptos. Each key holds its own
        // adjective.
        r["stockUnlistedStocks"] = "Nicht börsennotierte Aktien"
        r["stockUnlistedCryptos"] = "Nicht gelistete Kryptos"
        r["stockLow"] = "Niedrig"
        r["stockMedium"] = "Mittel"
        r["stockHigh"] = "Hoch"
        // stock52WeekRange and stockPrice52WeekRange share the same text. They are separate
        // entries.
        r["stock52WeekRange"] = "52-Wochen-Spanne"
        // stockUpgrade is an analyst rating change, Hochstufung. The general upgrade key holds the
        // loan word Upgrade, as does upgradeToPremium. These keys are unrelated in the map.
        r["stockUpgrade"] = "Hochstufung"
        r["stockDowngrade"] = "Herabstufung"
        r["stockInitiated"] = "Erstbewertung"
        r["stockLabelTransactionType"] = "Transaktionstyp"
        // Leerverkauf and Eindeckungskauf are the German terms for short selling and buying to
        // cover. They are separate transaction-type labels.
        r["stockLabelSellShort"] = "Leerverkauf"
        r["stockLabelBuyToCover"] = "Eindeckungskauf"
        r["stockLabelLoanAmount"] = "Darlehensbetrag"
        r["stockLabelDownPayment"] = "Anzahlung"
        r["stockLabelInterestRate"] = "Zinssatz"
        r["stockLabelNumberOfPayment"] = "Anzahl der Zahlungen"
        // Annuität names the fixed payment of an amortised loan. No amount or formula is stored
        // here.
        r["stockLabelAmortizedPayment"] = "Annuität"
        r["stockLabelInterestAmount"] = "Zinsbetrag"
        r["stockLabelTotalPayment"] = "Gesamtzahlung"
        // Restschuld is the remaining balance. The interest and principal labels below have short
        // forms ending in bez. for paid.
        r["stockLabelPrincipalBalance"] = "Restschuld"
        r["stockLabelDividend"] = "Dividende"
        r["stockLabelInterest"] = "Zinsen"
        r["stockLabelPrincipal"] = "Tilgung"
        // bez. abbreviates bezahlt, and the full stop belongs to the value.
        r["stockLabelInterestPaid"] = "Zinsen bez."
        r["stockLabelPrincipalPaid"] = "Tilgung bez."
        r["stockLabelSplit"] = "Split"
        r["stockLabelDate"] = "Datum"
        r["stockLabelPeriod"] = "Zeitraum"
        r["stockLabelEstimate"] = "Erwartet"
        r["stockLabelReported"] = "Gemeldet"
        r["stockLabelSurprise"] = "Überraschung"
        r["stockLabelSurprisePercentage"] = "Überraschung %"
        r["stockLabelOpen"] = "Eröffnung"
        r["stockLabelClose"] = "Schluss"
        r["stockLabelPrevClose"] = "Vortagesschluss"
        r["stockLabelLastTrade"] = "Letzter Kurs"
        r["stockLabelHigh"] = "Hoch"
        r["stockLabelLow"] = "Tief"
        r["stockLabelVolume"] = "Volumen"
        // Vol. and Ø Vol. are column-width labels. The longer Volumen label is stored under
        // stockLabelVolume just above.
        r["stockLabelVol"] = "Vol."
        r["stockLabelAvgVol"] = "Ø Vol."
        r["stockLabelExtendedHours"] = "Vor-/Nachbörse"
        // EXT is kept as an uppercase code in the value. The German long form is on the line
        // above, under a separate key.
        r["stockLabelExtendedHoursAbbr"] = "EXT"
        r["stockLabelEPS"] = "EPS"
        r["stockLabelMktCap"] = "Marktkap."
        r["stockLabelCap"] = "Kap."
        r["stockLabelBeta"] = "Beta"
        r["stockLabelShortRate"] = "Short-Quote"
        r["stockLabelShortRatio"] = "Short Ratio"
        r["stockLabelInstOwn"] = "Inst. Besitz"
        // The ampersand in the label joins dividend and yield into one heading.
        r["stockLabelDivYield"] = "Div. & Rendite"
        // KGV again, the German abbreviation. Erw. KGV on the next line adds a short prefix for
        // the forward figure.
        r["stockLabelPE"] = "KGV"
        r["stockLabelPeForward"] = "Erw. KGV"
        r["stockLabelExDividendDate"] = "Ex-Tag"
        r["stockLabelEarningDate"] = "Zahlen am"
        r["stockLabel1yrTarget"] = "Kursziel 1J"
        r["stockLabelYtdReturn"] = "Rendite YTD"
        r["stockLabel1yrReturn"] = "Rendite 1J"
        r["stockLabel6MonthReturn"] = "Rendite 6M"
        r["stockLabel3MonthReturn"] = "Rendite 3M"
        // GD is the German abbreviation for moving average, followed by the period. The next two
        // keys give an average label with the Ø sign instead.
        r["stockLabelFiftyDayMovingAverage"] = "GD 50"
        r["stockLabelTowHundredDayMovingAverage"] = "GD 200"
        // Ø 50 Tage uses the average sign, with the period written out. It differs in style from
        // the GD labels above.
        r["stockLabelFiftyDayAverage"] = "Ø 50 Tage"
        r["stockLabelTowHundredDayAverage"] = "Ø 200 Tage"
        r["stockLabelOpenInt"] = "Open Int."
        r["stockLabelExpire"] = "Verfall"
        r["stockLabelStrike"] = "Basispreis"
        r["stockLabelLoadingCharts"] = "Charts werden geladen …"
        r["stockLabelSourceCurrency"] = "Quellwährung"
        r["stockLabelTargetCurrency"] = "Zielwährung"
        r["stockPriceDayRange"] = "Tagesspanne"
        r["stockPrice52WeekRange"] = "52-Wochen-Spanne"
        r["chartTechnicalAnalysis"] = "Technische Analyse"
        r["chartSystemChartSettings"] = "System-Chart-Einstellungen"
        r["chartUserChartSettings"] = "Eigene Chart-Einstellungen"
        r["stockAnalysis"] = "Analyse"
        // The six rating labels run from Starker Verkauf to Starker Kauf. analystTrendStrongBuy
        // and its related keys in fill7 repeat the same words under other keys.
        r["stockAnalysisStrongSell"] = "Starker Verkauf"
        r["stockAnalysisSell"] = "Verkaufen"
        r["stockAnalysisNeutral"] = "Neutral"
        r["stockAnalysisHold"] = "Halten"
        r["stockAnalysisBuy"] = "Kaufen"
        r["stockAnalysisStrongBuy"] = "Starker Kauf"
        r["stockAnalysisMeanRecommendation"] = "Durchschnittliche Empfehlung"
        r["stockAnalysisShowHideNeutral"] = "Neutral ein-/ausblenden"
        // The abbreviation Mon. zuvor has a full stop inside the value. No count of months is
        // included.
        r["stockRecommendationMonthAgo"] = "Mon. zuvor"
        r["stockRecommendationThisMonth"] = "Dieser Monat"
        r["stockVirtualTradingFund"] = "Kapital virtueller Handel"
        r["stockAddPortfolioPosition"] = "Portfolioposition hinzufügen"
        // vTrading stays as a short loan form in this label. The longer virtual trading labels
        // nearby spell out Virtueller Handel.
        r["stockAddVirtualTradingPosition"] = "vTrading-Position hinzufügen"
        r["stockVirtualTradingPosition"] = "Position im virtuellen Handel"
        r["stockVirtualTradingUnfilledOrders"] = "Nicht ausgeführte Orders"
        r["stockEditExchangeCommissionRates"] = "Börsengebühren bearbeiten"
        r["stockAddToVirtualTradingPosition"] = "Position zum virtuellen Handel hinzufügen"
        r["stockAddToCalendar"] = "Zum Kalender hinzufügen"
        r["stockShowAllCrossoversCandlestick"] = "Alle Crossovers / Candlestick-Muster anzeigen"
        r["stockShowLessCrossoversCandlestick"] = "Weniger Crossovers / Candlestick-Muster anzeigen"
        // Each empty-list message is two parts, a statement and a tap hint, joined by a comma
        // within one value.
        r["stockNoAlerts"] = "Keine Alarme, zum Hinzufügen tippen."
        r["stockEditAlerts"] = "Alarme bearbeiten"
        r["stockEditAlert"] = "Alarm bearbeiten"
        r["stockAddAlert"] = "Alarm hinzufügen"
        r["stockRemoveAllAlerts"] = "Alle Alarme entfernen"
        r["stockRemoveTriggeredAlerts"] = "Ausgelöste Alarme entfernen"
        r["stockResetTriggeredAlerts"] = "Ausgelöste Alarme zurücksetzen"
        r["stockNoStockOptions"] = "Keine beobachteten Aktienoptionen, zum Hinzufügen tippen."
        r["stockEditStockOptions"] = "Aktienoptionen bearbeiten"
        r["stockAddStockOption"] = "Aktienoption hinzufügen"
        r["stockClickToEdit"] = "Zum Bearbeiten tippen"
        r["stockClickToAssign"] = "Zum Zuweisen tippen"
        r["stockNoNotes"] = "Keine Notizen, zum Hinzufügen tippen."
        r["stockDataNotAvailable"] = "Daten nicht verfügbar"
        r["stockChartDataNotAvailable"] = "Chartdaten nicht verfügbar"
        // The section category labels are single nouns. Several repeat texts from general keys,
        // such as Übersicht and Nachrichten.
        r["stockSectionCategoryOverview"] = "Übersicht"
        r["stockSectionCategoryMain"] = "Haupt"
        r["stockSectionCategorySummary"] = "Zusammenfassung"
        r["stockSectionCategoryNews"] = "Nachrichten"
        r["stockSectionCategoryDiscussion"] = "Diskussion"
        r["stockSectionCategoryAlert"] = "Alarm"
        r["stockSectionCategoryFinancials"] = "Finanzen"
        r["stockSectionCategoryInsider"] = "Insider"
        r["stockSectionCategoryOption"] = "Optionen"
        r["stockSectionCategoryNote"] = "Notiz"
        r["stockSectionCategoryAnalysts"] = "Analysten"
        r["stockSectionCategoryEarnings"] = "Quartalszahlen"
        r["stockSectionCategoryOwnership"] = "Eigentümer"
        // Bereichskonfiguration names the section settings. The text has no placeholder for the
        // section.
        r["stockSectionConfig"] = "Bereichskonfiguration"
        r["stockSectionStockSummary"] = "Zusammenfassung"
        r["stockSectionStockStatistics"] = "Statistiken"
        r["stockSectionStockSentiment"] = "Stimmung"
        r["stockSectionStockTrade"] = "Handel"
        r["stockSectionStockVirtualTrade"] = "Virtueller Handel"
        r["stockSectionStockBrokerTrade"] = "Handel über Broker"
        r["stockSectionStockCharts"] = "Charts"
        r["stockSectionStockChartPatternsTitle"] = "Crossovers / Candlestick-Muster"
        r["stockSectionStockChartPatterns"] = "Chartmuster"
        // stockSectionTechnicalAnalysisTitle and stockSectionTechnicalAnalysis share the same
        // value. They remain two entries.
        r["stockSectionTechnicalAnalysisTitle"] = "Technische Analyse"
        r["stockSectionTechnicalAnalysis"] = "Technische Analyse"
        r["stockSectionRelatedNews"] = "Zugehörige Nachrichten"
        r["stockSectionDiscussion"] = "Diskussion"
        r["stockSectionEarningsAnnouncements"] = "Quartalszahlen-Termine"
        r["stockSectionCompanyProfile"] = "Unternehmensprofil"
        r["stockSectionStockDividend"] = "Dividenden"
        r["stockSectionStockSplit"] = "Aktiensplits"
        r["stockSectionLinks"] = "Links"
        r["stockSectionBusinessSummary"] = "Geschäftsbeschreibung"
        r["stockSectionAnalystRecommendation"] = "Analystenempfehlung"
        r["stockSectionUpgradeDowngradeHistory"] = "Hoch- & Herabstufungen"
        // The forecast keys from here on mix labels and format patterns. The patterns include
        // Format in their key names.
        r["stockForecastTitle"] = "Analystenprognose"
        r["stockForecastPriceTarget"] = "Kursziel"
        r["stockForecastMedian"] = "Median"
        // One %s before the noun. With 12,5 % as the argument, the result is 12,5 %
        // Aufwärtspotenzial, because the argument's percent sign is not parsed.
        r["stockForecastFormatUpside"] = "%s Aufwärtspotenzial"
        r["stockForecastFormatDownside"] = "%s Abwärtspotenzial"
        r["stockForecastConsensus"] = "Analystenkonsens"
        // One %s for the analyst count. With 14 it reads 14 Analysten, and no singular form is
        // given for a count of one.
        r["stockForecastFormatAnalysts"] = "%s Analysten"
        r["stockForecastRecommendationTrend"] = "Empfehlungstrend"
        r["stockForecastLatestActions"] = "Neueste Analystenbewertungen"
        r["stockForecastEstimates"] = "Umsatz- & EPS-Prognosen"
        r["stockForecastRevenue"] = "Umsatz"
        r["stockForecastEps"] = "EPS"
        r["stockForecastGrowth"] = "Wachstum"
        r["stockForecastNextEarnings"] = "Nächste Quartalszahlen"
        // Bestätigt and Bekräftigt are two analyst actions. They are separate keys with different
        // verbs.
        r["stockForecastMaintains"] = "Bestätigt"
        r["stockForecastReiterates"] = "Bekräftigt"
        // A full sentence with no placeholder. It names no symbol.
        r["stockForecastNoCoverage"] = "Für dieses Symbol liegen keine Analystenbewertungen vor."
        // Two positional %s, the source then the update time, separated by a literal middle dot.
        // fill6 stores the identical pattern under stockDataProvenance.
        r["stockForecastFormatSource"] = "Quelle: %1\$s · Aktualisiert %2\$s"
        r["stockSectionSecFilings"] = "SEC-Meldungen"
        r["stockSectionFundOwnership"] = "Fondsbeteiligungen"
        r["stockSectionInstitutionOwnership"] = "Institutionelle Beteiligungen"
        r["stockSectionInsiderHolders"] = "Insider-Beteiligungen"
        r["stockSectionInsiderTransactions"] = "Insider-Transaktionen"
        r["stockSectionInsiderTradings"] = "Insider-Handel"
        r["stockSectionStockAlerts"] = "Alarme"
        r["stockSectionWatchedStockOptions"] = "Beobachtete Aktienoptionen"
        r["stockSectionMyNotes"] = "Notizen"
        r["stockPortfolioPassword"] = "Portfolio-Passwort"
        r["stockPortfolioPasswordConfirm"] = "Passwort bestätigen"
        r["stockPortfolioOverwriteImport"] = "Portfolio beim Importieren überschreiben"
        // The portfolio keys from here on use the portfolio prefix without stock. Some repeat
        // texts from stock-prefixed keys, each stored separately.
        r["portfolioReports"] = "Portfolio-Berichte"
        r["portfolioComparison"] = "Portfoliovergleich"
        r["portfolioComparisonIncludeCash"] = "Portfoliovergleich inkl. Barmittel"
        r["portfolioStocks"] = "Portfolio-Aktien"
        r["portfolioMap"] = "Portfolio-Karte"
        r["portfolioPerformance"] = "Portfolio-Performance"
        r["portfolioUpdateAllSymbols"] = "Alle Symbole aktualisieren"
        r["portfolioExport"] = "Portfolio exportieren"
        r["portfolioExportTo"] = "Exportieren nach"
        // The export file-type labels name formats only. No file extension or name is included.
        r["portfolioExportCSVFile"] = "CSV-Datei"
        r["portfolioExportPDFFile"] = "PDF-Datei"
        r["portfolioExportExcelFile"] = "Excel-Datei"
        r["portfolioExportPositionsTransactions"] = "Portfolio-Charts, Positionen, Transaktionen"
        r["portfolioExportPositionsDividendTransactions"] = "Portfoliopositionen, Barmittel, Dividenden, Transaktionen"
        r["portfolioSaveToMainWatchlist"] = "In Haupt-Watchlist speichern"
        // The en dash separates a group from its action. The next key continues the same choice
        // with its own label.
        r["portfolioStocksOverwriteMainWatchlist"] = "Portfolio-Aktien – Haupt-Watchlist überschreiben"
        r["portfolioStocksAppendMainWatchlist"] = "An Haupt-Watchlist anhängen"
        r["portfolioStocksCopiedToClipboard"] = "Daten in die Zwischenablage kopiert."
        r["portfolioStocksUpdatedMainWatchlist"] = "Haupt-Watchlist aktualisiert."
        // A request with no placeholder. The current value is entered by the user and never shown
        // in this text.
        r["portfolioInputCurrentPortfolioValue"] = "Bitte geben Sie Ihren aktuellen Portfoliowert ein"
        r["portfolioAutoCalculatedCash"] = "Automatisch berechnete Barmittel"
        r["stockTradingNewVirtualTrade"] = "Neuer virtueller Trade"
        r["stockTradingVirtualFunds"] = "Virtuelles Kapital"
        r["stockTradingMoreVirtualFunds"] = "Mehr virtuelles Kapital kaufen"
        r["stockTradingLeaderboard"] = "Bestenliste"
        r["stockPosition"] = "Position"
        r["stockPositions"] = "Positionen"
        r["stockSentimentTrendingStocks"] = "Aktien im Trend"
        r["stockSentimentTrendingCryptos"] = "Kryptos im Trend"
        r["stockStockDetail"] = "Aktiendetail"
        r["stockInputSymbol"] = "Bitte geben Sie ein Symbol ein"
        // Several crypto keys share the word Krypto in different combinations, and cryptocurrency,
        // cryptocurrencies and cryptoCryptos hold Krypto or Kryptos. They overlap only in text,
        // not in key.
        r["cryptoCap"] = "Krypto-Marktkap."
        r["cryptoCapTotal"] = "Gesamte Krypto-Marktkap."
        r["cryptocurrency"] = "Krypto"
        r["cryptocurrencies"] = "Kryptos"
        r["cryptoCryptos"] = "Kryptos"
        r["cryptoStatsCap"] = "Statistik Krypto-Marktkap."
        r["cryptoStatsVolume"] = "Statistik Krypto-Volumen"
        r["cryptoStatsExchange"] = "Statistik Krypto-Börsen"
        r["coinStatsCap"] = "Statistik Coin-Marktkap."
        r["addPositionToPortfolio"] = "Position zum Portfolio hinzufügen"
        // Brief for ask and Geld for bid are the German market terms. stockOptionBidAsk in fill3
        // puts them in the opposite order.
        r["stockAsk"] = "Brief"
        r["stockBid"] = "Geld"
        r["stockViewPdfReport"] = "PDF-Chart anzeigen"
        r["stockPdfReport"] = "PDF-Bericht"
        r["stockCustomizeChart"] = "Chart anpassen"
        r["optionSymbolCopy"] = "Optionssymbol kopieren"
        r["portfolioReport"] = "Portfolio-Bericht"
        // GBX and GBP are currency codes kept in capitals. The label describes an automatic
        // conversion but holds no rate.
        r["autoGBXtoGBP"] = "Automatische Umrechnung von GBX in GBP"
        r["createdBy"] = "Erstellt von"
        // These values begin in lower case with von and cannot stand alone. No placeholder joins
        // them to another phrase.
        r["createOfStocks"] = "von Aktien"
        r["createOfCashTransactions"] = "von Barbuchungen"
        r["createOfTransactions"] = "von Transaktionen"
        r["stockCharts"] = "Aktiencharts"
        r["stockPerformance"] = "Aktien-Performance"
        r["portfolioPositions"] = "Positionen"
        r["portfolioPosition"] = "Portfolioposition"
        r["portfolioStockTransactions"] = "Aktientransaktionen"
        r["portfolioCashTransactions"] = "Barbuchungen"
        r["portfolioAssetAllocation"] = "Vermögensaufteilung"
        r["stockMainWatchlist"] = "Haupt-Watchlist"
        r["stockDiscussion"] = "Diskussion"
        r["stockFinancialIncomeStatement"] = "Gewinn- und Verlustrechnung"
        r["stockFinancialBalanceSheet"] = "Bilanz"
        r["stockFinancialCashFlow"] = "Cashflow"
        r["stockFinancialMetrics"] = "Kennzahlen"
        r["viewStockNote"] = "Aktien-Notizen"
        r["portfolioSummaryEnabled"] = "Gesamtportfolio anzeigen"
        r["portfolioPieChartShowCash"] = "Barmittel im Portfolio-Kreisdiagramm anzeigen"
        r["portfolioShowCashMissing"] = "Fehlende Barmittel im Portfolio anzeigen"
        r["portfolioDividendEnabled"] = "Berechnete Dividende im Portfolio anzeigen"
        r["portfolioCalculateProfit"] = "Portfoliogewinn berechnen"
        r["portfolioCalculateSplit"] = "Aktiensplits im Portfolio berechnen"
        r["portfolioStockTransactionAscending"] = "Portfoliotransaktionen aufsteigend"
        // symbolLookup repeats the text of stockStockLookup in fill4. Both keys are written and
        // both return Symbolsuche.
        r["symbolLookup"] = "Symbolsuche"
        r["sentiment"] = "Stimmung"
        r["stockWatched"] = "Beobachtete Aktie"
        // stockImportFrom is lower case and stockMenuImportFrom on the next line is capitalised.
        // Case is part of each value.
        r["stockImportFrom"] = "importieren aus"
        r["stockMenuImportFrom"] = "Importieren aus"
        r["homeWidgetIndexFuture"] = "Aktienindex / Future"
        r["homeWidgetMajorCryptos"] = "Wichtige Kryptos"
        // Earned and paid pairs for interest and other items each get their own key. Neither value
        // carries an amount.
        r["interestEarned"] = "Zinserträge"
        r["interestPaid"] = "Gezahlte Zinsen"
        r["otherEarned"] = "Sonstige Erträge"
        r["otherPaid"] = "Sonstige Ausgaben"
        // This is the last entry written by fill5. profit holds Gewinn, the same text as stockGain
        // and stockLabelGain, and fill6 follows with profit-related keys on the same map.
        r["profit"] = "Gewinn"
    }

    private fun fill6(result: MutableMap<String, String>) {
        // --- Profit ---

        result.putAll(listOf(
            "profitCost"                                        to "Gewinn (Betrag)",
            "profitPercent"                                     to "Gewinn %",
            "profitYtd"                                         to "Gewinn YTD",
            "ProfitCostYearToDate"                              to "Gewinn (Betrag) YTD",
            "profitPercentYearToDate"                           to "Gewinn % YTD",
            "profit1yr"                                         to "Gewinn 1 Jahr",
            "profitCostYearOne"                                 to "Gewinn (Betrag) 1 Jahr",
            "profitPercentYearOne"                              to "Gewinn % 1 Jahr",
        ))

        // --- Store summary ---

        result.putAll(listOf(
            "storeStockAppDescription1"                         to "Marktübersicht",
            "storeStockAppDescription2"                         to "Börse, Watchlists und Ihre Portfolios auf einen Blick",
            "storeStockAppDescription3"                         to "Aktiendetails",
            "storeStockAppDescription4"                         to "Echtzeit-Aktienkurse, Kennzahlen und Benachrichtigungen bei Kursänderungen",
        ))

        // --- Dividends, statistics, calculators and more ---

        result.putAll(listOf(
            "stockDividendOverview"               to "Dividendenübersicht",
            "stockDividendAnnual"                 to "Jährliche Dividende",
            "stockDividendPayDate"                to "Zahltag",
            "stockDividendExDate"                 to "Ex-Tag",
            "stockDividendFrequency"              to "Ausschüttungsrhythmus",
            "stockDividendFrequencyMonthly"       to "Monatlich",
            "stockDividendFrequencyQuarterly"     to "Quartalsweise",
            "stockDividendFrequencySemiAnnual"    to "Halbjährlich",
            "stockDividendFrequencyAnnual"        to "Jährlich",
            "stockDividendFrequencyIrregular"     to "Unregelmäßig",
            "stockDividendGrowthOneYear"          to "Dividendenwachstum (1J)",
            "stockDividendGrowthYears"            to "Jahre mit Dividendenwachstum",
            "stockDividendGrowthYearsValue"       to "%d Jahre",
            "stockDividendHistory"                to "Dividendenhistorie",
            "stockDividendNotPaying"              to "%s zahlt keine Dividende.",
            "stockDataProvenance"                 to "Quelle: %1\$s · Aktualisiert %2\$s",
            "stockStatisticsGroupTotalValuation"  to "Gesamtbewertung",
            "stockStatisticsGroupValuationRatios" to "Bewertungskennzahlen",
            "stockStatisticsGroupEnterpriseValuation" to "Unternehmensbewertung",
            "stockStatisticsGroupFinancialPosition" to "Finanzlage",
            "stockStatisticsGroupFinancialEfficiency" to "Finanzielle Effizienz",
            "stockStatisticsGroupStockPriceStatistics" to "Kursstatistik",
            "stockStatisticsGroupShortSelling"    to "Leerverkäufe",
            "stockStatisticsGroupMargins"         to "Margen",
            "stockStatisticsGroupDividendsYields" to "Dividenden & Renditen",
            "stockStatisticsGroupAnalystForecast" to "Analystenprognose",
            "stockStatisticsEarningsYield"        to "Gewinnrendite",
            "stockStatisticsFcfYield"             to "FCF-Rendite",
            "stockStatisticsNetCash"              to "Nettoliquidität",
            "stockStatisticsNetCashPerShare"      to "Nettoliquidität je Aktie",
            "stockStatisticsEvToFcf"              to "EV / FCF",
            "stockStatisticsPriceToFcf"           to "P / FCF",
            "stockStatisticsBuybackYield"         to "Rückkaufrendite",
            "stockStatisticsShareholderYield"     to "Aktionärsrendite",
            "calculatorCagrTitle"                 to "CAGR-Rechner",
            "calculatorDividendTitle"             to "Dividendenrechner",
            "calculatorFairValueTitle"            to "Fair-Value-Rechner",
            "calculatorDcfTitle"                  to "DCF-Rechner",
            "calculatorCalculate"                 to "Berechnen",
            "calculatorInputs"                    to "Eingaben",
            "calculatorResults"                   to "Ergebnisse",
            "calculatorDisclaimer"                to "Schätzungen nur zu Lernzwecken, keine Finanzberatung.",
            "calculatorNotApplicable"             to "k. A.",
            "calculatorStartValue"                to "Anfangswert",
            "calculatorEndValue"                  to "Endwert",
            "calculatorYears"                     to "Jahre",
            "calculatorExpectedCagr"              to "Erwartete CAGR (%)",
            "calculatorCagr"                      to "CAGR",
            "calculatorTotalReturn"               to "Gesamtrendite",
            "calculatorTotalGain"                 to "Gesamtgewinn",
            "calculatorProjectedValue"            to "Wert bei erwarteter CAGR",
            "calculatorInitialInvestment"         to "Anfangsinvestition",
            "calculatorSharePrice"                to "Aktienkurs",
            "calculatorDividendPerShare"          to "Jahresdividende / Aktie",
            "calculatorDividendGrowth"            to "Dividendenwachstum (%/J.)",
            "calculatorSharePriceGrowth"          to "Kurswachstum (%/J.)",
            "calculatorAnnualContribution"        to "Jährliche Einzahlung",
            "calculatorReinvestDividend"          to "Dividenden reinvestieren (DRIP)",
            "calculatorFinalValue"                to "Endwert des Portfolios",
            "calculatorTotalInvested"             to "Gesamt investiert",
            "calculatorTotalDividend"             to "Dividenden gesamt",
            "calculatorFinalAnnualIncome"         to "Jährliches Endeinkommen",
            "calculatorYieldOnCost"               to "Rendite auf Einstand",
            "calculatorShares"                    to "Aktien",
            "calculatorYearByYear"                to "Jahr für Jahr",
            "calculatorFormatYear"                to "Jahr %d",
            "calculatorDividend"                  to "Dividende",
            "calculatorPrice"                     to "Kurs",
            "calculatorEps"                       to "EPS (TTM)",
            "calculatorExpectedGrowth"            to "Erwartetes Wachstum (%)",
            "calculatorTargetPe"                  to "Ziel-KGV",
            "calculatorTargetPeHint"              to "= Wachstumsrate",
            "calculatorBookValuePerShare"         to "Buchwert / Aktie",
            "calculatorLynchFairValue"            to "Fair Value nach Peter Lynch",
            "calculatorGrahamNumber"              to "Graham-Zahl",
            "calculatorFairValue"                 to "Fairer Wert",
            "calculatorUpside"                    to "Aufwärtspotenzial",
            "calculatorFreeCashFlow"              to "Freier Cashflow (Mio.)",
            "calculatorGrowthYears1To5"           to "Wachstum Jahr 1-5 (%)",
            "calculatorGrowthYears6To10"          to "Wachstum Jahr 6-10 (%)",
            "calculatorTerminalGrowth"            to "Ewiges Wachstum (%)",
            "calculatorDiscountRate"              to "Diskontsatz (%)",
            "calculatorNetCash"                   to "Nettoliquidität (Mio.)",
            "calculatorSharesOutstanding"         to "Ausstehende Aktien (Mio.)",
            "calculatorDiscountRateTooLow"        to "Der Diskontsatz muss höher sein als das ewige Wachstum.",
            "calculatorIntrinsicValue"            to "Innerer Wert / Aktie",
            "calculatorMarginOfSafety"            to "Sicherheitsmarge",
            "calculatorPresentValueOfCashFlow"    to "Barwert 10-J.-Cashflows (Mio.)",
            "calculatorPresentTerminalValue"      to "Barwert des Endwerts (Mio.)",
            "calculatorEnterpriseValue"           to "Unternehmenswert (Mio.)",
            "calculatorEquityValue"               to "Eigenkapitalwert (Mio.)",
            "calculatorProjectedCashFlow"         to "Prognostizierter freier Cashflow (Mio.)",
            "calculatorGrowth"                    to "Wachstum",
            "calculatorPresentValue"              to "BW",
            "alertCommonConditions"               to "Häufig verwendete Alarme",
            "alertEnableNotifications"            to "Mitteilungen aktivieren",
            "alertOpenSettings"                   to "Einstellungen öffnen",
            "alertPermissionNotRequested"         to "Aktivieren Sie Mitteilungen, um zu erfahren, wann ein Alarm auslöst.",
            "alertPermissionDenied"               to "Mitteilungen sind deaktiviert. Ausgelöste Alarme erreichen dieses Gerät nicht.",
            "alertPermissionQuiet"                to "Mitteilungen kommen ohne Banner und Töne an.",
            "alertDistanceToTarget"               to "%s bis zum Ziel",
            "pdfPageOfTotal"                      to "%1\$s %2\$d von %3\$d",
            "stockTradeOrderMarket"               to "Markt",
            "stockTradeOrderStopLimit"            to "Stop-Limit",
            "stockTradeOrderStopMarket"           to "Stop-Market",
            "stockTradeOrderGoodForTheDay"        to "Gültig für den Tag",
            "stockTradeOrderGoodTillCanceled"     to "Gültig bis auf Widerruf",
            "stockTradeOrderStatusCancelled"      to "Storniert",
            "stockTradeOrderStatusSubmitted"      to "Übermittelt",
            "stockTradeOrderStatusTriggered"      to "Ausgelöst",
            "stockTradeOrderStatusFilled"         to "Ausgeführt",
            "stockTradeOrderStatusExpired"        to "Abgelaufen",
            "stockTradeOrderAtMarketFormat"       to "%s @ Markt",
            "chartComparisonVs"                   to "vs.",
            "chartLineTypeLine"                   to "Linie",
            "chartLineTypeCandles"                to "Kerzen",
            "chartLineTypeHeikinAshi"             to "Heikin Ashi",
            "chartFormatPeriod"                   to "%d Periode",
            "chartFormatPeriods"                  to "%d Perioden",
            "chartParamKPeriod"                   to "%K-Periode",
            "chartParamDPeriod"                   to "%D-Periode",
            "chartParamAcceleration"              to "Beschleunigung",
            "chartParamMaxAcceleration"           to "Max. Beschleunigung",
            "chartParamDeviation"                 to "Abweichung",
            "chartParamFastPeriod"                to "Schnelle Periode",
            "chartParamSlowPeriod"                to "Langsame Periode",
            "chartParamSignalPeriod"              to "Signalperiode",
            "chartParamFastLimit"                 to "Schnelles Limit",
            "chartParamSlowLimit"                 to "Langsames Limit",
            "chartParamVolumeFactor"              to "Volumenfaktor",
            "chartParamLengthFormat"              to "Länge %d",
            "chartSignalBuy"                      to "Kaufsignal",
            "chartSignalSell"                     to "Verkaufssignal",
            "chartSignalOverbought"               to "Überkauft",
            "chartSignalOversold"                 to "Überverkauft",
            "chartCrossUp"                        to "Kreuzt nach oben",
            "chartCrossDown"                      to "Kreuzt nach unten",
            "dateTypeTwoHour"                     to "Zwei Stunden",
            "dateTypeFourHour"                    to "Vier Stunden",
            "dateTypeFiveYear"                    to "Fünf Jahre",
            "dateTypeTenYear"                     to "Zehn Jahre",
            "exchangeShanghai"                    to "Shanghai",
            "exchangeShenzhen"                    to "Shenzhen",
            "exchangeShanghaiShenzhen"            to "Shanghai, Shenzhen",
            "exchangeHongKong"                    to "Hongkong",
            "portfolioDurationOneDay"             to "1 Tag",
            "portfolioDurationOneMonth"           to "1 Monat",
            "portfolioDurationThreeMonths"        to "3 Monate",
            "portfolioDurationSixMonths"          to "6 Monate",
            "portfolioDurationOneYear"            to "1 Jahr",
            "portfolioDurationTwoYears"           to "2 Jahre",
            "portfolioDurationAllTime"            to "Gesamter Zeitraum",
            "stockMortgageFixed30"                to "30 J. fest",
            "stockMortgageFixed15"                to "15 J. fest",
            "stockMortgageArm5"                   to "5/1 J. variabel",
            "stockPeRatio"                        to "KGV",
            "stockEarningsPerShare"               to "Gewinn je Aktie",
            "stockScreenSortAscendingFormat"      to "%s - Aufsteigend",
            "stockScreenSortDescendingFormat"     to "%s - Absteigend",
            "stockPortfolioNoOpenPositions"       to "Keine offenen Positionen",
            "stockWinningTrade"                   to "Gewinntrade",
            "portfolioDisplayFieldChangedMessage" to "geändert zu: %s\n\n Hinweis: Gewinn = realisierter Gewinn + unrealisierter Gewinn",
            "stockInsiderDisposition"             to "Veräußerung",
            "stockInsiderAcquisition"             to "Erwerb",
            "chartChangedToPortraitMessage"       to "Chart auf Hochformat umgestellt. Bitte gehen Sie zurück und öffnen Sie den Chart erneut, um die Änderungen zu sehen.",
            "chartChangedToLandscapeMessage"      to "Chart auf Querformat umgestellt. Bitte gehen Sie zurück und öffnen Sie den Chart erneut, um die Änderungen zu sehen.",
            "chartAdvancedShort"                   to "Erw.",
            "chartStandardShort"                   to "Std.",
            "stockFormatPortfolioChartShareMessage" to "Portfolio-Chart von %1\$s (erstellt mit %2\$s)",
            // In-app purchases
            "inappPurchaseNotVerified"              to "Ihr Kauf konnte nicht bestätigt werden. Bitte prüfen Sie Ihre Verbindung und stellen Sie Ihre Käufe wieder her. Es wird Ihnen nichts erneut berechnet.",
            "inappSignInForVirtualFunds"            to "Melden Sie sich an, um Ihr virtuelles Handelsguthaben zu erhalten.",
            "inappPurchaseNotRecognized"            to "Dieser Kauf wurde nicht erkannt. Bitte wenden Sie sich an den Support.",
            "inappLifetimePayment"                  to "Einmalzahlung (lebenslang)",
            "inappMonthlyPayment"                   to "Monatliche Zahlung",
            "inappAnnualPayment"                    to "Jährliche Zahlung",
            "inappAllFeaturesSubtitle"              to "keine Werbung, keine Einschränkungen, erweiterte Charts / Indikatoren / Alarme",
            "inappAnnualSavingSubtitle"             to "16 % sparen gegenüber monatlicher Zahlung",
            "inappExchangeRealtimeData"             to "Echtzeit-Börsendaten",
            "inappLoginRequired"                    to "Anmeldung erforderlich",
            "inappVirtualFundLoginMessage"          to "Bitte melden Sie sich an, damit das gekaufte virtuelle Guthaben Ihrem Konto zugeordnet werden kann. \nJetzt anmelden?",
            "inappSubscriptionOtherAccountTitle"    to "Abo gehört zu einem anderen Konto",
            "inappSubscriptionBilledElsewhere"      to "Ihr aktives Abo wird über %s abgerechnet. Verwalten oder kündigen Sie es dort, bevor Sie ein App-Store-Abo abschließen.",
            "inappSubscriptionChangeUnavailable"    to "Abo-Änderung nicht möglich",
            "inappSubscriptionAlreadyActive"        to "Dieses App-Store-Abo ist bereits aktiv.",
            "inappSubscriptionPurchaseInProgress"   to "Ein Abo-Kauf wird bereits verarbeitet. Bitte warten Sie, bis er abgeschlossen ist.",
            "inappAppComparison"               to "App-Vergleich",
            "inappFree"                        to "Kostenlos",
            "inappPremium"                     to "Bezahlte Tarife",
            "inappAds"                         to "Werbung",
            "inappMaxWatchlists"               to "Max. Anzahl Watchlists",
            "inappMaxPortfolios"               to "Max. Anzahl Portfolios",
            "inappMaxSymbolsPerWatchlist"      to "Max. Anzahl je Watchlist",
            "inappMaxSymbolsPerPortfolio"      to "Max. Anzahl je Portfolio",
            "inappMaxPdfReports"               to "Max. Anzahl PDF-Berichte",
            "inappMaxSymbolTags"               to "Max. Anzahl Symbol-Tags",
            "inappMaxEmailAlerts"              to "Max. Anzahl E-Mail-Alarme",
            "inappMaxChartSettings"            to "Max. Anzahl Charteinstellungen",
            "inappMaxBacktestings"             to "Max. Anzahl Backtests",
            "inappMaxBacktestingStrategies"    to "Max. Anzahl Backtest-Strategien",
            "inappAdvancedAlerts"              to "Erweiterte Alarme",
            "inappExpandAllCharts"             to "Alle Charts aufklappen",
            "inappAlertSmsDelay"               to "SMS-Alarm verzögert",
            "inappUnlimited"                   to "Unbegrenzt",
            // Portfolio
            "portfolioAllTime"                      to "Gesamt",
            "portfolioDisplayYtdGain"               to "Gewinn seit Jahresbeginn",
            "portfolioDisplayY1Gain"                to "1-Jahres-Gewinn",
            "portfolioDisplayYtdRealizedGain"       to "Realisierter Gewinn seit Jahresbeginn",
            "portfolioDisplayY1RealizedGain"        to "Realisierter 1-Jahres-Gewinn",
            "portfolioDisplayTotalProfit"           to "Gesamtertrag",
            "portfolioDisplayYtdProfit"             to "Ertrag seit Jahresbeginn",
            "portfolioDisplayY1Profit"              to "1-Jahres-Ertrag",
            // Remaining strings
            "stockTransactionAtDate"              to "am %s",
            "stockUnlistedSymbolSampleName"       to "Mein nicht börsennotiertes Symbol kann zur Portfolioverfolgung genutzt werden",
            "stockTradingStrategyExampleIndicator"    to "Beispiel: Indikator",
            "stockTradingStrategyExampleCandlestick"  to "Beispiel: Candlestick",
            "menuWeb"                             to "Web",
            "menuWebsite"                         to "Website",
            "widgetStockMap"                      to "Aktienkarte",
            "widgetStockMapDescription"           to "Aktienkarte – DOW, SP500, SP100 und mehr",
            "widgetComparisonDescription"         to "Vergleich – Indizes, Futures und Ihre eigenen Aktienvergleiche",
            "widgetPortfolioSummary"              to "Portfolioübersicht",
            "widgetPortfolioList"                 to "Portfolioliste",
            "widgetStockSummary"                  to "Kursübersicht für eine einzelne Aktie",
            "widgetViewAll"                       to "alle anzeigen",
            "stockTradingHoursRegularSession"     to "Montag bis Freitag, 9:30 bis 16:00 Uhr ET.",
            "stockTradingHoursExtendedTrading"    to "Handel außerhalb der Börsenzeiten",
            "stockTradingHoursPreMarket"          to "Vorbörslicher Handel: 4:00 bis 9:30 Uhr ET.",
            "stockTradingHoursAfterHours"         to "Nachbörslicher Handel: 16:00 bis 20:00 Uhr ET.",
            "stockRSSSite"                        to "Website",
            "stockRSSSitePlaceholder"             to "z. B. bloomberg.com",
            "stockRSSKeyword"                     to "Stichwort",
            "stockRSSKeywordPlaceholder"          to "z. B. aapl, leer für alle Stichwörter",
            "stockEtfsByCategory"                 to "ETFs nach Kategorie",
            "stockEtfsByFundFamily"               to "ETFs nach Fondsanbieter",
            "stockEtfsByLeverage"                 to "ETFs nach Hebel",
            "stockTopRatedEtfs"                   to "Bestbewertete ETFs",
            "stockActionAddCryptoConversion"      to "Krypto-Umrechnung hinzufügen",
            "stockActionEditCryptoConversion"     to "Krypto-Umrechnung bearbeiten",
            "homeIndexFutureThreeColumns"         to "Index / Future in 3 Spalten",
            "homeQuoteHeatmap"                    to "Kurs-Heatmap",
            "homeTodayWidgetSymbol"               to "Symbol für Heute-Widget",
            "stockSelectStock"                    to "Aktie auswählen",
            "userInviteYourFriend"                to "Freunde einladen",
            "alertSortByAlertType"                to "Nach Alarmtyp",
            "alertSortByStatus"                   to "Nach Status",
            "alertSortByCreatedDate"              to "Nach Erstellungsdatum",
            "alertSortByTriggeredDate"            to "Nach Auslösedatum",
            "alertNotificationClearHistoryConfirm" to "Möchten Sie den gesamten Benachrichtigungsverlauf wirklich löschen?",
            "alertTypeCommon"                     to "Häufig",
            "selectIcon"                          to "Symbol auswählen",
            "stockComparisonChangeOrder"          to "Reihenfolge ändern: %s",
            "stockSectionManageGroups"            to "Abschnittsgruppen verwalten",
            "stockUpgradeDowngradeChartItemFormat" to "%1\$s auf %2\$s - %3\$s",
            "stockEtfByCategory"                  to "Nach Kategorie",
            "stockEtfByFundFamily"                to "Nach Fondsgesellschaft",
            "stockEtfByLeverage"                  to "Nach Hebel",
            "stockEtfNoLeverage"                  to "Ohne Hebel",
            "stockEtfLeverageFormat"              to "Hebel: %s",
            "stockEtfTopRated"                    to "Bestbewertete ETFs",
            "stockOptionDeltaCount"               to "Anzahl Strikes",
            "stockOptionDeltaCountFormat"         to "Strikes: %d",
            "stockFinancialToggleExpandCollapse"  to "Ein-/Ausklappen",
            "stockFinancialViewPdf"               to "PDF anzeigen",
            "stockTrendingPremarket"              to "Vorbörslich",
            "stockTrendingRegular"                to "Regulär",
            "stockTrendingAfterHour"              to "Nachbörslich",
            "stockCurrencyRates"                  to "Wechselkurse",
            "stockScanBeforeLastTrade"             to "vor dem letzten Handel",
            "stockStrategyPremiumTransactionsBlurred" to "In jedem kostenpflichtigen Abo enthalten. Schließen Sie ein Abo ab, um alle Transaktionen anzuzeigen.\n Jetzt upgraden",
            "stockOpenDividendCalculator"          to "Im Dividendenrechner öffnen",
            "stockOpenDcfCalculator"               to "Im DCF-Rechner öffnen",
            "stockOpenFairValueCalculator"         to "Im Fair-Value-Rechner öffnen",
            "calculatorSensitivity"                to "Sensitivität: innerer Wert / Aktie",
            "calculatorSensitivityNote"            to "Zeilen: Diskontsatz. Spalten: ewiges Wachstum. Die hervorgehobene Zelle verwendet Ihre Eingaben.",
            "aiScreenerUndo"                       to "Rückgängig",
            "aiScreenerUndone"                     to "Die Kriterien von vor der KI-Änderung wurden wiederhergestellt.",
            "stockForecastFormatToLow"            to "%s bis Tief",
            "stockForecastFormatToHigh"           to "%s bis Hoch",
            "stockForecastImpliedForwardPe"       to "Erwartetes KGV (implizit)",
            "upcomingEventsTitle"                 to "Anstehende Termine",
            "upcomingEventsScopeAll"              to "Watchlists & Portfolios",
            "upcomingEventsExDividend"            to "Ex-Dividende",
            "upcomingEventsEarningsBeforeOpen"    to "Erwartete Zahlen · Vor Börsenbeginn",
            "upcomingEventsEarningsAfterClose"    to "Erwartete Zahlen · Nach Börsenschluss",
            "upcomingEventsEarningsEstimated"     to "Erwartete Zahlen · %1\$s – %2\$s",
            "upcomingEventsExDividendYield"       to "Ex-Dividende · %s Rendite",
            "upcomingEventsHeld"                  to "Im Portfolio",
            "upcomingEventsEmptyNoSymbols"        to "Fügen Sie Aktien zu einer Watchlist oder einem Portfolio hinzu, um hier ihre anstehenden Quartalszahlen und Ex-Dividenden-Termine zu sehen.",
            "upcomingEventsEmptyNoEvents"         to "Keine Quartalszahlen oder Ex-Dividenden-Termine in den nächsten %1\$d Tagen für Ihre %2\$d Aktien.",
            "upcomingEventsFootnote"                 to "Termine in US-Ostküstenzeit. Termine für Quartalszahlen sind erwartete Termine und können sich bis zur Bestätigung durch das Unternehmen ändern. Erwartete Ex-Dividenden-Termine sind aus der Zahlungshistorie hochgerechnet.",
            "upcomingEventsCalendarEarningTitle"  to "%s Quartalszahlen",
            "upcomingEventsCalendarExDividendTitle" to "%s Ex-Dividenden-Tag",
            "dividendIncomeTitle"                 to "Dividendeneinkommen",
            "dividendIncomeAnnual"                to "Geschätztes Jahreseinkommen",
            "dividendIncomeMonthly"               to "Monatsdurchschnitt",
            "dividendIncomePortfolioYield"        to "Portfoliorendite",
            "dividendIncomeYieldOnCost"           to "Rendite auf Einstand",
            "dividendIncomeByHolding"             to "Einkommen nach Position",
            "dividendIncomeHoldingDetail"         to "%1\$s Aktien · %2\$s Rendite",
            "dividendIncomeNextExDate"            to "Ex-Div. %s",
            "dividendIncomeNonPayers"             to "Positionen ohne Dividende: %s",
            "dividendIncomeEmpty"                 to "Keine offene Position in diesem Portfolio zahlt eine Dividende.",
            "dividendIncomeFootnote"              to "Geschätzt aus der angegebenen Jahresdividende jeder Aktie (oder ihren Zahlungen der letzten 12 Monate) und dem heutigen Marktwert, in %s. Positionen mit erfassten Dividenden verwenden Ihre Einträge der letzten 12 Monate. Tatsächliche Zahlungen, Steuern und Wechselkurse können abweichen.",
            "alertListEmptyMessage"               to "Noch keine Alarme.\nErstellen Sie einen, um benachrichtigt zu werden, wenn eine Aktie Ihr Ziel erreicht.",
            "stockPrice52WeekBelowHigh"           to "%s unter Hoch",
            "stockPrice52WeekAtHigh"              to "am Hoch",
            "stockSortByFromFiftyTwoWeekHigh"     to "Nach % vom 52-Wochen-Hoch",
            "upcomingEventsEarningsExpected"      to "Erwartete Zahlen",
            "upcomingEventsExDividendExpected"    to "Erwartete Ex-Dividende",
            "upcomingEventsExDividendExpectedYield" to "Erwartete Ex-Dividende · %s Rendite",
            "upcomingEventsNotAnnounced"          to "Nächster Termin für Quartalszahlen noch nicht bekannt: %s",
            "dividendIncomeNextExDateExpected"    to "Ex-Div. ~%s (gesch.)",
            "dividendIncomeHoldingRecordedDetail" to "%1\$s Aktien · %2\$s aus Ihren erfassten Dividenden",
            "noteCalculatorInsert"                to "Einfügen",
            "noteKeyboard"                        to "Tastatur",
            "noteAiImprove"                       to "Mit KI verbessern",
            "noteAiShorten"                       to "Kürzer fassen",
            "noteAiProfessional"                  to "Professioneller",
            "noteAiGrammar"                       to "Grammatik korrigieren",
            "noteAiSummarize"                     to "Zusammenfassen",
            "noteAiInsertBelow"                   to "Darunter einfügen",
            "noteAiContinue"                      to "Weiter",
            "noteAiDisclosure"                    to "Zum Verbessern wird der Text Ihrer Notiz an einen KI-Anbieter gesendet, der einen Vorschlag erstellt. Nichts ändert sich, bis Sie „Ersetzen\u201C oder „Darunter einfügen\u201C wählen. Jede Nutzung zählt zu Ihren täglichen KI-Anfragen.",
            "noteAiTooLong"                       to "Notizen mit mehr als 2.000 Zeichen können nicht mit KI verbessert werden.",
            "aiWatchAdGenerate"                   to "Werbung ansehen und Analyse erstellen",
            "aiDailyFreeAnalysis"                 to "Eine kostenlose Aktienanalyse pro Tag für alle Symbole. Für jede weitere Analyse eine Werbung ansehen.",
            "aiRewardUnavailable"                 to "Derzeit ist keine Werbung mit Belohnung verfügbar. Bitte später erneut versuchen.",
            // Valuation & financial health
            "fundValuationTitle" to "Bewertung & Finanzlage",
            "fundFinancialHealth" to "Finanzielle Gesundheit",
            "fundAltmanZ" to "Altman-Z-Score",
            "fundZoneSafe" to "Sichere Zone",
            "fundZoneGrey" to "Graue Zone",
            "fundZoneDistress" to "Gefahrenzone",
            "fundAltmanNote" to "Insolvenzrisiko-Modell: unter %1\$s gefährdet, über %2\$s sicher.",
            "fundPiotroski" to "Piotroski-F-Score",
            "fundScoreStrong" to "Stark",
            "fundScoreAverage" to "Durchschnittlich",
            "fundScoreWeak" to "Schwach",
            "fundPiotroskiNote" to "Neun Bestanden/Nicht-bestanden-Tests zu Rentabilität, Verschuldung und Effizienz.",
            "fundRating" to "Rating",
            "fundRatingOverall" to "%s / 5 gesamt",
            "fundDebtToEquity" to "Verschuldungsgrad",
            "fundGroupValuation" to "Bewertung",
            "fundGrowthYoY" to "Wachstum (ggü. Vorjahr)",
            "fundFcfYield" to "FCF-Rendite",
            "fundGrossMargin" to "Bruttomarge",
            "fundNetMargin" to "Nettomarge",
            "fundOperatingIncome" to "Betriebsergebnis",
            "fundEpsDiluted" to "EPS (verwässert)",
            "fundFreeCashFlow" to "Freier Cashflow",
            "fundNetDebtEbitda" to "Nettoverschuldung / EBITDA",
            "fundInterestCoverage" to "Zinsdeckung",
            "fund5yMedian" to "5-J.-Median %s",
            "fundNoValuation" to "Für dieses Symbol sind keine Bewertungshistorie und Gesundheitswerte verfügbar.",
            // ETF & fund holdings
            "fundHoldingsTitle" to "Fondsbestände",
            "fundHeldByFunds" to "Von Fonds gehalten",
            "fundIssuer" to "Emittent",
            "fundAssetClass" to "Anlageklasse",
            "fundExpenseRatio" to "Kostenquote",
            "fundAum" to "Verwaltetes Vermögen",
            "fundNav" to "NAV",
            "fundHoldingsCount" to "Positionen",
            "fundInception" to "Auflegung",
            "fundTop10Weight" to "Gewicht Top 10",
            "fundTopHoldings" to "Größte Positionen",
            "fundSectorWeights" to "Sektorgewichtung",
            "fundCountryWeights" to "Ländergewichtung",
            "fundHeldByCount" to "%1\$s US-ETFs und Investmentfonds halten %2\$s",
            "fundValueHeld" to "Gehaltener Wert",
            "fundWeightInFund" to "Gewicht im Fonds",
            "fundNoHoldings" to "Für dieses Symbol sind keine Fondsdaten verfügbar.",
            // Revenue & expense flow
            "flowTitle" to "Umsatz & Ausgaben",
            "flowRevenueBy" to "Umsatz nach",
            "flowSegment" to "Segment",
            "flowRegions" to "Regionen",
            "flowYoY" to "%s ggü. Vj.",
            "flowOfRevenue" to "% vom Umsatz",
            "flowVsPeriod" to "ggü. %s",
            "flowTapHint" to "Für Details auf einen Fluss tippen",
            "flowCostOfRevenue" to "Umsatzkosten",
            "flowGrossLoss" to "Bruttoverlust",
            "flowOtherIncome" to "Sonstige Erträge",
            "flowOtherOperatingIncome" to "Sonstige betriebliche Erträge",
            "flowTaxBenefit" to "Steuerertrag",
            "flowNetIncome" to "Nettogewinn",
            "flowNetLoss" to "Nettoverlust",
            "flowSgna" to "Vertrieb & Verwaltung",
            "flowRnd" to "Forschung & Entwicklung",
            "flowOtherOpex" to "Sonstige betriebliche Aufwendungen",
            "flowInterestExpense" to "Zinsaufwand",
        ))
    }

/**
 * German text table: each key maps to the text shown for it. Values with %s, %d or %n$s are format
 * patterns that need arguments. Values without them are shown as they stand.
 */
    // Fills the result map with German UI strings for flows, statements, market
    // sessions, screens, privacy, metrics, ETFs, options, crypto, research,
    // insider activity, fair value, Congress trades, economy, institutions,
    // estimates, analyst trends and the IPO calendar.
    private fun fill7(result: MutableMap<String, String>) {
        // Opens a scope with result as the receiver, so each bare put below calls MutableMap.put
        // on it. put returns the value previously stored under the key, or null, and that return
        // value is discarded. with itself returns the block's last put result, which fill7 also
        // ignores because it declares no return value.
        with(result) {
            // This is the first key of fill7, which runs seventh in build. The flow labels
            // continue from the end of fill6, so one feature's keys are split across two
            // functions. The split has no effect on lookup, because both write into the same map.
            put("flowOtherExpenses", "Sonstige Aufwendungen")
            put("flowIncomeTax", "Ertragsteuern")
            put("flowExpenses", "Ausgaben")
            put("flowGrossProfitAndOther", "Bruttogewinn & sonstige Erträge")
            put("stockStatementTitle", "Abschlüsse & Kennzahlen")
            put("stockStatementRatios", "Kennzahlen")
            put("stockStatementTtm", "TTM")
            // A full sentence with no placeholder. It names no symbol, unlike several empty-state
            // messages later in this function.
            put("stockStatementNoData", "Für dieses Symbol sind keine Abschlussdaten verfügbar.")
            // %s takes the update time as text, so the value reads Aktualisiert followed by that
            // text. The slot is %s rather than a date conversion, so any date must be formatted
            // before it is passed.
            put("stockStatementFormatUpdated", "Aktualisiert %s")
            // One %s for the change. With +8,2 % the text is +8,2 % ggü. Vj.
            put("stockStatementFormatYoy", "%s ggü. Vj.")
            put("stockStatementOpen", "Abschlüsse, Kennzahlen & TTM")
            // The four market session labels are fixed names. Short forms for two of them follow
            // on separate keys.
            put("marketSessionPreMarket", "Vorbörse")
            put("marketSessionOpen", "Markt geöffnet")
            put("marketSessionAfterHours", "Nachbörse")
            put("marketSessionClosed", "Markt geschlossen")
            // Each of the three countdown patterns takes one %s for the remaining time. With 2
            // Std. 5 Min. this one gives öffnet in 2 Std. 5 Min. They start in lower case and have
            // no subject.
            put("marketSessionFormatOpensIn", "öffnet in %s")
            put("marketSessionFormatClosesIn", "schließt in %s")
            put("marketSessionFormatEndsIn", "endet in %s")
            // The short forms end with a full stop for the abbreviation. They are separate keys
            // from the full session names.
            put("marketSessionPreShort", "Vorb.")
            put("marketSessionAfterShort", "Nachb.")
            // The target and cost reference patterns each take one %s after a label. With 182,50
            // this one reads Kursziel hoch 182,50.
            put("chartReferenceFormatTargetHigh", "Kursziel hoch %s")
            put("chartReferenceFormatTargetAverage", "Kursziel Ø %s")
            put("chartReferenceFormatTargetLow", "Kursziel tief %s")
            put("chartReferenceFormatYourCost", "Ihr Einstand %s")
            // The badge texts are one or two characters: Q for the earnings badge and Ex for the
            // ex-dividend badge. The today badge is the lower-case word heute. None has a
            // placeholder.
            put("stockEventBadgeEarning", "Q")
            put("stockEventBadgeExDividend", "Ex")
            put("stockEventBadgeToday", "heute")
            put("stockScreenStartersTitle", "Mit einem Beispiel beginnen")
            // Two sentences in one value. The second states that matches are not recommendations,
            // as fixed text.
            put("stockScreenStarterHint", "Zum Ausführen tippen. Treffer erfüllen die Bedingungen und sind keine Empfehlungen.")
            put("stockScreenStarterSave", "Unter „Meine Screens“ speichern")
            put("stockScreenStarterFormatSaved", "Gespeichert als \u201e%s\u201c")
            put("stockScreenStarterExchange", "Börse")
            // The thresholds in these starter explanations, such as 50 days, 500 Tausend to 10
            // Millionen or the 10-day EMA, are fixed text. Nothing in this table ties them to the
            // screens' actual criteria.
            put("stockScreenStarterExplainSma50", "Aktien, deren Kurs gerade über den 50-Tage-Durchschnitt gestiegen ist – oft ein Zeichen für einen beginnenden kurzfristigen Aufwärtstrend. Nur Small und Mid Caps.")
            put("stockScreenStarterExplainVolume", "Aktien mit heute 500 Tausend bis 10 Millionen gehandelten Stück: liquide Titel, die sich leicht kaufen und verkaufen lassen.")
            put("stockScreenStarterExplainReturn", "Aktien, die sich im letzten Jahr mindestens verdoppelt haben. Starkes Momentum, aber oft volatil.")
            put("stockScreenStarterExplainYearHigh", "Aktien auf einem neuen 52-Wochen-Hoch.")
            put("stockScreenStarterExplainGapUp", "Aktien, die mindestens 10 % über dem gestrigen Schluss eröffnet haben, meist wegen Nachrichten.")
            put("stockScreenStarterExplainSignals", "Aktien mit drei bullischen Chartsignalen zugleich: über dem 10-Tage-EMA, MACD-Kaufsignal und Doji-Kerze.")
            put("privacyModeHideAmounts", "Beträge ausblenden")
            put("privacyModeShowAmounts", "Beträge anzeigen")
            // A semicolon joins two clauses in one message. The value does not name which amounts
            // are hidden.
            put("privacyModeHiddenMessage", "Beträge auf diesem Gerät ausgeblendet; Prozente bleiben sichtbar.")
            put("privacyModeShownMessage", "Beträge sichtbar")
            // One %d for a bar count. With 20 it reads 20 Kerzen.
            put("chartMeasureFormatBars", "%d Kerzen")
            put("marketMoverPeriodTitle", "Gewinner & Verlierer nach Zeitraum")
            put("marketMoverPeriodOneYear", "1 Jahr")
            put("marketMoverPeriodTwoYears", "2 Jahre")
            // The $ here is followed by a space, so Kotlin treats it as a literal character and no
            // escape is needed.
            put("marketMoverPeriodNote", "US-Aktien über 2 Mrd. $ Marktkapitalisierung")
            put("stockStatementSegments", "Segmente")
            put("stockStatementBySegment", "Umsatz nach Segment")
            put("stockStatementByRegion", "Umsatz nach Region")
            // The app's own name is fixed text inside this sentence, and there is no placeholder
            // for it. The question offers a reset and mentions where the old file stays.
            put("databaseUnreadableMessage", "Stock Master kann seine Datendatei auf diesem Gerät nicht lesen. App-Daten zurücksetzen und neu beginnen? Die beschädigte Datei bleibt im Dokumente-Ordner der App erhalten.")
            put("stockScreenDiscoveryGroupToday", "Heute")
            // The discovery group labels are short headings. The discovery screen labels and
            // explanations follow as separate keys.
            put("stockScreenDiscoveryGroupValueIncome", "Value und Ertrag")
            put("stockScreenDiscoveryGroupTechnical", "Technische Signale")
            put("stockScreenDiscoveryLargeCapGainers", "Heutige Gewinner mit hoher Marktkapitalisierung")
            put("stockScreenDiscoveryLargeCapLosers", "Heutige Verlierer mit hoher Marktkapitalisierung")
            put("stockScreenDiscoveryMostActive", "Meistgehandelte Aktien")
            put("stockScreenDiscoveryLowPe", "Große Unternehmen mit niedrigem KGV")
            put("stockScreenDiscoveryDividendPayers", "Dividendenzahler")
            put("stockScreenDiscoverySma50", "Über den 50-Tage-Durchschnitt gekreuzt")
            put("stockScreenDiscoveryExplainGainers", "Etablierte US-Unternehmen mit einem Tagesgewinn von mindestens 1 %.")
            put("stockScreenDiscoveryExplainLosers", "Etablierte US-Unternehmen mit einem Tagesverlust von mindestens 1 %.")
            // The explanation states how the list is ordered, as fixed text. No volume figure is
            // part of it.
            put("stockScreenDiscoveryExplainActive", "Sortiert passende Unternehmen nach der absoluten Zahl gehandelter Aktien. Das Volumen bestimmt nur die Rangfolge und ist weder ein weiteres Filterkriterium noch ein relatives Echtzeitvolumen.")
            put("stockScreenDiscoveryExplainLowPe", "Große US-Unternehmen mit einem gemeldeten positiven KGV von 1 bis 15, aufsteigend sortiert.")
            put("stockScreenDiscoveryExplainDividend", "Etablierte US-Unternehmen mit einer gemeldeten Rendite von mindestens 3 %. Eine hohe Rendite belegt nicht, dass die Dividende sicher ist.")
            // A long explanation with no placeholder. It states what the stored signal does and
            // does not show.
            put("stockScreenDiscoveryExplainSma50", "Zeigt das gespeicherte tägliche SMA-50-Kreuzungssignal. Das Abschlussdatum des Scans ist nicht verfügbar; daher wird weder behauptet, dass es in der letzten abgeschlossenen Sitzung ausgelöst wurde, noch dass der Kurs weiter über dem Durchschnitt liegt.")
            put("stockScreenDiscoveryScope", "Universum")
            put("stockScreenDiscoveryRanking", "Rangfolge")
            put("stockScreenDiscoveryQuoteObservations", "Kursbeobachtungen")
            put("stockScreenDiscoveryQuoteDateUnavailable", "Datum der Kursaufnahme nicht verfügbar")
            // One %s for the observation date, followed by a literal ET time zone abbreviation.
            // The date is formatted before it is passed.
            put("stockScreenDiscoveryQuoteDateFormat", "Kursaufnahmen vom %s ET")
            // One %s for the list of dates. Joining several dates into that one argument is done
            // before formatting.
            put("stockScreenDiscoveryQuoteDatesMixedFormat", "Unterschiedliche Kursaufnahmedaten: %s ET")
            // Two %d slots, shown then total. With 25 and 312 it reads 25 von insgesamt 312 werden
            // angezeigt.
            put("stockScreenDiscoveryDisplayedTotalFormat", "%1\$d von insgesamt %2\$d werden angezeigt")
            // One %d followed by a middle dot and fixed text. With 25 it reads 25 werden angezeigt
            // · Gesamtzahl nicht verfügbar.
            put("stockScreenDiscoveryDisplayedTotalUnavailableFormat", "%d werden angezeigt · Gesamtzahl nicht verfügbar")
            put("stockScreenDiscoveryShareCriteria", "Kriterien teilen")
            put("stockMetricHistoryTitle", "Kennzahlenverlauf")
            put("stockMetricRevenueHistory", "Umsatzverlauf")
            put("stockMetricFcfHistory", "Verlauf des freien Cashflows")
            put("stockMetricRevenueDefinition", "Der Umsatz umfasst die Erlöse aus der gewöhnlichen Geschäftstätigkeit des Unternehmens.")
            // Two sentences defining free cash flow. The text is a definition with no figures.
            put("stockMetricFcfDefinition", "Der freie Cashflow ist der operative Cashflow abzüglich der Auszahlungen für Investitionen. Er kann negativ sein und ist nicht mit dem Gewinn gleichzusetzen.")
            put("stockMetricNoData", "Der Verlauf ist nicht verfügbar. Versuchen Sie es später erneut.")
            put("stockMetricDisabled", "Der Kennzahlenverlauf ist noch nicht verfügbar.")
            put("stockMetricNotMeaningful", "Nicht aussagekräftig")
            put("stockMetricNotAvailable", "Nicht verfügbar")
            // One %s for the end of the period. It comes at the end of the sentence, with no full
            // stop after it.
            put("stockMetricFormatEnd", "Zeitraum endete am %s")
            // Two positional %s, separated by a middle dot. Both are passed as text, for example
            // +12 % and 1,2 Mrd.
            put("stockMetricFormatYoy", "Veränderung ggü. Vorjahr: %1\$s · %2\$s")
            // One %s for the retrieval time. The second sentence is fixed and separates retrieval
            // time from report date.
            put("stockMetricFormatRetrieved", "Abgerufen am %s. Der Abrufzeitpunkt ist kein Berichtsdatum.")
            put("stockMetricCoverageComplete", "Die Verlaufsabdeckung ist ausreichend.")
            put("stockMetricCoverageIncomplete", "Der Verlauf ist unvollständig; fehlende Werte werden nicht geschätzt.")
            put("stockMetricCoverageStale", "Der Verlauf ist möglicherweise veraltet.")
            // A fixed rule stated as text. The table does not compute growth; it only explains it.
            put("stockMetricGrowthNote", "Prozentuales Wachstum wird nur angezeigt, wenn derselbe Geschäftszeitraum ein Jahr zuvor einen positiven Wert aufweist.")
            put("stockMetricOpenStatements", "Vollständige Abschlüsse öffnen")
            put("stockMetricViewChart", "Verlaufschart anzeigen")
            put("etfComparisonTitle", "ETF-Vergleich")
            put("etfComparisonOpen", "ETF-Kennzahlen vergleichen")
            put("etfComparisonLoading", "ETF-Profile werden geladen …")
            // The ETF comparison labels name metrics only. Values are shown next to them.
            put("etfComparisonExpenseRatio", "Jährliche Kostenquote")
            put("etfComparisonAum", "Verwaltetes Vermögen")
            put("etfComparisonCurrencyUnavailable", "Die Berichtswährung ist nicht verfügbar; es wird keine Währung angenommen.")
            put("etfComparisonHoldingsCount", "Gemeldete Anzahl Positionen")
            put("etfComparisonLargestDisclosed", "10 größte offengelegte Gewichtungen")
            // A long caveat in one value, with a semicolon. It has no placeholders.
            put("etfComparisonPartialBasket", "Summe der größten offengelegten Zeilen im gelieferten Teilbestand; dies ist keine nachgewiesene Konzentration des Gesamtfonds.")
            put("etfComparisonDisclosedHoldings", "Größte offengelegte Positionen")
            put("etfComparisonPartialHoldings", "Die gelieferte Positionsliste kann unvollständig sein.")
            put("etfComparisonSectors", "Führende offengelegte Sektoren")
            put("etfComparisonCountries", "Führende offengelegte Länder")
            put("etfComparisonProfileDate", "Profilstand")
            put("etfComparisonNotHoldingsDate", "Nur Profildatum; ein positionsspezifisches Datum ist nicht verfügbar.")
            // Ketten and Beobachtet are tab labels. The empty-chain message follows under its own
            // key.
            put("stockOptionTabChains", "Ketten")
            put("stockOptionTabWatched", "Beobachtet")
            put("stockOptionSeeFullChain", "Vollständige Kette anzeigen")
            put("stockOptionChainEmpty", "Keine Optionskette verfügbar.")
            put("userDataBulkDeleteTitle", "Aus Ihrem Konto löschen?")
            // %1$s and %2$s are %s rather than %d, so the counts can be passed as Int or as
            // formatted text; Formatter applies toString to each. With 3 and 10 the message starts
            // 3 von 10 Einträgen wurden auf diesem Gerät gelöscht.
            put("userDataBulkDeleteMessage", "%1\$s von %2\$s Einträgen wurden auf diesem Gerät gelöscht. Auch aus Ihrem Konto auf allen Ihren Geräten löschen?")
            put("userDataBulkDeleteRestoreMessage", "Aus Ihrem Konto wurde nichts gelöscht. Die gelöschten Einträge auf diesem Gerät wiederherstellen?")
            // A question that states the situation and the choice together. No count of unsynced
            // changes is included.
            put("userDataSignOutUnsyncedMessage", "Einige Änderungen auf diesem Gerät sind noch nicht in Ihrem Konto gespeichert. Abmelden und verwerfen?")
            put("cryptoResearch", "Krypto-Analyse")
            put("cryptosResearchHistory", "Verlauf")
            // USD is kept as a currency code inside the label. No rate or peg value is stored.
            put("cryptoPegWatch", "USD-Peg-Abweichung")
            put("cryptoCirculatingSupply", "Umlaufangebot")
            put("cryptoTotalSupply", "Gesamtangebot")
            put("cryptoMaxSupply", "Maximalangebot")
            put("cryptoDilutedValue", "Voll verwässerter Wert")
            put("cryptoCirculatingPercent", "Umlaufangebot (%)")
            // The label states the ratio and its unit in parentheses. No computation happens here.
            put("cryptoTurnover", "Volumen / Marktkapitalisierung (%)")
            // Three sentences of caveats in one value. USD and token units are named as fixed
            // text.
            put("cryptoCoverageNote", "Nur erfasste Spot-Handelsplätze. Volumen ist keine Liquidität oder Ausführungsempfehlung. Marktwerte in USD; Angebot in Token-Einheiten.")
            put("cryptoResearchChange", "Änderung im verfügbaren Zeitraum")
            put("cryptoResearchFresh", "Aktuelle Coins · Aktualisiert")
            put("cryptoResearchUnavailable", "Aktuelle Daten nicht verfügbar. Zum Wiederholen tippen.")
            // 24 Std. is fixed text in parentheses. Top 100 is part of the label and not a count
            // filled in at run time.
            put("cryptoBreadth", "Marktbreite der Top 100 (24 Std.)")
            put("cryptoDailyReturns", "Kursrenditen auf Tagesschlussbasis")
            put("cryptoDailyReturnsNote", "Abgeschlossene Tagesschlusskurse desselben Vermögenswerts. Fehlende Zeiträume bleiben nicht verfügbar. Keine Verknüpfung alter Token, Staking-Erträge oder Gebühren.")
            put("cryptoNetworks", "Netzwerke und Token-Adressen")
            put("cryptoNetworkNote", "Von CMC gelistete Token können überbrückte Vermögenswerte sein. Netzwerk und Adresse müssen übereinstimmen. Dies sind weder Ihre Wallet-Adresse noch eine Bestätigung der Einzahlungsunterstützung.")
            put("cryptoResources", "Projekt- und Blockchain-Ressourcen")
            put("cryptoHolders", "Inhaber und Adresskonzentration")
            put("cryptoHolderNote", "Adressen sind keine einzelnen Eigentümer. Börsen, Bridges, Verträge und Burn-Adressen können enthalten sein. Anteile beziehen sich auf das On-Chain-Gesamtangebot dieses Vertrags; Netzwerke werden nicht kombiniert. Indexdaten können verzögert sein; Erfassungszeiten sind keine Blockzeiten.")
            put("cryptoHolderUnavailable", "Für diesen Token-Vertrag sind keine aktuellen Inhaberdaten verfügbar. Native Coins und andere Netzwerke sind nicht abgedeckt.")
            put("cryptoHolderCount", "Inhaberadressen")
            put("cryptoHolderTop1", "Anteil der größten Adresse")
            put("cryptoHolderTop10", "Anteil der Top-10-Adressen")
            put("cryptoHolderTop50", "Anteil der Top-50-Adressen")
            put("cryptoHolderDataUnavailable", "Für diesen Vermögenswert sind keine aktuellen Inhaberdaten verfügbar.")
            put("cryptoBitcoinFunded", "Bitcoin-Adressen mit Guthaben")
            // ≥ is stored as a single character, followed directly by the number with no space.
            // The label has no placeholder for the threshold.
            put("cryptoBitcoinConcentration", "Angebot in Adressen mit ≥100 BTC")
            put("cryptoBitcoinHolderNote", "Wöchentliche Momentaufnahme der Adressen mit nicht ausgegebenen Outputs. Der Anteil bezieht sich auf das Angebot im UTXO-Set.")
            put("cryptoWrappedSol", "Wrapped SOL auf Solana")
            put("cryptoWrappedSolHolderNote", "Zählt nur Inhaber des Wrapped-SOL-Mints. Netzwerkweite Daten zu SOL-Inhabern sind nicht verfügbar.")
            put("cryptoSolanaHolderCount", "Token-Inhaber")
            put("cryptoJupiterHolderShare", "Anteil der größten Inhaber (Jupiter-Audit)")
            put("cryptoJupiterHolderNote", "Jupiter meldet diese Kennzahl für den jeweiligen Mint. Der Audit-Anteil verwendet eine vom Anbieter definierte Inhabergruppe.")
            put("cryptoSolanaTokenNote", "Nur Inhaber dieses einen Solana-Mints. Es kann sich um eine gebridgte oder gewrappte Darstellung handeln; dies sind keine Inhaber des Assets in seinen anderen Netzwerken.")
            put("cryptoHolderDayInProgress", "Tag läuft noch")
            // UTC and the 7 and 30 day distances are fixed text. The sentence explains the
            // comparison but takes no arguments.
            put("cryptoHolderPeriodNote", "Änderungen vergleichen abgeschlossene UTC-Tage im Abstand von genau 7 oder 30 Tagen. Der Wert des laufenden Tages ändert sich bis Tagesende und wird daher nicht als Endpunkt verwendet.")
            // Two positional %s, the required day and the start of the stored history. Both are
            // formatted before they are passed.
            put("cryptoHolderHistoryTooShort", "Benötigt einen Wert für %1\$s; gespeicherter Verlauf beginnt am %2\$s.")
            // One %s for the missing day. The second sentence is fixed.
            put("cryptoHolderMissingBaseline", "Für %s ist kein Wert verfügbar. Ein benachbarter Tag wird nicht ersatzweise verwendet.")
            put("cryptoHolderNoCompletedDay", "Im gespeicherten Verlauf ist noch kein UTC-Tag abgeschlossen.")
            // The six-hour observation interval and the 7 and 30 days are fixed text in this
            // value.
            put("cryptoHolderNetworkPeriodNote", "Änderungen vergleichen die letzte sechsstündliche Beobachtung abgeschlossener UTC-Tage im Abstand von genau 7 oder 30 Tagen; die beiden Werte können daher einige Stunden mehr oder weniger auseinanderliegen.")
            put("userDataRecoveryTitle", "Nicht synchronisierte Änderungen wiederherstellen")
            // A long multi-sentence explanation. It has no placeholders.
            put("userDataRecoveryMessage", "Lokale Änderungen zum späteren Wiederholen behalten, eine Sicherung exportieren oder die Kontokopie verwenden. Dabei bleibt eine Wiederherstellungskopie bis zur Abmeldung auf diesem Gerät. Ältere Änderungen ohne Originalversion können nicht automatisch zusammengeführt werden.")
            put("userDataRecoveryAccount", "Kontokopie verwenden")
            put("userDataRecoveryFailed", "Die Wiederherstellung konnte nicht abgeschlossen werden. Ihre ausstehenden Änderungen bleiben auf diesem Gerät.")
            put("userDataSaveFailed", "Diese Änderung konnte nicht auf dem Gerät gespeichert werden. Geben Sie Speicherplatz frei und versuchen Sie es erneut.")
            // The overnight session gets a full name and a short form, like the other sessions.
            // The trading hours line follows.
            put("marketSessionOvernight", "Nachthandel")
            put("marketSessionOvernightShort", "Nacht")
            // The hours are fixed text in US Eastern time, marked ET. Nothing here converts time
            // zones, so a user in another zone sees these exact times.
            put("stockTradingHoursOvernight", "Nachthandel: 21:00 bis 4:00 Uhr ET, Sonntagabend bis Freitagmorgen.")
            // researchUnavailable contains the sentence stored alone under researchCheckBackLater.
            // The two keys are separate; editing one does not change the other.
            put("researchUnavailable", "Diese Daten sind derzeit nicht verfügbar. Bitte versuchen Sie es später erneut.")
            put("researchCheckBackLater", "Bitte versuchen Sie es später erneut.")
            put("researchShowAll", "Alle anzeigen")
            put("researchOpenFiling", "Meldung öffnen")
            put("researchSignIn", "Anmelden")
            put("researchAll", "Alle")
            put("researchDate", "Datum")
            put("researchType", "Art")
            put("researchShares", "Aktien")
            put("researchPrice", "Kurs")
            put("researchValue", "Wert")
            put("researchAmount", "Betrag")
            put("researchSymbol", "Symbol")
            put("researchCompany", "Unternehmen")
            put("researchMonth", "Monat")
            // Buy, sale and exercise are transaction types in the research tables. researchPartial
            // is lower case and reads as a qualifier.
            put("researchBuy", "Kauf")
            put("researchSale", "Verkauf")
            put("researchExercise", "Ausübung")
            put("researchPartial", "teilweise")
            // researchTradesOne has the count 1 as fixed text and no placeholder, while
            // researchTradesMany takes the count in %s. If the One text is formatted with an
            // argument anyway, Formatter ignores the extra argument and returns the text
            // unchanged.
            put("researchTradesOne", "1 Transaktion")
            put("researchTradesMany", "%s Transaktionen")
            put("researchToday", "Heute")
            // Each of these four patterns takes one %s. The ET variant adds the time zone
            // abbreviation as fixed text after the argument.
            put("researchPriceValue", "Kurs %s")
            put("researchAsOf", "Stand: %s")
            put("researchUpdated", "Aktualisiert: %s")
            put("researchUpdatedEt", "Aktualisiert: %s ET")
            put("researchGapAtPrice", "auf Kursniveau")
            put("researchGapJustAbove", "knapp über dem Kurs")
            put("researchGapJustBelow", "knapp unter dem Kurs")
            // %% is Formatter syntax for a literal percent sign. With 3,2 the text becomes 3,2 %
            // über dem Kurs. A single % in this spot would instead start a new format specifier.
            put("researchGapAbove", "%s %% über dem Kurs")
            // Uses the same %% as the line above. With 1,5 it reads 1,5 % unter dem Kurs.
            put("researchGapBelow", "%s %% unter dem Kurs")
            // The insider activity keys from here on describe one card. Several take a symbol in
            // %s.
            put("insiderActivityTitle", "Insideraktivität")
            put("insiderActivitySubtitle", "Käufe und Verkäufe am offenen Markt durch Führungskräfte, Direktoren und Eigentümer mit mindestens 10 % (SEC Form 4), letzte 24 Monate.")
            put("insiderActivityEmpty", "In den letzten 24 Monaten wurden keine Insidergeschäfte gemeldet.")
            put("insiderActivityBought", "Gekauft")
            put("insiderActivitySold", "Verkauft")
            put("insiderActivityNet", "Netto")
            put("insiderActivityLast12Months", "letzte 12 Monate")
            put("insiderActivityBuyersSellers", "Käufer / Verkäufer")
            put("insiderActivityDistinctInsiders", "verschiedene Insider")
            // One %s for the symbol. The sentence after the semicolon is fixed.
            put("insiderActivityNoPrice", "Für %s ist noch kein Kursverlauf gespeichert; nur Monatssummen.")
            // The middle dot separates two legend notes in one value.
            put("insiderActivityLegendNote", "Markergröße: Dollarbetrag des Tages · Säulen: Dollar pro Monat")
            put("insiderActivityRecentTrades", "Letzte Transaktionen")
            put("insiderActivityInsider", "Insider")
            put("fairValueTitle", "Fairer Wert")
            // One %s for the symbol in an empty-state sentence.
            put("fairValueEmpty", "Für %s ist keine Schätzung des fairen Werts verfügbar.")
            put("fairValueDcfHeading", "DCF-Schätzung vs. Kurs")
            // Three positional %s: model name, value and price. With DCF, 152,30 and 140,10 it
            // reads DCF-Wert 152,30 vs. Kurs 140,10.
            put("fairValueHeadline", "%1\$s-Wert %2\$s vs. Kurs %3\$s")
            put("fairValueDcf", "DCF")
            put("fairValueLeveredDcf", "Levered DCF")
            put("fairValueDcfNote", "Ein DCF-Wert (Discounted Cashflow) ist eine Modellschätzung auf Basis prognostizierter Cashflows. Er ist weder ein Kursziel noch eine Empfehlung.")
            put("fairValuePeHeading", "KGV im Vergleich")
            // Two %s, symbol then ratio. With XYZ and 18,2 it reads Das KGV von XYZ beträgt 18,2.
            put("fairValuePeSentence", "Das KGV von %1\$s beträgt %2\$s.")
            // Three %s slots. The third takes a comparison phrase. With XYZ, 18,2 and unter dem
            // Branchenwert (22,0) the sentence reads Das KGV von XYZ beträgt 18,2, unter dem
            // Branchenwert (22,0).
            put("fairValuePeSentenceCompared", "Das KGV von %1\$s beträgt %2\$s, %3\$s.")
            // Joins two text arguments with und. With two comparison phrases the result is one
            // combined phrase, which can be passed as an argument to another pattern.
            put("fairValuePeJoin", "%1\$s und %2\$s")
            // There are nine comparison fragments: below, above or in line, each for industry,
            // sector and the stock's own median. The reference figure goes in %s inside
            // parentheses. They start in lower case and contain no full stop.
            put("fairValuePeBelowIndustry", "unter dem Branchenwert (%s)")
            put("fairValuePeAboveIndustry", "über dem Branchenwert (%s)")
            put("fairValuePeInLineIndustry", "auf Branchenniveau (%s)")
            put("fairValuePeBelowSector", "unter dem Sektorwert (%s)")
            put("fairValuePeAboveSector", "über dem Sektorwert (%s)")
            put("fairValuePeInLineSector", "auf Sektorniveau (%s)")
            put("fairValuePeBelowMedian", "unter dem eigenen 5-Jahres-Median (%s)")
            put("fairValuePeAboveMedian", "über dem eigenen 5-Jahres-Median (%s)")
            put("fairValuePeInLineMedian", "auf dem Niveau des eigenen 5-Jahres-Medians (%s)")
            // One %s before the median label. With 21,4 it reads 21,4 5-Jahres-Median.
            put("fairValuePeMedianRow", "%s 5-Jahres-Median")
            put("fairValuePeIndustryRow", "Branche %s")
            // The possessives Seine and Sein follow German grammar for Branche and Sektor. They
            // are fixed words with no placeholder.
            put("fairValuePeItsIndustry", "Seine Branche")
            put("fairValuePeSectorRow", "Sektor %s")
            put("fairValuePeItsSector", "Sein Sektor")
            // Two positional %s, the exchange then the date. The next key is the variant without
            // an exchange and takes only the date.
            put("fairValuePeNote", "Branchen- und Sektor-KGV sind Durchschnittswerte der an der %1\$s notierten Unternehmen, Stand %2\$s.")
            put("fairValuePeNoteNoExchange", "Branchen- und Sektor-KGV sind Durchschnittswerte der Unternehmen an NASDAQ und NYSE, Stand %s.")
            put("congressTradesTitle", "Kongress-Transaktionen")
            // One %s for the symbol. The second sentence about ranges is fixed.
            put("congressTradesSubtitle", "Von Kongressmitgliedern offengelegte Transaktionen in %s. Beträge werden als Spannen gemeldet.")
            put("congressTradesEmpty", "Kongressmitglieder haben keine Transaktionen in %s offengelegt.")
            put("congressTradesAll", "Alle Transaktionen")
            // The One and Many pairs for buys, sales and members follow the same scheme as
            // researchTradesOne: the singular has a literal 1, and the plural takes the count in
            // %s.
            put("congressBuysOne", "1 Kauf")
            put("congressBuysMany", "%s Käufe")
            put("congressSalesOne", "1 Verkauf")
            put("congressSalesMany", "%s Verkäufe")
            put("congressMembersOne", "1 Mitglied")
            put("congressMembersMany", "%s Mitglieder")
            put("congressLastTrade", "letzte Transaktion %s")
            // A fixed chart note describing which side shows buys and which shows sales.
            put("congressTradesChartNote", "Transaktionen pro Monat nach Handelsdatum: Käufe über der Linie, Verkäufe darunter.")
            put("congressTraded", "Gehandelt")
            put("congressDisclosed", "Offengelegt")
            put("congressMember", "Mitglied")
            put("congressOwner", "Eigentümer")
            put("congressFiling", "Meldung")
            put("congressSenate", "Senat")
            put("congressHouse", "Repräsentantenhaus")
            // congressExchange holds Tausch, a swap, not a stock exchange. Other exchange keys
            // hold Börse, and the two are unrelated in the map.
            put("congressExchange", "Tausch")
            put("congressTitle", "Kongress-Handel")
            // The 45 days are fixed text. No argument supplies the reporting window.
            put("congressDescription", "Von Mitgliedern des US-Senats und des Repräsentantenhauses offengelegte Aktientransaktionen. Beträge werden als Spannen gemeldet, und die Mitglieder haben bis zu 45 Tage Zeit für die Meldung.")
            put("congressUnavailable", "Kongress-Transaktionen sind derzeit nicht verfügbar.")
            put("congressMostActiveMembers", "Aktivste Mitglieder")
            // The subtitles for the two ranking lists differ in one word. Each is stored whole.
            put("congressMostActiveMembersSubtitle", "Offengelegte Transaktionen pro Mitglied im aktuellen Datenbestand")
            put("congressMostTradedStocks", "Meistgehandelte Aktien")
            put("congressMostTradedStocksSubtitle", "Offengelegte Transaktionen pro Aktie im aktuellen Datenbestand")
            put("congressRankEmpty", "Keine Transaktionen im aktuellen Datenbestand.")
            put("congressRankLegendNote", "Balkenlänge: Transaktionen im aktuellen Datenbestand")
            put("congressFiltered", "gefiltert")
            put("congressChamber", "Kammer")
            put("congressFilterBuys", "Käufe")
            put("congressFilterSales", "Verkäufe")
            // The two filter labels put one %s after a colon. With XYZ this one reads Symbol: XYZ.
            put("congressFilterSymbol", "Symbol: %s")
            put("congressFilterMember", "Mitglied: %s")
            put("congressNoMatchTitle", "Keine passenden Kongress-Transaktionen")
            put("congressNoMatchBody", "Keine offengelegte Transaktion im aktuellen Datenbestand entspricht diesen Filtern.")
            // A long footer with no placeholders. It ends with a no-advice sentence that is also
            // fixed text.
            put("congressFooter", "Die Beträge sind die offengelegten Spannen, keine exakten Zahlen, und Transaktionen werden oft erst Wochen später gemeldet. Jede Zeile verweist auf die ursprüngliche Meldung. Keine Anlageberatung.")
            put("economyTitle", "Konjunktur")
            put("economyDescription", "Der US-Wirtschaftskalender, die Zinskurve der Staatsanleihen sowie Inflation, Arbeitsmarkt und Zinsen.")
            put("economyCalendarTitle", "Wirtschaftskalender")
            put("economyCalendarUnavailable", "Der Wirtschaftskalender ist derzeit nicht verfügbar.")
            put("economyCalendarImpact", "Auswirkung")
            // The plus sign joins two impact levels. It is plain text, not an operator.
            put("economyCalendarMediumHigh", "Mittel + Hoch")
            put("economyCalendarHigh", "Hoch")
            put("economyCalendarMedium", "Mittel")
            put("economyCalendarLow", "Niedrig")
            put("economyCalendarJumpToToday", "Zu heute springen")
            put("economyCalendarNoEventsTitle", "Keine Termine mit dieser Auswirkung")
            put("economyCalendarNoEventsBody", "Wählen Sie Alle, um alle geplanten Veröffentlichungen zu sehen.")
            put("economyCalendarTime", "Zeit")
            put("economyCalendarEvent", "Termin")
            put("economyCalendarActual", "Tatsächlich")
            put("economyCalendarForecast", "Prognose")
            put("economyCalendarPrevious", "Vorher")
            // The three forecast comparisons are lower-case fragments with no placeholders.
            put("economyCalendarAboveForecast", "über Prognose")
            put("economyCalendarBelowForecast", "unter Prognose")
            put("economyCalendarInLine", "wie erwartet")
            put("economyCalendarFooter", "Zeiten in US-Ostküstenzeit. Prognosen sind, sofern verfügbar, Konsensschätzungen.")
            put("economyYieldCurveTitle", "Zinskurve der US-Staatsanleihen")
            put("economyYieldCurveUnavailable", "Die Zinskurve ist derzeit nicht verfügbar.")
            put("economyYieldCurve10Year", "10 Jahre")
            put("economyYieldCurve2Year", "2 Jahre")
            put("economyYieldCurve3Month", "3 Monate")
            put("economyYieldCurveSpread10y2y", "10J \u2212 2J")
            put("economyYieldCurveSpread10y3m", "10J \u2212 3M")
            // One %s before the basis-point unit. With -35 it reads -35 Bp.
            put("economyYieldCurveBp", "%s Bp")
            put("economyYieldCurveInverted", "Invertiert")
            put("economyYieldCurveNormal", "Normal")
            // The today, month-ago and year-ago patterns each take one %s in parentheses for a
            // date. Plain labels for the same three points follow.
            put("economyYieldCurveTodayDate", "Heute (%s)")
            put("economyYieldCurveMonthAgoDate", "Vor 1 Monat (%s)")
            put("economyYieldCurveYearAgoDate", "Vor 1 Jahr (%s)")
            // Two sentences describing the chart scale. No number here comes from an argument.
            put("economyYieldCurveCaption", "Par-Renditen in Prozent nach Laufzeit. Die Skala beginnt nahe der niedrigsten Rendite, nicht bei null.")
            put("economyYieldCurveSpreadTrend", "Spread 10J \u2212 2J, letzte 90 Tage")
            put("economyYieldCurveTenor", "Laufzeit")
            put("economyYieldCurveToday", "Heute")
            put("economyYieldCurveMonthAgo", "Vor 1 Monat")
            put("economyYieldCurveYearAgo", "Vor 1 Jahr")
            put("economyYieldCurveChangeVsMonth", "Änderung ggü. 1 Monat")
            put("economyMacroTitle", "Inflation, Arbeitsmarkt und Zinsen")
            put("economyMacroCpiTitle", "Inflation (CPI, ggü. Vorjahr)")
            put("economyMacroUnemploymentTitle", "Arbeitslosenquote")
            put("economyMacroFedFundsTitle", "Leitzins der Fed")
            // Two positional %s. The first is the change and the second the reference period. With
            // +0,2 and Vormonat it reads +0,2 Pkt. ggü. Vormonat.
            put("economyMacroChangeFrom", "%1\$s Pkt. ggü. %2\$s")
            // One %s for the reference. The value starts in lower case.
            put("economyMacroUnchangedFrom", "unverändert ggü. %s")
            put("economyMacroCpiNote", "Verbraucherpreise im Vergleich zum Vorjahresmonat.")
            put("economyMacroUnemploymentNote", "Der Anteil der Erwerbspersonen, der Arbeit sucht.")
            put("economyMacroFedFundsNote", "Der Tagesgeldsatz, zu dem sich Banken gegenseitig Geld leihen; die Fed legt das Ziel fest.")
            // The CPI source note and the general source note share their second sentence. They
            // are stored as two full strings.
            put("economyMacroSourceCpi", "Monatlich. CPI ist die Veränderung des Verbraucherpreisindex gegenüber dem Vorjahr; jede Skala beginnt nahe ihrem niedrigsten Wert, nicht bei null.")
            put("economyMacroSource", "Monatlich. Jede Skala beginnt nahe ihrem niedrigsten Wert, nicht bei null.")
            put("institutionalTitle", "Institutioneller Besitz (13F)")
            put("institutionalSubtitle", "Vermögensverwalter, die Form 13F einreichen, laut ihren Quartalsmeldungen.")
            put("institutionalEmpty", "Für %s sind keine 13F-Besitzdaten verfügbar.")
            put("institutionalFilersOne", "1 13F-Melder")
            // This value uses the dative 13F-Meldern, which fits after von in
            // institutionalHeadline. With 1.204 it reads 1.204 13F-Meldern.
            put("institutionalFilersMany", "%s 13F-Meldern")
            // The variant with no count. It holds the same noun form without a number.
            put("institutionalFilersUnknown", "13F-Meldern")
            // Four positional %s slots. With 62 %, XYZ, 1.204 13F-Meldern and Q2 it reads 62 % von
            // XYZ werden von 1.204 13F-Meldern gehalten (Q2).
            put("institutionalHeadline", "%1\$s von %2\$s werden von %3\$s gehalten (%4\$s).")
            // Extends the headline with %5$s for the change and %6$s for the earlier period. All
            // six slots must receive arguments, or String.format throws
            // MissingFormatArgumentException.
            put("institutionalHeadlineChange", "%1\$s von %2\$s werden von %3\$s gehalten (%4\$s), %5\$s ggü. %6\$s.")
            // The point change goes in %s, with the direction word written out in front. The two
            // keys are chosen by the sign of the change.
            put("institutionalPointsUp", "plus %s Prozentpunkte")
            put("institutionalPointsDown", "minus %s Prozentpunkte")
            put("institutionalUnchanged", "unverändert")
            put("institutionalShareHeld", "Gehaltener Anteil an %s")
            put("institutionalHoldersOne", "1 Inhaber")
            put("institutionalHoldersMany", "%s Inhaber")
            put("institutionalPositionsIn", "Positionen in %s")
            // Four positional %s. With Q2, XYZ, 120 and 95 it reads Q2 in XYZ: 120 eröffneten oder
            // erhöhten eine Position, 95 reduzierten oder verkauften alles.
            put("institutionalPositionsSentence", "%1\$s in %2\$s: %3\$s eröffneten oder erhöhten eine Position, %4\$s reduzierten oder verkauften alles.")
            put("institutionalLeadBought", "Mehr Inhaber kauften als verkauften")
            put("institutionalLeadSold", "Mehr Inhaber verkauften als kauften")
            put("institutionalLeadEven", "Gleich viele Inhaber kauften und verkauften")
            put("institutionalNewPositions", "Neue Positionen")
            put("institutionalAddedTo", "Aufgestockt")
            put("institutionalReduced", "Reduziert")
            put("institutionalSoldOut", "Komplett verkauft")
            // One %s for the period, followed by a colon and fixed text. The no-date variant
            // follows.
            put("institutionalLargestHolders", "Größte Inhaber, %s: was sie kauften oder verkauften")
            put("institutionalLargestHoldersNoDate", "Größte Inhaber: was sie kauften oder verkauften")
            put("institutionalHolder", "Inhaber")
            put("institutionalChangeInShares", "Veränderung der Aktien")
            put("institutionalPercentOfCompany", "% des Unternehmens")
            put("institutionalNewPosition", "Neue Position")
            put("institutionalNoChange", "Unverändert")
            put("institutionalSince", "Seit %s")
            // The 45 days and 100 Mio. $ are fixed text. The $ is followed by a full stop and a
            // space and stays literal.
            put("institutionalFooter", "13F-Meldungen sind 45 Tage nach Quartalsende fällig, daher hinken diese Zahlen hinterher. Sie listen die US-notierten Bestände von Verwaltern mit mindestens 100 Mio. $ in solchen Wertpapieren auf; Leerverkaufspositionen werden nicht gemeldet.")
            put("quarterlyEstimatesTitle", "Schätzungen & Ergebnisse nach Quartal")
            put("quarterlyEstimatesEmpty", "Für %s sind keine Quartalsschätzungen verfügbar.")
            put("quarterlyEstimatesEps", "EPS")
            put("quarterlyEstimatesRevenue", "Umsatz")
            // The One form takes the beat count in %s with a fixed 1 as the total. The Many form
            // on the next line takes both numbers.
            put("quarterlyEstimatesSummaryEpsOne", "EPS-Schätzung in %s von 1 zuletzt gemeldeten Quartal übertroffen.")
            // Two positional %s, beats then total. With 6 and 8 it reads EPS-Schätzung in 6 der
            // letzten 8 gemeldeten Quartale übertroffen.
            put("quarterlyEstimatesSummaryEpsMany", "EPS-Schätzung in %1\$s der letzten %2\$s gemeldeten Quartale übertroffen.")
            put("quarterlyEstimatesSummaryRevenueOne", "Umsatzschätzung in %s von 1 zuletzt gemeldeten Quartal übertroffen.")
            put("quarterlyEstimatesSummaryRevenueMany", "Umsatzschätzung in %1\$s der letzten %2\$s gemeldeten Quartale übertroffen.")
            put("quarterlyEstimatesAnalystRange", "Spanne der Analysten")
            put("quarterlyEstimatesConsensus", "Konsens")
            put("quarterlyEstimatesBeat", "Übertroffen")
            put("quarterlyEstimatesMissed", "Verfehlt")
            put("quarterlyEstimatesMet", "Erreicht")
            put("quarterlyEstimatesUpcoming", "Anstehend")
            put("quarterlyEstimatesCaptionEps", "EPS nach Geschäftsquartal, benannt nach dem Monat des Quartalsendes. Schätzungen sind der Analystenkonsens; gemeldetes EPS ist wie vom Unternehmen veröffentlicht. Die Skala beginnt nicht bei null.")
            put("quarterlyEstimatesCaptionRevenue", "Umsatz nach Geschäftsquartal, benannt nach dem Monat des Quartalsendes. Schätzungen sind der Analystenkonsens; gemeldeter Umsatz stammt aus den Unterlagen des Unternehmens (nur Berichte in US-Dollar). Die Skala beginnt nicht bei null.")
            put("analystTrendTitle", "Analystentrend")
            // One %s for the symbol. The same symbol slot appears in the empty message below.
            put("analystTrendSubtitle", "Wie sich Analystenbewertungen und Kursziele für %s entwickelt haben")
            put("analystTrendEmpty", "Für %s ist kein Analystentrend verfügbar.")
            put("analystTrendRatingsByMonth", "Bewertungen nach Monat")
            put("analystTrendStrongBuy", "Starker Kauf")
            put("analystTrendBuy", "Kaufen")
            put("analystTrendHold", "Halten")
            put("analystTrendSell", "Verkaufen")
            put("analystTrendStrongSell", "Starker Verkauf")
            put("analystTrendTotal", "Gesamt")
            // One %s for a month name after im. The month is formatted before it is passed.
            put("analystTrendInMonth", "im %s")
            put("analystTrendAverageTarget", "Durchschnittliches Kursziel")
            // Three positional %s: symbol, average target, then a comparison phrase after the
            // comma.
            put("analystTrendHeadline", "%1\$s: durchschnittliches Kursziel %2\$s, %3\$s")
            // This variant ends with aus and a count phrase. The count phrase comes from
            // analystTrendTargetsMany or analystTrendTargetsOne.
            put("analystTrendHeadlineNoPrice", "%1\$s: durchschnittliches Kursziel %2\$s aus %3\$s")
            put("analystTrendLastMonth", "Letzter Monat")
            put("analystTrendLast3Months", "Letzte 3 Monate")
            put("analystTrendLast12Months", "Letzte 12 Monate")
            put("analystTrendTargetsOne", "1 Kursziel")
            // Kurszielen is the dative form, which fits after aus in the headline above. With 18
            // it reads 18 Kurszielen.
            put("analystTrendTargetsMany", "%s Kurszielen")
            put("analystTrendNote", "Der Durchschnitt der Kursziele, die Analysten im jeweiligen Zeitraum veröffentlicht haben. Ein Kursziel ist eine Meinung, keine Empfehlung.")
            put("analystTrendFooter", "Quelle: Financial Modeling Prep. Die anderen Karten auf diesem Tab nutzen einen anderen Datenanbieter, daher können die Zahlen abweichen.")
            put("analystTrendConsensusOne", "Konsens aus 1 Analystenbewertung: %s.")
            // Two positional %s, the count then the consensus word. With 24 and Kaufen it reads
            // Konsens aus 24 Analystenbewertungen: Kaufen.
            put("analystTrendConsensusMany", "Konsens aus %1\$s Analystenbewertungen: %2\$s.")
            put("ipoCalendarTitle", "IPO-Kalender")
            // This is the last entry written by fill7. The IPO calendar keys continue in fill8
            // with ipoCalendarUnavailable after the with block closes.
            put("ipoCalendarDescription", "Anstehende und aktuelle US-Börsengänge sowie bevorstehende Aktiensplits.")
        }
    }

// This file is an excerpt of a larger class. It holds the last group of German
// dictionary entries and the build function that merges every group into one map.
// Members used here but declared in other parts of the class:
// private fun fill1(result: MutableMap<String, String>)
// private fun fill2(result: MutableMap<String, String>)
// private fun fill3(result: MutableMap<String, String>)
// private fun fill4(result: MutableMap<String, String>)
// private fun fill5(result: MutableMap<String, String>)
// private fun fill6(result: MutableMap<String, String>)
// private fun fill7(result: MutableMap<String, String>)
    private fun fill8(result: MutableMap<String, String>) {
        // Shorthand: "key".put("value") stores the entry in result.
        fun String.put(value: String) {
            // Inside the local extension, this refers to the key string that put was called on,
            // and result is the map captured from fill8. Each entry below is written as
            // key.put(value). Local functions are visible only inside their enclosing function, so
            // this shorthand cannot be used outside fill8. Several entries use positional
            // arguments in a reordered sequence: ceoPayPaidMore formatted with A, B, C, D and E
            // gives A erhielt C B, D mehr als E. As in fill4, each $ is escaped so that $s is not
            // read as a template.
            result[this] = value
        }

        // IPO Calendar
        "ipoCalendarUnavailable".put("Der IPO-Kalender ist derzeit nicht verfügbar.")
        "ipoCalendarUpcomingTitle".put("Anstehende IPOs")
        "ipoCalendarUpcomingDescription".put("Erwartete erste Handelstage in den nächsten 30 Tagen. Termine und Preisspannen können sich bis zur Preisfestsetzung ändern.")
        "ipoCalendarListed".put("Gelistet")
        "ipoCalendarExpected".put("Erwartet")
        "ipoCalendarThisWeek".put("Diese Woche")
        "ipoCalendarWeeksNote".put("Aktienplatzierungen pro Woche, Montag bis Sonntag. Units, Optionsscheine und Bezugsrechte desselben Deals werden nicht doppelt gezählt.")
        "ipoCalendarNoneTitle".put("In den nächsten 30 Tagen sind keine IPOs geplant.")
        "ipoCalendarNoneBody".put("Neue Deals erscheinen meist ein bis zwei Wochen vor der Preisfestsetzung.")
        "ipoCalendarRecentTitle".put("Aktuelle IPOs")
        "ipoCalendarRecentDescription".put("Börsengänge der letzten 30 Tage, neueste zuerst.")
        "ipoCalendarExchange".put("Börse")
        "ipoCalendarPriceRange".put("Preisspanne")
        "ipoCalendarDealSize".put("Volumen")
        "ipoCalendarStatus".put("Status")
        "ipoCalendarPriced".put("Preis festgelegt")
        "ipoCalendarFiled".put("Eingereicht")
        "ipoCalendarAmended".put("Geändert")
        "ipoCalendarWithdrawn".put("Zurückgezogen")
        "ipoCalendarPostponed".put("Verschoben")
        "ipoCalendarFooter".put("Die Seite eines Unternehmens öffnet sich, sobald seine Aktien gehandelt werden. Das Volumen ist der gemeldete erwartete Emissionserlös und kann die Mehrzuteilungsoption der Konsortialbanken enthalten. Keine Anlageberatung.")
        // Stock Splits
        "ipoCalendarSplitsTitle".put("Aktiensplits")
        "ipoCalendarSplitsUpcomingTitle".put("Anstehende Aktiensplits")
        "ipoCalendarSplitsDescription".put("US-Aktien mit Split in den nächsten 30 Tagen. 8-für-1 bedeutet 8 Aktien für jede gehaltene; ein Reverse-Split hinterlässt weniger Aktien.")
        "ipoCalendarSplitRatio".put("%1\$s-für-%2\$s")
        "ipoCalendarSplitForward".put("Split")
        "ipoCalendarSplitReverse".put("Reverse-Split")
        "ipoCalendarSplitsShowAll".put("Alle %s anstehenden Splits anzeigen")
        "ipoCalendarSplitsNone".put("In den nächsten 30 Tagen sind keine US-Aktiensplits geplant.")
        "ipoCalendarSplitsLast7Days".put("Letzte 7 Tage")
        // Company Trends
        "companyTrendsTitle".put("Mitarbeiterzahl & Owner Earnings")
        "companyTrendsSubtitle".put("Wie viele Mitarbeiter %s beschäftigt und was das Geschäft für seine Eigentümer verdient")
        "companyTrendsEmpty".put("Für %s sind keine Daten zu Mitarbeiterzahl oder Owner Earnings verfügbar.")
        "companyTrendsEmployees".put("Mitarbeiter")
        "companyTrendsChangeFrom".put("%1\$s (%2\$s) ggü. %3\$s")
        "companyTrendsUnchangedFrom".put("Unverändert ggü. %s")
        "companyTrendsEmployeesNote".put("Laut jedem Jahresbericht (10-K), zum Ende des Geschäftsjahres.")
        "companyTrendsOwnerEarnings".put("Owner Earnings")
        "companyTrendsLast4Quarters".put("Letzte 4 Quartale")
        "companyTrendsLatestQuarter".put("Letztes Quartal (%s)")
        "companyTrendsPerShare".put("%s je Aktie")
        "companyTrendsYieldAt".put("%1\$s Rendite bei %2\$s")
        "companyTrendsOwnerEarningsNote".put("Owner Earnings sind der Nettogewinn plus Abschreibungen, abzüglich der Investitionen, die zum Erhalt des Geschäftsbetriebs nötig sind (Warren Buffetts Kennzahl).")
        "companyTrendsYieldNote".put("Die Rendite ist der Wert der letzten vier Quartale je Aktie geteilt durch den Kurs.")
        "companyTrendsFooter".put("Quelle: Financial Modeling Prep, aus den SEC-Meldungen des Unternehmens.")
        // Earnings Calls
        "earningsCallsTitle".put("Ergebniskonferenzen")
        "earningsCallsEmpty".put("Für %s sind keine Ergebniskonferenzen aufgeführt.")
        "earningsCallsSubtitleOne".put("Was das Management von %s und Analysten in der letzten Konferenz sagten")
        "earningsCallsSubtitleMany".put("Was das Management von %1\$s und Analysten in den letzten %2\$s Konferenzen sagten")
        "earningsCallsSignInLink".put("Melden Sie sich an, um die Transkripte zu lesen")
        "earningsCallsSignInPrompt".put("Melden Sie sich an, um Transkripte von Ergebniskonferenzen zu lesen.")
        "earningsCallsTranscriptUnavailable".put("Dieses Transkript ist derzeit nicht verfügbar.")
        "earningsCallsTranscriptTitle".put("Transkript")
        "earningsCallsReaderHeading".put("Ergebniskonferenz %s")
        "earningsCallsHeld".put("Abgehalten am %s")
        "earningsCallsJumpToQuestions".put("Zu den Fragen springen")
        "earningsCallsFooter".put("Das Transkript gibt die Konferenz wie gesprochen wieder und wurde nicht von uns geprüft.")
        // Quarterly EPS and Revenue Estimates
        "quarterlyEstimatesQuarterEnded".put("Quartal bis %s")
        "quarterlyEstimatesAnalystsOne".put("1 Analyst")
        "quarterlyEstimatesAnalystsMany".put("%s Analysten")
        // Economy
        "economyYieldCurveShowRates".put("Zinssätze anzeigen")
        "economyYieldCurveHideRates".put("Zinssätze ausblenden")
        // IPO Calendar split ratio words
        "ipoCalendarSplitWordsOne".put("%1\$s Aktie für je %2\$s gehaltene")
        "ipoCalendarSplitWordsMany".put("%1\$s Aktien für je %2\$s gehaltene")
        // Data lock
        "dataLockTitleUnlock".put("%s freischalten")
        "dataLockTitleSignIn".put("Melden Sie sich an, um %s zu sehen")
        "dataLockTitleUnavailable".put("Ihr Tarif konnte gerade nicht geprüft werden")
        "dataLockBodyUnavailable".put("Ihr Abonnement ist sicher. Wir konnten es gerade nicht erreichen. Bitte versuchen Sie es erneut.")
        "dataLockIncludedIn".put("Enthalten ab %s")
        "dataLockFreeWithAccount".put("Kostenlos mit einem Konto")
        "dataLockSeePlan".put("%s ansehen")
        "dataLockSeePlans".put("Tarife ansehen")
        "dataLockPlanEssentials".put("Essentials")
        "dataLockPlanPlus".put("Plus")
        "dataLockPlanPremium".put("Premium")
        "dataLockNameGeneric".put("diese Daten")
        "dataLockNameTranscripts".put("Transkripte von Ergebniskonferenzen")
        "dataLockPitchGeneric".put("Mehr Research-Daten mit einem Konto oder einem Abo.")
        "dataLockPitchEconomy".put("Der US-Wirtschaftskalender, die Zinskurve der Staatsanleihen sowie Inflation, Arbeitsmarkt und Zinsen.")
        "dataLockPitchIpoCalendar".put("Anstehende und aktuelle Börsengänge sowie Aktiensplits.")
        "dataLockPitchInsiderActivity".put("Zwei Jahre Insiderkäufe und -verkäufe nach Monat, im Kursverlauf markiert.")
        "dataLockPitchQuarterlyEstimates".put("Analystenschätzungen für die kommenden Quartale neben den gemeldeten Ergebnissen des Unternehmens.")
        "dataLockPitchFairValue".put("DCF-Schätzungen im Vergleich zum Kurs und das KGV im Vergleich zu Branche und Sektor.")
        "dataLockPitchCompanyTrends".put("Mitarbeiterzahl laut Geschäftsbericht und das Geld, das das Geschäft für seine Eigentümer erwirtschaftet.")
        "dataLockPitchAnalystTrend".put("Zwei Jahre Verteilung der Analystenbewertungen und durchschnittliches Kursziel im Vergleich zum Kurs.")
        "dataLockPitchInstitutionalOwnership".put("Wie viel Fonds laut ihren 13F-Meldungen besitzen, Quartal für Quartal, und die größten Anteilseigner.")
        "dataLockPitchCongressTrading".put("Jeder Aktienhandel, den Mitglieder des US-Senats und des Repräsentantenhauses offengelegt haben.")
        "dataLockPitchEarningsTranscripts".put("Lesen Sie, was Management und Analysten in jeder Ergebniskonferenz gesagt haben, Sprecher für Sprecher.")
        // Plans
        "plansSignInTitle".put("Zum Abonnieren anmelden")
        "plansMoveTitle".put("Sie haben bereits ein Abonnement")
        "plansMoveBody".put("Es ist mit einem anderen Konto verknüpft, das lange nicht genutzt wurde. Sie können es ohne neue Kosten auf dieses Konto übertragen. Das ist einmal möglich.")
        "plansMoveBodyWithEmail".put("Es ist mit einem anderen Konto (%s) verknüpft, das lange nicht genutzt wurde. Sie können es ohne neue Kosten auf dieses Konto übertragen. Das ist einmal möglich.")
        "plansMoveAction".put("Auf dieses Konto übertragen")
        "plansCurrentPlan".put("Ihr aktueller Tarif")
        "plansBilledMonthly".put("Monatliche Abrechnung")
        "plansBilledYearly".put("Jährliche Abrechnung")
        "plansBilledThroughAppStore".put("Abrechnung über den App Store")
        "plansBilledThrough".put("Abrechnung über %s. Verwalten oder kündigen Sie es dort.")
        "plansManage".put("Abonnement verwalten")
        "plansMonthly".put("Monatlich")
        "plansYearly".put("Jährlich")
        "plansPerMonth".put("/Monat")
        "plansPerYear".put("/Jahr")
        "plansSave".put("%s sparen")
        "plansIntroFirstYear".put("Neukunden: erstes Jahr %1\$s, danach %2\$s/Jahr")
        "plansRecommended".put("Empfohlen")
        "plansSubscribe".put("Abonnieren")
        "plansChangePlan".put("Tarif wechseln")
        "plansCurrentPlanButton".put("Aktueller Tarif")
        "plansPriceUnavailable".put("Preis nicht verfügbar")
        "plansPricesNotLoaded".put("Die Preise konnten nicht aus dem App Store geladen werden. Prüfen Sie Ihre Verbindung und versuchen Sie es erneut.")
        "plansRefreshPrices".put("Preise aktualisieren")
        "plansIncludes".put("Enthält")
        "plansEverythingIn".put("Alles aus %s, dazu")
        "plansDescriptionBasic".put("Umfassende Grundfunktionen, ideal für Einsteiger und erfahrene Nutzer.")
        "plansDescriptionPlus".put("Wechseln Sie zum Plus-Tarif und schalten Sie erweiterte Werkzeuge und Funktionen frei.")
        "plansDescriptionPremium".put("Die volle Leistung mit umfassenden Lösungen für Power-User.")
        "plansCompare".put("Tarife vergleichen")
        "plansIncludedInEveryPlan".put("In jedem Tarif enthalten")
        "plansFreeAccount".put("Kostenloses Konto")
        "plansCellIncluded".put("Enthalten")
        "plansCellNotIncluded".put("Nicht enthalten")
        "plansTierFree".put("Kostenlos")
        "plansRestore".put("Käufe wiederherstellen")
        "plansTermsMore".put("• Wenn Sie den Tarif zu einem Aktionspreis gekauft haben, gilt der Aktionspreis anstelle des aktuellen Preises\n• Das Abonnement ist nur mit dem aktuellen Konto verknüpft. Wenn Sie weitere Konten abonnieren möchten, besuchen Sie https://www.stockapp.example")
        "plansAllInOneNote".put("Der In-App-Kauf All In One wird nicht mehr angeboten. Wenn Sie ihn bereits gekauft haben, tippen Sie auf „Käufe wiederherstellen“. All In One kann mit verschiedenen Konten genutzt werden, aber nicht auf anderen Plattformen.")
        "plansNoAds".put("Keine Werbung")
        "plansLineWatchlistSymbols".put("%s Symbole pro Watchlist")
        "plansLineWatchlistSymbolsUnlimited".put("Unbegrenzte Symbole pro Watchlist")
        "plansLinePortfolioStocks".put("%s Aktien pro Portfolio")
        "plansLinePortfolioStocksUnlimited".put("Unbegrenzte Aktien pro Portfolio")
        "plansLineLists".put("Bis zu %s Watchlists und Portfolios")
        "plansLineListsUnlimited".put("Unbegrenzte Watchlists und Portfolios")
        "plansLineAi".put("%s KI-Anfragen pro Tag")
        "plansMoreLines".put("und %s weitere")
        // Company Scorecard
        "scorecardTitle".put("Scorecard")
        "scorecardChecksPassed".put("%1\$s von %2\$s Prüfungen bestanden")
        "scorecardNotAvailable".put("k. A.")
        "scorecardStatementsTo".put("Abschlüsse bis %s")
        "scorecardFilingValue".put("Bewertet zum Marktwert der letzten Meldung.")
        "scorecardDisclaimer".put("Mechanische Prüfungen der gemeldeten Finanzdaten anhand fester Schwellenwerte. Sie beschreiben die Zahlen und sind keine Kauf- oder Verkaufsempfehlung.")
        "scorecardReportingCurrency".put("Beträge in der Berichtswährung des Unternehmens.")
        "scorecardEmpty".put("Für %s ist keine Scorecard verfügbar.")
        "scorecardPassed".put("Bestanden")
        "scorecardFailed".put("Nicht bestanden")
        "scorecardNoData".put("Keine Daten")
        "scorecardPositionTitle".put("Finanzlage")
        "scorecardShortTerm".put("Kurzfristig (innerhalb eines Jahres fällig oder verfügbar)")
        "scorecardLongTerm".put("Langfristig")
        "scorecardAssets".put("Vermögen")
        "scorecardLiabilities".put("Verbindlichkeiten")
        "scorecardAssetsCover".put("Das Vermögen beträgt das %s-Fache der Verbindlichkeiten")
        "scorecardNothingOwed".put("Keine Verbindlichkeiten")
        "scorecardBalanceTitle".put("Bilanz · %s Vermögen")
        "scorecardOwns".put("Was es besitzt")
        "scorecardPaidFor".put("Wie es finanziert ist")
        "scorecardDeficit".put("Die Verbindlichkeiten übersteigen das Vermögen, daher gibt es kein Eigenkapital zu zeigen.")
        "scorecardCapitalTitle".put("Schulden, Eigenkapital und Barmittel nach Jahr")
        "scorecardEquity".put("Eigenkapital")
        "scorecardDebt".put("Schulden")
        "scorecardCash".put("Barmittel")
        "scorecardMoreCashThanDebt".put("Aktuell: %s mehr Barmittel als Schulden")
        "scorecardDebtAfterCash".put("Aktuell: %s Schulden nach Abzug der Barmittel")
        "scorecardCapitalNote".put("Geschäftsjahre, danach das neueste Quartal, wenn es neuer ist. Barmittel einschließlich kurzfristiger Anlagen.")
        "scorecardCashBridgeTitle".put("Vom Gewinn zum freien Cashflow")
        "scorecardCashConversion".put("Der freie Cashflow beträgt %s des Nettogewinns")
        "scorecardBridgeNetIncome".put("Nettogewinn")
        "scorecardBridgeDepreciation".put("Abschr.")
        "scorecardBridgeStockPay".put("Aktienvergütung")
        "scorecardBridgeOther".put("Sonstiges")
        "scorecardBridgeOperatingCash".put("Operativer Cashflow")
        "scorecardBridgeCapex".put("Investitionen")
        "scorecardBridgeFreeCash".put("Freier Cashflow")
        "scorecardSource".put("Aus den SEC-Meldungen des Unternehmens.")
        "scorecardPerformanceTitle".put("Gewinn, Cashflow und Renditen")
        "scorecardYearsTitle".put("Umsatz, Gewinn und freier Cashflow nach Jahr")
        "scorecardRevenue".put("Umsatz")
        "scorecardFreeCashFlow".put("Freier Cashflow")
        "scorecardYearsNote".put("Geschäftsjahre.")
        "scorecardReturnsTitle".put("Kapitalrenditen")
        "scorecardReturnOnEquity".put("Eigenkapitalrendite")
        "scorecardReturnOnAssets".put("Gesamtkapitalrendite")
        "scorecardReturnOnCapital".put("Rendite auf das eingesetzte Kapital")
        "scorecardReturnOnEquityNote".put("Gewinn je Dollar Eigenkapital")
        "scorecardReturnOnAssetsNote".put("Gewinn je Dollar des gesamten Vermögens")
        "scorecardReturnOnCapitalNote".put("Betriebsgewinn je Dollar langfristigen Kapitals")
        "scorecardReturnAbove".put("Über der Marke von %s")
        "scorecardReturnBelow".put("Unter der Marke von %s")
        "scorecardReturnsNote".put("Die Markierung auf jeder Skala ist ein üblicher Faustwert, kein Ziel.")
        "scorecardDividendTitle".put("Dividende")
        "scorecardDividendPaid".put("Gezahlt")
        "scorecardDividendYield".put("Rendite")
        "scorecardDividendPayout".put("Ausgeschütteter Anteil des Gewinns")
        "scorecardDividendCashPayout".put("Ausgeschütteter Anteil des freien Cashflows")
        "scorecardForecastTitle".put("Umsatz und Gewinn: Verlauf und Prognose")
        "scorecardForecastReported".put("Gemeldet")
        "scorecardForecastEstimate".put("Analystenschätzung (Durchschnitt)")
        "scorecardForecastRange".put("Niedrigste bis höchste Schätzung")
        "scorecardForecastEst".put("gesch.")
        "scorecardForecastNote".put("Geschäftsjahre. Schätzungen sind der Analystenkonsens und ändern sich, wenn Analysten sie anpassen; die Prozentwerte sind die Veränderung zum Vorjahr. Der Gewinn je Aktie folgt der Basis der Analystenschätzungen, die vom gemeldeten (GAAP-)Wert abweichen kann.")
        "scorecardPeersTitle".put("KGV im Vergleich zu ähnlichen Unternehmen")
        "scorecardPeersMedian".put("Median der Vergleichsunternehmen %s")
        "scorecardPeersNote".put("Ein Balken mit eingekerbtem Ende reicht über die Skala hinaus. Vergleichsunternehmen sind in einem ähnlichen Geschäft tätig; ein KGV allein sagt nicht, ob eine Aktie günstig ist.")
        "scorecardPeersBeyondScale".put("über die Skala hinaus")
        // Company Leadership
        "leadershipTitle".put("Führungsteam")
        "leadershipAge".put("Alter %s")
        "leadershipAverageAge".put("Durchschnittsalter %s")
        "leadershipSince".put("Seit %s")
        "leadershipMore".put("und %s weitere")
        "leadershipNote".put("Die Vergütung ist die letzte hinterlegte Gesamtvergütung und kann hinter der neuesten Stimmrechtsmitteilung zurückliegen.")
        "leadershipEmpty".put("Für %s sind keine Daten zum Führungsteam verfügbar.")
        // CEO Compensation
        "ceoPayTitle".put("CEO-Vergütung")
        "ceoPayChief".put("Der Vorstandsvorsitzende")
        "ceoPayPaidMore".put("%1\$s erhielt %3\$s %2\$s, %4\$s mehr als %5\$s.")
        "ceoPayPaidLess".put("%1\$s erhielt %3\$s %2\$s, %4\$s weniger als %5\$s.")
        "ceoPayPaidSame".put("%1\$s erhielt %3\$s %2\$s, genauso viel wie %4\$s.")
        "ceoPayPaidAgainst".put("%1\$s erhielt %3\$s %2\$s, gegenüber %4\$s im Jahr %5\$s.")
        "ceoPayPaid".put("%1\$s erhielt %3\$s %2\$s.")
        "ceoPayIncomeMore".put("Der Nettogewinn des Unternehmens betrug %1\$s, %2\$s mehr als %3\$s.")
        "ceoPayIncomeLess".put("Der Nettogewinn des Unternehmens betrug %1\$s, %2\$s weniger als %3\$s.")
        "ceoPayIncomeSame".put("Der Nettogewinn des Unternehmens betrug %1\$s, genauso viel wie %2\$s.")
        "ceoPayIncome".put("Der Nettogewinn des Unternehmens betrug %s.")
        "ceoPaySalary".put("Gehalt")
        "ceoPayBonus".put("Bonus")
        "ceoPayStockAwards".put("Aktienzuteilungen")
        "ceoPayOptionAwards".put("Optionszuteilungen")
        "ceoPayIncentive".put("Leistungsvergütung")
        "ceoPayOther".put("Sonstiges")
        "ceoPayNetIncome".put("Nettogewinn, gleiche Jahre")
        "ceoPayClipped".put("Eine Säule mit eingekerbter Spitze reicht über die Skala hinaus; ihre Summe steht darüber.")
        "ceoPayNote".put("Die Vergütung ist die Summe aus der Vergütungsübersicht der jeweiligen Stimmrechtsmitteilung, in US-Dollar. Aktien- und Optionszuteilungen werden zum Wert bei Gewährung im Jahr der Gewährung gezählt, sodass eine einzelne Zuteilung ein Jahr herausragen lassen kann.")
        "ceoPayEmpty".put("Für %s sind keine Daten zur CEO-Vergütung verfügbar.")
        "ceoPayCoChiefsPaid".put("%1\$s, Co-Vorstandsvorsitzende, erhielten %3\$s %2\$s.")
        "ceoPayCoChiefsPaidNoName".put("Die Co-Vorstandsvorsitzenden erhielten %2\$s %1\$s.")
        "ceoPayListAnd".put("%1\$s und %2\$s")
        // Board of Directors
        "boardTitle".put("Verwaltungsrat")
        "boardName".put("Name")
        "boardSince".put("Mitglied seit")
        "boardLatestFiling".put("Letzte Meldung")
        "boardDirector".put("Mitglied")
        "boardExecutive".put("Führungskraft")
        "boardBefore".put("Vor %s")
        "boardDirectorsOne".put("1 Mitglied")
        "boardDirectorsMany".put("%s Mitglieder")
        "boardExecutivesOne".put("1 Führungskraft")
        "boardExecutivesMany".put("%s Führungskräfte")
        "boardHeadlineNone".put("%s, keines davon eine Führungskraft des Unternehmens.")
        "boardHeadlineAll".put("%s, alle davon Führungskräfte des Unternehmens.")
        "boardHeadlineMixedOne".put("%1\$s: %2\$s des Unternehmens und %3\$s ohne Führungsamt.")
        "boardHeadlineMixedMany".put("%1\$s: %2\$s des Unternehmens und %3\$s ohne Führungsamt.")
        "boardNote".put("Alle, die in den letzten 15 Monaten als Verwaltungsratsmitglied einen Kauf, Verkauf oder eine Zuteilung gemeldet haben (SEC-Formular 4). Wer in dieser Zeit nichts gemeldet hat, fehlt, und wer kürzlich ausgeschieden ist, kann noch aufgeführt sein. „Mitglied seit“ ist die erste solche Meldung in unseren Daten, die %s beginnen; die Meldungen sagen nicht, wer unabhängig ist oder in welchem Ausschuss sitzt.")
        "boardNoteRecent".put("Alle, die in den letzten 15 Monaten als Verwaltungsratsmitglied einen Kauf, Verkauf oder eine Zuteilung gemeldet haben (SEC-Formular 4). Wer in dieser Zeit nichts gemeldet hat, fehlt, und wer kürzlich ausgeschieden ist, kann noch aufgeführt sein. „Mitglied seit“ ist die erste solche Meldung in unseren Daten, die erst vor wenigen Jahren beginnen; die Meldungen sagen nicht, wer unabhängig ist oder in welchem Ausschuss sitzt.")
        "boardEmpty".put("Für %s sind keine Daten zum Verwaltungsrat verfügbar.")
        // Data lock names and pitches (company scorecard group)
        "dataLockNameEarningsForecast".put("Umsatz- und Gewinnprognose")
        "dataLockNameCashQuality".put("Cashflow und Renditen")
        "dataLockPitchCompanyScorecard".put("Fünfundzwanzig Prüfungen zu Bewertung, Wachstum, Rentabilität, Finanzlage und Dividende, mit der Bilanz auf einen Blick.")
        "dataLockPitchLeadershipTeam".put("Die Führungskräfte, die das Unternehmen leiten, mit Titel und Vergütung.")
        "dataLockPitchBoardOfDirectors".put("Wer im Verwaltungsrat sitzt, wer ihn leitet und wie lange jedes Mitglied schon dabei ist.")
        "dataLockPitchCeoCompensation".put("Was der Vorstandsvorsitzende jedes Jahr an Gehalt, Bonus und Aktien erhielt, neben dem Gewinn des Unternehmens.")
        "dataLockPitchEarningsForecast".put("Gemeldeter Umsatz und Gewinn je Aktie nach Jahr, dann die Erwartungen der Analysten.")
        "dataLockPitchPeerValuation".put("Das Kurs-Gewinn-Verhältnis neben den engsten Wettbewerbern und deren Median.")
        "dataLockPitchCashQuality".put("Wie aus Gewinn freier Cashflow wird, und die Renditen auf Eigenkapital, Vermögen und eingesetztes Kapital.")
        // Auth
        "authSignInWithApple".put("Mit Apple anmelden")
        "authSignInWithEmail".put("Stattdessen mit E-Mail anmelden")
        "authWelcomeHeadline".put("Ihre Portfolios, überall synchronisiert")
        "authWelcomeDescription".put("Mit einer sicheren Anmeldung haben Sie Ihre Watchlists, Portfolios und Alarme auf jedem Gerät dabei.")
        "authBenefitDevicesTitle".put("Ein Konto auf jedem Gerät")
        "authBenefitDevicesBody".put("Wechseln Sie zwischen Smartphone, Tablet und Web, ohne neu anzufangen.")
        "authBenefitSyncTitle".put("Automatische Sicherung und Synchronisierung")
        "authBenefitSyncBody".put("Watchlists, Portfolios und Einstellungen folgen Ihrem Konto.")
        "authBenefitRestoreTitle".put("Auf einem neuen Gerät wiederherstellen")
        "authBenefitRestoreBody".put("Holen Sie sich Ihre Daten zurück, nachdem Sie ein Gerät ersetzt oder aufgerüstet haben.")
        "authBenefitPrivateTitle".put("Privat für Ihr Konto")
        "authBenefitPrivateBody".put("Ihre synchronisierten Daten gehören nur dem Konto, mit dem Sie sich anmelden.")
        "authEmailRecommendSocial".put("Die Anmeldung mit Apple oder Google geht schneller und braucht kein Passwort.")
        "authLinkCreateAccount".put("Noch kein Konto? Jetzt erstellen")
        "authLinkForgotPassword".put("Passwort vergessen?")
        "authLinkHaveAccount".put("Schon ein Konto? Anmelden")
        // User / Account
        "userSignedInWith".put("Angemeldet mit %s")
        "userDeleteAccount".put("Konto löschen")
        "userAppleRelayNote".put("Adresse aus „E-Mail-Adresse verbergen“ von Apple. Mails an diese Adresse landen im Postfach Ihrer Apple-ID.")
        "userWebApp".put("Web-App")
        // Update notice / in-app purchase
        "updateNoticeTitle".put("Bitte aktualisieren")
        "updateNoticeMessage".put("Bitte aktualisieren Sie auf die neueste Version. Diese Version der App wird bald nicht mehr funktionieren.")
        "updateNoticeMessageUntil".put("Bitte aktualisieren Sie auf die neueste Version. Diese Version der App funktioniert nach dem %s nicht mehr.")
        "inappMoveSubscriptionTitle".put("Abo auf dieses Konto übertragen")
        "inappMoveSubscriptionRestoreMessage".put("Ihr Abo ist mit einem anderen Konto verknüpft, das lange nicht genutzt wurde. Durch Wiederherstellen wird es nicht übertragen – durch Übertragen auf dieses Konto schon, ohne neue Kosten. Das ist einmal möglich.")
        "inappMoveSubscriptionOfferNote".put("Dieses Konto wurde lange nicht genutzt, daher können Sie das Abo hierher übertragen. Das ist einmal möglich.")
        "inappSubscriptionUnavailable".put("Abo nicht verfügbar. Bitte aktualisieren Sie die Preise und versuchen Sie es erneut.")
        "inappProcessingPurchases".put("In-App-Käufe werden verarbeitet …")
        "inappRestoringPurchases".put("In-App-Käufe werden wiederhergestellt …")
        "inappSubscriptionMovedTitle".put("Abo übertragen")
        "inappSubscriptionMovedMessage".put("Ihr Abo ist jetzt mit diesem Konto verknüpft.")
        "inappSubscriptionMoveFailedTitle".put("Abo konnte nicht übertragen werden")
        "inappSubscriptionMoveFailedMessage".put("Bitte wenden Sie sich an den Support, wir übertragen es für Sie.")
        "inappPurchasesDisabledTitle".put("In-App-Käufe nicht aktiviert")
        "inappPurchasesDisabledMessage".put("Bitte aktivieren Sie In-App-Käufe in den Einstellungen.")
        "inappPurchasesRestored".put("Ihre In-App-Käufe wurden wiederhergestellt.")
        "inappNothingToRestore".put("Es wurde kein In-App-Kauf zum Wiederherstellen gefunden.")
        "inappRestoreCompleted".put("Wiederherstellung der Käufe abgeschlossen.")
        "inappLegacyPurchases".put("Frühere In-App-Käufe")
        "inappSubscriptionOtherAccountMessage".put("Das App-Store-Abo auf diesem Gerät gehört zu %s. Melden Sie sich bei diesem Konto an, um es zu nutzen, oder wenden Sie sich an den Support, um es auf dieses Konto zu übertragen. Ihre Apple-ID kann nur ein Abo für diese App haben, daher ist ein neuer Kauf hier nicht möglich.")
        "inappSubscriptionOtherAccountPlanMessage".put("Das App-Store-Abo auf diesem Gerät (%1\$s) gehört zu %2\$s. Melden Sie sich bei diesem Konto an, um es zu nutzen, oder wenden Sie sich an den Support, um es auf dieses Konto zu übertragen. Ihre Apple-ID kann nur ein Abo für diese App haben, daher ist ein neuer Kauf hier nicht möglich.")
        "inappAnotherAccount".put("einem anderen Konto")
        // User identity
        "userProviderEmailSignin".put("Anmeldung per E-Mail")
        "userProviderGoogleSignin".put("Anmeldung mit Google")
        "userNoName".put("Kein Name")
        "userAccountDataTitle".put("Kontodaten")
        "userMergeLocalDataMessage".put("Auf diesem Gerät sind bereits Daten vorhanden. Möchten Sie sie mit Ihrem Konto zusammenführen?")
        // Popup
        "popupResetActionsMessage".put("Möchten Sie die Aktionen wirklich auf den Standard zurücksetzen?")
        // Add note
        "addNote".put("Notiz hinzufügen")
        // Web view
        "webGoBack".put("Zurück")
        "webGoForward".put("Vorwärts")
        "webShareLink".put("Link teilen")
        "webViewInBrowser".put("Im Browser öffnen")
        "webReloadPage".put("Seite neu laden")
        // Text edit
        "textEditNotEnoughInput".put("Bitte geben Sie mehr Informationen ein.")
        // Alert chart
        "alertChartRangeFooter".put("Für 1T und 5T werden nur S&P-500-Aktien und Aktien im Trend unterstützt.")
        // Strategy
        "strategyIf".put("wenn")
        "strategyThen".put("dann:")
        "strategyElse".put("sonst:")
        // Crypto
        "cryptoNativeSol".put("Natives SOL")
        // Category
        "categorySubcategoryCount".put("%d Unterkategorien")
        // User id
        "userIdFormat".put("ID: %s")
        // Stock alert
        "stockAlertTriggeredStatus".put("Ausgelöst")
        // Chart range
        "chartRangeOneDay".put("1 Tag")
        "chartRangeFiveDays".put("5 Tage")
        "chartRangeOneMonth".put("1 Monat")
        "chartRangeThreeMonths".put("3 Monate")
        "chartRangeSixMonths".put("6 Monate")
        "chartRangeFiveYears".put("5 Jahre")
        "chartRangeOneMinute".put("1 Minute")
        "chartRangeFiveMinutes".put("5 Minuten")
        "chartRangeFifteenMinutes".put("15 Minuten")
        "chartRangeThirtyMinutes".put("30 Minuten")
        "chartRangeOneHour".put("1 Stunde")
        // Stock backtesting
        "stockBacktestingOptionsTitle".put("Backtesting-Optionen")
        "stockBacktestingResultTitle".put("Backtesting-Ergebnis")
        "stockBacktestingStrategyDetails".put("Strategiedetails")
        "stockBacktestingSections".put("Backtesting-Abschnitte")
        // Stock comparison
        "stockComparisonGroupTechnology".put("Technologie")
        // Crypto comparison
        "cryptoComparisonGroupTopCoins".put("Top-Coins")
        "cryptoComparisonGroupTopTokens".put("Top-Token")
        // Portfolio edit
        "portfolioChangedDuringEdit".put("Das Portfolio oder die Position wurde auf einem anderen Gerät geändert. Ihre Eingabe bleibt geöffnet. Prüfen Sie das aktuelle Portfolio vor dem Speichern.")
        // Region restriction
        "regionAiUnavailable".put("KI-Funktionen sind in Ihrer Region nicht verfügbar.")
        "regionCommunityUnavailable".put("Community-Funktionen sind in Ihrer Region nicht verfügbar.")
        // Passwordless code sign-in
        "authSigninCodeTitle".put("Anmeldecode")
        "authSigninCodeSent".put("Wir haben einen 6-stelligen Anmeldecode an %s gesendet. Gib ihn unten ein.")
        "authSigninCodeWait".put("Vor Kurzem wurde ein Code gesendet. Sieh in deinem Posteingang nach und gib ihn unten ein, oder versuche es in einer Minute erneut.")
        "authSigninCodePlaceholder".put("6-stelliger Code")
        "authSigninCodeInvalid".put("Dieser Code ist nicht richtig. Prüfe ihn und versuche es erneut.")
        "authSigninCodeExpired".put("Dieser Code ist abgelaufen. Tippe auf „Code erneut senden“, um einen neuen zu erhalten.")
        "authResendCode".put("Code erneut senden")
        "authEmailResetLinkInstead".put("Link zum Zurücksetzen senden")
        "authSetNewPasswordTitle".put("Neues Passwort festlegen")
        "authSetNewPasswordMessage".put("Du bist angemeldet. Wähle ein Passwort für das nächste Mal oder überspringe diesen Schritt: Du kannst dich jederzeit mit einem per E-Mail gesendeten Code anmelden.")
        "authNotNow".put("Nicht jetzt")
        "authConfirmEmailTitle".put("E-Mail-Adresse bestätigen")
        "authConfirmEmailMessage".put("Damit deine Daten weiter synchronisiert werden und du alles nutzen kannst, was dein Abo umfasst, bestätige %s mit einem 6-stelligen Code, den wir dir per E-Mail senden. Kein Passwort nötig.")
        "authSendCode".put("Code senden")
        "authSigninCodeTooMany".put("Für diese Adresse wurden zu viele Codes angefordert. Versuche es in einer Stunde erneut. Ein Code, den du in den letzten 10 Minuten erhalten hast, funktioniert noch.")
        // AI analysis
        "stockAiAnalysis".put("KI-Analyse")
        "stockAiPortfolioAnalysis".put("KI-Portfolioanalyse")
        "aiAnalysisIntro".put("Erhalten Sie eine KI-generierte Analyse der jüngsten Kursentwicklung, Fundamentaldaten und Risiken dieser Aktie.")
        "aiTryAgain".put("Erneut versuchen")
        "aiAnalysisDisclaimer".put("KI-generiert, nur zu Informationszwecken. Keine Finanzberatung — der Inhalt kann Ungenauigkeiten enthalten. Überprüfen Sie wichtige Informationen, bevor Sie Entscheidungen treffen.")
        "aiPortfolioNoPositions".put("Dieses Portfolio enthält noch keine bewerteten Positionen, daher gibt es nichts zu analysieren.")
        // Google Play billing
        "plansBilledThroughGooglePlay".put("Abrechnung über Google Play")
        "plansPricesNotLoadedGooglePlay".put("Die Preise konnten nicht aus Google Play geladen werden. Prüfen Sie Ihre Verbindung und versuchen Sie es erneut.")
        "notificationChannelStock".put("Aktienbenachrichtigungen")
        "notificationChannelStockDescription".put("Benachrichtigungen zu Kursalarmen und Updates")
        "notificationChannelNewsDescription".put("Marktnachrichten und Updates")
        "selectNone".put("Keine auswählen")
        "googlePlayUnavailable".put("Google Play nicht verfügbar")
        "purchaseRefreshFailed".put("Käufe konnten nicht aktualisiert werden. Bitte versuchen Sie es erneut.")
        "googlePlaySubscriptionBilledElsewhere".put("Ihr aktives Abo wird über %s abgerechnet. Verwalten oder kündigen Sie es dort, bevor Sie ein Google-Play-Abo abschließen.")
        "purchaseThankYou".put("Vielen Dank für Ihren Kauf!")
        "positionType".put("Positionsart")
        "unableToLoadPurchases".put("Käufe konnten nicht geladen werden")
        "purchaseUnavailable".put("Kauf nicht verfügbar")
        "googlePlaySubscriptionOtherAccountMessage".put("Das Google-Play-Abo auf diesem Gerät gehört zu %s. Melden Sie sich bei diesem Konto an, um es zu nutzen, oder wenden Sie sich an den Support, um es auf dieses Konto zu übertragen. Ihr Google-Konto kann nur ein Abo für diese App haben, daher ist ein neuer Kauf hier nicht möglich.")
        "durationOneWeek".put("1 Woche")
        "sendMessage".put("Nachricht senden")
        "document".put("Dokument")
        "googlePlaySubscriptionOtherAccountPlanMessage".put("Das Google-Play-Abo auf diesem Gerät (%1\$s) gehört zu %2\$s. Melden Sie sich bei diesem Konto an, um es zu nutzen, oder wenden Sie sich an den Support, um es auf dieses Konto zu übertragen. Ihr Google-Konto kann nur ein Abo für diese App haben, daher ist ein neuer Kauf hier nicht möglich.")
        "googlePlayConnectFailed".put("Verbindung zu Google Play nicht möglich. Bitte versuchen Sie es erneut.")
        "googlePlayPricesFailed".put("Google-Play-Preise konnten nicht geladen werden. Bitte versuchen Sie es erneut.")
        "googlePlayNoProducts".put("Bei Google Play sind keine Produkte verfügbar. Bitte versuchen Sie es später erneut.")
        "purchaseInProgress".put("Ein Kauf wird bereits verarbeitet. Bitte warten Sie, bis er abgeschlossen ist.")
        "virtualFundUnavailable".put("Käufe von virtuellem Kapital sind unter Android derzeit nicht verfügbar.")
        "googlePlayBillingStartFailed".put("Google Play Billing konnte nicht gestartet werden. Bitte aktualisieren Sie die Preise und versuchen Sie es erneut.")
        "purchaseStartFailed".put("Der Kauf konnte nicht gestartet werden. Bitte versuchen Sie es erneut.")
        "googlePlaySubscriptionCheckFailed".put("Ihr aktuelles Google-Play-Abo konnte nicht geprüft werden. Bitte versuchen Sie es erneut.")
        "googlePlaySubscriptionPending".put("Ein Google-Play-Abokauf ist noch ausstehend. Bitte warten Sie, bis er abgeschlossen ist, bevor Sie den Plan wechseln.")
        "googlePlayMultipleSubscriptions".put("Es wurde mehr als ein aktives Google-Play-Abo gefunden. Bitte wenden Sie sich an den Support, bevor Sie den Plan wechseln.")
        "googlePlaySubscriptionAlreadyActive".put("Dieses Google-Play-Abo ist bereits aktiv. Ihr Kauf wurde wiederhergestellt.")
        "subscriptionCurrentlyUnavailable".put("Dieses Abo ist derzeit nicht verfügbar. Bitte aktualisieren Sie und versuchen Sie es erneut.")
        "googlePlaySubscriptionUnidentified".put("Ihr aktuelles Google-Play-Abo konnte nicht ermittelt werden. Bitte wenden Sie sich an den Support.")
        "googlePlayBillingOpenFailed".put("Google Play Billing konnte nicht geöffnet werden. Bitte versuchen Sie es erneut.")
        "planChangeScheduled".put("Ihr Planwechsel ist vorgemerkt und wird zum Ende des aktuellen Abrechnungszeitraums wirksam.")
    }

    /**
     * fill9 is the last writer in build, so its keys come after every other key in iteration
     * order. If it wrote a key used earlier, its value would be the one kept. It holds the final
     * purchase messages.
     */
    private fun fill9(result: MutableMap<String, String>) {
        // Shorthand: "key".put("value") stores the entry in result.
        fun String.put(value: String) {
            // The same shorthand as in fill8 is declared again because a local function is scoped
            // to the function that declares it; fill8's version is not visible here. Here too,
            // this is the key and result is fill9's parameter.
            result[this] = value
        }

        "googlePlayNoPurchase".put("Google Play hat keinen Kauf zurückgegeben. Bitte aktualisieren Sie die Käufe und versuchen Sie es erneut.")
        "purchaseAlreadyOwnedRefreshed".put("Dieser Kauf gehört Ihnen bereits. Ihre Käufe wurden aktualisiert.")
        "purchaseAlreadyOwnedRestoreFailed".put("Dieser Kauf gehört Ihnen bereits, aber Google Play konnte ihn nicht wiederherstellen. Bitte versuchen Sie es erneut.")
        "googlePlayPurchaseFailed".put("Google Play konnte den Kauf nicht abschließen. Bitte versuchen Sie es erneut.")
        "purchaseNotDelivered".put("Dieser Kauf konnte nicht bereitgestellt werden. Bitte wenden Sie sich an den Support.")
        "purchasePendingApproval".put("Ihr Kauf wartet auf die Zahlungsfreigabe. Premium wird aktiviert, sobald die Zahlung abgeschlossen ist.")
        "inappAutoRenewableSubscriptionGooglePlay".put("Automatisch verlängerndes Abonnement:\n• Die Zahlung wird bei Bestätigung des Kaufs Ihrem Konto belastet\n• Das Abonnement verlängert sich automatisch, sofern die automatische Verlängerung nicht mindestens 24 Stunden vor Ende des aktuellen Zeitraums deaktiviert wird\n• Abonnements können vom Benutzer verwaltet und die automatische Verlängerung nach dem Kauf in den Kontoeinstellungen des Benutzers deaktiviert werden\n• Für die Nutzung der App ist kein Abonnement erforderlich\n• Kündigen Sie vor Ende des kostenlosen Testzeitraums, damit Ihnen die wiederkehrende Abonnementgebühr nicht berechnet wird")
    }

    /**
     * Creates a new LinkedHashMap on every call and uses apply so that the map is both the
     * receiver of the fill calls and the return value. The declared return type is Map, so callers
     * see a read-only interface, while the object returned is still the LinkedHashMap that was
     * filled. Two calls return two separate maps with equal contents.
     */
    fun build(): Map<String, String> = LinkedHashMap<String, String>().apply {
        // The order of these calls sets the iteration order of the result. fill1's keys come
        // first, and each later function's new keys are added after them.
        fill1(this)
        // fill2 continues the chart keys begun at the end of fill1. Calling it before fill1 would
        // move those keys earlier in iteration order, but every lookup would return the same text.
        fill2(this)
        // fill3 adds the second group of categoryName_ keys. None of them repeats a fill2 category
        // key, so none overwrites one.
        fill3(this)
        // fill4 holds the first Formatter patterns with positional arguments. Its place in the
        // sequence only affects iteration order.
        fill4(this)
        // fill5 is the only writer whose parameter is named r. The name does not change what it
        // writes into this map.
        fill5(this)
        // fill6 writes through putAll with Pair lists. For a key already present, the new value
        // replaces the old one and the key keeps its first position in the LinkedHashMap.
        fill6(this)
        // fill7 writes with put inside a with block. Its return values are ignored, as they are
        // for every fill call here.
        fill7(this)
        // fill8 uses its local key.put shorthand. Its entries come after fill7's IPO calendar
        // keys, so the IPO group spans both functions in iteration order.
        fill8(this)
        // fill9 runs last, so its values take precedence for any key written more than once. After
        // it returns, apply hands the filled map back as build's result.
        fill9(this)
    }
}
