/*
 * Builds the Italian text table: a map from a string identifier, such as "cancel" or
 * "stockMarketCap", to the Italian text shown for it. Ten private fill functions each write one
 * block of entries into a map they are handed. The two public entry points, getDictionaryIt and
 * build, each create an empty map, run fill0 through fill9 in that order and return it. A map
 * keeps one value per key, so the fill that runs last for a key decides its text: fill0 sets
 * "stock" to "Provvista", fill2 later sets it to "Azione", and callers see "Azione". The object
 * has no fields, so every call builds a separate map.
 */
package com.alvelia.stock

/**
 * As a Kotlin object this has exactly one instance, created on first use. It declares no
 * properties, so nothing is cached between calls. Each call to getDictionaryIt or build repeats
 * every put from scratch. Two callers never share a map unless one hands its result to the other.
 */
object LanguageDictionaryIt {

    /**
     * Returns a newly built table typed as MutableMap. The map is created inside the call, so a
     * caller that adds, removes or replaces entries changes only its own copy, and the next call
     * starts again from an empty map. Its contents are equal to those of build, because both run
     * the same ten fills in the same order on a fresh map.
     */
    fun getDictionaryIt(): MutableMap<String, String> {
        // mutableMapOf gives a LinkedHashMap, so iterating the result follows the order in which
        // each key was first inserted. Overwriting a key keeps that first position and changes
        // only the value. "stock" is inserted by fill0 and later overwritten by fill2, so it stays
        // near the front of the iteration order but carries fill2's text.
        val dictionaryIt = mutableMapOf<String, String>()
        // fill0 runs first, so on any key it shares with a later fill its text is replaced. For
        // example, fill0 stores "Contare" under "count", fill1 then stores "Conteggio", and the
        // returned map holds "Conteggio". Keys that only fill0 writes, such as "stockClosePrice"
        // or "stockHQNotice", keep fill0's text.
        fill0(dictionaryIt)
        // fill1 adds the general vocabulary. Among the keys it shares with fill0, "key" and
        // "count" get new text here. "type", "all", "today", "value", "action" and "upgrade" are
        // written again with the text fill0 already gave them, so their final value does not
        // change.
        fill1(dictionaryIt)
        // fill2 replaces "stock": fill0 left "Provvista" there, fill2 stores "Azione", and the
        // returned map holds "Azione". If this call were moved above fill0, callers would get
        // "Provvista" instead.
        fill2(dictionaryIt)
        // fill3 changes "stockMarketCap" from fill0's "Capitalizzazione di mercato" to the shorter
        // "Capitalizzazione". The shorter text is what callers receive.
        fill3(dictionaryIt)
        // fill4 writes "stockSymbol" with the same text, "Simbolo", that fill0 used. For that key
        // the relative order of these two calls does not affect the result.
        fill4(dictionaryIt)
        // fill5 runs after fill0 to fill4, so any key it sets replaces what those fills wrote.
        fill5(dictionaryIt)
        // fill6 changes "stockDividendHistory" from fill0's "Storia dei dividendi" to "Storico dei
        // dividendi". Because fill6 runs after fill0, callers get the second text.
        fill6(dictionaryIt)
        // fill6 starts the flow group (flowTitle up to flowInterestExpense) and fill7 finishes it
        // (flowOtherExpenses up to flowGrossProfitAndOther). Each of those keys is written only
        // once, so splitting the group across the two calls leaves the map the same as one
        // combined block would.
        fill7(dictionaryIt)
        // fill7 ends with ipoCalendarTitle and ipoCalendarDescription, and fill8 carries on with
        // the rest of the ipoCalendar keys. Both calls must run for that group to be complete in
        // the returned map.
        fill8(dictionaryIt)
        // fill9 is the last fill, so none of the entries it writes can be replaced before the map
        // is returned.
        fill9(dictionaryIt)
        // Returns the same map instance every fill wrote into. Nothing in this object keeps a
        // reference to it, so from here on only the caller can change it.
        return dictionaryIt
    }





    /**
     * Writes the shared general vocabulary: time units, colour names, common verbs and buttons,
     * social and account labels, and the chart configuration labels. Many words come as two keys,
     * a singular and a plural such as "year" and "years". Nothing here chooses between them by a
     * count; each key simply maps to its own text. In both entry points this runs second, after
     * fill0 and before fill2.
     */
    private fun fill1(dictionaryIt: MutableMap<String, String>) {
        dictionaryIt["removeAd"] = "Rimuovi annunci"
        dictionaryIt["year"] = "Anno"
        dictionaryIt["years"] = "Anni"
        dictionaryIt["quarter"] = "Trimestre"
        dictionaryIt["quarters"] = "Trimestri"
        dictionaryIt["month"] = "Mese"
        dictionaryIt["months"] = "Mesi"
        dictionaryIt["day"] = "Giorno"
        dictionaryIt["days"] = "Giorni"
        dictionaryIt["hour"] = "Ora"
        dictionaryIt["hours"] = "Ore"
        dictionaryIt["minute"] = "Minuto"
        dictionaryIt["minutes"] = "Minuti"
        dictionaryIt["second"] = "Secondo"
        dictionaryIt["seconds"] = "Secondi"
        // ageYear, ageMonth, ageDay and durationMinute carry the same text as year, month, day and
        // minute. They are still separate keys, so the text of one can be changed without
        // affecting the other.
        dictionaryIt["ageYear"] = "Anno"
        dictionaryIt["durationMinute"] = "Minuto"
        dictionaryIt["durationMinutes"] = "Minuti"
        dictionaryIt["ageYears"] = "Anni"
        dictionaryIt["ageMonth"] = "Mese"
        dictionaryIt["ageMonths"] = "Mesi"
        dictionaryIt["ageDay"] = "Giorno"
        dictionaryIt["ageDays"] = "Giorni"
        dictionaryIt["color"] = "Colore"
        dictionaryIt["info"] = "Info"
        dictionaryIt["week"] = "Settimana"
        dictionaryIt["weeks"] = "Settimane"
        dictionaryIt["today"] = "Oggi"
        dictionaryIt["tomorrow"] = "Domani"
        dictionaryIt["yesterday"] = "Ieri"
        dictionaryIt["now"] = "Adesso"
        dictionaryIt["ago"] = "Fa"
        // The colorXxx keys hold only the name shown for each colour. No colour value is stored in
        // this table, so changing a name here changes a label, not a colour.
        dictionaryIt["colorWhite"] = "Bianco"
        dictionaryIt["colorBlack"] = "Nero"
        dictionaryIt["colorRed"] = "Rosso"
        dictionaryIt["colorOrange"] = "Arancione"
        dictionaryIt["colorYellow"] = "Giallo"
        dictionaryIt["colorGreen"] = "Verde"
        dictionaryIt["colorBlue"] = "Blu"
        dictionaryIt["colorPurple"] = "Viola"
        dictionaryIt["colorVermilion"] = "Vermiglio"
        dictionaryIt["colorAmber"] = "Ambra"
        dictionaryIt["colorChartreuse"] = "Chartreuse"
        dictionaryIt["colorTeal"] = "Verde acqua"
        dictionaryIt["colorViolet"] = "Violetto"
        dictionaryIt["colorMagenta"] = "Magenta"
        dictionaryIt["colorIndigo"] = "Indaco"
        dictionaryIt["colorPink"] = "Rosa"
        dictionaryIt["scrollToTop"] = "Vai all'inizio"
        dictionaryIt["scrollToBottom"] = "Vai alla fine"
        dictionaryIt["customerService"] = "Assistenza clienti"
        dictionaryIt["customerContactUs"] = "Contattaci"
        // This text starts in lower case and ends with a question mark, unlike the capitalised
        // "Domande?" stored under customerServiceHaveQuestion just below. Each key returns its own
        // text exactly as written.
        dictionaryIt["customerServiceStillHaveQuestion"] = "hai ancora domande?"
        dictionaryIt["customerServiceHaveQuestion"] = "Domande?"
        dictionaryIt["customerServiceSupport"] = "Supporto"
        // The text ends with a space followed by three dots. A caller gets those characters
        // verbatim, because nothing in this object trims or formats values.
        dictionaryIt["dataSyncSyncingData"] = "Sincronizzazione dati ..."
        dictionaryIt["dataSyncSyncingDone"] = "Sincronizzazione completata!"
        dictionaryIt["dataSyncSynced"] = "Dati sincronizzati"
        dictionaryIt["homePage"] = "Home"
        dictionaryIt["homeWidgets"] = "Widget della Home"
        dictionaryIt["titleName"] = "Nome"
        dictionaryIt["name"] = "Nome"
        dictionaryIt["avatar"] = "Avatar"
        dictionaryIt["text"] = "Testo"
        dictionaryIt["sex"] = "Sesso"
        dictionaryIt["recent"] = "Recenti"
        dictionaryIt["previous"] = "Precedente"
        dictionaryIt["newCreated"] = "Nuovo"
        dictionaryIt["birthday"] = "Compleanno"
        dictionaryIt["history"] = "Cronologia"
        dictionaryIt["calendar"] = "Calendario"
        dictionaryIt["tools"] = "Strumenti"
        dictionaryIt["calculator"] = "Calcolatrice"
        dictionaryIt["discussion"] = "Discussione"
        dictionaryIt["dateRange"] = "Intervallo di date"
        dictionaryIt["from"] = "Da"
        dictionaryIt["to"] = "A"
        dictionaryIt["by"] = "Di"
        dictionaryIt["left"] = "Sinistra"
        dictionaryIt["right"] = "Destra"
        dictionaryIt["paused"] = "In pausa"
        dictionaryIt["preview"] = "Anteprima"
        dictionaryIt["back"] = "Indietro"
        dictionaryIt["background"] = "Sfondo"
        dictionaryIt["alert"] = "Avviso"
        dictionaryIt["alerts"] = "Avvisi"
        dictionaryIt["setting"] = "Impostazione"
        dictionaryIt["settings"] = "Impostazioni"
        dictionaryIt["knowledgeCenter"] = "Centro informazioni"
        dictionaryIt["pdf"] = "PDF"
        dictionaryIt["report"] = "Report"
        dictionaryIt["reports"] = "Report"
        // Both viewAllWithEllipse and viewDetailWithEllipse end with a space and two dots. The
        // dots are plain characters, not a single ellipsis character, and they come back exactly
        // as stored.
        dictionaryIt["viewAllWithEllipse"] = "vedi tutto .."
        dictionaryIt["viewDetailWithEllipse"] = "vedi dettagli .."
        dictionaryIt["viewReport"] = "Visualizza report"
        dictionaryIt["exportData"] = "Esporta dati"
        dictionaryIt["exportCSV"] = "Esporta CSV"
        dictionaryIt["favoriteActions"] = "Azioni preferite"
        dictionaryIt["favoriteWidgets"] = "Widget"
        dictionaryIt["homeWidgetArrange"] = "Disponi Home"
        dictionaryIt["homeWidgetCustomize"] = "Personalizza Home"
        dictionaryIt["homeWidgetsSettings"] = "Impostazioni widget Home"
        dictionaryIt["quickActions"] = "Azioni rapide"
        dictionaryIt["customize"] = "Personalizza"
        dictionaryIt["customizeActions"] = "Personalizza azioni"
        dictionaryIt["textEditor"] = "Editor di testo"
        dictionaryIt["miscellaneous"] = "Varie"
        dictionaryIt["misc"] = "Varie"
        dictionaryIt["language"] = "Lingua"
        dictionaryIt["country"] = "Paese"
        dictionaryIt["feedback"] = "Feedback"
        dictionaryIt["news"] = "Notizie"
        dictionaryIt["description"] = "Descrizione"
        dictionaryIt["cash"] = "Liquidit\u00e0"
        dictionaryIt["note"] = "Nota"
        dictionaryIt["notes"] = "Note"
        dictionaryIt["comment"] = "Commento"
        dictionaryIt["comments"] = "Commenti"
        dictionaryIt["actions"] = "Azioni"
        dictionaryIt["action"] = "Azione"
        dictionaryIt["quantity"] = "Quantit\u00e0"
        dictionaryIt["price"] = "Prezzo"
        // This key begins with a capital I. Map lookups compare strings exactly, including case,
        // so a lookup for "import" would not find this entry.
        dictionaryIt["Import"] = "Importa"
        dictionaryIt["upgrade"] = "Aggiorna"
        dictionaryIt["languages"] = "Lingue"
        dictionaryIt["category"] = "Categoria"
        dictionaryIt["categories"] = "Categorie"
        dictionaryIt["subCategory"] = "Sottocategoria"
        dictionaryIt["subCategories"] = "Sottocategorie"
        dictionaryIt["necessity"] = "Necessit\u00e0"
        dictionaryIt["section"] = "Sezione"
        dictionaryIt["sections"] = "Sezioni"
        dictionaryIt["group"] = "Gruppo"
        dictionaryIt["groups"] = "Gruppi"
        // "tag" and "tags" map to the same Italian word. They remain two keys, so a screen that
        // picks singular or plural by count gets an answer either way.
        dictionaryIt["tag"] = "Tag"
        dictionaryIt["tags"] = "Tag"
        dictionaryIt["tagged"] = "Con tag"
        dictionaryIt["filter"] = "Filtro"
        dictionaryIt["filters"] = "Filtri"
        // "record" and "records" both map to "Record", as do "account" and "accounts" further
        // down. Keeping both keys lets each be changed independently later.
        dictionaryIt["record"] = "Record"
        dictionaryIt["records"] = "Record"
        dictionaryIt["recordType"] = "Tipo di record"
        dictionaryIt["type"] = "Tipo"
        dictionaryIt["types"] = "Tipi"
        dictionaryIt["valueRange"] = "Intervallo di valori"
        dictionaryIt["clear"] = "Cancella"
        dictionaryIt["offset"] = "Scostamento"
        dictionaryIt["word"] = "Parola"
        dictionaryIt["words"] = "Parole"
        dictionaryIt["article"] = "Articolo"
        dictionaryIt["articles"] = "Articoli"
        dictionaryIt["tip"] = "Suggerimento"
        dictionaryIt["tips"] = "Suggerimenti"
        dictionaryIt["title"] = "Titolo"
        dictionaryIt["notification"] = "Notifica"
        dictionaryIt["detail"] = "Dettaglio"
        dictionaryIt["details"] = "Dettagli"
        dictionaryIt["location"] = "Posizione"
        dictionaryIt["favorite"] = "Preferito"
        dictionaryIt["favorites"] = "Preferiti"
        dictionaryIt["page"] = "Pagina"
        dictionaryIt["pages"] = "Pagine"
        // The margin labels are single words ("Superiore", "Inferiore", "Sinistro", "Destro").
        // They are shown next to margin settings rather than as full phrases.
        dictionaryIt["marginTop"] = "Superiore"
        dictionaryIt["marginBottom"] = "Inferiore"
        dictionaryIt["marginLeft"] = "Sinistro"
        dictionaryIt["marginRight"] = "Destro"
        dictionaryIt["marginHeader"] = "Intestazione"
        dictionaryIt["marginFooter"] = "Pi\u00e8 di pagina"
        dictionaryIt["friend"] = "Amico"
        dictionaryIt["friends"] = "Amici"
        dictionaryIt["follow"] = "Segui"
        // "following" and "followings" both hold "Seguiti", while "followed" holds the singular
        // "Seguito". The three are separate keys with their own text.
        dictionaryIt["following"] = "Seguiti"
        dictionaryIt["followed"] = "Seguito"
        dictionaryIt["followers"] = "Follower"
        dictionaryIt["followings"] = "Seguiti"
        dictionaryIt["email"] = "E-mail"
        dictionaryIt["sms"] = "SMS"
        dictionaryIt["actionCopy"] = "Copia"
        dictionaryIt["message"] = "Messaggio"
        dictionaryIt["messages"] = "Messaggi"
        dictionaryIt["account"] = "Account"
        dictionaryIt["accounts"] = "Account"
        dictionaryIt["currency"] = "Valuta"
        dictionaryIt["currencies"] = "Valute"
        dictionaryIt["currencySymbol"] = "Simbolo valuta"
        dictionaryIt["customization"] = "Personalizzazione"
        dictionaryIt["customizations"] = "Personalizzazioni"
        dictionaryIt["sound"] = "Suono"
        dictionaryIt["manage"] = "Gestisci"
        dictionaryIt["status"] = "Stato"
        dictionaryIt["chart"] = "Grafico"
        dictionaryIt["music"] = "Musica"
        dictionaryIt["username"] = "Nome utente"
        dictionaryIt["user"] = "Utente"
        dictionaryIt["profile"] = "Profilo"
        dictionaryIt["userProfile"] = "Profilo utente"
        dictionaryIt["currentAccount"] = "Account corrente"
        dictionaryIt["myProfile"] = "Il mio profilo"
        // "password" keeps the English word, the same way "account", "feedback" and "timer" do.
        // Values are stored exactly as the Italian text is meant to appear.
        dictionaryIt["password"] = "Password"
        dictionaryIt["map"] = "Mappa"
        dictionaryIt["template"] = "Modello"
        dictionaryIt["place"] = "Luogo"
        dictionaryIt["places"] = "Luoghi"
        dictionaryIt["ratio"] = "Rapporto"
        dictionaryIt["reference"] = "Riferimento"
        dictionaryIt["photo"] = "Foto"
        dictionaryIt["icon"] = "Icona"
        dictionaryIt["photos"] = "Foto"
        dictionaryIt["takePhoto"] = "Scatta foto"
        dictionaryIt["choosePhoto"] = "Scegli foto"
        dictionaryIt["remvoePhoto"] = "Rimuovi foto"
        dictionaryIt["photoLibrary"] = "Libreria"
        dictionaryIt["alpha"] = "Alfa"
        dictionaryIt["photoAlpha"] = "Alfa"
        dictionaryIt["shadow"] = "Ombra"
        dictionaryIt["transparency"] = "Trasparenza"
        dictionaryIt["list"] = "Elenco"
        dictionaryIt["lists"] = "Liste"
        dictionaryIt["relevance"] = "Rilevanza"
        dictionaryIt["result"] = "Risultato"
        dictionaryIt["results"] = "Risultati"
        dictionaryIt["error"] = "Errore"
        dictionaryIt["mask"] = "Maschera"
        // fill0 also writes "all" as "Tutti". Since fill1 writes the same text afterwards, the
        // value stays "Tutti" whichever of the two runs later.
        dictionaryIt["all"] = "Tutti"
        dictionaryIt["none"] = "Nessuno"
        dictionaryIt["simple"] = "Semplice"
        dictionaryIt["date"] = "Data"
        // "time" shares the text "Ora" with "hour". They are separate keys, so a clock label and a
        // unit label can be changed independently.
        dictionaryIt["time"] = "Ora"
        dictionaryIt["timer"] = "Timer"
        dictionaryIt["running"] = "In esecuzione"
        dictionaryIt["size"] = "Dimensione"
        dictionaryIt["countTime"] = "Volta"
        dictionaryIt["countTimes"] = "Volte"
        // fill0 stored "Contare" under "count". This later write replaces it, so the returned map
        // holds "Conteggio".
        dictionaryIt["count"] = "Conteggio"
        dictionaryIt["duration"] = "Durata"
        dictionaryIt["amount"] = "Importo"
        dictionaryIt["summary"] = "Riepilogo"
        dictionaryIt["tax"] = "Imposta"
        dictionaryIt["paid"] = "Pagato"
        dictionaryIt["unpaid"] = "Non pagato"
        dictionaryIt["general"] = "Generale"
        // "timeline" and "history" both resolve to "Cronologia". The keys stay distinct, so either
        // one can get different text without touching the other.
        dictionaryIt["timeline"] = "Cronologia"
        dictionaryIt["references"] = "Riferimenti"
        dictionaryIt["total"] = "Totale"
        dictionaryIt["average"] = "Media"
        dictionaryIt["min"] = "Min"
        dictionaryIt["max"] = "Max"
        dictionaryIt["sum"] = "Somma"
        dictionaryIt["aggregateBy"] = "Aggrega per"
        dictionaryIt["top"] = "Top"
        dictionaryIt["popular"] = "Popolari"
        // This overwrites the text fill0 stored for "key". The returned map holds "Chiave",
        // because fill1 runs after fill0 in both entry points.
        dictionaryIt["key"] = "Chiave"
        dictionaryIt["value"] = "Valore"
        dictionaryIt["others"] = "Altri"
        dictionaryIt["showHide"] = "Mostra / Nascondi"
        dictionaryIt["jumpToDate"] = "Vai alla data"
        dictionaryIt["length"] = "Lunghezza"
        dictionaryIt["volume"] = "Volume"
        dictionaryIt["temperature"] = "Temperatura"
        dictionaryIt["weight"] = "Peso"
        dictionaryIt["weightFood"] = "Peso - Cibo"
        dictionaryIt["measureUnit"] = "Unit\u00e0"
        dictionaryIt["pattern"] = "Pattern"
        dictionaryIt["charts"] = "Grafici"
        dictionaryIt["large"] = "Grande"
        dictionaryIt["small"] = "Piccolo"
        dictionaryIt["medium"] = "Medio"
        dictionaryIt["brightness"] = "Luminosit\u00e0"
        dictionaryIt["colorLight"] = "Chiaro"
        dictionaryIt["colorBright"] = "Brillante"
        dictionaryIt["colorDark"] = "Scuro"
        dictionaryIt["colorGray"] = "Grigio"
        dictionaryIt["landscape"] = "Orizzontale"
        dictionaryIt["portrait"] = "Verticale"
        dictionaryIt["selected"] = "Selezionato"
        dictionaryIt["featured"] = "In primo piano"
        dictionaryIt["deposit"] = "Deposito"
        dictionaryIt["withdraw"] = "Prelievo"
        dictionaryIt["shopping"] = "Shopping"
        dictionaryIt["help"] = "Aiuto"
        dictionaryIt["tutorials"] = "Tutorial"
        // "wordCount" holds the same "Conteggio" that "count" ends with. The two keys are
        // unrelated in this map, so both must be edited if both should change.
        dictionaryIt["wordCount"] = "Conteggio"
        dictionaryIt["photoFrame"] = "Cornice"
        dictionaryIt["current"] = "Attuale"
        dictionaryIt["comparison"] = "Confronto"
        dictionaryIt["noteworthy"] = "Degno di nota"
        dictionaryIt["later"] = "Dopo"
        dictionaryIt["rate"] = "Vota"
        dictionaryIt["passcode"] = "Codice di accesso"
        dictionaryIt["yes"] = "S\u00ec"
        dictionaryIt["no"] = "No"
        dictionaryIt["ok"] = "OK"
        dictionaryIt["confirm"] = "Conferma"
        // The stored text ends after "voler" with no trailing space or question mark. Code that
        // appends an action word to it must supply the space and punctuation itself.
        dictionaryIt["confirmationPrefix"] = "Sei sicuro di voler"
        dictionaryIt["cancel"] = "Annulla"
        dictionaryIt["close"] = "Chiudi"
        dictionaryIt["dismiss"] = "Ignora"
        dictionaryIt["frequentlyUsed"] = "Usati di frequente"
        dictionaryIt["featureRequest"] = "Richiesta di funzionalit\u00e0"
        dictionaryIt["actionAlert"] = "Avviso azione"
        dictionaryIt["save"] = "Salva"
        dictionaryIt["saved"] = "Salvato"
        dictionaryIt["saving"] = "Salvataggio"
        // "change", "modify" and "edit" all map to "Modifica", and "changed" and "modified" both
        // map to "Modificato". Each key can still be given different text later without affecting
        // the others.
        dictionaryIt["change"] = "Modifica"
        dictionaryIt["changed"] = "Modificato"
        dictionaryIt["modify"] = "Modifica"
        dictionaryIt["modified"] = "Modificato"
        dictionaryIt["update"] = "Aggiorna"
        dictionaryIt["updated"] = "Aggiornato"
        dictionaryIt["submit"] = "Invia"
        dictionaryIt["menu"] = "Menu"
        dictionaryIt["edit"] = "Modifica"
        dictionaryIt["select"] = "Seleziona"
        dictionaryIt["delete"] = "Elimina"
        dictionaryIt["duplicate"] = "Duplica"
        dictionaryIt["custom"] = "Personalizzato"
        dictionaryIt["assign"] = "Assegna"
        dictionaryIt["removeAll"] = "Rimuovi tutto"
        dictionaryIt["search"] = "Cerca"
        dictionaryIt["searches"] = "Ricerche"
        // "refresh", "update" and "upgrade" all hold "Aggiorna". They are separate keys that
        // happen to share a translation.
        dictionaryIt["refresh"] = "Aggiorna"
        dictionaryIt["remove"] = "Rimuovi"
        dictionaryIt["replace"] = "Sostituisci"
        dictionaryIt["has"] = "Ha"
        dictionaryIt["have"] = "Hanno"
        dictionaryIt["frequency"] = "Frequenza"
        dictionaryIt["address"] = "Indirizzo"
        // address1, address2 and address3 embed their number in fixed text. No placeholder is
        // involved, so the digits are returned exactly as written.
        dictionaryIt["address1"] = "Indirizzo 1"
        dictionaryIt["address2"] = "Indirizzo 2"
        dictionaryIt["address3"] = "Indirizzo 3"
        dictionaryIt["geo"] = "Geo"
        dictionaryIt["other"] = "Altro"
        dictionaryIt["empty"] = "Vuoto"
        dictionaryIt["done"] = "Fine"
        dictionaryIt["reset"] = "Ripristina"
        dictionaryIt["repeat"] = "Ripeti"
        dictionaryIt["print"] = "Stampa"
        dictionaryIt["share"] = "Condividi"
        dictionaryIt["signIn"] = "Accedi"
        dictionaryIt["signOut"] = "Esci"
        dictionaryIt["signUp"] = "Registrati"
        dictionaryIt["reply"] = "Rispondi"
        dictionaryIt["add"] = "Aggiungi"
        dictionaryIt["create"] = "Crea"
        dictionaryIt["increase"] = "Aumenta"
        dictionaryIt["decrease"] = "Diminuisci"
        dictionaryIt["table"] = "Tabella"
        dictionaryIt["row"] = "Riga"
        dictionaryIt["column"] = "Colonna"
        dictionaryIt["tap"] = "Tocco"
        dictionaryIt["pan"] = "Trascina"
        dictionaryIt["pinch"] = "Pizzica"
        dictionaryIt["rotate"] = "Ruota"
        dictionaryIt["rotation"] = "Rotazione"
        dictionaryIt["doubleClick"] = "Doppio clic"
        dictionaryIt["singleClick"] = "Singolo clic"
        dictionaryIt["publish"] = "Pubblica"
        dictionaryIt["upload"] = "Carica"
        dictionaryIt["processing"] = "Elaborazione"
        dictionaryIt["preparing"] = "Preparazione"
        dictionaryIt["extraLarge"] = "Extra grande"
        dictionaryIt["lastUpdated"] = "Ultimo aggiornamento"
        // releaseToRefresh and pullDownToRefresh are full sentences stored as single values.
        // Nothing here splits or formats them.
        dictionaryIt["releaseToRefresh"] = "Rilascia per aggiornare"
        dictionaryIt["pullDownToRefresh"] = "Trascina verso il basso per aggiornare"
        dictionaryIt["displayName"] = "Nome da visualizzare"
        dictionaryIt["myStuff"] = "I miei contenuti"
        dictionaryIt["actionRefreshData"] = "Aggiorna dati"
        dictionaryIt["percentage"] = "Percentuale"
        // clickToAdd and clickToLogin start in lower case. They come back exactly as written, with
        // no capitalisation applied by this object.
        dictionaryIt["clickToAdd"] = "tocca per aggiungere"
        dictionaryIt["clickToLogin"] = "tocca per accedere"
        dictionaryIt["leader"] = "Leader"
        dictionaryIt["leaders"] = "Leader"
        dictionaryIt["leaderboard"] = "Classifica"
        dictionaryIt["navigation"] = "Navigazione"
        dictionaryIt["viewPdfReport"] = "Visualizza report PDF"
        dictionaryIt["textListSelectEmptyText"] = "Usa testo vuoto"
        // The chart keys from here to the end of fill1 label chart controls. chartAxisTypePrice
        // and chartAxisTypePercentage repeat the texts of "price" and "percentage" under their own
        // keys.
        dictionaryIt["chartOverview"] = "Panoramica"
        dictionaryIt["chartReplay"] = "Replay"
        dictionaryIt["chartAxisTypePrice"] = "Prezzo"
        dictionaryIt["chartAxisTypePercentage"] = "Percentuale"
        dictionaryIt["chartReplaySpeed"] = "Velocit\u00e0 replay"
        dictionaryIt["chartReplayProgress"] = "Avanzamento replay"
        dictionaryIt["chartDateRange"] = "Intervallo di date"
        dictionaryIt["chartConfigLineWidth"] = "Spessore linea"
        dictionaryIt["chartConfigLineType"] = "Tipo di linea"
        dictionaryIt["chartConfigChartScale"] = "Scala grafico"
        dictionaryIt["chartConfigChartScaleType"] = "Tipo di scala"
        // The scale type has two labels, linear ("Lineare") and logarithmic ("Logaritmica"). They
        // are stored as adjectives that agree with "scala".
        dictionaryIt["chartConfigChartScaleLinear"] = "Lineare"
        dictionaryIt["chartConfigChartScaleLog"] = "Logaritmica"
        dictionaryIt["chartConfigOrdinateAxis"] = "Asse delle ordinate"
        dictionaryIt["chartConfigComparison"] = "Confronto"
        dictionaryIt["chartConfigTimeFrame"] = "Intervallo temporale"
        dictionaryIt["chartConfigBackgroundColor"] = "Colore di sfondo"
        dictionaryIt["chartConfigFullscreenChart"] = "Grafico a schermo intero"
        dictionaryIt["chartConfigArea"] = "Area grafico"
        dictionaryIt["chartConfigAreaColor"] = "Colore area grafico"
        dictionaryIt["chartConfigAreaGradient"] = "Sfumatura area grafico"
        dictionaryIt["chartConfigColorUpDownArea"] = "Colora aree rialzo / ribasso"
        dictionaryIt["chartConfigShowVolume"] = "Mostra volume"
        // SMA is kept as an abbreviation inside the Italian text. This last entry of fill1 is
        // never overwritten by later fills, which write no chartConfigVolumeSMA key.
        dictionaryIt["chartConfigVolumeSMA"] = "SMA volume"
    }

    /**
     * Writes the stock-specific labels and runs first in both entry points, so several entries
     * here are replaced later. "stock", "count", "key", "stockMarketCap", "stockSplit",
     * "stock52WeekRange" and "stockDividendHistory" all end with a later fill's text. Keys written
     * again with identical text, such as "type" and "stockSymbol", end unchanged. Accented letters
     * here are typed directly rather than escaped.
     */
    private fun fill0(dictionaryIt: MutableMap<String, String>) {
        // fill2 later stores "Azione" under "stock". This value is therefore never what a caller
        // receives from either entry point.
        dictionaryIt["stock"] = "Provvista"
        dictionaryIt["stockClosePrice"] = "Prezzo di chiusura"
        dictionaryIt["stockClose"] = "Chiudere"
        dictionaryIt["stockOpen"] = "Aprire"
        dictionaryIt["stockCap"] = "Berretto"
        dictionaryIt["stockChange"] = "Cambiamento"
        // fill3 later replaces this with "Capitalizzazione". The longer phrase survives only under
        // the separate key stockFinancialMarketCapitalization in fill3.
        dictionaryIt["stockMarketCap"] = "Capitalizzazione di mercato"
        dictionaryIt["stockSymbol"] = "Simbolo"
        dictionaryIt["stockLastUpdate"] = "Ultimo aggiornamento"
        dictionaryIt["stockTradeVolume"] = "Volume commerciale"
        dictionaryIt["stockDealVolume"] = "Volume è"
        dictionaryIt["stockPriceRange"] = "Intervallo di prezzo"
        dictionaryIt["stockPricePE"] = "P/E"
        dictionaryIt["stockPriceEPS"] = "EPS"
        dictionaryIt["stockPriceFullScreen"] = "Schermo completo"
        // The text ends with a space after "per". Whatever is appended directly to it follows a
        // single space without the caller adding one.
        dictionaryIt["stockPriceFullScreenShowMore"] = "Chart in modalità a schermo intero. Ora puoi zoomare, aggiungere commenti e trovare la migliore azione per "
        dictionaryIt["stockPriceFullScreenShowLess"] = "Carta regolare. Versione base per sempre .."
        dictionaryIt["stockReplay"] = "Riprodurre"
        dictionaryIt["stockReplayPrice"] = "Riproduci prezzo"
        dictionaryIt["stockReplayPE"] = "Riproduci P/E"
        dictionaryIt["stockReplayCap"] = "Riproduci tappo"
        dictionaryIt["stockReplayEPS"] = "Riproduci EPS"
        dictionaryIt["stockReplayDividend"] = "Riproduci dividendo"
        dictionaryIt["stockDividend"] = "Dividendo"
        // The text ends with a trailing space after "per". "10.000" uses a dot as the thousands
        // separator and is fixed text, not a placeholder, so the amount does not change with any
        // argument.
        dictionaryIt["stockReplayMessage1"] = "Vuoi vedere dove sono andati 10.000 dollari, se hai investito per "
        // Unlike stockReplayMessage1, this text has no trailing space. Anything joined to its end
        // needs its own leading space.
        dictionaryIt["stockReplayMessage2"] = "Consultare il prezzo di chiusura storico per gli ultimi"
        dictionaryIt["priceETF"] = "Prezzo ETF"
        dictionaryIt["stockStatus"] = "Stato"
        // fill5 later stores "Frazionamento" under "stockSplit". That is the text callers receive.
        dictionaryIt["stockSplit"] = "Diviso"
        dictionaryIt["stockIPO"] = "IPO"
        dictionaryIt["stockFounder"] = "fondatore"
        dictionaryIt["stockSharePrice"] = "Prezzo delle azioni"
        dictionaryIt["stockLatest"] = "Ultimo"
        dictionaryIt["stockHeadquarter"] = "Sede centrale"
        dictionaryIt["stockHQNotice"] = "Toccare per vedere la mappa"
        dictionaryIt["stockCompanyInfo"] = "Informazioni aziendali"
        dictionaryIt["stockHistory"] = "La storia"
        // fill6 later stores "Storico dei dividendi" under this key, replacing the text written
        // here.
        dictionaryIt["stockDividendHistory"] = "Storia dei dividendi"
        // type, all, today, value and action are rewritten by fill1 with identical text, while
        // count and key are rewritten with different text. The shared general words therefore end
        // as fill1 defines them.
        dictionaryIt["type"] = "Tipo"
        dictionaryIt["count"] = "Contare"
        dictionaryIt["all"] = "Tutti"
        dictionaryIt["today"] = "Oggi"
        // fill1 later stores "Chiave" under "key". This value does not appear in the returned map.
        dictionaryIt["key"] = "vivi"
        dictionaryIt["value"] = "Valore"
        dictionaryIt["action"] = "Azione"
        dictionaryIt["stockStartDate"] = "Data di inizio"
        dictionaryIt["stockFrom"] = "Da"
        dictionaryIt["stockTo"] = "A"
        dictionaryIt["stockEmployee"] = "Dipendente"
        dictionaryIt["stockOutstandingShares"] = "Azioni in circolazione"
        dictionaryIt["stockShareFloat"] = "Flottante di condivisione"
        dictionaryIt["stockRevenuePerEmployee"] = "Entrate per dipendente"
        dictionaryIt["stockELG"] = "ELG"
        dictionaryIt["stockFWD"] = "FWD"
        // fill5 later stores "Intervallo 52 settimane" under this key. The short form written here
        // is replaced.
        dictionaryIt["stock52WeekRange"] = "52 settimane"
        dictionaryIt["stockFinancialHealth"] = "Salute finanziaria"
        // fill1 already wrote "Aggiorna" under "upgrade" with the same text. Because fill1 runs
        // after fill0, fill1's write is the one that stands, and the value is the same either way.
        dictionaryIt["upgrade"] = "Aggiorna"
    }

// Fills a map with the Italian strings for the chart, authentication, sync, user and category texts.
    private fun fill2(result: MutableMap<String, String>) {
        // with(result) makes the map the receiver of the block, so each bare put adds to the
        // caller's map. put returns the previous value for the key, or null, and every such return
        // is discarded here. The block's own result is also ignored, since fill2 returns Unit.
        with(result) {
            put("chartConfigSystemRange", "Intervallo di sistema")
            put("chartConfigUnitPeriod", "Periodo unitario")
            put("chartIndicator", "Indicatore")
            put("chartIndicators", "Indicatori")
            put("chartResetToDefault", "Ripristina predefiniti")
            put("chartConfigViewWatchlist", "Visualizza watchlist")
            put("chartConfigApplyToSystemChart", "Applica al grafico di sistema")
            // Confirmation texts such as this are complete questions ending with "?". Unlike
            // confirmationPrefix, they need no text joined to them.
            put("chartConfigConfirmApplyToSystemChart", "Sei sicuro di voler applicare la configurazione del grafico selezionata alla configurazione di sistema?")
            put("chartConfigAppliedToSystemChart", "Applicata alla configurazione del grafico di sistema.")
            put("chartConfigChartSettingName", "Nome impostazione grafico")
            put("chartConfigCannotApplyToSystemChart", "Impossibile rinominare le impostazioni del grafico di sistema. \nPuoi per\u00f2 modificare le impostazioni del grafico utente e poi applicarle alle impostazioni di sistema.")
            put("chartConfigAdvancedChartNotavailable", "Grafico avanzato non disponibile, passaggio al grafico standard ..")
            // The parenthesised list of intervals is fixed text. The slashes and abbreviations are
            // returned exactly as written, not built from any setting.
            put("chartConfigAdvancedChartForPremiumUser", "I grafici avanzati (1m / 5m / 15m / 30m / orario / giornaliero / settimanale) sono inclusi in tutti i piani a pagamento. Abbonati per usare questa funzione.")
            put("chartReplayChart", "Replay grafico")
            put("chartDrawShape", "Disegna forma")
            put("chartViewChartImage", "Visualizza immagine grafico")
            put("chartZoomChart", "Zoom grafico")
            put("chartApplyUserChart", "Applica grafico utente")
            put("chartAdvancedChart", "Grafico avanzato")
            put("chartRotateChart", "Ruota grafico")
            put("chartSettings", "Impostazioni grafico")
            // authSignIn holds the same "Accedi" as signIn in fill1 and login further down. They
            // are three separate keys, so changing one leaves the others unchanged.
            put("authSignIn", "Accedi")
            put("authSignUp", "Registrati")
            put("authResetPassword", "Reimposta password")
            put("authEmailSignIn", "Accedi con email")
            put("authSignInWith", "Accedi con")
            put("authSocialSignIn", "Accesso social")
            put("authGoogleSignIn", "Accedi con Google")
            put("authPasswordConfirm", "Conferma password")
            // authSignInToMyAccount here and authSigninToMyAccount a few lines below differ only
            // in the case of one letter. Lookups are case-sensitive, so both entries exist side by
            // side with the same text.
            put("authSignInToMyAccount", "Accedi al mio account")
            put("authTryDemoAccount", "Prova l'account demo")
            put("authSignInError", "Errore di accesso")
            put("authSignUpError", "Errore di registrazione")
            put("authPasswordResetError", "Errore di reimpostazione password")
            put("authPasswordResetEmailSent", "L'email per reimpostare la password \u00e8 stata inviata a %s")
            put("authLoginWithGoogle", "Accedi con Google")
            put("authSigninToMyAccount", "Accedi al mio account")
            put("authHintSigninToMyAccount", "Hai gi\u00e0 un account? Accedi al tuo account.")
            put("authReadyStartUsingApp", "Pronto, inizia a usare l'app")
            put("authHintTryDemoAccount", "Vuoi provare le funzioni dell'app con alcuni dati dimostrativi? Prova il nostro account demo.")
            put("authHintSignIn", "Hai un account? Tocca per accedere")
            put("authHintSignUp", "Non hai un account? Tocca per crearne uno")
            put("authHintForgetPassword", "Password dimenticata? Tocca per reimpostarla")
            put("authInvalidPasswordConfirm", "La conferma della password non corrisponde alla password")
            put("syncing", "Sincronizzazione")
            put("forceSyncWithServer", "Forza sincronizzazione dati con il server")
            // The demo-user messages are fixed sentences. The demo account is named only in the
            // text, not taken from an argument.
            put("syncNoDataSyncForDemoUser", "Nessuna sincronizzazione dati sul cloud per l'utente demo")
            put("featureNotAvailableForDemoUser", "Funzione non disponibile per l'utente demo, accedi con il tuo account")
            put("syncStatLastDownSyncDate", "Sincronizzazione in tempo reale")
            put("syncStatLastSyncDate", "Data ultima sincronizzazione")
            put("syncStatLastLocalUpdateDate", "Data ultimo aggiornamento")
            put("userEditProfile", "Modifica profilo")
            put("userSignoutAndDelete", "Esci ed elimina account")
            put("userForceSyncData", "Forza sincronizzazione dati con il server")
            put("userForceSyncDataComplete", "Sincronizzazione dati completata!")
            put("userConfirmForceSyncData", "Sei sicuro di voler forzare la sincronizzazione dei dati con il server?")
            put("userSimulateLoginAs", "Simula accesso come questo utente")
            put("userConfirmSignOut", "Sei sicuro di voler uscire?")
            put("userConfirmSignOutAndDelete", "Sei sicuro di voler uscire ed eliminare il tuo account e tutti i dati correlati?")
            put("sort", "Ordina")
            put("noSort", "Nessun ordinamento")
            put("orderBy", "Ordina per")
            put("groupBy", "Raggruppa per")
            put("byName", "Per nome")
            put("byCount", "Per conteggio")
            put("byDate", "Per data")
            put("byAuthor", "Per autore")
            put("clearAll", "Cancella tutto")
            put("selectAll", "Seleziona tutto")
            put("sentVia", "Inviato tramite")
            // appIsUpToDate starts in lower case and ends with a period. settingAppIsUpToDate in
            // the settings group has the same words without the period, and each key returns its
            // own text.
            put("appIsUpToDate", "l'app \u00e8 aggiornata.")
            put("confirmSaveChange", "Salvare le modifiche?")
            put("changeNotSaved", "Modifiche non salvate")
            put("chartDataNotAvailable", "dati del grafico non disponibili")
            put("changeSaveMessage", "Vuoi salvare le modifiche?")
            put("confirmDeleteRecord", "Sei sicuro di voler eliminare questo record?")
            put("confirmDeleteAllRecords", "Sei sicuro di voler eliminare tutti i record?")
            put("confirmRemoveRecord", "Sei sicuro di voler rimuovere questo record?")
            put("confirmResetToDefault", "Sei sicuro di voler ripristinare le impostazioni predefinite?")
            put("confirmRemovePhoto", "Sei sicuro di voler rimuovere la foto?")
            put("confirmReplacePhoto", "Sei sicuro di voler sostituire la foto?")
            put("confirmRemoveAllPhotos", "Sei sicuro di voler rimuovere tutte le foto?")
            put("useStockAppForThisFeature", "Usa l'app Stock Master per questa funzione, continuare?")
            put("errorCannotDeleteCurrentRecord", "Impossibile eliminare il record corrente, cambia il record corrente per eliminare questo record.")
            // upgradeToPremiumVersion and upgradeToPremiumRewarded share their first sentence. "5
            // minuti" in the second is fixed text, so the duration shown does not follow any value
            // passed in.
            put("upgradeToPremiumVersion", "Questa funzione \u00e8 inclusa in tutti i piani a pagamento. Vuoi abbonarti ora?")
            put("upgradeToPremiumRewarded", "Questa funzione \u00e8 inclusa in tutti i piani a pagamento. Vuoi abbonarti ora o guardare un annuncio con premio per attivarla per 5 minuti?")
            put("endUserLicenseAgreement", "Contratto di licenza con l'utente finale")
            put("connectionFailedTitle", "Impossibile connettersi a Internet")
            put("messageCurrentlyBeingUsed", "Questo elemento \u00e8 attualmente in uso.")
            put("messageEmailEmpty", "L'email \u00e8 vuota, inserisci un'email valida")
            put("messageNameEmpty", "Il nome \u00e8 vuoto, inserisci un nome valido")
            put("messageNameUsed", "Il nome scelto \u00e8 gi\u00e0 in uso. Scegline un altro")
            put("messageErrorOccurred", "Si \u00e8 verificato un errore!")
            put("messageNetworkError", "Errore di rete. Riprova pi\u00f9 tardi.")
            put("messageErrorTryLater", "Si \u00e8 verificato un errore. Riprova pi\u00f9 tardi.")
            put("messageInputTextTooShort", "Inserisci un testo pi\u00f9 lungo!")
            put("messageInputValidData", "Inserisci dati validi!")
            put("messageRecordIdentifierNotUnique", "L'elemento esiste gi\u00e0, riprova!")
            put("messageRemoveAllRecords", "Sei sicuro di voler rimuovere tutti i record?")
            put("messageEmailNotSet", "Non hai configurato il tuo account di posta elettronica!")
            put("messageSigninToAccount", "Accedi al tuo account. Vuoi accedere ora?")
            put("messageNotificationNotEnabled", "Le notifiche non sono attivate")
            // The "->" arrows are literal characters describing a path through device settings.
            // Nothing here resolves or formats them.
            put("messageNotificationEnabledInSetting", "Dalle Impostazioni del dispositivo: Notifiche -> l'app -> Consenti notifiche")
            put("messageRestartAppToReflectLanguageChanges", "Lingua modificata! Se alcuni testi non sono cambiati come previsto, forza la chiusura dell'app e riavviala per applicare completamente la nuova lingua")
            put("messageLoginRequired", "Non hai effettuato l'accesso, accedi per eseguire questa operazione.")
            // "\n" inside messageContentRequired and messageInvalidUsernamePassword splits each
            // message into two lines. The comma before the break remains on the first line.
            put("messageContentRequired", "Il contenuto \u00e8 obbligatorio, \nInserisci il contenuto!")
            put("messageInvalidUsernamePassword", "Nome utente o password non validi, \nRiprova!")
            put("messageRateApp", "Se ti piace usare l'App, ti dispiacerebbe prenderti un momento per valutarla? Il tuo supporto far\u00e0 la differenza!")
            put("myFavorite", "I miei preferiti")
            put("sendEmail", "Invia email")
            put("addToFavorites", "Aggiungi ai preferiti")
            put("rateThisApp", "Valuta questa app")
            put("selectColor", "Seleziona colore")
            put("editText", "Modifica testo")
            put("chartNoZoom", "Nessuno zoom")
            put("chartAutoZoom", "Zoom automatico")
            put("chartDraw", "Disegna")
            put("chartLayout", "Layout")
            put("chartZoomLocationTopLeft", "In alto a sinistra")
            put("chartZoomLocationMiddleLeft", "Al centro a sinistra")
            put("chartZoomLocationBottomLeft", "In basso a sinistra")
            put("chartZoomLocationTopRight", "In alto a destra")
            put("chartZoomLocationMiddleRight", "Al centro a destra")
            put("chartZoomLocationBottomRight", "In basso a destra")
            // releaseNoteWhatIsNew is fixed, generic text. It does not depend on any version
            // argument.
            put("releaseNoteWhatIsNew", "Correzioni di bug e miglioramenti delle prestazioni")
            put("emailSentFrom", "Inviato da")
            put("keepTransparency", "Mantieni trasparenza")
            put("displayOption", "Opzioni di visualizzazione")
            put("miscOption", "Opzioni varie")
            put("languageOption", "Opzioni di lingua")
            put("articleHistory", "Cronologia articoli")
            put("clearArticleHistory", "Cancella")
            put("purchase", "Acquista")
            put("inAppPurchase", "Acquisto in app")
            put("timeout", "Timeout")
            put("loading", "Caricamento")
            put("login", "Accedi")
            put("signout", "Esci")
            put("loadingData", "caricamento dati ..")
            put("loadingEllipsis", "caricamento ...")
            put("buy", "Acquista")
            put("sell", "Vendi")
            put("restore", "Ripristina")
            put("clearArticleHistoryMessage", "Sei sicuro di voler cancellare la cronologia degli articoli?")
            // The unit names are paired as imperial and metric labels for length, volume, light
            // weight, weight and temperature. Each is a single noun with no symbol.
            put("lengthUnitNameInch", "Pollice")
            put("lengthUnitNameCentimeter", "Centimetro")
            put("volumeUnitNameFluidOunce", "Oncia liquida")
            put("volumeUnitNameMilliliter", "Millilitro")
            put("lightWeighUnitNameOunce", "Oncia")
            put("lightWeighUnitNameGram", "Grammo")
            put("weighUnitNamePound", "Libbra")
            put("weighUnitNameKilogram", "Chilogrammo")
            put("temperatureUnitNameFahrenheit", "Fahrenheit")
            put("temperatureUnitNameCelsius", "Celsius")
            put("dailySummary", "Riepilogo giornaliero")
            put("dateRangeTypeAll", "Tutti")
            put("dateRangeTypeYearly", "Annuale")
            put("dateRangeTypeQuarterly", "Trimestrale")
            put("dateRangeTypeMonthly", "Mensile")
            put("dateRangeTypeWeekly", "Settimanale")
            put("dateRangeTypeBiweekly", "Bisettimanale")
            put("dateRangeTypeDaily", "Giornaliero")
            put("dateRangeTypeRange", "Intervallo")
            // The day counts 90, 30 and 7 are fixed text inside their labels. They are not
            // placeholders, so the shown number is always the one written.
            put("dateRangeTypeLast90Days", "Ultimi 90 giorni")
            put("dateRangeTypeLast30Days", "Ultimi 30 giorni")
            put("dateRangeTypeLast7Days", "Ultimi 7 giorni")
            put("dateRangeTypeThisMonth", "Questo mese")
            put("dateRangeTypeLastMonth", "Mese scorso")
            put("dateRangeTypeThisQuarter", "Questo trimestre")
            put("dateRangeTypeLastQuarter", "Trimestre scorso")
            put("dateRangeTypeThisYear", "Quest'anno")
            put("dateRangeTypeLastYear", "Anno scorso")
            put("dateRangeTypeCustom", "Personalizzato")
            put("featureRequestBugReport", "Richiesta di funzionalit\u00e0 / Segnalazione di bug")
            put("featureFeatureRequestEmpty", "La richiesta di funzionalit\u00e0 \u00e8 vuota")
            put("featureEnterValidEmailAddress", "Inserisci un indirizzo email")
            put("featureEnterValidSmsAddress", "Inserisci un numero per SMS")
            put("featureSendingFeatureRequest", "Invio della richiesta di funzionalit\u00e0 ...")
            put("featureFeatureRequestSent", "La tua richiesta di funzionalit\u00e0 \u00e8 stata inviata, grazie mille!")
            put("featureYourName", "Il tuo nome")
            // The square brackets with spaces are part of the stored text. The label comes back as
            // "[ Facoltativo ]".
            put("featureOptional", "[ Facoltativo ]")
            put("featureMessageTip", "Riassumi qui le tue richieste di funzionalit\u00e0 o segnalazioni di bug.")
            put("feature", "Funzione")
            put("version", "Versione")
            put("appVersion", "Versione app")
            put("notSignedIn", "Accesso non eseguito")
            put("signinToSyncData", "Accedi per sincronizzare i dati tra i dispositivi")
            put("dataSyncUsingAccount", "sincronizzazione dati con l'account")
            put("restoreDataFromPreviousVersion", "Ripristina i dati dalla versione precedente")
            put("appPasscode", "Codice di accesso dell'app")
            put("languageDefaultSystem", "Sistema")
            put("darkMode", "Modalit\u00e0 scura")
            put("darkModeSystem", "Sistema")
            put("darkModeLight", "Chiaro")
            put("darkModeDark", "Scuro")
            put("darkModeDarkness", "Oscurit\u00e0")
            put("darkModeBlack", "Modalit\u00e0 scura")
            put("darkModeBlackPureDark", "Nero puro")
            put("darkModeBlackGrayDark", "Grigio scuro")
            put("backupRestore", "Backup / Ripristino")
            put("backupRestoringDataFromBackup", "Ripristino dei dati dal backup")
            put("backupRestoreSuccessful", "Ripristino dei dati dal backup completato!")
            put("backupRestoreEmail", "Backup / Ripristino via email")
            put("backupMessageRestoreBackup", "Sei sicuro di voler ripristinare i dati dal file di backup?")
            put("backupEmailSubject", "File di backup dei dati")
            put("backupEmailBody", "Il file di backup dei dati \u00e8 allegato.")
            put("feedbackAlertTitle", "Grazie")
            put("dataSync", "Sincronizzazione dati")
            put("dataSyncMessage", "I dati sono stati aggiornati da un altro utente, vuoi mantenere le tue modifiche?")
            put("addFavoriteAction", "Aggiungi azione preferita")
            put("editFavoriteActions", "Modifica azioni preferite")
            put("resetToDefault", "Ripristina predefiniti")
            put("showMore", "mostra di pi\u00f9 ...")
            put("showTags", "Mostra tag")
            put("addPhoto", "Aggiungi foto")
            put("newsStream", "Stream di notizie")
            put("menuBackground", "Sfondo del menu")
            put("menuBackgroundGray", "Grigio")
            put("menuBackgroundColor", "Colorato")
            put("settingOption", "Opzione")
            put("settingOptions", "Opzioni")
            put("settingFAQsDisclaimer", "Domande frequenti / Dichiarazione di non responsabilit\u00e0")
            put("settingPrivacyTerms", "Privacy e termini")
            put("settingPrivacyOptions", "Opzioni sulla privacy")
            put("settingAccessibility", "Accessibilit\u00e0")
            put("settingAppStartupView", "Visualizzazione avvio app")
            put("settingShareWithFriends", "Condividi con i tuoi amici")
            // "\n\n" after the greeting produces an empty line between "Ciao," and the message
            // body when shown or shared.
            put("settingShareAppMessage", "Ciao, \n\nvorrei condividere con te questa fantastica app per la borsa.")
            put("settingHapticsEnabled", "Feedback aptico attivo")
            put("settingAppIsUpToDate", "l'app \u00e8 aggiornata")
            // "%s" takes one string argument. Formatting with "1.2.3" yields "l'ultima versione
            // 1.2.3 è pronta per l'aggiornamento."
            put("settingLatestVersionReadyToUpdate", "l'ultima versione %s \u00e8 pronta per l'aggiornamento.")
            put("settingRateTheApp", "Valuta l'app")
            put("settingAppSection", "App")
            put("settingDefaultCurrency", "Valuta predefinita")
            put("settingReportCurrency", "Valuta dei report")
            put("upgradeToPremium", "Abbonati")
            put("stockGoPro", "Passa a Pro")
            put("stockInAppPurchase", "Acquisto in app")
            put("stockInAppPurchases", "Acquisti in app")
            put("inAppPurchaseRestoreIfPurchased", "Ripristina se hai effettuato acquisti con lo stesso ID Apple")
            put("inAppPurchaseSigninRequired", "Accedi o crea un account per abbonarti e accedere al tuo abbonamento su iOS, Android e Web")
            put("inappPremiumApp", "Essentials")
            put("inappPremiumData", "Dati Premium")
            put("inappPaymentOptions", "Opzioni di pagamento")
            put("inappGoUnlimited", "Passa a Illimitato")
            put("inappConsumable", "Consumabile")
            put("inappNonconsumable", "Non consumabile")
            put("inappSubscription", "Abbonamento")
            put("inappTermsOfUse", "Termini di utilizzo")
            put("inappPrivacyPolicy", "Informativa sulla privacy")
            put("watchRewardedVideo", "Guarda video con premio")
            put("inappAutoRenewableSubscription", "Abbonamento con rinnovo automatico:\n\u2022 Il pagamento verr\u00e0 addebitato sull'account al momento della conferma dell'acquisto\n\u2022 L'abbonamento si rinnova automaticamente a meno che il rinnovo automatico non venga disattivato almeno 24 ore prima della fine del periodo in corso\n\u2022 Il rinnovo verr\u00e0 addebitato sull'account entro le 24 ore precedenti la fine del periodo in corso, con l'indicazione del costo del rinnovo\n\u2022 L'utente pu\u00f2 gestire gli abbonamenti e disattivare il rinnovo automatico dalle Impostazioni dell'account dopo l'acquisto")
            put("inappNonProfessional", "Requisiti per l'abbonamento ai dati di borsa in tempo reale:\n\nSe rispondi S\u00ec a una qualsiasi delle domande seguenti, non hai i requisiti per l'abbonamento ai dati di borsa in tempo reale!\n\n\n\u2022 Sei un subappaltatore o un collaboratore indipendente? \n\u2022 Sei un professionista del settore titoli? \n\u2022 Utilizzi o intendi utilizzare i dati per scopi diversi dall'uso personale?")
            put("budget", "Budget")
            put("budgets", "Budget")
            put("budgetTarget", "Obiettivo")
            put("budgetReach", "Raggiunto")
            put("budgetOverspent", "Superato")
            put("budgetStateGood", "Buono")
            put("budgetStateOverspent", "Superato")
            put("budgetSpent", "Speso")
            put("budgetAvailable", "Disponibile")
            put("budgetPeriod", "Periodo")
            put("budgetDateStart", "Inizio")
            put("budgetDateEnd", "Fine")
            put("budgetAlertOverspent", "Avviso superamento")
            // budgetAlert90 and budgetAlert75 contain a single literal percent sign. Texts that do
            // go through String.format, such as researchGapAbove in fill7, write a literal percent
            // as "%%".
            put("budgetAlert90", "Avviso al 90%")
            put("budgetAlert75", "Avviso al 75%")
            put("budgetAlertCustom", "Avviso a % personalizzata")
            put("budgetAlert", "Avviso budget")
            put("budgetAlertMessage", "Hai raggiunto il tuo budget, vuoi visualizzarlo?")
            // Category keys use the prefix categoryName_ followed by lowercase words joined by
            // underscores, unlike the camelCase keys elsewhere. A lookup must match that form
            // exactly.
            put("categoryName_general", "Generale")
            put("categoryName_income", "Entrate")
            put("categoryName_housing", "Casa")
            put("categoryName_corrections", "Rettifiche")
            put("categoryName_missing", "Mancante")
            put("categoryName_food_drinks", "Cibo e bevande")
            put("categoryName_shopping", "Shopping")
            put("categoryName_transportation", "Trasporti")
            put("categoryName_vehicle", "Veicolo")
            put("categoryName_life_entertainment", "Vita e svago")
            put("categoryName_communication_pc", "Comunicazioni, PC")
            put("categoryName_financial_expenses", "Spese finanziarie")
            put("categoryName_investments", "Investimenti")
            put("categoryName_others", "Altro")
            put("categoryName_misc", "Varie")
            put("categoryName_groceries", "Spesa alimentare")
            put("categoryName_restaurant_fast_food", "Ristorante, fast food")
            put("categoryName_bar_cafe", "Bar, caff\u00e8")
            put("categoryName_drugstore", "Farmacia")
            put("categoryName_clothes_shoes", "Abbigliamento e scarpe")
            put("categoryName_jewels_accessories", "Gioielli, accessori")
            put("categoryName_health_beauty", "Salute e bellezza")
            put("categoryName_kids", "Bambini")
            put("categoryName_home_garden", "Casa, giardino")
            put("categoryName_pets_animals", "Animali domestici")
            put("categoryName_electronics_accessories", "Elettronica, accessori")
            put("categoryName_gifts_joy", "Regali, svago")
            put("categoryName_stationery_tools", "Cancelleria, attrezzi")
            put("categoryName_free_time", "Tempo libero")
            put("categoryName_rent", "Affitto")
            put("categoryName_mortgage", "Mutuo")
            put("categoryName_energy_utilities", "Energia, utenze")
            put("categoryName_energy_services", "Servizi")
            put("categoryName_maintenance_repairs", "Manutenzione, riparazioni")
            put("categoryName_phone_cell_phone", "Telefono, cellulare")
            put("categoryName_internet", "Internet")
            put("categoryName_property_insurance", "Assicurazione casa")
            put("categoryName_public_transport", "Trasporto pubblico")
            put("categoryName_fuel", "Carburante")
            put("categoryName_vehicle_insurance", "Assicurazione veicolo")
            put("categoryName_taxi", "Taxi")
            put("categoryName_long_distance", "Lunga distanza")
            put("categoryName_parking", "Parcheggio")
            put("categoryName_fines", "Multe")
            put("categoryName_vehicle_maintenance", "Manutenzione veicolo")
            put("categoryName_rentals", "Noleggi")
            put("categoryName_business_trips", "Viaggi di lavoro")
            put("categoryName_health_care_doctor", "Sanit\u00e0, medico")
            put("categoryName_wellness_beauty", "Benessere, bellezza")
            put("categoryName_active_sport_fitness", "Sport, fitness")
            put("categoryName_culture_sport_events", "Cultura, eventi sportivi")
            put("categoryName_life_events", "Eventi della vita")
            put("categoryName_hobbies", "Hobby")
            put("categoryName_education_development", "Istruzione, formazione")
            put("categoryName_books_audio_subscription", "Libri, audio, abbonamenti")
            put("categoryName_tv_streaming", "TV, streaming")
            put("categoryName_software_apps_games", "Software, app, giochi")
            put("categoryName_holiday_trips_hotels", "Vacanze, viaggi, hotel")
            put("categoryName_charity_gifts", "Beneficenza, regali")
            put("categoryName_alcohol_tobacco", "Alcol, tabacco")
            put("categoryName_lottery_gambling", "Lotterie, giochi d'azzardo")
            put("categoryName_postal_services", "Servizi postali")
            put("categoryName_taxes", "Tasse")
            put("categoryName_insurances", "Assicurazioni")
            put("categoryName_loan_interests", "Prestiti, interessi")
            put("categoryName_savings", "Risparmi")
            put("categoryName_advisory", "Consulenza")
            put("categoryName_charges_fees", "Spese, commissioni")
            put("categoryName_leasing", "Leasing")
            put("categoryName_aliments", "Assegno di mantenimento")
            put("categoryName_realty", "Immobili")
            put("categoryName_vehicles_chattels", "Veicoli, beni mobili")

            // This block continues the categoryName_ keys after a blank line. The blank line has
            // no effect; the entries land in the same map in the order written.
            put("categoryName_financial_investments", "Investimenti finanziari")
            put("categoryName_collections", "Collezioni")
            put("categoryName_wage_invoices", "Stipendio, fatture")
            put("categoryName_rental_income", "Reddito da affitti")
            put("categoryName_dues_grants", "Contributi e sovvenzioni")
            put("categoryName_lending_renting", "Prestiti, noleggi")
            put("categoryName_checks_coupons", "Assegni, buoni")
            put("categoryName_refunds", "Rimborsi (tasse, acquisti)")
            put("categoryName_interests_dividends", "Interessi, dividendi")
            put("categoryName_sale", "Vendita")
            put("categoryName_gifts", "Regali")
            put("categoryName_transfer", "Trasferimento")
            put("categoryName_reserves", "Riserve")
            // app_name maps to "Azione", the same text the next line stores under "stock".
            put("app_name", "Azione")
            // This replaces fill0's "Provvista" under "stock". Because fill2 runs after fill0,
            // "Azione" is what callers receive.
            put("stock", "Azione")
            put("bitcoin", "Bitcoin")
            put("crypto", "Cripto")
            put("watchlist", "Watchlist")
            put("watchlists", "Watchlist")
            put("visualItemGroupMarketCap", "Capitalizzazione")
            put("visualItemGroupVolume", "Volume")
            put("visualItemGroupChange", "Variazione")
            put("visualItemGroupExtended", "Esteso")
            put("visualItemIncreaseMapSize", "Ingrandisci mappa")
            put("visualItemDecreaseMapSize", "Riduci mappa")
            put("visualItemChangeMapType", "Cambia tipo di mappa")
            // The ampersand in "S&P" needs no escaping in a Kotlin string. It is stored as a plain
            // character.
            put("visualItemToggleSystemWatchlist", "Alterna S&P e Dow / Watchlist")
            put("marketOverviewSections", "Sezioni panoramica di mercato")
            put("marketOverviewCustomizeSections", "Personalizza sezioni")
            // The text starts in lower case and ends with "in" with no trailing space or colon.
            // Any mode name appended to it needs its own separator.
            put("stockListChangedListMode", "modalit\u00e0 cambiata in")
            put("stockAlertPriceChange", "Variazione prezzo")
            put("stockAlertPriceChangePercent", "Variazione prezzo %")
            put("stockAlertDailyVolume", "Volume giornaliero")
            put("stockAlertDailyPriceChange", "Variazione prezzo giornaliera")
            // The "%" in these alert labels is plain text. No argument replaces it; it marks the
            // percentage variant of each alert type.
            put("stockAlertDailyPriceChangePercent", "Variazione prezzo giornaliera %")
            put("stockAlertTrailingStopPrice", "Trailing stop - Prezzo")
            put("stockAlertTrailingStopPriceChange", "Trailing stop - Variazione prezzo")
            put("stockAlertTrailingStopPriceChangePercent", "Trailing stop - Variazione prezzo %")
            put("stockAlertCommonFields", "Campi comuni")
            put("stockAlertAdvanced", "Avanzate")
            put("stockAlertSmsAddress", "Numero SMS")
            put("stockExchange", "Borsa")
            put("stockExchanges", "Borse")
            put("stockIndustry", "Industria")
            put("stockScanSource", "Origine")
            put("stockScanOptions", "Opzioni")
            put("stockScanType", "Tipo di scansione")
            put("stockScanPeriodLimit", "Limite periodo di scansione")
            put("stockScanIntraday", "Intraday")
            put("stockScanEndOfDay", "Fine giornata")
            put("stockScanOccurredInLast", "Verificatosi negli ultimi")
            put("stockScanNoteworthy", "Da tenere d'occhio")
            put("stockScanGainersLosersPrice", "Rialzi / Ribassi - Prezzo")
            put("stockScanGainersLosersMarketCap", "Rialzi / Ribassi - Capitalizzazione")
            put("stockScanGroupByIndicator", "Per indicatore")
            put("stockScanGroupByCandlestickPattern", "Per pattern candlestick")
            put("stockScan52WeeksHigh", "Massimo 52 settimane")
        }
    }

    /**
     * Writes the stock scan, strategy, IPO, menu, sector and financial-statement labels, with
     * blank lines between groups that have no effect on the map. It runs fourth, so its
     * "stockMarketCap" replaces fill0's text. Accented letters are typed directly here, for
     * example "Poiché" and "Volatilità".
     */
    private fun fill3(result: MutableMap<String, String>){
        result["stockScan52WeeksLow"] = "Minimo 52 settimane"
        result["stockScanGapUp"] = "Gap rialzista"
        result["stockScanGapDown"] = "Gap ribassista"

        // "\n " inserts a line break followed by a space. The second line of the message therefore
        // starts with a space.
        result["stockScanNoResult"] = "Nessun risultato,\n modifica i criteri di scansione e riprova."
        result["stockScanLastTradePeriod"] = "Ultimo periodo di negoziazione"
        // The sentence ends with "a" and no number or trailing space. Whatever limit is shown
        // after it must be appended by the caller with its own spacing.
        result["stockScanLimitTo"] = "Poiché la scansione richiede molto tempo, è limitata a"

        result["stockTradingStrategy"] = "Strategia di trading"
        result["stockTradingStrategies"] = "Strategie di trading"

        result["stockFinabaseAI"] = "Finabase AI"
        result["stockStrategy"] = "Strategia"
        result["stockStrategies"] = "Strategie"
        result["stockTradingStrategyCondition"] = "Condizione della strategia"
        result["stockTradingStrategyAction"] = "Azione della strategia"
        result["stockCandlestickPatternOccurred"] = "Pattern rilevato"
        result["stockCandlestickPatterns"] = "Pattern"
        result["stockStrategyResultReturn"] = "Rendimento"
        result["stockStrategyResultCurrent"] = "Attuale"
        result["stockStrategyResultInitial"] = "Iniziale"
        result["stockStrategyBlock"] = "Blocco strategia"
        result["stockStrategySetBlock"] = "Imposta percentuale blocco"
        result["stockStrategyActionType"] = "Tipo"
        result["stockStrategyActionBuy"] = "Acquista"
        result["stockStrategyActionBlock"] = "Blocco"
        result["stockStrategyActionBlockList"] = "Elenco blocchi"
        result["stockStrategyActionSymbol"] = "Simbolo"
        result["stockStrategyBlockAllocation"] = "Allocazione"
        result["stockStrategyBlockAllocations"] = "Allocazioni"
        // "100%" is a literal percent sign inside fixed text. The sentence is a complete question
        // followed by a statement, with no placeholders.
        result["stockStrategyBlockAllocationMessage"] = "La somma delle allocazioni deve essere 100%, vuoi modificare le allocazioni? In caso contrario, l'app assegnerà le allocazioni in parti uguali."

        result["stockIpos"] = "IPO"
        result["stockIpoUpcomingIPOs"] = "Prossime IPO"
        result["stockIpoPerformers"] = "Andamento IPO"
        result["stockIpoOfferPrice"] = "Prezzo di offerta"
        result["stockIpoRecentClose"] = "Chiusura recente"
        result["stockIpoOfferDate"] = "Data di offerta"
        result["stockIpoGainPercent"] = "Guadagno %"
        result["stockIpoPriceRange"] = "Forchetta di prezzo"
        result["stockIpoBookRunners"] = "Bookrunner"

        // This overwrites fill0's "Capitalizzazione di mercato" for "stockMarketCap". Because
        // fill3 runs later, "Capitalizzazione" is what the map returns.
        result["stockMarketCap"] = "Capitalizzazione"
        result["stockAverageDailyVolume"] = "Volume medio giornaliero"
        result["stock52WeekLow"] = "Min 52 sett."
        result["stock52WeekHigh"] = "Max 52 sett."
        result["stockDividendPerShare"] = "Dividendo per azione"
        result["stockDividendYield"] = "Rendimento da dividendo"
        result["stockYearToDateReturn"] = "Rendimento da inizio anno"
        result["stockOneYearReturnn"] = "Rendimento a un anno"
        // The "%" at the end is literal text and takes no argument. The slash separates two labels
        // within one fixed string.
        result["stockLastTradeTargetPercent"] = "Ultimo prezzo / Target price a un anno degli analisti %"

        result["stockSymbolNameMapping"] = "Associazione simbolo-nome"
        result["stockWatchlistAndPortfolio"] = "Watchlist e portafoglio"

        result["stockTwitTrending"] = "Di tendenza"
        result["stockTwitSuggested"] = "Suggeriti"
        result["stockTwitCharts"] = "Grafici"

        result["stockArticleHistory"] = "Cronologia articoli"
        result["stockClearArticleHistory"] = "Cancella cronologia articoli"

        result["stockResetVirtualTrading"] = "Azzera trading virtuale"
        result["stockConfirmResetVirtualTrading"] = "Sei sicuro di voler azzerare il trading virtuale?"

        result["stockOptionBidAsk"] = "Denaro / Lettera"
        // The "|" is a literal separator inside the label and carries no special meaning in a
        // Kotlin string.
        result["stockOptionOpenInterestVolatility"] = "Open Int. / Vol. | Volatilità implicita"

        result["stockScreenGeneral"] = "Generale"
        result["stockScreenCriteria"] = "Criteri dello screener"
        result["stockScreenRun"] = "Avvia screener"
        result["stockScreenSortBy"] = "Ordina risultati per"
        result["stockScreenResultLimit"] = "Limite risultati"
        result["stockScreenLimit"] = "Limite"

        result["stockTradeOrder"] = "Ordine"
        result["stockTradeOrderType"] = "Tipo di ordine"
        result["stockTradeOrderFillType"] = "Modalità di esecuzione"
        result["stockTradeOrderLimit"] = "Limite"
        result["stockTradeOrderStop"] = "Stop"
        result["stockTradeOrderTrailingStop"] = "Trailing stop"
        result["stockTradeOrderTrailingStopPercent"] = "Trailing stop %"

        result["stockTradeOrderSubmittingOrder"] = "Invio ordine .."
        result["stockTradeOrderOrderSubmitted"] = "Ordine inviato!"

        result["stockTradeOrderUpdatingOrder"] = "Aggiornamento ordine .."
        result["stockTradeOrderOrderUpdated"] = "Ordine aggiornato!"

        result["stockTradeOrderDeletingOrder"] = "Eliminazione ordine .."
        result["stockTradeOrderOrderDeleted"] = "Ordine eliminato!"

        result["stockTradeOrderNotEnoughBuyingPower"] = "Non hai potere d'acquisto sufficiente per eseguire questa operazione."
        result["stockTradeOrderNotEnoughSharesToSell"] = "Non hai abbastanza azioni da vendere."

        // stockTradeOrderClosePosition holds only "Chiudi", the same word as "close" in fill1.
        // They are separate keys.
        result["stockTradeOrderClosePosition"] = "Chiudi"

        result["stockTradeBuyingPower"] = "Potere d'acquisto"
        result["stockTradeCurrentPosition"] = "Posizione attuale"

        result["stockSectorSummary"] = "Riepilogo settori"
        result["stockSectorPerformance"] = "Performance"
        result["stockSectorUpDown"] = "Rialzo / Ribasso"

        // The period labels embed fixed numbers such as 1, 3 and 6. They are plain text, not
        // placeholders.
        result["stockSectorOneDay"] = "1 giorno"
        result["stockSectorOneWeek"] = "1 settimana"
        result["stockSectorOneMonth"] = "1 mese"
        result["stockSectorThreeMonth"] = "3 mesi"
        result["stockSectorSixMonth"] = "6 mesi"
        result["stockSectorOneYear"] = "1 anno"
        result["stockSectorYearToDate"] = "Da inizio anno"

        result["stockAnalystEstimatedOneYearTarget"] = "Target price a un anno degli analisti"

        result["stockAlertEmailAddress"] = "Indirizzo email"
        // stockAlertTriggered and the two "visualizzare ...?" texts below are questions. The last
        // two start in lower case with no leading space.
        result["stockAlertTriggered"] = "Avviso attivato, visualizzare i dettagli?"
        result["stockVirtualTradingTriggered"] = "visualizzare il trading virtuale?"
        result["stockAlertNews"] = "Aggiornamento notizie"
        result["stockAlertViewDetails"] = "visualizzare i dettagli?"

        result["stockQuickComparison"] = "Confronto rapido"

        result["cryptoExchange"] = "Exchange cripto"
        result["cryptoStats"] = "Statistiche cripto"
        result["cryptoMarketCapStats"] = "Statistiche capitalizzazione coin"
        result["cryptoTotalMarketCap"] = "Capitalizzazione totale"
        result["cryptoTopCoinMarketCap"] = "Capitalizzazione principali coin"

        result["cryptoExchangeVolumeStats"] = "Statistiche volumi exchange"
        // The "$" here is followed by ")", so Kotlin treats it as a literal dollar sign rather
        // than the start of a string template. Positional placeholders elsewhere write "\$"
        // because "$s" after "%1" would otherwise be read as a template referring to a variable
        // named s.
        result["cryptoStats24Hours"] = "Statistiche cripto (24 ore - $)"
        result["cryptoTopExchangeVolumeDistribution"] = "Distribuzione volumi principali exchange"
        result["cryptoTopCryptoVolumeDistribution"] = "Distribuzione volumi principali cripto"
        result["cryptoVolumeStats"] = "Statistiche volumi coin"
        result["cryptoTopExchanges"] = "Principali exchange"

        result["stockTrendGainers"] = "Rialzi"
        result["stockTrendLosers"] = "Ribassi"

        result["stockPostReplyingTo"] = "In risposta a"
        // stockPost and stockPosting differ in form: "Pubblica" is the button, and "Pubblicazione
        // .." with a space and two dots is the in-progress text.
        result["stockPost"] = "Pubblica"
        result["stockPosting"] = "Pubblicazione .."
        result["stockPostSuccess"] = "Pubblicato!"
        result["stockPostSaveToDraft"] = "Vuoi usare i dati salvati nella bozza?"
        result["stockTags"] = "Tag"

        result["stockPrediction"] = "Previsione"
        result["stockTagged"] = "Con tag"
        result["stockSentiment"] = "Sentiment"
        result["stockUserNotSharingVirtualTradings"] = "L'utente non condivide il trading virtuale"
        result["stockUserAllowViewVirtualTradings"] = "Consenti agli utenti di vedere il mio trading virtuale"

        // This fixed sentence names the price and percentage axis options in words. Nothing here
        // links it to the chart setting keys of the same names.
        result["stockComparisonConflict"] = "Il titolo di confronto è in conflitto con l'opzione Asse delle ordinate in prezzo, l'app ha impostato l'asse delle ordinate in percentuale!"

        result["currencyConversion"] = "Conversione"
        result["stockMarketData"] = "Dati di mercato"
        result["stockExchangeCommissionRate"] = "Commissione di borsa"
        result["stockExchangeCommissionRates"] = "Commissioni di borsa"

        // "S&P 500" is fixed text. stockListViewSp500 below embeds the same words inside a longer
        // label.
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "Componenti"

        result["stockListViewModeSummaryChart"] = "Grafico riepilogo"
        result["stockListViewModeLargeChart"] = "Grafico grande"
        result["stockListViewModeCompactChart"] = "Grafico compatto"
        result["stockListViewModeLargeCard"] = "Scheda grande"
        result["stockListViewModeCompactCard"] = "Scheda compatta"
        result["stockListViewModeHeatMap"] = "Heatmap"
        result["stockListViewModeVisualMap"] = "Mappa visiva"
        result["stockListViewModeQuoteLine"] = "Riga quotazione"

        result["stockListViewSp500"] = "Componenti S&P 500"

        result["stockEarningReport"] = "Report utili"

        // The text ends with "tra" and no number or trailing space.
        // stockMessageAddEarningReportToCalendar in fill4 carries the same phrase with a %2$d
        // placeholder for the number of days.
        result["stockEarningInDays"] = "Prossimo report utili: tra"

        result["stockMenuChangeWatchlistName"] = "Rinomina watchlist"
        result["stockMenuCopyToClipboard"] = "Copia negli appunti"
        result["stockMenuChangeChartRange"] = "Cambia intervallo grafico"

        result["stockMenuMarketNews"] = "Notizie di mercato"
        result["stockMenuNewsHeadline"] = "Titoli delle notizie"
        result["stockMenuMarketMovers"] = "Titoli più attivi"
        result["stockMenuRSSFeed"] = "Gruppo notizie di mercato"

        // stockMenuStockOverview and stockMenuMarketOverview both map to "Panoramica". The keys
        // are separate, so either can change alone.
        result["stockMenuStockOverview"] = "Panoramica"
        result["stockMenuMarketOverview"] = "Panoramica"
        result["stockMenuStockWatchlists"] = "Watchlist"
        result["stockMenuStockOptions"] = "Opzioni"
        result["stockMenuForex"] = "Forex"
        result["stockMenuStockFutures"] = "Futures su azioni"
        result["stockMenuCommodity"] = "Materia prima"
        result["stockMenuCommodities"] = "Materie prime"
        // stockMenuBitcoin maps to the generic "Cripto" rather than a coin name. The key spelling
        // and its text are independent of each other.
        result["stockMenuBitcoin"] = "Cripto"
        result["stockMenuTopCryptos"] = "Principali cripto"
        result["stockMenuETFs"] = "ETF"

        result["stockMenuNotificationHistory"] = "Cronologia delle notifiche"
        result["stockMenuNotifications"] = "Notifiche"
        result["stockMenuAlerts"] = "Avvisi azioni"
        result["stockMenuNotes"] = "Note azioni"
        result["stockMenuCryptoAlerts"] = "Avvisi cripto"
        result["stockMenuCryptoNotes"] = "Note cripto"

        result["stockMenuPortfolios"] = "Portafogli"
        result["stockMenuNoteworthyStocks"] = "Da tenere d'occhio"
        result["stockMenuGainersLosers"] = "Rialzi / Ribassi"
        result["stockMenuCryptoGainersLosers"] = "Cripto: rialzi / ribassi"
        result["stockMenuUpcomingEarningReports"] = "Prossimi report utili"
        result["stockMenuScanByIndicators"] = "Scansione per indicatori"
        result["stockMenuScanByCandlestickPatterns"] = "Scansione per pattern candlestick"

        // Index and exchange names such as "Dow Jones" are stored inside Italian labels as fixed
        // text.
        result["stockMenuDowJonesComponents"] = "Componenti Dow Jones"

        result["stockMenuCurrencyConverter"] = "Convertitore di valuta"
        result["stockMenuCryptoConversion"] = "Conversione cripto"
        result["stockMenuMortgageCalculator"] = "Calcolatore mutuo"

        result["stockMenuStockHistory"] = "Storico azioni"
        result["stockMenuTradingHoursHolidays"] = "Orari di negoziazione / Festività"
        result["stockMenuKnowledgeCenter"] = "Biblioteca di apprendimento"

        result["stockMenuVirtualTrading"] = "Trading virtuale"
        result["stockMenuVirtualTradingLeaderboard"] = "Classifica trading virtuale"

        result["stockMenuVirtualTradingInitialFund"] = "Fondo iniziale"
        result["stockMenuVirtualTradingRewardedFund"] = "Fondo premio"

        result["stockMenuPortfoliosOnDevice"] = "Gruppo portafogli principale"
        result["stockMenuManageAccounts"] = "Gestisci account"
        result["stockMenuTools"] = "Strumenti"

        result["stockConsumerPriceIndex"] = "Indice dei prezzi al consumo"
        result["stockMortgageRates"] = "Tassi dei mutui"

        result["stockPortfolioFirst"] = "Primo portafoglio"
        result["stockPortfolioSecond"] = "Secondo portafoglio"
        result["stockPortfolioThird"] = "Terzo portafoglio"

        // From here the categoryName_ keys cover industry sectors and sub-industries, grouped by
        // blank lines. They share the categoryName_ prefix with the budget categories in fill2
        // without clashing, because every name is different.
        result["categoryName_industrials"] = "Industriali"
        result["categoryName_industrial_conglomerates"] = "Conglomerati industriali"
        result["categoryName_building_products"] = "Prodotti per l'edilizia"
        result["categoryName_airlines"] = "Compagnie aeree"
        result["categoryName_electrical_components_equipment"] = "Componenti e apparecchiature elettriche"
        result["categoryName_aerospace_defense"] = "Aerospazio e difesa"
        result["categoryName_air_freight_logistics"] = "Trasporto aereo merci e logistica"
        result["categoryName_construction_machinery_heavy_trucks"] = "Macchine edili e veicoli pesanti"
        result["categoryName_diversified_support_services"] = "Servizi di supporto diversificati"
        result["categoryName_research_consulting_services"] = "Servizi di ricerca e consulenza"
        result["categoryName_railroads"] = "Ferrovie"
        result["categoryName_industrial_machinery"] = "Macchinari industriali"
        result["categoryName_agricultural_farm_machinery"] = "Macchine agricole"
        result["categoryName_trucking"] = "Autotrasporti"
        result["categoryName_construction_engineering"] = "Costruzioni e ingegneria"
        result["categoryName_environmental_facilities_services"] = "Servizi ambientali e di facility"
        result["categoryName_human_resource_employment_services"] = "Risorse umane e servizi per l'impiego"
        result["categoryName_trading_companies_distributors"] = "Società commerciali e distributori"

        result["categoryName_health_care"] = "Sanità"
        result["categoryName_health_care_equipment"] = "Apparecchiature sanitarie"
        result["categoryName_pharmaceuticals"] = "Farmaceutici"
        result["categoryName_health_care_supplies"] = "Forniture sanitarie"
        result["categoryName_health_care_distributors"] = "Distributori sanitari"
        result["categoryName_biotechnology"] = "Biotecnologie"
        result["categoryName_life_sciences_tools_services"] = "Strumenti e servizi per le scienze della vita"
        result["categoryName_managed_health_care"] = "Assistenza sanitaria gestita"
        result["categoryName_health_care_services"] = "Servizi sanitari"
        result["categoryName_health_care_facilities"] = "Strutture sanitarie"

        result["categoryName_information_technology"] = "Tecnologia dell'informazione"
        result["categoryName_it_consulting_other_services"] = "Consulenza IT e altri servizi"
        result["categoryName_application_software"] = "Software applicativo"
        result["categoryName_data_processing_outsourced_services"] = "Elaborazione dati e servizi in outsourcing"
        result["categoryName_internet_services_infrastructure"] = "Servizi e infrastrutture Internet"
        result["categoryName_semiconductors"] = "Semiconduttori"
        result["categoryName_electronic_components"] = "Componenti elettronici"
        result["categoryName_technology_hardware_storage_peripherals"] = "Hardware, storage e periferiche"
        result["categoryName_semiconductor_equipment"] = "Apparecchiature per semiconduttori"
        result["categoryName_communications_equipment"] = "Apparecchiature di comunicazione"
        result["categoryName_technology_distributors"] = "Distributori di tecnologia"
        result["categoryName_systems_software"] = "Software di sistema"
        result["categoryName_electronic_equipment_instruments"] = "Apparecchiature e strumenti elettronici"
        result["categoryName_electronic_manufacturing_services"] = "Servizi di produzione elettronica"

        result["categoryName_communication_services"] = "Servizi di comunicazione"
        result["categoryName_interactive_home_entertainment"] = "Intrattenimento domestico interattivo"
        result["categoryName_interactive_media_services"] = "Media e servizi interattivi"
        result["categoryName_integrated_telecommunication_services"] = "Servizi di telecomunicazione integrati"
        result["categoryName_cable_satellite"] = "Cavo e satellite"
        result["categoryName_movies_entertainment"] = "Cinema e intrattenimento"
        // "Pubblicità" is stored with a direct accented letter. A lookup returns that exact
        // character.
        result["categoryName_advertising"] = "Pubblicità"
        result["categoryName_alternative_carriers"] = "Operatori alternativi"
        result["categoryName_publishing"] = "Editoria"
        result["categoryName_wireless_telecommunication_services"] = "Servizi di telecomunicazione mobile"
        result["categoryName_broadcasting"] = "Radiotelevisione"

        result["categoryName_consumer_staples"] = "Beni di consumo primari"
        result["categoryName_agricultural_products"] = "Prodotti agricoli"
        result["categoryName_tobacco"] = "Tabacco"
        result["categoryName_distillers_vintners"] = "Distillerie e vinicoltori"
        result["categoryName_packaged_foods_meats"] = "Alimenti confezionati e carni"
        result["categoryName_household_products"] = "Prodotti per la casa"
        result["categoryName_soft_drinks"] = "Bevande analcoliche"
        result["categoryName_hypermarkets_super_centers"] = "Ipermercati e grandi superfici"
        result["categoryName_personal_products"] = "Prodotti per la persona"
        result["categoryName_food_retail"] = "Distribuzione alimentare"
        result["categoryName_brewers"] = "Birrifici"
        result["categoryName_food_distributors"] = "Distributori alimentari"
        result["categoryName_drug_retail"] = "Farmacie al dettaglio"

        result["categoryName_consumer_discretionary"] = "Beni di consumo discrezionali"
        result["categoryName_automotive_retail"] = "Vendita al dettaglio auto"
        result["categoryName_internet_direct_marketing_retail"] = "Vendita al dettaglio online e diretta"
        result["categoryName_auto_parts_equipment"] = "Componenti e accessori auto"
        result["categoryName_specialty_stores"] = "Negozi specializzati"
        result["categoryName_computer_electronics_retail"] = "Vendita al dettaglio di computer ed elettronica"
        result["categoryName_casinos_gaming"] = "Casinò e gioco"
        result["categoryName_hotels_resorts_cruise_lines"] = "Hotel, resort e crociere"
        result["categoryName_restaurants"] = "Ristoranti"
        result["categoryName_homebuilding"] = "Costruzione di abitazioni"
        result["categoryName_general_merchandise_stores"] = "Grandi magazzini"
        result["categoryName_automobile_manufacturers"] = "Case automobilistiche"
        result["categoryName_consumer_electronics"] = "Elettronica di consumo"
        result["categoryName_leisure_products"] = "Prodotti per il tempo libero"
        result["categoryName_home_improvement_retail"] = "Vendita al dettaglio fai da te"
        result["categoryName_distributors"] = "Distributori"
        result["categoryName_home_furnishings"] = "Arredamento"
        result["categoryName_housewares_specialties"] = "Casalinghi e articoli speciali"
        result["categoryName_apparel_accessories_luxury_goods"] = "Abbigliamento, accessori e beni di lusso"
        result["categoryName_apparel_retail"] = "Vendita al dettaglio di abbigliamento"
        result["categoryName_household_appliances"] = "Elettrodomestici"

        // "utilità" and "Utility" both appear in this group. Each key has its own text, so mixed
        // Italian and English wording is returned as written.
        result["categoryName_utilities"] = "Servizi di pubblica utilità"
        result["categoryName_independent_power_producers_energy_traders"] = "Produttori indipendenti di energia e trader energetici"
        result["categoryName_electric_utilities"] = "Utility elettriche"
        result["categoryName_multi_utilities"] = "Multiutility"
        result["categoryName_water_utilities"] = "Utility idriche"
        result["categoryName_gas_utilities"] = "Utility del gas"

        result["categoryName_financials"] = "Finanziari"
        result["categoryName_life_health_insurance"] = "Assicurazioni vita e salute"
        result["categoryName_property_casualty_insurance"] = "Assicurazioni danni"
        result["categoryName_consumer_finance"] = "Credito al consumo"
        result["categoryName_asset_management_custody_banks"] = "Gestione patrimoniale e banche depositarie"
        result["categoryName_insurance_brokers"] = "Broker assicurativi"
        result["categoryName_multi_line_insurance"] = "Assicurazioni multiramo"
        result["categoryName_diversified_banks"] = "Banche diversificate"
        result["categoryName_multi_sector_holdings"] = "Holding multisettoriali"
        result["categoryName_financial_exchanges_data"] = "Borse e dati finanziari"
        result["categoryName_investment_banking_brokerage"] = "Banche d'investimento e intermediazione"
        result["categoryName_regional_banks"] = "Banche regionali"
        result["categoryName_reinsurance"] = "Riassicurazione"

        result["categoryName_materials"] = "Materiali"
        result["categoryName_industrial_gases"] = "Gas industriali"
        result["categoryName_specialty_chemicals"] = "Chimica specializzata"
        result["categoryName_paper_packaging"] = "Imballaggi in carta"
        result["categoryName_metal_glass_containers"] = "Contenitori in metallo e vetro"
        result["categoryName_fertilizers_agricultural_chemicals"] = "Fertilizzanti e agrochimica"
        result["categoryName_commodity_chemicals"] = "Chimica di base"
        result["categoryName_diversified_chemicals"] = "Chimica diversificata"
        result["categoryName_copper"] = "Rame"
        result["categoryName_construction_materials"] = "Materiali da costruzione"
        result["categoryName_gold"] = "Oro"
        result["categoryName_steel"] = "Acciaio"

        result["categoryName_real_estate"] = "Immobiliare"
        result["categoryName_office_reits"] = "REIT uffici"
        result["categoryName_specialized_reits"] = "REIT specializzati"
        result["categoryName_residential_reits"] = "REIT residenziali"
        result["categoryName_real_estate_services"] = "Servizi immobiliari"
        result["categoryName_retail_reits"] = "REIT commerciali"
        result["categoryName_health_care_reits"] = "REIT sanitari"
        result["categoryName_hotel_resort_reits"] = "REIT hotel e resort"
        result["categoryName_industrial_reits"] = "REIT industriali"

        result["categoryName_energy"] = "Energia"
        result["categoryName_oil_gas_exploration_production"] = "Esplorazione e produzione di petrolio e gas"
        result["categoryName_oil_gas_equipment_services"] = "Attrezzature e servizi per petrolio e gas"
        result["categoryName_integrated_oil_gas"] = "Petrolio e gas integrati"
        result["categoryName_oil_gas_storage_transportation"] = "Stoccaggio e trasporto di petrolio e gas"
        result["categoryName_oil_gas_refining_marketing"] = "Raffinazione e commercializzazione di petrolio e gas"

        // The stockFinancial keys label statement groups and individual metrics. Several share a
        // text with other keys, such as stockFinancialPricePerSale and
        // stockFinancialPriceToSalesTrailing12Months, both "Prezzo/Ricavi".
        result["stockFinancialQuarterly"] = "Trimestrale"
        result["stockFinancialAnnual"] = "Annuale"
        result["stockFinancialGroupValuationMeasures"] = "Indicatori di valutazione"
        result["stockFinancialGroupFiscalYear"] = "Anno fiscale"
        result["stockFinancialGroupProfitability"] = "Redditività"
        result["stockFinancialGroupManagementEffectiveness"] = "Efficacia del management"
        result["stockFinancialGroupIncomeStatement"] = "Conto economico"
        result["stockFinancialGroupBalanceSheet"] = "Stato patrimoniale"
        result["stockFinancialGroupCashFlow"] = "Flusso di cassa"
        result["stockFinancialGroupPriceHistory"] = "Storico prezzi"
        result["stockFinancialGroupShareStatistics"] = "Statistiche sulle azioni"
        result["stockFinancialGroupDividendsSplits"] = "Dividendi e frazionamenti"

        result["stockFinancialTrailingPE"] = "P/E trailing"
        result["stockFinancialPricePerSale"] = "Prezzo/Ricavi"
        result["stockFinancialMarketCapitalization"] = "Capitalizzazione di mercato"
        // stockFinancialFiftyTwoWeekLow and High repeat the texts of stockScan52WeeksLow and
        // stockScan52WeeksHigh under separate keys.
        result["stockFinancialFiftyTwoWeekLow"] = "Minimo 52 settimane"
        result["stockFinancialFiftyTwoWeekHigh"] = "Massimo 52 settimane"
        result["stockFinancialFiftyDayMovingAverage"] = "Media mobile a 50 giorni"
        result["stockFinancialTowHundredDayMovingAverage"] = "Media mobile a 200 giorni"
        result["stockFinancialAverageVolume"] = "Volume medio"
        result["stockFinancialAverageVolume10days"] = "Volume medio (10 giorni)"
        result["stockFinancialDividendRate"] = "Dividendo annuo previsto"
        result["stockFinancialDividendYield"] = "Rendimento annuo previsto del dividendo"
        result["stockFinancialTrailingAnnualDividendRate"] = "Dividendo annuo trailing"
        result["stockFinancialTrailingAnnualDividendYield"] = "Rendimento annuo trailing del dividendo"
        result["stockFinancialFiveYearAvgDividendYield"] = "Rendimento medio del dividendo a 5 anni"
        result["stockFinancialPayoutRatio"] = "Payout ratio"
        result["stockFinancialLastCapGain"] = "Ultima plusvalenza"
        result["stockFinancialProfitMargins"] = "Margine di profitto"
        result["stockFinancialForwardEps"] = "EPS forward"
        result["stockFinancialBeta3Year"] = "Beta 3 anni"
        result["stockFinancialPegRatio"] = "Rapporto PEG"
        result["stockFinancialFloatShares"] = "Flottante"
        result["stockFinancialCategory"] = "Categoria"
        result["stockFinancialLastFiscalYearEnd"] = "Fine anno fiscale"
        result["stockFinancialSharesOutstanding"] = "Azioni in circolazione"
        // The "%" at the start is part of the fixed label and takes no argument.
        result["stockFinancialHeldPercentInstitutions"] = "% detenuta da istituzionali"
        result["stockFinancialPriceToBook"] = "Prezzo/Valore contabile"
        result["stockFinancialPriceToSalesTrailing12Months"] = "Prezzo/Ricavi"
        result["stockFinancialThreeYearAverageReturn"] = "Rendimento medio 3 anni"
        result["stockFinancialTotalAssets"] = "Totale attivo"
        // The key spelling stockFinancialsandP52WeekChange is matched exactly; the value embeds
        // "S&P500" without a space.
        result["stockFinancialsandP52WeekChange"] = "Variazione 52 settimane S&P500"
        result["stockFinancialLegalType"] = "Forma giuridica"
        result["stockFinancialBeta"] = "Beta"
        result["stockFinancialNextFiscalYearEnd"] = "Fine prossimo anno fiscale"
        result["stockFinancialShortRatio"] = "Short ratio"
        result["stockFinancialYtdReturn"] = "Rendimento YTD"
        result["stockFinancialSharesShortPriorMonth"] = "Azioni allo scoperto (mese precedente)"
        result["stockFinancialFiveYearAverageReturn"] = "Rendimento medio 5 anni"
        result["stockFinancialNetIncomeToCommon"] = "Utile netto per gli azionisti ordinari"
        result["stockFinancialDilutedEps"] = "EPS diluito"
        result["stockFinancialTrailingEps"] = "EPS trailing"
        result["stockFinancialSharesShort"] = "Azioni allo scoperto"
        result["stockFinancialLastSplitDate"] = "Data dell'ultimo frazionamento"
        result["stockFinancialAnnualHoldingsTurnover"] = "Rotazione annua del portafoglio"
        result["stockFinancialBookValue"] = "Valore contabile per azione"
        result["stockFinancialForwardPE"] = "P/E forward"
        result["stockFinancialFundInceptionDate"] = "Data di lancio del fondo"
        result["stockFinancial52WeekChange"] = "Variazione 52 settimane"
        result["stockFinancialHeldPercentInsiders"] = "% detenuta da insider"
        result["stockFinancialRevenueQuarterlyGrowth"] = "Crescita trimestrale dei ricavi"
        result["stockFinancialEarningsQuarterlyGrowth"] = "Crescita trimestrale degli utili"
        result["stockFinancialMorningStarRiskRating"] = "Rating di rischio Morningstar"
        result["stockFinancialEnterpriseToRevenue"] = "Enterprise value/Ricavi"
        result["stockFinancialEnterpriseToEbitda"] = "Enterprise value/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "Trimestre più recente"
        result["stockFinancialFundFamily"] = "Famiglia di fondi"
        result["stockFinancialShortPercentOfFloat"] = "Short % del flottante"
        result["stockFinancialMorningStarOverallRating"] = "Rating complessivo Morningstar"
        result["stockFinancialEnterpriseValue"] = "Enterprise value"
        result["stockFinancialYield"] = "Rendimento"
        result["stockFinancialLastSplitFactor"] = "Fattore ultimo frazionamento"
        result["stockFinancialLastDividendValue"] = "Valore dell'ultimo dividendo"
        result["stockFinancialAnnualReportExpenseRatio"] = "Expense ratio (relazione annuale)"
        result["stockFinancialEarnings"] = "Utili"
        result["stockFinancialExDividendDate"] = "Data ex dividendo"
        // This is the last entry of fill3. Its key does not appear again in later fills, so the
        // text here is final.
        result["stockFinancialDividendDate"] = "Data dividendo"
    }

    /**
     * Writes financial metric labels, portfolio, AI, format strings, trading, backtesting and
     * action labels. Many values here contain format placeholders (%s, %d, %.2f and positional
     * forms such as %1$s). A caller must pass arguments matching each specifier's type and count.
     * Runs fifth in both entry points.
     */
    private fun fill4(result: MutableMap<String, String>) {
        result["stockFinancialTotalRevenue"] = "Ricavi"
        result["stockFinancialNumberOfAnalystOpinions"] = "Numero di opinioni degli analisti"
        result["stockFinancialTargetMedianPrice"] = "Target price mediano"
        result["stockFinancialReturnOnAssets"] = "Rendimento delle attività (ROA)"
        result["stockFinancialGrossMargins"] = "Margini lordi"
        result["stockFinancialTargetLowPrice"] = "Target price minimo"
        result["stockFinancialCurrentRatio"] = "Indice di liquidità corrente"
        result["stockFinancialOperatingCashflow"] = "Flusso di cassa operativo"
        result["stockFinancialEbitda"] = "EBITDA"
        result["stockFinancialReturnOnEquity"] = "Rendimento del capitale proprio (ROE)"
        result["stockFinancialTargetMeanPrice"] = "Target price medio"
        result["stockFinancialQuickRatio"] = "Indice di liquidità immediata"
        result["stockFinancialRevenuePerShare"] = "Ricavi per azione"
        result["stockFinancialGrossProfits"] = "Utile lordo"
        result["stockFinancialFreeCashflow"] = "Free cash flow levered"
        // stockFinancialRevenueGrowth holds the same text as stockFinancialRevenueQuarterlyGrowth
        // in fill3. They remain two keys.
        result["stockFinancialRevenueGrowth"] = "Crescita trimestrale dei ricavi"
        result["stockFinancialTotalCash"] = "Liquidità totale"
        result["stockFinancialTotalDebt"] = "Debito totale"
        result["stockFinancialCurrentPrice"] = "Prezzo attuale"
        result["stockFinancialRecommendationKey"] = "Raccomandazione"
        result["stockFinancialTotalCashPerShare"] = "Liquidità totale per azione"
        result["stockFinancialTargetHighPrice"] = "Target price massimo"
        result["stockFinancialDebtToEquity"] = "Debito totale/capitale proprio"
        result["stockFinancialOperatingMargins"] = "Margine operativo"
        result["stockFinancialEbitdaMargins"] = "Margini EBITDA"
        result["stockFinancialRecommendationMean"] = "Raccomandazione media"
        result["stockFinancialEarningsGrowth"] = "Crescita degli utili"
        result["stockFinancialEarningsAverage"] = "Utili medi"
        result["stockFinancialEarningsLow"] = "Utili minimi"
        result["stockFinancialEarningsHigh"] = "Utili massimi"
        result["stockFinancialRevenueAverage"] = "Ricavi medi"
        result["stockFinancialRevenueLow"] = "Ricavi minimi"
        result["stockFinancialRevenueHigh"] = "Ricavi massimi"
        result["stockWorldMarket"] = "Mercati mondiali"
        result["stockMarketMap"] = "Mappa del mercato"
        result["stockMarketValue"] = "Valore di mercato"
        result["stockMarketPrice"] = "Prezzo di mercato"
        result["stockAveragePrice"] = "Prezzo medio"
        result["stockAccountValue"] = "Valore del conto"
        result["stockPortfolioValue"] = "Valore del portafoglio"
        result["stockPortfolioName"] = "Nome portafoglio"
        result["stockPortfolioProfit"] = "Profitto portafoglio"
        result["stockPortfolioPositions"] = "Posizioni del portafoglio"
        result["stockPortfolioDefaultCommission"] = "Commissione predefinita"
        result["stockPortfolioIncludeInSummary"] = "Includi nel riepilogo"
        result["stockPortfolioAnalysis"] = "Analisi del portafoglio"
        // aiAnalysis here and stockAiAnalysis in fill8 both map to "Analisi IA". The key names
        // differ, so both entries exist.
        result["aiAnalysis"] = "Analisi IA"
        result["aiPortfolioAnalysis"] = "Analisi IA del portafoglio"
        result["aiGenerateAnalysis"] = "Genera analisi"
        result["aiMarketSummaryTitle"] = "Report di mercato"
        // In Kotlin, \' inside a double-quoted string is a valid escape for a plain apostrophe.
        // "dall\'IA" is therefore stored as "dall'IA", the same characters as writing the
        // apostrophe directly.
        result["aiMarketSummaryIntro"] = "Ottieni un report generato dall\'IA sulla situazione del mercato, sui movimenti e su cosa osservare."
        result["aiWatchlistAnalysisIntro"] = "Ottieni un\'analisi generata dall\'IA dei simboli di questa watchlist: elementi salienti, temi comuni e cosa osservare."
        result["aiWatchlistEmpty"] = "Aggiungi prima alcuni simboli a questa watchlist."
        result["aiAskAi"] = "Chiedi all\'IA"
        // Three positional placeholders take string arguments in order. Formatting with ("P/E",
        // "25", "XYZ") gives "Cosa significa P/E = 25 per XYZ?". The backslash before each $ stops
        // Kotlin from reading "$s" as a string template.
        result["aiExplainStatisticQuestion"] = "Cosa significa %1\$s = %2\$s per %3\$s?"
        result["aiExplainHeadlineQuestion"] = "Cosa significa questo titolo per %1\$s: %2\$s?"
        // %2$s takes a string, so a percent must arrive already formatted. Passing "3%" as the
        // second argument yields "... si muove del 3% oggi ...". Passing a number there would
        // print it without a percent sign.
        result["aiWhyMovingQuestion"] = "Perché %1\$s si muove del %2\$s oggi con un volume di %3\$s?"
        result["aiEarningsPreview"] = "Anteprima degli utili"
        // Four positional arguments fill symbol, date, estimated EPS and revenue in that order.
        // With fewer than four arguments String.format throws MissingFormatArgumentException.
        result["aiEarningsPreviewQuestion"] = "Anteprima degli utili di %1\$s il %2\$s: EPS stimato %3\$s, ricavi %4\$s. A cosa dovrei fare attenzione?"
        // This is the short form of the previous question with only two arguments, symbol and
        // date. It is for when estimates are missing.
        result["aiEarningsPreviewDateQuestion"] = "Anteprima degli utili di %1\$s il %2\$s. A cosa dovrei fare attenzione?"
        // "…" is a single ellipsis character, unlike the two or three separate dots used in other
        // values such as loadingData.
        result["aiScreenerHint"] = "Descrivi le azioni che cerchi…"
        result["aiScreenerGo"] = "Vai"
        result["aiScreenerUnmatched"] = "Non compreso: %s"
        result["aiScreenerNoCriteria"] = "Nessun criterio dello screener corrisponde a questa descrizione. Prova a riformularla."
        // aiAskFollowUp uses a plain apostrophe while its neighbours use \'. Both produce the same
        // character in the stored text.
        result["aiAskFollowUp"] = "Fai un'altra domanda"
        result["aiFollowUpHint"] = "Chiedi di questo titolo…"
        result["aiStockAnalysisIntro"] = "Ottieni un\'analisi di questo titolo generata dall\'IA."
        result["aiPortfolioAnalysisIntro"] = "Ottieni un\'analisi di questo portafoglio generata dall\'IA."
        result["aiAnalyzing"] = "Analisi in corso… può richiedere fino a un minuto"
        result["aiAnalysisFailed"] = "Impossibile generare l\'analisi."
        result["aiSignInRequired"] = "Accedi per usare le funzioni IA."
        result["aiDailyLimitReached"] = "Hai usato le richieste IA gratuite di oggi. Passa a un piano superiore per averne di più."
        // aiDisclaimer and aiAnalysisDisclaimer in fill8 hold the same sentence. Edits must be
        // made to both keys for both to change.
        result["aiDisclaimer"] = "Generato dall\'IA a solo scopo informativo. Non è una consulenza finanziaria: può contenere imprecisioni, verifica le informazioni importanti prima di prendere decisioni."
        result["aiNoPricedPositions"] = "Questo portafoglio non ha ancora posizioni quotate, quindi non c\'è nulla da analizzare."
        result["portfolioStatisticsTab"] = "Statistiche"
        result["portfolioStatisticsTitle"] = "Statistiche del portafoglio"
        result["stockDividendYtd"] = "Dividendi YTD"
        result["tryAgain"] = "Riprova"
        result["stockPortfolioKeyField"] = "Campo principale"
        result["stockAllPortfolios"] = "Tutti i portafogli"
        result["stockMarketIndices"] = "Indici"
        result["stockTradingHours"] = "Orari di negoziazione"
        result["stockHolidays"] = "Festività"
        result["stockFinancials"] = "Dati finanziari"
        result["stockDowJones"] = "Dow Jones"
        result["stockStock"] = "Azione"
        result["stockStocks"] = "Azioni"
        result["stockIndex"] = "Indice"
        result["stockIndices"] = "Indici"
        result["stockFuture"] = "Future"
        result["stockFutures"] = "Futures"
        result["stockCurrency"] = "Valuta"
        result["stockSector"] = "Settore"
        result["stockSectors"] = "Settori"
        result["stockIndexGroup"] = "Gruppo di indici"
        result["stockMarjorCurrency"] = "Principali valute Forex"
        result["stockOptions"] = "Opzioni"
        result["stockExtendedTrading"] = "Esteso"
        result["stockRSSName"] = "Nome"
        result["stockEventFor"] = "Per"
        result["stockEventForecast"] = "Previsione"
        result["stockEventActual"] = "Effettivo"
        result["stockEventPrevious"] = "Precedente"
        result["stockRSSUrl"] = "URL RSS"
        result["stockRSSNews"] = "Notizie RSS"
        result["stockExpireDate"] = "Data di scadenza"
        result["stockChartSettings"] = "Impostazioni del grafico"
        result["stockChartIndicator"] = "Indicatore"
        result["stockChartIndicators"] = "Indicatori"
        result["stockChartOverlay"] = "Overlay"
        result["stockChartOverlays"] = "Overlay"
        result["stockChartCrossover"] = "Crossover"
        result["stockChartCrossovers"] = "Crossover"
        result["stockChartCandlestickPattern"] = "Pattern candlestick"
        result["stockChartCandlestickPatterns"] = "Pattern candlestick"
        result["stockChartCandlestick"] = "Candlestick"
        result["stockChartCandlesticks"] = "Candlestick"
        result["stockChartPatterns"] = "Pattern"
        result["stockChartPattern"] = "Pattern"
        // stockFormatDot and stockFormatDots are the singular and plural forms of one message,
        // each taking an integer. Formatting "%d punti" with 3 gives "3 punti". The caller chooses
        // which key to use; nothing here selects by count.
        result["stockFormatDot"] = "%d punto"
        result["stockFormatDots"] = "%d punti"
        // Two string arguments, estimate then actual: ("1.20", "1.35") gives "Stima: 1.20
        // Effettivo: 1.35".
        result["stockFormatEarngingReportEvent"] = "Stima: %1\$s Effettivo: %2\$s"
        result["stockFormatChartShareMessage"] = "Grafico quotazioni %1\$s (creato da %2\$s)"
        result["stockFormatChartSettings"] = "Impostazioni del grafico - %s"
        result["stockFormatChartConfigRangeTitle"] = "Impostazioni %1\$s - %2\$s"
        result["stockFormatChartConfigTitle"] = "Impostazioni %s"
        result["stockFormatVolumeValue"] = "Volume: %s"
        // %.2f takes a Float or Double and rounds to two decimals: 12.5 gives "Apertura: 12.50".
        // Passing an Int throws IllegalFormatConversionException. With an Italian default locale,
        // String.format writes a comma as the decimal separator.
        result["stockFormatOpenValue"] = "Apertura: %.2f"
        // This value has no space after the colon, so 7.5 formats as "Chiusura:7.50". The other
        // price labels put a space there.
        result["stockFormatCloseValue"] = "Chiusura:%.2f"
        result["stockFormatHighValue"] = "Massimo: %.2f"
        result["stockFormatLowValue"] = "Minimo: %.2f"
        // Two positional doubles give the low and high of the range: 98.1 and 145.678 yield
        // "Intervallo 52 sett.: 98.10 - 145.68".
        result["stockFormat52wRangeValue"] = "Intervallo 52 sett.: %1\$.2f - %2\$.2f"
        result["stockFormatMktCapValue"] = "Capitalizzazione: %s"
        result["stockFormatPEValue"] = "P/E: %.2f"
        result["stockFormat1yTargetValue"] = "Target a 1 anno: %.2f"
        result["stockFormatEPSValue"] = "EPS: %.2f"
        result["stockFormatLastupdate"] = "Ultimo aggiornamento: %s"
        // %d takes an integer count of symbols: 12 gives "12 titoli". The text stays plural for
        // any value, including 1.
        result["stockFormatNumberOfStocks"] = "%d titoli"
        // The "@" is literal and these four keys take one integer each. 3 formats as "3 @ mese".
        result["stockFormatNumberOfMonth"] = "%d @ mese"
        result["stockFormatNumberOfYear"] = "%d @ anno"
        result["stockFormatNumberOfFiveYear"] = "%d @ 5 anni"
        result["stockFormatNumberOfTenYear"] = "%d @ 10 anni"
        result["stockColorSettings"] = "Impostazioni colore"
        result["stockOptionOpenIntVolume"] = "Open Int. / Volume"
        result["stockOptionStrikePrice"] = "Prezzo di esercizio"
        result["stockOptionPut"] = "Put"
        result["stockOptionCall"] = "Call"
        result["stockManageAccounts"] = "Gestisci account"
        // fill0 wrote the same "Simbolo" under stockSymbol. Because fill4 runs later this write
        // stands, but the value is unchanged.
        result["stockSymbol"] = "Simbolo"
        result["stockQuantity"] = "Quantità"
        result["stockShares"] = "Azioni"
        result["stockPrice"] = "Prezzo"
        result["stockTrade"] = "Operazione"
        result["stockTrades"] = "Operazioni"
        result["stockBuy"] = "Acquista"
        result["stockSell"] = "Vendi"
        result["stockTradingLongOnly"] = "Solo long"
        result["stockTradingShortOnly"] = "Solo short"
        result["stockTradingLongShort"] = "Long e short"
        result["stockTradePrice"] = "Prezzo di esecuzione"
        result["stockTransactionBought"] = "Acquistato"
        result["stockTransactionSold"] = "Venduto"
        result["stockTransactionCommision"] = "Commissione"
        result["stockRealizedPositions"] = "Posizioni realizzate"
        result["stockSortRealizedPositions"] = "Ordina posizioni realizzate"
        result["stockTransactionType"] = "Tipo"
        result["stockRealizedCost"] = "Costo realizzato"
        result["stockRealizedAverageCost"] = "Costo medio"
        result["stockGain"] = "Guadagno"
        result["stockRealizedGain"] = "Guadagno realizzato"
        result["stockRealizedReturnRate"] = "Tasso di rendimento"
        result["stockReturnRate"] = "Tasso di rendimento"
        result["stockTransaction"] = "Transazione"
        result["stockTransactionClosePosition"] = "Chiudi posizione"
        result["stockTransactionCount"] = "Transazioni"
        result["stockUnrealizedGain"] = "Guadagno non realizzato"
        result["stockDayUnrealizedGain"] = "Guadagno non realizzato in giornata"
        result["stockCosts"] = "Costi"
        result["stockCost"] = "Costo"
        result["stockProfitLoss"] = "Utile / Perdita"
        result["stockProfits"] = "Profitti"
        result["stockManageWatchlists"] = "Gestisci watchlist"
        result["selectStockWatchlist"] = "Seleziona watchlist"
        result["stockNewWatchlistName"] = "Nome nuova watchlist"
        result["stockMortgageAmortizationSchedule"] = "Piano di ammortamento"
        result["stockMortgageLoanAmount"] = "Importo del prestito"
        result["stockMortgageDownPaymentPercentage"] = "Anticipo (%)"
        result["stockMortgageInterestRate"] = "Tasso d'interesse"
        result["stockMortgageMortgageTermMonth"] = "Durata del mutuo (mesi)"
        result["stockMortgageMortgageTerm"] = "Durata del mutuo"
        result["stockMortgageOneMonth"] = "1 mese"
        result["stockMortgageOneYear"] = "1 anno"
        result["stockMortgageFiveYear"] = "5 anni"
        result["stockMortgageTenYear"] = "10 anni"
        result["stockStockNotes"] = "Note azioni"
        result["stockNotes"] = "Note"
        result["stockMarket"] = "Mercato azionario"
        result["stockEarningsCalendarMarket"] = "Calendario degli utili"
        result["stockEarningsCalendarUser"] = "Calendario utili dei miei titoli"
        result["stockPerformers"] = "Performance"
        result["stockPerformerGainerLoser"] = "Rialzi e ribassi"
        result["stockStockEarnings"] = "Utili societari"
        result["stockRecentStockEarnings"] = "Utili recenti"
        result["stockStockScanMarket"] = "Scansione titoli del mercato"
        result["stockStockScanUser"] = "Scansione titoli utente"
        result["stockStockOptions"] = "Opzioni su azioni"
        result["stockManageChartSettings"] = "Gestisci le impostazioni del grafico"
        result["stockWatchlist"] = "Watchlist"
        result["stockAllWatchlist"] = "Tutte le watchlist"
        result["stockPortfolio"] = "Portafoglio"
        result["stockSymbolMappings"] = "Associazioni simbolo-nome"
        result["stockScreen"] = "Screening azioni"
        result["stockScreener"] = "Screener azioni"
        result["stockAddStockScreen"] = "Aggiungi screening"
        result["stockEditStockScreen"] = "Modifica screening"
        result["stockNewStockScreen"] = "Nuovo screening"
        result["stockAddComparisonGroup"] = "Aggiungi gruppo di confronto"
        result["stockEditComparisonGroup"] = "Modifica gruppo di confronto"
        result["stockNewComparisonGroup"] = "Nuovo gruppo di confronto"
        result["stockScan"] = "Scansione titoli"
        result["stockMarketStockScan"] = "Scansione titoli del mercato"
        result["stockWatchlistStocksScan"] = "Scansione titoli watchlist"
        result["stockEditNotes"] = "Modifica note"
        result["stockStockMarketNews"] = "Notizie dal mercato azionario"
        result["stockUserBacktestings"] = "Backtest dell'utente"
        result["stockIndividualStrategy"] = "Strategia individuale"
        result["stockNewBacktestingName"] = "Nome nuovo backtest"
        result["stockBacktestingName"] = "Nome backtest"
        // stockBacktesting and stockBacktestings both hold "Backtesting". The caller chooses
        // singular or plural by key.
        result["stockBacktesting"] = "Backtesting"
        result["stockBacktestings"] = "Backtesting"
        result["stockBacktestingAction"] = "Azione"
        result["stockBacktestingStrategy"] = "Strategia"
        result["stockBacktestingStrategies"] = "Strategie"
        result["stockBacktestingInstrument"] = "Strumento"
        result["stockBacktestingInstruments"] = "Strumenti"
        result["stockBacktestingStocks"] = "Titoli del backtest"
        result["stockBacktestingOfStrategies"] = "Backtest delle strategie"
        result["stockBacktestingSaveAsPortfolio"] = "Salva come portafoglio"
        result["stockBacktestingGainMaxCost"] = "Guadagno / Costo massimo"
        result["stockBacktestingClosePosition"] = "Chiudi posizione"
        result["stockBacktestingShowTransactionsOnChart"] = "Transazioni sul grafico"
        result["stockBacktestingTradeTransactions"] = "Operazioni di trading"
        // The backtest result labels mix English terms ("Long", "Short", "P&L") with Italian
        // words. Each is stored exactly as shown.
        result["stockBacktestingResultLong"] = "Long"
        result["stockBacktestingResultShort"] = "Short"
        result["stockBacktestingResultTotal"] = "Totale"
        result["stockBacktestingResultTrades"] = "Operazioni"
        result["stockBacktestingResultWins"] = "Vincenti"
        result["stockBacktestingResultLosses"] = "Perdenti"
        result["stockBacktestingResultPl"] = "P&L"
        result["stockBacktestingResultPlAvg"] = "P&L medio"
        result["stockBacktestingResultTotalWins"] = "Guadagni totali"
        result["stockBacktestingResultTotalLosses"] = "Perdite totali"
        result["stockBacktestingResultAvgWins"] = "Guadagno medio"
        result["stockBacktestingResultAvgLoss"] = "Perdita media"
        result["stockBacktestingResultMaxWin"] = "Guadagno massimo"
        result["stockBacktestingResultMaxLoss"] = "Perdita massima"
        result["compare"] = "Confronta"
        result["comparisons"] = "Confronti"
        result["stockComparison"] = "Confronto azioni"
        result["stockPeer"] = "Concorrenti"
        result["cryptoComparison"] = "Confronto cripto"
        result["stockResearch"] = "Ricerca azioni"
        result["stockEditStockComparison"] = "Modifica confronto azioni"
        result["stockEconomicCalendar"] = "Calendario economico"
        result["stockEconomicEvents"] = "Eventi economici"
        result["stockStockIPOs"] = "IPO azionarie"
        result["stockUsTreasury"] = "Titoli del Tesoro USA"
        result["stockUpcomingIPOs"] = "Prossime IPO"
        result["stockCharQuickApplyChartSetting"] = "Applica rapidamente un'impostazione grafico predefinita"
        result["stockStockList"] = "Elenco titoli"
        result["stockSwitchToStock"] = "Passa al titolo"
        result["stockAlert"] = "Avviso"
        result["stockAlerts"] = "Avvisi"
        result["stockAlertType"] = "Tipo di avviso"
        result["stockAlertNotTriggered"] = "Non attivato"
        result["stockAlertCreatedAt"] = "creato"
        result["stockAlertNotifyMeWhenStock"] = "Avvisami quando il titolo"
        result["stockAlertRepeatable"] = "ripetibile"
        result["stockAlertExtendedTrading"] = "orari estesi"
        result["stockAddAlerts"] = "Aggiungi avvisi"
        result["stockQuickSearch"] = "Ricerca rapida"
        result["stockStockLookup"] = "Ricerca simbolo"
        result["stockMarketTrendingNews"] = "Notizie di mercato di tendenza"
        result["stockTrendingDiscussion"] = "Discussione di tendenza"
        result["stockSocialDiscussion"] = "Discussione social"
        result["stockTrend"] = "Trend"
        result["stockTrendBullish"] = "Rialzista"
        result["stockTrendBearish"] = "Ribassista"
        result["stockTransactionPositionAll"] = "Tutte"
        result["stockTransactionPositionClosed"] = "Chiuse"
        result["stockTransactionPositionOpen"] = "Aperte"
        // "Mostra / Nascondi" prefixes several toggle labels. It is repeated in each value rather
        // than built from the shared "showHide" key in fill1.
        result["stockActionToggleGainDayGain"] = "Mostra / Nascondi guadagno / Guadagno giornaliero"
        result["stockActionToggleCalculatedDividend"] = "Mostra / Nascondi dividendo calcolato"
        result["stockActionTogglePortfolioSoldStock"] = "Mostra / Nascondi posizioni chiuse"
        result["stockActionShowHideCharts"] = "Mostra / Nascondi grafici"
        result["stockActionSortPortfolios"] = "Ordina portafogli"
        result["stockActionSortStocks"] = "Ordina"
        result["stockActionStockChartTimeFrame"] = "Intervallo temporale"
        result["stockActionStockChartRange"] = "Intervallo grafico simbolo"
        result["stockActionPortfolioChartRange"] = "Intervallo grafico portafoglio"
        result["stockActionSelectChartRange"] = "Seleziona intervallo grafico"
        result["stockActionSelectCurrency"] = "Seleziona valuta"
        result["stockActionAddNewGroup"] = "Aggiungi gruppo di notizie"
        result["stockActionEditRSSList"] = "Modifica gruppi di notizie"
        result["stockActionEditPortfolios"] = "Modifica portafogli"
        result["stockActionEditPortfolio"] = "Modifica portafoglio"
        result["stockActionAddPortfolio"] = "Aggiungi portafoglio"
        result["stockActionMoveToPortfolio"] = "Sposta in portafoglio"
        result["stockActionCopyToPortfolio"] = "Copia nel portafoglio"
        result["stockActionDuplicatePortfolio"] = "Duplica portafoglio"
        result["stockActionEditStocks"] = "Modifica simboli"
        result["stockActionRemoveAllStocks"] = "Rimuovi tutto"
        result["stockActionCollapseAllSymbols"] = "Comprimi tutti i simboli"
        result["stockActionToggleSectionNavBar"] = "Mostra / Nascondi barra di navigazione delle sezioni"
        result["stockActionExpandAllSymbols"] = "Espandi tutto"
        result["stockActionChangeListMode"] = "Cambia modalità di visualizzazione"
        result["stockActionCustomizeStockListMode"] = "Personalizza modalità di visualizzazione"
        result["stockActionRelatedNews"] = "Notizie correlate"
        result["stockActionSaveAsNewWatchlist"] = "Salva come nuova watchlist"
        result["stockActionFloatingView"] = "Vista flottante del titolo"
        result["stockActionEditOptions"] = "Modifica opzioni"
        result["stockActionRemoveAllOptions"] = "Rimuovi tutte le opzioni"
        result["stockActionSortSymbols"] = "Ordina simboli"
        result["stockActionAddAlert"] = "Aggiungi avviso"
        result["stockActionOptionChains"] = "Catene di opzioni"
        result["stockActionTechnicalCharts"] = "Grafici tecnici"
        result["stockActionAddToWatchlist"] = "Aggiungi alla watchlist"
        result["stockActionStockNews"] = "Notizie azioni"
        result["stockActionKeyStatistics"] = "Statistiche chiave"
        result["stockActionCustomizeSections"] = "Personalizza sezioni"
        result["stockActionAddRSSFeed"] = "Aggiungi feed RSS"
        result["stockActionImportToLocalDevice"] = "Importa su dispositivo locale"
        result["stockActionCollapseAllPortfolios"] = "Comprimi tutti i portafogli"
        result["stockActionExpandAllPortfolios"] = "Espandi tutti i portafogli"
        result["stockActionCashTransaction"] = "Movimento di liquidità"
        result["stockActionAddCashTransaction"] = "Aggiungi movimento di liquidità"
        result["stockActionEditCashTransaction"] = "Modifica movimento di liquidità"
        result["stockActionAddTransaction"] = "Aggiungi transazione"
        result["stockActionEditTransaction"] = "Modifica transazione"
        result["stockActionAllTransaction"] = "Tutte le transazioni"
        result["stockActionCashTransactions"] = "Movimenti di liquidità"
        result["stockActionAutoAddCashTransaction"] = "Aggiungi automaticamente movimento di liquidità"
        result["stockActionCashTransactionMissed"] = "Movimento di liquidità mancante"
        result["stockActionAddWatchlist"] = "Aggiungi watchlist"
        result["stockActionEditWatchlists"] = "Modifica watchlist"
        result["stockActionAddBacktesting"] = "Aggiungi backtesting"
        result["stockActionEditBacktestings"] = "Modifica backtest"
        result["stockActionAddStock"] = "Aggiungi simbolo"
        result["stockActionQuickSearch"] = "Ricerca rapida"
        result["stockActionAddCurrencyConversion"] = "Aggiungi conversione di valuta"
        result["stockActionEditCurrencyConversion"] = "Modifica conversione valuta"
        result["stockActionAddMortgageCalculation"] = "Aggiungi calcolo del mutuo"
        result["stockActionEditMortgageCalculations"] = "Modifica calcoli del mutuo"
        result["stockWatchlistName"] = "Nome watchlist"
        result["stockSortBySymbol"] = "Per simbolo"
        result["stockSortByName"] = "Per nome"
        result["stockSortByPrice"] = "Per prezzo"
        result["stockSortByChange"] = "Per variazione"
        result["stockSortByRealizedGain"] = "Per guadagno realizzato"
        result["stockSortByRealizedGainPercentage"] = "Per guadagno realizzato %"
        result["stockSortByGain"] = "Per guadagno"
        result["stockSortByGainPercentage"] = "Per guadagno %"
        result["stockSortByDayGain"] = "Per guadagno giornaliero"
        result["stockSortByDayGainPercentage"] = "Per guadagno giornaliero %"
        result["stockSortByAccountValue"] = "Per valore del conto"
        result["stockSortByChangePercentage"] = "Per variazione %"
        result["stockSortByVolume"] = "Per volume"
        result["stockSortByMarketCap"] = "Per capitalizzazione"
        result["stockSortByTargetPercentage"] = "Per target price %"
        result["stockSortByAfterHourChange"] = "Per variazione after-hours"
        result["stockSortByAfterHourChangeInPercent"] = "Per variazione after-hours %"
        result["stockSortNoSort"] = "Nessun ordinamento"
        result["stockWrongPassword"] = "Password errata"
        result["stockMessageRemoveAllSymbols"] = "Sei sicuro di voler rimuovere tutti i simboli?"
        result["stockMessageDeletePortfolioGroup"] = "Sei sicuro di voler rimuovere tutti i simboli?"
        result["stockMessageDeleteAllAlerts"] = "Sei sicuro di voler rimuovere tutti gli avvisi?"
        result["stockMessageDeleteAllTriggeredAlerts"] = "Sei sicuro di voler rimuovere tutti gli avvisi attivati?"
        // The value sits on the next line; Kotlin continues the assignment across the line break
        // after "=". The stored string is still a single line with no newline.
        result["stockMessageResetAllTriggeredAlerts"] =
                "Sei sicuro di voler ripristinare tutti gli avvisi attivati? Verranno riattivati e scatteranno di nuovo."
        // %d takes the number of alerts reset: 4 gives "4 avvisi ripristinati". The text is plural
        // for every count.
        result["stockMessageTriggeredAlertsReset"] = "%d avvisi ripristinati"
        // The string continues on the next line. The count placeholder %d comes first in the
        // sentence.
        result["stockMessageTriggeredAlertsResetSkipped"] =
                "%d avvisi non sono stati ripristinati. Attendi il caricamento delle quotazioni e riprova."
        // %d takes the maximum count: 20 gives "Il numero massimo di titoli nella Home è limitato
        // a 20".
        result["stockMessageHomeStockCountLimit"] = "Il numero massimo di titoli nella Home è limitato a %d"
        result["stockImportStocksFrom"] = "Importa titoli da"
        result["stockNavTitleAlerts"] = "Avvisi"
        result["stockNavTitleTransaction"] = "Transazione"
        result["stockNavTitleTransactions"] = "Transazioni"
        result["stockNavTitleCash"] = "Liquidità"
        result["stockNavTitleSelectPortfolio"] = "Seleziona portafoglio"
        result["stockMessageInputEmpty"] = "Il testo inserito è vuoto, inserisci un testo valido"
        result["stockMessageNameEmpty"] = "Il nome è vuoto, scegli un nome valido"
        result["stockMessageNameUsed"] = "Il nome è già in uso, scegli un nuovo nome"
        // %1$s is the symbol and %2$s the watchlist name: ("XYZ", "Principale") gives "XYZ
        // aggiunto alla watchlist: Principale".
        result["stockMessageWatchlistAdd"] = "%1\$s aggiunto alla watchlist: %2\$s"
        // The first argument is a string and the second must be an integer type because of %2$d.
        // Passing ("XYZ", 5) gives "XYZ prossimo report utili: tra 5 giorni, ...". Passing a
        // String as the second argument throws IllegalFormatConversionException.
        result["stockMessageAddEarningReportToCalendar"] = "%1\$s prossimo report utili: tra %2\$d giorni, vuoi aggiungerlo al tuo calendario?"
        result["stockMessageEarningAnnouncement"] = "%s Annuncio utili"
        result["stockMessageEarningAnnouncementAddedToCalendar"] = "L'evento del report utili di %s è stato aggiunto al tuo calendario."
        result["stockMessageEarningAnnouncementAddFailed"] = "Impossibile aggiungere l'evento del report utili di %s al tuo calendario senza la tua autorizzazione."
        result["stockMessageNeedCalendarAuthorization"] = "Impossibile aggiungere l'evento del report utili di %s al tuo calendario senza la tua autorizzazione."
        result["stockMessageShowMoreNews"] = "Mostra altre notizie correlate"
        // The bracketed tokens such as [Symbol] and [Target Value] are literal text in this map.
        // Nothing in this object replaces them, so any substitution happens where the text is
        // used.
        result["stockMessageAlertTextStock"] = "Avvisami quando il prezzo del titolo [Symbol] ([Company Name]) [Compare] [Target Value]"
        result["stockMessageAlertTextStockOption"] = "Avvisami quando il prezzo dell'opzione [Symbol] ([Option Summary]) [Compare] [Target Value]"
        result["stockMessageAlertLimitation"] = "Hai raggiunto il limite di avvisi, vuoi rimuovere il limite?"
    }

/**
 * Italian string table. fill5 owns no storage of its own; it writes into whatever map the caller
 * passes, so the caller decides when the table is built and where it lives.
 */
    // Adds a block of Italian UI strings, keyed by name, into the map it receives.
    private fun fill5(self: MutableMap<String, String>) {
        // The parameter named self is just the map being filled. Among the keys written here,
        // stockDividend repeats fill0's text, while stockSplit and stock52WeekRange replace
        // fill0's text with "Frazionamento" and "Intervallo 52 settimane".
        self["stockMessageResetSectionSettings"] = "Vuoi ripristinare le impostazioni di sezione predefinite?"
        self["stockMessageSavedStockNotes"] = "Salvato nelle tue note azioni"
        self["stockMessageAddedToOptionWatchlist"] = "Aggiunto alla tua watchlist delle opzioni"
        self["stockMessageRemovedFromOptionWatchlist"] = "Opzione rimossa dalla tua watchlist"
        self["stockMessageRemoveSelectedPortfolio"] = "Sei sicuro di voler eliminare il portafoglio selezionato e i suoi titoli?"
        self["stockMessageRemoveSelectedPortfolioStock"] = "Sei sicuro di voler eliminare il titolo selezionato del portafoglio e le sue transazioni?"
        // These settings labels start in lower case. They come back exactly as stored, with no
        // capitalisation applied here.
        self["stockSettingAutoSyncOnAppStart"] = "sincronizzazione automatica all'avvio dell'app"
        self["stockSettingNotificationRequired"] = "servizio di notifica richiesto"
        self["stockSettingResetData"] = "Reimposta tutti i dati"
        self["stockSettingResetCache"] = "Reimposta cache"
        self["stockSettingKeepScreenOn"] = "Mantieni schermo acceso"
        self["stockSettingIdleTimerDisabled"] = "Timer di inattività disattivato"
        self["stockSettingAutoLockScreen"] = "Blocco automatico schermo"
        self["stockSettingRealtimeChartUpdate"] = "Aggiornamento grafico in tempo reale"
        self["stockSettingClickToShowLargeChart"] = "Tocca per mostrare il grafico a schermo intero"
        self["stockSettingPortraitFullscreenChart"] = "Grafico a schermo intero in verticale"
        self["stockSettingRotateToShowLargeChart"] = "Ruota per mostrare il grafico a schermo intero"
        self["stockSettingShowEventsOnLargeChart"] = "Mostra eventi su grafico a schermo intero"
        self["stockSettingAutoZoomChartOnLargeChart"] = "Zoom automatico del grafico a schermo intero"
        self["stockSettingChartOverviewLocation"] = "Posizione panoramica del grafico"
        self["stockSettingAutoScaleChartInDetailView"] = "Scala automatica del grafico nella vista dettagli"
        self["stockSettingSimplifiedChartInDetailView"] = "Grafico semplificato nella vista dettagli"
        self["stockSettingShowAlertsOnLargeChart"] = "Mostra avvisi su grafico a schermo intero"
        self["stockSettingBottomToolbarSize"] = "Dimensione barra degli strumenti inferiore"
        self["stockSettingDecimalPreference"] = "Preferenza decimali"
        self["stockSettingHighContrastUpDownColor"] = "Colori rialzo / ribasso ad alto contrasto"
        self["stockSettingStockScreenResult"] = "Risultato dello screening"
        self["stockSettingStockScanResult"] = "Risultato della scansione"
        self["stockSettingCommodityListChart"] = "Grafico dell'elenco delle materie prime"
        self["stockSettingCurrencyListChart"] = "Grafico elenco valute"
        // stockSettingMessageResetToDefault holds the same question as confirmResetToDefault in
        // fill2. They are separate keys.
        self["stockSettingMessageResetToDefault"] = "Sei sicuro di voler ripristinare le impostazioni predefinite?"
        self["stockSettingMessageResetCloudAndDeviceData"] = "Sei sicuro di voler ripristinare i dati predefiniti dell'app?"
        self["stockSettingStockSettings"] = "Impostazioni azioni"
        self["stockSettingCryptoSettings"] = "Impostazioni cripto"
        self["stockSettingWatchlistListChartRange"] = "Intervallo grafico elenco watchlist"
        self["stockSettingWatchlistDetailChartRange"] = "Intervallo grafico dettagli watchlist"
        self["stockSettingWatchlistChartRangePersistent"] = "Intervallo grafico watchlist persistente"
        // stockSettingWatchlistMaxCountInMenu and stockSettingPortfolioMaxCountInMenu are fixed
        // labels. The counts themselves are not part of these texts.
        self["stockSettingWatchlistMaxCountInMenu"] = "Numero massimo di watchlist nel menu"
        self["stockSettingPortfolioMaxCountInMenu"] = "Numero massimo di gruppi di portafogli nel menu"
        self["stockSettingStockChartExtraElement"] = "Elementi aggiuntivi del grafico"
        self["stockSettingStockQuoteDecimals"] = "Decimali quotazioni azioni"
        self["stockSettingCurrencyDecimals"] = "Decimali valuta"
        self["stockSettingTransactionPriceDecimal"] = "Decimali portafoglio"
        self["stockSettingStockExtendedHourChanges"] = "Variazioni negli orari estesi"
        self["stockSettingStockViewSwipeToSwitch"] = "Scorri per cambiare titolo"
        self["stockSettingFloatingViewScroll"] = "Scorrimento vista flottante"
        self["stockSettingRangeSpecificChartSettings"] = "Impostazioni del grafico specifiche per intervallo"
        self["stockSettingHidePortfolioCharts"] = "Nascondi grafici di portafoglio"
        self["stockSettingChartOutputImageFixedRatio"] = "Rapporto fisso immagine output grafico"
        self["stockSettingShowBottomToolbar"] = "Mostra barra degli strumenti inferiore"
        self["stockSettingWatchlistIndexAlwaysOnTop"] = "Indice delle watchlist sempre in primo piano"
        self["stockSettingWatchlistSortingPersistent"] = "Ordinamento watchlist persistente"
        self["stockSettingRevertLandscapeOrientation"] = "Inverti orientamento orizzontale"
        self["stockSettingRevertStockUpDownColor"] = "Inverti colori rialzo/ribasso"
        self["stockSettingDarkModeLightUpDownColor"] = "Colori rialzo / ribasso chiari in modalità scura"
        self["stockSettingColorizedPriceChange"] = "Variazione di prezzo colorata"
        self["stockSettingChartOutputImage"] = "Immagine di output del grafico"
        self["stockSettingWhatIsNew"] = "Novità di questa versione"
        self["stockSettingChartRangePreference"] = "Preferenza intervallo grafico"
        self["stockSettingShowPriceChangePercentageTop"] = "Mostra variazione percentuale in alto"
        self["stockSettingPortfolioShowPerformace"] = "Mostra performance del portafoglio"
        self["stockSettingPortfolioUpdateWithExtendedTrading"] = "Aggiorna portafoglio con gli orari estesi"
        self["stockSettingPortfolioHideCommissionField"] = "Nascondi campo commissione nel portafoglio"
        self["stockSettingEnableMarketNewsNotification"] = "Attiva notifiche notizie di mercato"
        self["stockSettingEnableSponsorNotification"] = "Attiva notifiche sponsor"
        self["stockSettingShowCrossoversOnPriceChart"] = "Mostra crossover sul grafico dei prezzi"
        self["stockSettingShowTargetLinesOnPriceChart"] = "Mostra target degli analisti sul grafico dei prezzi"
        self["stockSettingShowCostLineOnPriceChart"] = "Mostra il tuo costo sul grafico dei prezzi"
        self["stockSettingShowEarningsBadgeOnStockList"] = "Mostra trimestrali e stacco dividendo negli elenchi di titoli"
        self["stockSettingShowBidAskOnPriceChart"] = "Mostra denaro/lettera sul grafico dei prezzi"
        self["stockSettingRealtimeBidAskOnLargeChart"] = "Denaro / lettera in tempo reale sul grafico a schermo intero"
        self["stockSettingTransactionAlertPercentage"] = "Percentuale avviso transazione"
        self["stockSettingPortfolioChart"] = "Grafico del portafoglio"
        self["stockSettingShowPortfolioValue"] = "Mostra valore del portafoglio"
        self["stockSettingWatchedPortfolio"] = "Portafoglio monitorato"
        self["stockSettingShowMarketValue"] = "Mostra valore di mercato"
        self["stockSettingShowCosts"] = "Mostra costi"
        self["stockSettingShowCash"] = "Mostra liquidità"
        self["stockSettingChineseSymbolName"] = "Nome simbolo cinese"
        self["stockSettingEditTransactionAlertPercentage"] = "Modifica percentuale avviso transazione"
        self["stockSettingResetCacheCompleted"] = "Reimpostazione cache completata!"
        self["stockLabelSymbol"] = "Simbolo"
        self["stockLabelBelow"] = "Sotto"
        self["stockLabelAbove"] = "Sopra"
        self["stockLabelValue"] = "Valore"
        self["stockLabelPrice"] = "Prezzo"
        self["stockLabelChange"] = "Variazione"
        self["stockLabelPercentage"] = "Percentuale"
        self["stockLabelSummary"] = "Riepilogo"
        self["stockLabelDrop"] = "Calo"
        self["stockLabelRaise"] = "Aumento"
        // stockLabelIsBelow, IsAbove, Drops and Raises are lowercase fragments with no trailing
        // space. They read as parts of a longer alert sentence, so any joining code must add
        // spacing around them.
        self["stockLabelIsBelow"] = "è sotto"
        self["stockLabelIsAbove"] = "è sopra"
        self["stockLabelDrops"] = "scende di"
        self["stockLabelRaises"] = "sale di"
        self["stockLabelAmount"] = "Importo"
        self["stockLabelType"] = "Tipo"
        self["stockLabelName"] = "Nome"
        self["stockLabelGain"] = "Guadagno"
        self["stockLabelDayGain"] = "Guadagno giornaliero"
        self["stockLabelTotalGain"] = "Guadagno totale"
        self["stockLabelMktVal"] = "Val. merc."
        self["stockLabelPortfolio"] = "Portafoglio"
        self["stockLabelRealized"] = "Realizzato"
        self["stockPortfolioAllPosition"] = "Tutte le posizioni"
        self["stockPortfolioOpenPosition"] = "Solo posizioni aperte"
        self["stockPortfolioUpdateAllSymbols"] = "Aggiorna tutti i simboli"
        self["stockPortfolioOldSymbol"] = "Vecchio simbolo"
        self["stockPortfolioNewSymbol"] = "Nuovo simbolo"
        // Two positional string arguments fill the old and new symbol. The "->" between them is
        // literal: ("ABC", "XYZ") gives "(ABC -> XYZ)" inside the question.
        self["stockPortfolioConfirmUpdateAllSymbols"] = "Sei sicuro di voler aggiornare il simbolo del titolo (%1\$s -> %2\$s) in tutti i portafogli?"
        // fill0 already set stockDividend to "Dividendo". Because this write has the same text,
        // the value is unchanged by the override.
        self["stockDividend"] = "Dividendo"
        self["stockDividends"] = "Dividendi"
        self["stockCalculationAuto"] = "Automatico"
        self["stockCalculationManual"] = "Manuale"
        self["stockManualDividend"] = "Dividendo manuale"
        self["stockManualDividends"] = "Dividendi manuali"
        self["stockDividendEditManualOnly"] = "Solo i dividendi manuali possono essere modificati!"
        // This replaces fill0's "Diviso" under stockSplit. Because fill5 runs after fill0,
        // "Frazionamento" is what callers receive.
        self["stockSplit"] = "Frazionamento"
        self["stockSplits"] = "Frazionamenti"
        self["stockStockDetails"] = "dettagli titolo"
        self["stockTrendscore"] = "Punteggio trend"
        self["stockTrendDiscover"] = "Scoperta / Analisi trend"
        self["stockTrending"] = "Di tendenza"
        self["stockTrendingStocks"] = "Titoli di tendenza"
        self["stockEarningsStocks"] = "Titoli con utili"
        self["stockHomeStocks"] = "Titoli Home"
        self["stockHomeCryptos"] = "Cripto Home"
        self["stockSectorOverview"] = "Panoramica settori"
        self["stockSectorMap"] = "Settori"
        self["stockSymbolCategory"] = "Categoria simbolo"
        self["stockSymbolCategories"] = "Categorie simboli"
        self["stockStockCategory"] = "Categoria azioni"
        self["stockStockCategories"] = "Categorie azioni"
        self["stockStockUnCategorized"] = "Senza categoria"
        self["stockCategoryStocks"] = "Titoli per categoria"
        self["stockCategoryCryptos"] = "Cripto per categoria"
        self["stockStockTags"] = "Tag azioni"
        self["stockCryptoTags"] = "Tag cripto"
        self["stockUnlistedStocks"] = "Azioni non quotate"
        self["stockUnlistedCryptos"] = "Cripto non quotate"
        self["stockLow"] = "Basso"
        self["stockMedium"] = "Medio"
        self["stockHigh"] = "Alto"
        // This replaces fill0's shorter "52 settimane". stockPrice52WeekRange below holds the same
        // text under its own key.
        self["stock52WeekRange"] = "Intervallo 52 settimane"
        self["stockUpgrade"] = "Upgrade"
        self["stockDowngrade"] = "Downgrade"
        self["stockInitiated"] = "Avviato"
        self["stockLabelTransactionType"] = "Tipo di transazione"
        self["stockLabelSellShort"] = "Vendita allo scoperto"
        self["stockLabelBuyToCover"] = "Acquisto a copertura"
        self["stockLabelLoanAmount"] = "Importo del prestito"
        self["stockLabelDownPayment"] = "Anticipo"
        self["stockLabelInterestRate"] = "Tasso d'interesse"
        self["stockLabelNumberOfPayment"] = "Numero di rate"
        self["stockLabelAmortizedPayment"] = "Rata di ammortamento"
        self["stockLabelInterestAmount"] = "Importo degli interessi"
        self["stockLabelTotalPayment"] = "Pagamento totale"
        self["stockLabelPrincipalBalance"] = "Capitale residuo"
        self["stockLabelDividend"] = "Dividendo"
        self["stockLabelInterest"] = "Interessi"
        self["stockLabelPrincipal"] = "Capitale"
        self["stockLabelInterestPaid"] = "Int. pagati"
        self["stockLabelPrincipalPaid"] = "Cap. pagato"
        self["stockLabelSplit"] = "Frazionamento"
        self["stockLabelDate"] = "Data"
        self["stockLabelPeriod"] = "Periodo"
        self["stockLabelEstimate"] = "Stima"
        self["stockLabelReported"] = "Effettivo"
        self["stockLabelSurprise"] = "Sorpresa"
        self["stockLabelSurprisePercentage"] = "Sorpresa %"
        self["stockLabelOpen"] = "Apertura"
        self["stockLabelClose"] = "Chiusura"
        self["stockLabelPrevClose"] = "Chiusura prec."
        self["stockLabelLastTrade"] = "Ultimo prezzo"
        self["stockLabelHigh"] = "Massimo"
        self["stockLabelLow"] = "Minimo"
        self["stockLabelVolume"] = "Volume"
        self["stockLabelVol"] = "Vol"
        self["stockLabelAvgVol"] = "Vol. medio"
        self["stockLabelExtendedHours"] = "Orari estesi"
        // "EXT" is an abbreviation kept in English. It is the short form paired with
        // stockLabelExtendedHours just above.
        self["stockLabelExtendedHoursAbbr"] = "EXT"
        self["stockLabelEPS"] = "EPS"
        // stockLabelMktCap ends with a period and stockLabelCap does not. Each key returns its own
        // form.
        self["stockLabelMktCap"] = "Cap."
        self["stockLabelCap"] = "Cap"
        self["stockLabelBeta"] = "Beta"
        self["stockLabelShortRate"] = "Short rate"
        self["stockLabelShortRatio"] = "Short ratio"
        self["stockLabelInstOwn"] = "Quota istit."
        self["stockLabelDivYield"] = "Div. e rend."
        self["stockLabelPE"] = "P/E"
        self["stockLabelPeForward"] = "P/E forward"
        self["stockLabelExDividendDate"] = "Data ex div."
        self["stockLabelEarningDate"] = "Data utili"
        self["stockLabel1yrTarget"] = "Stima 1 anno"
        self["stockLabelYtdReturn"] = "Rend. YTD"
        self["stockLabel1yrReturn"] = "Rend. 1 anno"
        self["stockLabel6MonthReturn"] = "Rend. 6 mesi"
        self["stockLabel3MonthReturn"] = "Rend. 3 mesi"
        self["stockLabelFiftyDayMovingAverage"] = "MM 50 gg"
        self["stockLabelTowHundredDayMovingAverage"] = "MM 200 gg"
        self["stockLabelFiftyDayAverage"] = "Media 50 gg"
        self["stockLabelTowHundredDayAverage"] = "Media 200 gg"
        self["stockLabelOpenInt"] = "Open Int."
        self["stockLabelExpire"] = "Scadenza"
        self["stockLabelStrike"] = "Strike"
        self["stockLabelLoadingCharts"] = "caricamento grafici .."
        self["stockLabelSourceCurrency"] = "Valuta di origine"
        self["stockLabelTargetCurrency"] = "Valuta di destinazione"
        self["stockPriceDayRange"] = "Intervallo giornaliero"
        self["stockPrice52WeekRange"] = "Intervallo 52 settimane"
        self["chartTechnicalAnalysis"] = "Analisi tecnica"
        self["chartSystemChartSettings"] = "Impostazioni grafico di sistema"
        self["chartUserChartSettings"] = "Impostazioni grafico utente"
        self["stockAnalysis"] = "Analisi"
        self["stockAnalysisStrongSell"] = "Vendita forte"
        self["stockAnalysisSell"] = "Vendi"
        self["stockAnalysisNeutral"] = "Neutro"
        self["stockAnalysisHold"] = "Mantieni"
        self["stockAnalysisBuy"] = "Acquista"
        self["stockAnalysisStrongBuy"] = "Acquisto forte"
        self["stockAnalysisMeanRecommendation"] = "Raccomandazione media"
        self["stockAnalysisShowHideNeutral"] = "Mostra / Nascondi neutrali"
        // "mesi fa" has no number and starts in lower case. A count shown with it must be placed
        // before it by the caller.
        self["stockRecommendationMonthAgo"] = "mesi fa"
        self["stockRecommendationThisMonth"] = "Questo mese"
        self["stockVirtualTradingFund"] = "Fondo di trading virtuale"
        self["stockAddPortfolioPosition"] = "aggiungi posizione al portafoglio"
        self["stockAddVirtualTradingPosition"] = "aggiungi posizione vTrading"
        self["stockVirtualTradingPosition"] = "posizione di trading virtuale"
        self["stockVirtualTradingUnfilledOrders"] = "Ordini non eseguiti"
        self["stockEditExchangeCommissionRates"] = "Modifica commissioni di borsa"
        self["stockAddToVirtualTradingPosition"] = "aggiungi posizione al trading virtuale"
        self["stockAddToCalendar"] = "Aggiungi al calendario"
        self["stockShowAllCrossoversCandlestick"] = "Mostra tutti i crossover / pattern candlestick"
        self["stockShowLessCrossoversCandlestick"] = "Mostra meno crossover / pattern candlestick"
        self["stockNoAlerts"] = "Nessun avviso, tocca per aggiungerne."
        self["stockEditAlerts"] = "Modifica avvisi"
        self["stockEditAlert"] = "Modifica avviso"
        self["stockAddAlert"] = "Aggiungi avviso"
        self["stockRemoveAllAlerts"] = "Rimuovi tutti gli avvisi"
        self["stockRemoveTriggeredAlerts"] = "Rimuovi avvisi attivati"
        self["stockResetTriggeredAlerts"] = "Ripristina avvisi attivati"
        self["stockNoStockOptions"] = "Nessuna opzione monitorata, tocca per aggiungerne."
        self["stockEditStockOptions"] = "Modifica opzioni su azioni"
        self["stockAddStockOption"] = "Aggiungi opzione su azioni"
        self["stockClickToEdit"] = "Tocca per modificare"
        self["stockClickToAssign"] = "Tocca per assegnare"
        self["stockNoNotes"] = "Nessuna nota, tocca per aggiungerne."
        self["stockDataNotAvailable"] = "dati non disponibili"
        self["stockChartDataNotAvailable"] = "dati del grafico non disponibili"
        self["stockSectionCategoryOverview"] = "Panoramica"
        self["stockSectionCategoryMain"] = "Principale"
        self["stockSectionCategorySummary"] = "Riepilogo"
        self["stockSectionCategoryNews"] = "Notizie"
        self["stockSectionCategoryDiscussion"] = "Discussione"
        self["stockSectionCategoryAlert"] = "Avviso"
        self["stockSectionCategoryFinancials"] = "Dati finanziari"
        self["stockSectionCategoryInsider"] = "Insider"
        self["stockSectionCategoryOption"] = "Opzioni"
        self["stockSectionCategoryNote"] = "Nota"
        self["stockSectionCategoryAnalysts"] = "Analisti"
        self["stockSectionCategoryEarnings"] = "Risultati"
        self["stockSectionCategoryOwnership"] = "Proprietà"
        self["stockSectionConfig"] = "Configurazione sezioni"
        self["stockSectionStockSummary"] = "Riepilogo"
        self["stockSectionStockStatistics"] = "Statistiche"
        self["stockSectionStockSentiment"] = "Sentiment"
        self["stockSectionStockTrade"] = "Operazione"
        self["stockSectionStockVirtualTrade"] = "Operazione virtuale"
        self["stockSectionStockBrokerTrade"] = "Operazione tramite broker"
        self["stockSectionStockCharts"] = "Grafici"
        self["stockSectionStockChartPatternsTitle"] = "Crossover / Pattern candlestick"
        self["stockSectionStockChartPatterns"] = "Pattern grafici"
        self["stockSectionTechnicalAnalysisTitle"] = "Analisi tecnica"
        self["stockSectionTechnicalAnalysis"] = "Analisi tecnica"
        self["stockSectionRelatedNews"] = "Notizie correlate"
        self["stockSectionDiscussion"] = "Discussione"
        self["stockSectionEarningsAnnouncements"] = "Annunci sugli utili"
        self["stockSectionCompanyProfile"] = "Profilo aziendale"
        self["stockSectionStockDividend"] = "Dividendi"
        self["stockSectionStockSplit"] = "Frazionamenti azionari"
        self["stockSectionLinks"] = "Link"
        self["stockSectionBusinessSummary"] = "Riepilogo aziendale"
        self["stockSectionAnalystRecommendation"] = "Raccomandazioni degli analisti"
        self["stockSectionUpgradeDowngradeHistory"] = "Upgrade e downgrade"
        self["stockForecastTitle"] = "Previsioni degli analisti"
        self["stockForecastPriceTarget"] = "Target price"
        self["stockForecastMedian"] = "Mediana"
        // One string argument holds the amount, usually already formatted: "12%" gives "12% di
        // potenziale rialzo". stockForecastFormatDownside works the same way.
        self["stockForecastFormatUpside"] = "%s di potenziale rialzo"
        self["stockForecastFormatDownside"] = "%s di potenziale ribasso"
        self["stockForecastConsensus"] = "Consenso degli analisti"
        self["stockForecastFormatAnalysts"] = "%s analisti"
        self["stockForecastRecommendationTrend"] = "Andamento delle raccomandazioni"
        self["stockForecastLatestActions"] = "Ultime azioni degli analisti"
        self["stockForecastEstimates"] = "Stime di ricavi ed EPS"
        self["stockForecastRevenue"] = "Ricavi"
        self["stockForecastEps"] = "EPS"
        self["stockForecastGrowth"] = "Crescita"
        self["stockForecastNextEarnings"] = "Prossimi risultati"
        self["stockForecastMaintains"] = "Mantiene"
        self["stockForecastReiterates"] = "Ribadisce"
        self["stockForecastNoCoverage"] = "Nessuna copertura degli analisti per questo simbolo."
        // The "·" is a middle dot separating source and update time, with two positional string
        // arguments. fill6 stores the same text under stockDataProvenance.
        self["stockForecastFormatSource"] = "Fonte: %1\$s · Aggiornato %2\$s"
        self["stockSectionSecFilings"] = "Documenti SEC"
        self["stockSectionFundOwnership"] = "Partecipazioni dei fondi"
        self["stockSectionInstitutionOwnership"] = "Partecipazioni istituzionali"
        self["stockSectionInsiderHolders"] = "Azionisti insider"
        self["stockSectionInsiderTransactions"] = "Transazioni degli insider"
        self["stockSectionInsiderTradings"] = "Operazioni degli insider"
        self["stockSectionStockAlerts"] = "Avvisi"
        self["stockSectionWatchedStockOptions"] = "Opzioni monitorate"
        self["stockSectionMyNotes"] = "Note"
        self["stockPortfolioPassword"] = "Password del portafoglio"
        self["stockPortfolioPasswordConfirm"] = "Conferma password"
        self["stockPortfolioOverwriteImport"] = "Sovrascrivi portafoglio durante l'importazione"
        // portfolioReports and portfolioReport both map to "Report di portafoglio". Italian uses
        // the same form for singular and plural here.
        self["portfolioReports"] = "Report di portafoglio"
        self["portfolioComparison"] = "Confronto portafogli"
        self["portfolioComparisonIncludeCash"] = "Includi liquidità nel confronto portafogli"
        self["portfolioStocks"] = "Titoli in portafoglio"
        self["portfolioMap"] = "Mappa del portafoglio"
        self["portfolioPerformance"] = "Performance del portafoglio"
        self["portfolioUpdateAllSymbols"] = "Aggiorna tutti i simboli"
        self["portfolioExport"] = "Esporta portafoglio"
        self["portfolioExportTo"] = "Esporta in"
        self["portfolioExportCSVFile"] = "File CSV"
        self["portfolioExportPDFFile"] = "File PDF"
        self["portfolioExportExcelFile"] = "File Excel"
        self["portfolioExportPositionsTransactions"] = "Grafici, posizioni e transazioni del portafoglio"
        self["portfolioExportPositionsDividendTransactions"] = "Posizioni, liquidità, dividendi e transazioni del portafoglio"
        self["portfolioSaveToMainWatchlist"] = "Salva nella watchlist principale"
        self["portfolioStocksOverwriteMainWatchlist"] = "Titoli in portafoglio - sovrascrivi watchlist principale"
        self["portfolioStocksAppendMainWatchlist"] = "Aggiungi alla watchlist principale"
        self["portfolioStocksCopiedToClipboard"] = "Dati copiati negli appunti."
        self["portfolioStocksUpdatedMainWatchlist"] = "Watchlist principale aggiornata."
        self["portfolioInputCurrentPortfolioValue"] = "Inserisci il valore attuale del tuo portafoglio"
        self["portfolioAutoCalculatedCash"] = "Liquidità calcolata automaticamente"
        self["stockTradingNewVirtualTrade"] = "Nuova operazione virtuale"
        self["stockTradingVirtualFunds"] = "Fondi virtuali"
        self["stockTradingMoreVirtualFunds"] = "Acquista altri fondi virtuali"
        self["stockTradingLeaderboard"] = "Classifica"
        self["stockPosition"] = "Posizione"
        self["stockPositions"] = "Posizioni"
        self["stockSentimentTrendingStocks"] = "Titoli di tendenza"
        self["stockSentimentTrendingCryptos"] = "Cripto di tendenza"
        self["stockStockDetail"] = "Dettaglio titolo"
        self["stockInputSymbol"] = "Inserisci il simbolo"
        self["cryptoCap"] = "Capitalizzazione cripto"
        self["cryptoCapTotal"] = "Capitalizzazione cripto totale"
        self["cryptocurrency"] = "Cripto"
        self["cryptocurrencies"] = "Cripto"
        self["cryptoCryptos"] = "Cripto"
        self["cryptoStatsCap"] = "Statistiche capitalizzazione cripto"
        self["cryptoStatsVolume"] = "Statistiche volumi cripto"
        self["cryptoStatsExchange"] = "Statistiche exchange cripto"
        self["coinStatsCap"] = "Statistiche capitalizzazione coin"
        self["addPositionToPortfolio"] = "aggiungi posizione al portafoglio"
        self["stockAsk"] = "Lettera"
        self["stockBid"] = "Denaro"
        self["stockViewPdfReport"] = "Visualizza grafico PDF"
        self["stockPdfReport"] = "Report PDF"
        self["stockCustomizeChart"] = "Personalizza grafico"
        self["optionSymbolCopy"] = "Copia simbolo opzione"
        self["portfolioReport"] = "Report di portafoglio"
        // The currency codes GBX and GBP are fixed text inside the label.
        self["autoGBXtoGBP"] = "Conversione automatica da GBX a GBP"
        self["createdBy"] = "Creato da"
        // createOfStocks, createOfCashTransactions and createOfTransactions are lowercase
        // fragments starting with "di". They have no leading or trailing space.
        self["createOfStocks"] = "di titoli"
        self["createOfCashTransactions"] = "di movimenti di liquidità"
        self["createOfTransactions"] = "di transazioni"
        self["stockCharts"] = "Grafici azioni"
        self["stockPerformance"] = "Performance del titolo"
        self["portfolioPositions"] = "Posizioni"
        self["portfolioPosition"] = "Posizione del portafoglio"
        self["portfolioStockTransactions"] = "Transazioni titoli"
        self["portfolioCashTransactions"] = "Movimenti di liquidità"
        self["portfolioAssetAllocation"] = "Asset Allocation"
        self["stockMainWatchlist"] = "Watchlist principale"
        self["stockDiscussion"] = "Discussione"
        self["stockFinancialIncomeStatement"] = "Conto economico"
        self["stockFinancialBalanceSheet"] = "Stato patrimoniale"
        self["stockFinancialCashFlow"] = "Flusso di cassa"
        self["stockFinancialMetrics"] = "Metriche"
        self["viewStockNote"] = "Note azioni"
        self["portfolioSummaryEnabled"] = "Mostra portafoglio di riepilogo"
        self["portfolioPieChartShowCash"] = "Mostra liquidità nel grafico a torta del portafoglio"
        self["portfolioShowCashMissing"] = "Mostra liquidità mancante nel portafoglio"
        self["portfolioDividendEnabled"] = "Mostra dividendo calcolato del portafoglio"
        self["portfolioCalculateProfit"] = "Calcola profitto del portafoglio"
        self["portfolioCalculateSplit"] = "Calcola frazionamenti azionari nel portafoglio"
        self["portfolioStockTransactionAscending"] = "Transazioni del portafoglio in ordine crescente"
        self["symbolLookup"] = "ricerca simbolo"
        self["sentiment"] = "Sentiment"
        self["stockWatched"] = "Titolo monitorato"
        self["stockImportFrom"] = "importa da"
        self["stockMenuImportFrom"] = "Importa da"
        self["homeWidgetIndexFuture"] = "Indici azionari / Futures"
        self["homeWidgetMajorCryptos"] = "Principali cripto"
        self["interestEarned"] = "Interessi attivi"
        self["interestPaid"] = "Interessi pagati"
        self["otherEarned"] = "Altri proventi"
        self["otherPaid"] = "Altri pagamenti"
        // profit is the last entry of fill5. The profit keys continue at the start of fill6.
        self["profit"] = "Profitto"
    }

    private fun fill6(result: MutableMap<String, String>) {

        // Continues the profit group started by "profit" at the end of fill5. The extra spaces
        // before "=" on some of these lines are layout only and do not change the stored value.
        result["profitCost"] = "Costo del profitto"
        result["profitPercent"]  = "Profitto %"
        result["profitYtd"] = "Profitto YTD"
        // This key starts with a capital P, unlike profitCostYearOne. Lookups are case-sensitive,
        // so "profitCostYearToDate" would not match it.
        result["ProfitCostYearToDate"]  = "Costo del profitto YTD"
        result["profitPercentYearToDate"] = "Profitto % YTD"
        result["profit1yr"] = "Profitto 1 anno"
        result["profitCostYearOne"]  = "Costo del profitto 1 anno"
        result["profitPercentYearOne"]  = "Profitto % 1 anno"

        // The storeStockAppDescription keys alternate a short heading (1 and 3) with a lowercase
        // description (2 and 4). Each is a separate entry.
        result["storeStockAppDescription1"] = "Panoramica di mercato"
        result["storeStockAppDescription2"] = "visualizza rapidamente il mercato azionario, le watchlist e i tuoi portafogli"
        result["storeStockAppDescription3"] = "Dettagli dei titoli"
        result["storeStockAppDescription4"] = "quotazioni in tempo reale, statistiche chiave e notifiche sulle variazioni dei titoli"

        result["stockDividendOverview"] = "Panoramica dei dividendi"
        result["stockDividendAnnual"] = "Dividendo annuale"
        result["stockDividendPayDate"] = "Data di pagamento"
        result["stockDividendExDate"] = "Data ex dividendo"
        result["stockDividendFrequency"] = "Frequenza di distribuzione"
        result["stockDividendFrequencyMonthly"] = "Mensile"
        result["stockDividendFrequencyQuarterly"] = "Trimestrale"
        result["stockDividendFrequencySemiAnnual"] = "Semestrale"
        result["stockDividendFrequencyAnnual"] = "Annuale"
        result["stockDividendFrequencyIrregular"] = "Irregolare"
        result["stockDividendGrowthOneYear"] = "Crescita del dividendo (1A)"
        result["stockDividendGrowthYears"] = "Anni di crescita del dividendo"
        // %d takes an integer count of years: 7 gives "7 anni".
        result["stockDividendGrowthYearsValue"] = "%d anni"
        result["stockDividendHistory"] = "Storico dei dividendi"
        // One string argument, usually a company or symbol: "XYZ" gives "XYZ non paga dividendi."
        result["stockDividendNotPaying"] = "%s non paga dividendi."

        // The text is identical to stockForecastFormatSource in fill5. Both keys take the source
        // then the update time as positional strings.
        result["stockDataProvenance"] = "Fonte: %1\$s · Aggiornato %2\$s"

        result["stockStatisticsGroupTotalValuation"] = "Valutazione totale"
        result["stockStatisticsGroupValuationRatios"] = "Indici di valutazione"
        result["stockStatisticsGroupEnterpriseValuation"] = "Valore d'impresa"
        result["stockStatisticsGroupFinancialPosition"] = "Posizione finanziaria"
        result["stockStatisticsGroupFinancialEfficiency"] = "Efficienza finanziaria"
        result["stockStatisticsGroupStockPriceStatistics"] = "Statistiche del prezzo"
        result["stockStatisticsGroupShortSelling"] = "Vendite allo scoperto"
        result["stockStatisticsGroupMargins"] = "Margini"
        result["stockStatisticsGroupDividendsYields"] = "Dividendi e rendimenti"
        result["stockStatisticsGroupAnalystForecast"] = "Previsioni degli analisti"

        result["stockStatisticsEarningsYield"] = "Rendimento degli utili"
        result["stockStatisticsFcfYield"] = "Rendimento FCF"
        result["stockStatisticsNetCash"] = "Liquidità netta"
        result["stockStatisticsNetCashPerShare"] = "Liquidità netta per azione"
        result["stockStatisticsEvToFcf"] = "EV / FCF"
        result["stockStatisticsPriceToFcf"] = "P / FCF"
        result["stockStatisticsBuybackYield"] = "Rendimento dei riacquisti"
        result["stockStatisticsShareholderYield"] = "Rendimento per l'azionista"

        result["calculatorCagrTitle"] = "Calcolatore CAGR"
        result["calculatorDividendTitle"] = "Calcolatore di dividendi"
        result["calculatorFairValueTitle"] = "Calcolatore del fair value"
        result["calculatorDcfTitle"] = "Calcolatore DCF"

        result["calculatorCalculate"] = "Calcola"
        result["calculatorInputs"] = "Dati"
        result["calculatorResults"] = "Risultati"
        result["calculatorDisclaimer"] = "Stime solo a scopo educativo, non costituiscono consulenza finanziaria."
        // "N/D" is the fixed text for a value that cannot be shown. It has no placeholder.
        result["calculatorNotApplicable"] = "N/D"

        result["calculatorStartValue"] = "Valore iniziale"
        result["calculatorEndValue"] = "Valore finale"
        result["calculatorYears"] = "Anni"
        result["calculatorExpectedCagr"] = "CAGR atteso (%)"
        result["calculatorCagr"] = "CAGR"
        result["calculatorTotalReturn"] = "Rendimento totale"
        result["calculatorTotalGain"] = "Guadagno totale"
        // The calculator input and result labels carry their units inside parentheses, such as
        // "(%)" or "(M)". These parentheses are literal and take no argument.
        result["calculatorProjectedValue"] = "Valore al CAGR atteso"

        result["calculatorInitialInvestment"] = "Investimento iniziale"
        result["calculatorSharePrice"] = "Prezzo dell'azione"
        result["calculatorDividendPerShare"] = "Dividendo annuo / azione"
        result["calculatorDividendGrowth"] = "Crescita del dividendo (%/anno)"
        result["calculatorSharePriceGrowth"] = "Crescita del prezzo (%/anno)"
        result["calculatorAnnualContribution"] = "Contributo annuo"
        result["calculatorReinvestDividend"] = "Reinvesti i dividendi (DRIP)"
        result["calculatorFinalValue"] = "Valore finale del portafoglio"
        result["calculatorTotalInvested"] = "Totale investito"
        result["calculatorTotalDividend"] = "Dividendi totali"
        result["calculatorFinalAnnualIncome"] = "Reddito annuo finale"
        result["calculatorYieldOnCost"] = "Rendimento sul costo"
        result["calculatorShares"] = "Azioni"
        result["calculatorYearByYear"] = "Anno per anno"
        // %d takes the year number in a sequence: 3 gives "Anno 3".
        result["calculatorFormatYear"] = "Anno %d"
        result["calculatorDividend"] = "Dividendo"
        result["calculatorPrice"] = "Prezzo"

        result["calculatorEps"] = "EPS (TTM)"
        result["calculatorExpectedGrowth"] = "Crescita attesa (%)"
        result["calculatorTargetPe"] = "P/E obiettivo"
        // The hint starts with "=" and a space. It reads as a continuation shown next to the
        // target P/E field.
        result["calculatorTargetPeHint"] = "= tasso di crescita"
        result["calculatorBookValuePerShare"] = "Valore contabile / azione"
        result["calculatorLynchFairValue"] = "Fair value di Peter Lynch"
        result["calculatorGrahamNumber"] = "Numero di Graham"
        result["calculatorFairValue"] = "Fair value"
        result["calculatorUpside"] = "Potenziale di rialzo"

        result["calculatorFreeCashFlow"] = "Free cash flow (M)"
        result["calculatorGrowthYears1To5"] = "Crescita anni 1-5 (%)"
        result["calculatorGrowthYears6To10"] = "Crescita anni 6-10 (%)"
        result["calculatorTerminalGrowth"] = "Crescita terminale (%)"
        result["calculatorDiscountRate"] = "Tasso di sconto (%)"
        result["calculatorNetCash"] = "Liquidità netta (M)"
        result["calculatorSharesOutstanding"] = "Azioni in circolazione (M)"
        // This message states the DCF condition in words: the discount rate must exceed the
        // terminal growth. Any check of that condition is done where the calculator runs, not
        // here.
        result["calculatorDiscountRateTooLow"] = "Il tasso di sconto deve essere superiore alla crescita terminale."
        result["calculatorIntrinsicValue"] = "Valore intrinseco / azione"
        result["calculatorMarginOfSafety"] = "Margine di sicurezza"
        result["calculatorPresentValueOfCashFlow"] = "VA dei flussi a 10 anni (M)"
        result["calculatorPresentTerminalValue"] = "VA del valore terminale (M)"
        result["calculatorEnterpriseValue"] = "Valore d'impresa (M)"
        result["calculatorEquityValue"] = "Valore del capitale (M)"

        result["calculatorProjectedCashFlow"] = "Free cash flow previsto (M)"
        result["calculatorGrowth"] = "Crescita"
        result["calculatorPresentValue"] = "VA"

        result["alertCommonConditions"] = "Avvisi più usati"
        result["alertEnableNotifications"] = "Attiva notifiche"
        result["alertOpenSettings"] = "Apri Impostazioni"
        result["alertPermissionNotRequested"] = "Attiva le notifiche per sapere quando si attiva un avviso."
        result["alertPermissionDenied"] = "Le notifiche sono disattivate: gli avvisi attivati non possono raggiungere questo dispositivo."
        result["alertPermissionQuiet"] = "Le notifiche arrivano in modo silenzioso, senza banner né suoni."
        // One string argument holds the distance, usually already formatted: "5%" gives "5%
        // all'obiettivo".
        result["alertDistanceToTarget"] = "%s all'obiettivo"

        // Three positional arguments: a string label, then two integers. ("Pagina", 2, 5) gives
        // "Pagina 2 di 5". Passing the page numbers as strings throws
        // IllegalFormatConversionException because of %2$d and %3$d.
        result["pdfPageOfTotal"] = "%1\$s %2\$d di %3\$d"

        result["stockTradeOrderMarket"] = "Al mercato"
        result["stockTradeOrderStopLimit"] = "Stop limite"
        result["stockTradeOrderStopMarket"] = "Stop a mercato"
        result["stockTradeOrderGoodForTheDay"] = "Valido per la giornata"
        result["stockTradeOrderGoodTillCanceled"] = "Valido fino a revoca"

        result["stockTradeOrderStatusCancelled"] = "Annullato"
        result["stockTradeOrderStatusSubmitted"] = "Inviato"
        result["stockTradeOrderStatusTriggered"] = "Attivato"
        result["stockTradeOrderStatusFilled"] = "Eseguito"
        result["stockTradeOrderStatusExpired"] = "Scaduto"
        // One string argument precedes the literal "@": "Acquista" gives "Acquista @ mercato".
        result["stockTradeOrderAtMarketFormat"] = "%s @ mercato"

        result["chartComparisonVs"] = "vs"
        result["chartLineTypeLine"] = "Linea"
        result["chartLineTypeCandles"] = "Candele"
        result["chartLineTypeHeikinAshi"] = "Heikin Ashi"
        // chartFormatPeriod and chartFormatPeriods are the singular and plural forms, each with
        // one integer. 14 gives "14 periodi" with the plural key.
        result["chartFormatPeriod"] = "%d periodo"
        result["chartFormatPeriods"] = "%d periodi"

        result["chartParamKPeriod"] = "Periodo %K"
        result["chartParamDPeriod"] = "Periodo %D"
        result["chartParamAcceleration"] = "Accelerazione"
        result["chartParamMaxAcceleration"] = "Accelerazione max"
        result["chartParamDeviation"] = "Deviazione"
        result["chartParamFastPeriod"] = "Periodo veloce"
        result["chartParamSlowPeriod"] = "Periodo lento"
        result["chartParamSignalPeriod"] = "Periodo segnale"
        result["chartParamFastLimit"] = "Limite veloce"
        result["chartParamSlowLimit"] = "Limite lento"
        result["chartParamVolumeFactor"] = "Fattore di volume"
        // %d takes the length value: 20 gives "Lunghezza 20".
        result["chartParamLengthFormat"] = "Lunghezza %d"

        result["chartSignalBuy"] = "Segnale di acquisto"
        result["chartSignalSell"] = "Segnale di vendita"
        result["chartSignalOverbought"] = "Ipercomprato"
        result["chartSignalOversold"] = "Ipervenduto"
        result["chartCrossUp"] = "Incrocio al rialzo"
        result["chartCrossDown"] = "Incrocio al ribasso"

        // The dateType keys here hold spelled-out durations rather than digits, unlike the "1
        // giorno" style used by the portfolio and chart range keys.
        result["dateTypeTwoHour"] = "Due ore"
        result["dateTypeFourHour"] = "Quattro ore"
        result["dateTypeFiveYear"] = "Cinque anni"
        result["dateTypeTenYear"] = "Dieci anni"

        result["exchangeShanghai"] = "Shanghai"
        result["exchangeShenzhen"] = "Shenzhen"
        result["exchangeShanghaiShenzhen"] = "Shanghai, Shenzhen"
        result["exchangeHongKong"] = "Hong Kong"

        result["portfolioDurationOneDay"] = "1 giorno"
        result["portfolioDurationOneMonth"] = "1 mese"
        result["portfolioDurationThreeMonths"] = "3 mesi"
        result["portfolioDurationSixMonths"] = "6 mesi"
        result["portfolioDurationOneYear"] = "1 anno"
        result["portfolioDurationTwoYears"] = "2 anni"
        result["portfolioDurationAllTime"] = "Dall'inizio"

        result["stockMortgageFixed30"] = "Fisso 30 anni"
        result["stockMortgageFixed15"] = "Fisso 15 anni"
        result["stockMortgageArm5"] = "Variabile 5/1 anni"
        result["stockPeRatio"] = "Rapporto P/E"
        result["stockEarningsPerShare"] = "Utile per azione"
        // One string argument, the sort field name: "Prezzo" gives "Prezzo - Crescente".
        result["stockScreenSortAscendingFormat"] = "%s - Crescente"
        result["stockScreenSortDescendingFormat"] = "%s - Decrescente"
        result["stockPortfolioNoOpenPositions"] = "Nessuna posizione aperta"
        result["stockWinningTrade"] = "Operazione vincente"

        // One string argument, then "\n\n " adds a blank line and a leading space before the note.
        // The note line is fixed text.
        result["portfolioDisplayFieldChangedMessage"] = "modificato in: %s\n\n nota: profitto = guadagno + guadagno non realizzato"

        result["stockInsiderDisposition"] = "Cessione"
        result["stockInsiderAcquisition"] = "Acquisizione"

        result["chartChangedToPortraitMessage"] = "Grafico impostato in modalità verticale. Torna indietro e riapri il grafico per vedere le modifiche."
        result["chartChangedToLandscapeMessage"] = "Grafico impostato in modalità orizzontale. Torna indietro e riapri il grafico per vedere le modifiche."

        // The short forms end with a period and are stored as abbreviations ("Avanz.", "Std.").
        result["chartAdvancedShort"] = "Avanz."
        result["chartStandardShort"] = "Std."
        result["stockFormatPortfolioChartShareMessage"] = "Grafico del portafoglio %1\$s (creato con %2\$s)"

        // The sentence states that the user will not be charged again. It is fixed text with no
        // placeholder.
        result["inappPurchaseNotVerified"] = "Non è stato possibile verificare l'acquisto. Controlla la connessione e ripristina gli acquisti. Non ti verrà addebitato nulla di nuovo."
        result["inappSignInForVirtualFunds"] = "Accedi per ricevere i tuoi fondi di trading virtuale."
        result["inappPurchaseNotRecognized"] = "Questo acquisto non è stato riconosciuto. Contatta l'assistenza."
        result["inappLifetimePayment"] = "Pagamento a vita"
        result["inappMonthlyPayment"] = "Pagamento mensile"
        result["inappAnnualPayment"] = "Pagamento annuale"
        result["inappAllFeaturesSubtitle"] = "niente pubblicità, nessuna limitazione, grafici / indicatori / avvisi avanzati"
        // "16%" is a literal percent sign inside fixed text. The figure does not follow any price
        // data.
        result["inappAnnualSavingSubtitle"] = "risparmia il 16% rispetto al pagamento mensile"
        result["inappExchangeRealtimeData"] = "Dati di borsa in tempo reale"

        result["inappLoginRequired"] = "Accesso richiesto"
        result["inappVirtualFundLoginMessage"] = "Accedi al tuo account per associare i fondi virtuali acquistati al tuo account. \nAccedere ora?"

        // The apostrophe here is the typographic ’, not the plain ' used in most other values.
        // Both are stored exactly as written.
        result["inappSubscriptionOtherAccountTitle"] = "L’abbonamento appartiene a un altro account"
        // One string argument names the billing platform: "Google Play" gives "... fatturato
        // tramite Google Play. ...".
        result["inappSubscriptionBilledElsewhere"] = "Il tuo abbonamento attivo è fatturato tramite %s. Gestiscilo o annullalo lì prima di attivare un abbonamento App Store."
        result["inappSubscriptionChangeUnavailable"] = "Modifica dell’abbonamento non disponibile"
        result["inappSubscriptionAlreadyActive"] = "Questo abbonamento App Store è già attivo."
        result["inappSubscriptionPurchaseInProgress"] = "È già in corso un acquisto di abbonamento. Attendi il completamento."

        result["inappAppComparison"] = "Confronto piani"
        result["inappFree"] = "Gratis"
        result["inappPremium"] = "Piani a pagamento"
        result["inappAds"] = "Pubblicità"
        // The "N. max" labels are abbreviations for limits. The limit values themselves are not
        // part of these texts.
        result["inappMaxWatchlists"] = "N. max di watchlist"
        result["inappMaxPortfolios"] = "N. max di portafogli"
        result["inappMaxSymbolsPerWatchlist"] = "N. max per watchlist"
        result["inappMaxSymbolsPerPortfolio"] = "N. max per portafoglio"
        result["inappMaxPdfReports"] = "N. max di report PDF"
        result["inappMaxSymbolTags"] = "N. max di tag dei simboli"
        result["inappMaxEmailAlerts"] = "N. max di avvisi email"
        result["inappMaxChartSettings"] = "N. max di impostazioni grafico"
        result["inappMaxBacktestings"] = "N. max di backtest"
        result["inappMaxBacktestingStrategies"] = "N. max di strategie di backtest"
        result["inappAdvancedAlerts"] = "Avvisi avanzati"
        result["inappExpandAllCharts"] = "Espandi tutti i grafici"
        result["inappAlertSmsDelay"] = "Ritardo avvisi SMS"
        result["inappUnlimited"] = "Illimitati"

        result["portfolioAllTime"] = "Dall'inizio"
        result["portfolioDisplayYtdGain"] = "Guadagno da inizio anno"
        result["portfolioDisplayY1Gain"] = "Guadagno a 1 anno"
        result["portfolioDisplayYtdRealizedGain"] = "Guadagno realizzato da inizio anno"
        result["portfolioDisplayY1RealizedGain"] = "Guadagno realizzato a 1 anno"
        result["portfolioDisplayTotalProfit"] = "Profitto totale"
        result["portfolioDisplayYtdProfit"] = "Profitto da inizio anno"
        result["portfolioDisplayY1Profit"] = "Profitto a 1 anno"

        // One string argument, usually a formatted date, follows "il": "3 marzo" gives "il 3
        // marzo".
        result["stockTransactionAtDate"] = "il %s"
        result["stockUnlistedSymbolSampleName"] = "Il mio simbolo non quotato può essere usato per monitorare il portafoglio"
        result["stockTradingStrategyExampleIndicator"] = "Esempio: indicatore"
        result["stockTradingStrategyExampleCandlestick"] = "Esempio: candele"

        result["menuWeb"] = "Web"
        result["menuWebsite"] = "Sito web"

        result["widgetStockMap"] = "Mappa dei titoli"
        result["widgetStockMapDescription"] = "Mappa dei titoli: DOW, SP500, SP100 e altro"
        result["widgetComparisonDescription"] = "Confronto: indici, futures e i tuoi confronti di titoli personalizzati"
        result["widgetPortfolioSummary"] = "Riepilogo del portafoglio"
        result["widgetPortfolioList"] = "Elenco dei portafogli"
        result["widgetStockSummary"] = "Riepilogo di un singolo titolo"
        result["widgetViewAll"] = "vedi tutto"

        // The session times and the "ET" zone label are fixed text. They do not change with locale
        // or exchange.
        result["stockTradingHoursRegularSession"] = "Dal lunedì al venerdì, dalle 9:30 alle 16:00 ET."
        result["stockTradingHoursExtendedTrading"] = "Trading in orari estesi"
        result["stockTradingHoursPreMarket"] = "Pre-market: dalle 4:00 alle 9:30 ET."
        result["stockTradingHoursAfterHours"] = "After-hours: dalle 16:00 alle 20:00 ET."

        result["stockRSSSite"] = "Sito"
        // The "es." placeholder texts are sample input hints. The site and keyword shown are part
        // of the fixed text, not defaults applied by this object.
        result["stockRSSSitePlaceholder"] = "es. bloomberg.com"
        result["stockRSSKeyword"] = "Parola chiave"
        result["stockRSSKeywordPlaceholder"] = "es. aapl, vuoto per qualsiasi parola chiave"

        result["stockEtfsByCategory"] = "ETF per categoria"
        result["stockEtfsByFundFamily"] = "ETF per famiglia di fondi"
        result["stockEtfsByLeverage"] = "ETF per leva"
        result["stockTopRatedEtfs"] = "ETF più votati"

        result["stockActionAddCryptoConversion"] = "Aggiungi conversione cripto"
        result["stockActionEditCryptoConversion"] = "Modifica conversione cripto"

        result["homeIndexFutureThreeColumns"] = "Indici / future su 3 colonne"
        result["homeQuoteHeatmap"] = "Heatmap delle quotazioni"
        result["homeTodayWidgetSymbol"] = "Simbolo del widget Oggi"

        result["stockSelectStock"] = "Seleziona titolo"


        // The user and alert sort labels continue after a double blank line. The spacing has no
        // effect on the map.
        result["userInviteYourFriend"] = "Invita i tuoi amici"
        result["alertSortByAlertType"] = "Per tipo di avviso"
        result["alertSortByStatus"] = "Per stato"
        result["alertSortByCreatedDate"] = "Per data di creazione"
        result["alertSortByTriggeredDate"] = "Per data di attivazione"
        result["alertNotificationClearHistoryConfirm"] = "Vuoi davvero cancellare tutta la cronologia delle notifiche?"

        result["alertTypeCommon"] = "Comuni"

        result["selectIcon"] = "Seleziona icona"

        // One string argument, the new order: "A, B" gives "Cambia ordine: A, B".
        result["stockComparisonChangeOrder"] = "Cambia ordine: %s"
        result["stockSectionManageGroups"] = "Gestisci gruppi di sezioni"

        // Three positional strings, for example ("Buy", "Hold", "XYZ"), give "Buy a Hold - XYZ".
        result["stockUpgradeDowngradeChartItemFormat"] = "%1\$s a %2\$s - %3\$s"

        result["stockEtfByCategory"] = "Per categoria"
        result["stockEtfByFundFamily"] = "Per società di gestione"
        result["stockEtfByLeverage"] = "Per leva"
        result["stockEtfNoLeverage"] = "Senza leva"
        // One string argument, the leverage: "2x" gives "Leva: 2x".
        result["stockEtfLeverageFormat"] = "Leva: %s"
        result["stockEtfTopRated"] = "ETF più votati"

        result["stockOptionDeltaCount"] = "Numero di strike"
        // %d takes the strike count: 10 gives "strike: 10".
        result["stockOptionDeltaCountFormat"] = "strike: %d"

        result["stockFinancialToggleExpandCollapse"] = "Espandi / comprimi"
        result["stockFinancialViewPdf"] = "Visualizza PDF"

        result["stockTrendingPremarket"] = "Pre-market"
        result["stockTrendingRegular"] = "Regolare"
        result["stockTrendingAfterHour"] = "After-hours"
        result["stockCurrencyRates"] = "Tassi di cambio"

        result["stockScanBeforeLastTrade"] = "prima dell'ultimo scambio"
        // "\n " breaks the line and starts the second line with a space. That line contains only
        // the call to action.
        result["stockStrategyPremiumTransactionsBlurred"] = "Incluso in tutti i piani a pagamento. Abbonati per vedere tutte le transazioni.\n Abbonati ora"

        result["stockOpenDividendCalculator"] = "Apri nel calcolatore dei dividendi"
        result["stockOpenDcfCalculator"] = "Apri nel calcolatore DCF"
        result["stockOpenFairValueCalculator"] = "Apri nel calcolatore del valore equo"
        result["calculatorSensitivity"] = "Sensibilità: valore intrinseco / azione"
        // The note describes a table whose rows are discount rates and whose columns are terminal
        // growth rates. That layout is decided where the table is drawn.
        result["calculatorSensitivityNote"] = "Righe: tasso di sconto. Colonne: crescita terminale. La cella evidenziata usa i tuoi dati."

        result["aiScreenerUndo"] = "Annulla"
        result["aiScreenerUndone"] = "Ripristinati i criteri precedenti alla modifica dell'IA."

        result["stockForecastFormatToLow"] = "%s al minimo"
        result["stockForecastFormatToHigh"] = "%s al massimo"
        result["stockForecastImpliedForwardPe"] = "P/E forward (implicito)"

        result["upcomingEventsTitle"] = "Prossimi eventi"
        result["upcomingEventsScopeAll"] = "Watchlist e portafogli"
        result["upcomingEventsExDividend"] = "Ex-dividendo"
        result["upcomingEventsEarningsBeforeOpen"] = "Utili attesi · Prima dell'apertura"
        result["upcomingEventsEarningsAfterClose"] = "Utili attesi · Dopo la chiusura"
        // Two positional strings around an en dash give a date range: ("5 mar", "7 mar") gives
        // "Utili attesi · 5 mar – 7 mar".
        result["upcomingEventsEarningsEstimated"] = "Utili attesi · %1\$s – %2\$s"
        result["upcomingEventsExDividendYield"] = "Ex-dividendo · rendimento %s"
        result["upcomingEventsHeld"] = "In portafoglio"
        result["upcomingEventsEmptyNoSymbols"] = "Aggiungi titoli a una watchlist o a un portafoglio per vedere qui le prossime date degli utili e di stacco del dividendo."
        // Both placeholders are integers: (30, 12) gives "Nessuna data ... nei prossimi 30 giorni
        // per i tuoi 12 titoli." Strings in either position throw
        // IllegalFormatConversionException.
        result["upcomingEventsEmptyNoEvents"] = "Nessuna data di utili o di stacco del dividendo nei prossimi %1\$d giorni per i tuoi %2\$d titoli."
        result["upcomingEventsFootnote"] = "Date nel fuso orario della costa est USA. Le date degli utili sono attese e possono cambiare finché la società non le conferma. Le date di stacco attese sono proiettate dallo storico dei pagamenti."
        result["upcomingEventsCalendarEarningTitle"] = "Utili %s"
        result["upcomingEventsCalendarExDividendTitle"] = "Data di stacco dividendo %s"

        result["dividendIncomeTitle"] = "Reddito da dividendi"
        result["dividendIncomeAnnual"] = "Reddito annuo stimato"
        result["dividendIncomeMonthly"] = "Media mensile"
        result["dividendIncomePortfolioYield"] = "Rendimento del portafoglio"
        result["dividendIncomeYieldOnCost"] = "Rendimento sul costo"
        result["dividendIncomeByHolding"] = "Reddito per posizione"
        // Two string arguments: a share count and a yield, both preformatted. ("100", "3,2%")
        // gives "100 azioni · rendimento 3,2%".
        result["dividendIncomeHoldingDetail"] = "%1\$s azioni · rendimento %2\$s"
        result["dividendIncomeNextExDate"] = "Ex-div. %s"
        result["dividendIncomeNonPayers"] = "Posizioni senza dividendo: %s"
        result["dividendIncomeEmpty"] = "Nessuna posizione aperta di questo portafoglio paga un dividendo."
        // The single %s near the end names the currency. The rest of the paragraph is fixed text.
        result["dividendIncomeFootnote"] = "Stimato dal dividendo annuo indicato di ciascun titolo (o dai pagamenti degli ultimi 12 mesi) e dal valore di mercato attuale, in %s. Le posizioni con dividendi registrati usano quanto inserito negli ultimi 12 mesi. Pagamenti effettivi, tasse e cambi possono differire."
        result["alertListEmptyMessage"] = "Ancora nessun avviso.\nCreane uno per ricevere una notifica quando un titolo raggiunge il tuo obiettivo."

        result["stockPrice52WeekBelowHigh"] = "%s sotto il massimo"
        result["stockPrice52WeekAtHigh"] = "al massimo"
        result["stockSortByFromFiftyTwoWeekHigh"] = "Per % dal massimo a 52 settimane"

        result["upcomingEventsEarningsExpected"] = "Utili attesi"
        result["upcomingEventsExDividendExpected"] = "Ex-dividendo atteso"
        result["upcomingEventsExDividendExpectedYield"] = "Ex-dividendo atteso · rendimento %s"
        result["upcomingEventsNotAnnounced"] = "Prossima data degli utili non ancora annunciata: %s"
        // "~" before %s is literal, marking an estimated date. "12 giu" gives "Ex-div. ~12 giu
        // (stima)".
        result["dividendIncomeNextExDateExpected"] = "Ex-div. ~%s (stima)"
        result["dividendIncomeHoldingRecordedDetail"] = "%1\$s azioni · %2\$s dai dividendi che hai registrato"

        result["noteCalculatorInsert"] = "Inserisci"

        result["noteKeyboard"] = "Tastiera"
        result["noteAiImprove"] = "Migliora con l'IA"
        result["noteAiShorten"] = "Accorcia"
        result["noteAiProfessional"] = "Più professionale"
        result["noteAiGrammar"] = "Correggi la grammatica"
        result["noteAiSummarize"] = "Riassumi"
        result["noteAiInsertBelow"] = "Inserisci sotto"
        result["noteAiContinue"] = "Continua"
        result["noteAiDisclosure"] = "Per migliorare la nota, il suo testo viene inviato a un fornitore di IA che scrive un suggerimento. Nulla cambia finché non scegli Sostituisci o Inserisci sotto. Ogni utilizzo conta per le tue richieste IA giornaliere."
        // "2.000" uses a dot as the thousands separator and is fixed text. It does not follow any
        // length limit value.
        result["noteAiTooLong"] = "Le note più lunghe di 2.000 caratteri non possono essere migliorate con l'IA."
        result["aiWatchAdGenerate"] = "Guarda un annuncio per generare un’analisi"
        result["aiDailyFreeAnalysis"] = "Un’analisi azionaria gratuita al giorno per tutti i simboli. Guarda un annuncio per ogni analisi aggiuntiva."
        result["aiRewardUnavailable"] = "Nessun annuncio con premio disponibile al momento. Riprova più tardi."

        result["fundValuationTitle"] = "Valutazione e solidità"
        result["fundFinancialHealth"] = "Solidità finanziaria"
        result["fundAltmanZ"] = "Z-Score di Altman"
        result["fundZoneSafe"] = "Zona sicura"
        result["fundZoneGrey"] = "Zona grigia"
        result["fundZoneDistress"] = "Zona di rischio"
        // The two positional thresholds are strings: ("1,8", "3") gives "... sotto 1,8 rischio,
        // sopra 3 sicuro."
        result["fundAltmanNote"] = "Modello di rischio di fallimento: sotto %1\$s rischio, sopra %2\$s sicuro."
        result["fundPiotroski"] = "F-Score di Piotroski"
        result["fundScoreStrong"] = "Forte"
        result["fundScoreAverage"] = "Medio"
        result["fundScoreWeak"] = "Debole"
        result["fundPiotroskiNote"] = "Nove test superato/non superato su redditività, leva ed efficienza."
        result["fundRating"] = "Rating"
        // One string argument, the score: "4,5" gives "4,5 / 5 complessivo".
        result["fundRatingOverall"] = "%s / 5 complessivo"
        result["fundDebtToEquity"] = "Debito / Patrimonio"
        result["fundGroupValuation"] = "Valutazione"
        result["fundGrowthYoY"] = "Crescita (anno su anno)"
        result["fundFcfYield"] = "Rendimento FCF"
        result["fundGrossMargin"] = "Margine lordo"
        result["fundNetMargin"] = "Margine netto"
        result["fundOperatingIncome"] = "Reddito operativo"
        result["fundEpsDiluted"] = "EPS (diluito)"
        result["fundFreeCashFlow"] = "Flusso di cassa libero"
        result["fundNetDebtEbitda"] = "Debito netto / EBITDA"
        result["fundInterestCoverage"] = "Copertura degli interessi"
        result["fund5yMedian"] = "Mediana 5 anni %s"
        result["fundNoValuation"] = "Lo storico della valutazione e i punteggi di solidità non sono disponibili per questo simbolo."

        result["fundHoldingsTitle"] = "Partecipazioni del fondo"
        result["fundHeldByFunds"] = "Detenuto da fondi"
        result["fundIssuer"] = "Emittente"
        result["fundAssetClass"] = "Classe di attivo"
        result["fundExpenseRatio"] = "Spese correnti"
        result["fundAum"] = "Patrimonio gestito"
        result["fundNav"] = "NAV"
        result["fundHoldingsCount"] = "Titoli"
        result["fundInception"] = "Lancio"
        result["fundTop10Weight"] = "Peso top 10"
        result["fundTopHoldings"] = "Principali titoli"
        result["fundSectorWeights"] = "Pesi settoriali"
        result["fundCountryWeights"] = "Pesi per paese"
        // Two positional strings: a fund count then a symbol. ("120", "XYZ") gives "120 ETF e
        // fondi USA detengono XYZ".
        result["fundHeldByCount"] = "%1\$s ETF e fondi USA detengono %2\$s"
        result["fundValueHeld"] = "Valore detenuto"
        result["fundWeightInFund"] = "Peso nel fondo"
        result["fundNoHoldings"] = "I dati sui fondi non sono disponibili per questo simbolo."

        result["flowTitle"] = "Ricavi e spese"
        result["flowRevenueBy"] = "Ricavi per"
        result["flowSegment"] = "Segmento"
        result["flowRegions"] = "Regioni"
        // One string argument for the change: "+8%" gives "+8% a/a".
        result["flowYoY"] = "%s a/a"
        result["flowOfRevenue"] = "% dei ricavi"
        result["flowVsPeriod"] = "vs %s"
        result["flowTapHint"] = "Tocca un flusso per i dettagli"
        result["flowCostOfRevenue"] = "Costo del venduto"
        result["flowGrossLoss"] = "Perdita lorda"
        result["flowOtherIncome"] = "Altri proventi"
        result["flowOtherOperatingIncome"] = "Altri proventi operativi"
        result["flowTaxBenefit"] = "Beneficio fiscale"
        result["flowNetIncome"] = "Utile netto"
        result["flowNetLoss"] = "Perdita netta"
        result["flowSgna"] = "Spese generali e di vendita"
        result["flowRnd"] = "Ricerca e sviluppo"
        result["flowOtherOpex"] = "Altre spese operative"
        result["flowInterestExpense"] = "Interessi passivi"

    }

// Adds Italian UI strings to the dictionary map it is given.
    private fun fill7(result: MutableMap<String, String>) {
        // Continues the flow group begun in fill6. These keys are not written elsewhere, so the
        // text here is final.
        result["flowOtherExpenses"] = "Altre spese"
        result["flowIncomeTax"] = "Imposte sul reddito"
        result["flowExpenses"] = "Spese"
        result["flowGrossProfitAndOther"] = "Utile lordo e altri proventi"
        result["stockStatementTitle"] = "Bilanci e indici"
        result["stockStatementRatios"] = "Indici"
        result["stockStatementTtm"] = "TTM"
        result["stockStatementNoData"] = "Nessun dato di bilancio disponibile per questo simbolo."
        // One string argument, the update date: "1 mar" gives "Aggiornato 1 mar".
        // stockStatementFormatYoy works the same way with a change value.
        result["stockStatementFormatUpdated"] = "Aggiornato %s"
        result["stockStatementFormatYoy"] = "%s a/a"
        result["stockStatementOpen"] = "Bilanci, indici e TTM"
        result["marketSessionPreMarket"] = "Pre-market"
        result["marketSessionOpen"] = "Mercato aperto"
        result["marketSessionAfterHours"] = "After-hours"
        result["marketSessionClosed"] = "Mercato chiuso"
        // The three session formats each take one string holding the remaining time: "2 h" gives
        // "apre tra 2 h".
        result["marketSessionFormatOpensIn"] = "apre tra %s"
        result["marketSessionFormatClosesIn"] = "chiude tra %s"
        result["marketSessionFormatEndsIn"] = "termina tra %s"
        result["marketSessionPreShort"] = "Pre"
        result["marketSessionAfterShort"] = "After"
        // Each target reference line takes one string price: "150,00" gives "Target max 150,00".
        result["chartReferenceFormatTargetHigh"] = "Target max %s"
        result["chartReferenceFormatTargetAverage"] = "Target medio %s"
        result["chartReferenceFormatTargetLow"] = "Target min %s"
        result["chartReferenceFormatYourCost"] = "Tuo costo %s"
        // "T" and "Ex" are single badge texts. stockEventBadgeToday is lowercase.
        result["stockEventBadgeEarning"] = "T"
        result["stockEventBadgeExDividend"] = "Ex"
        result["stockEventBadgeToday"] = "oggi"
        result["stockScreenStartersTitle"] = "Inizia da un esempio"
        result["stockScreenStarterHint"] = "Tocca per eseguire. I risultati soddisfano le condizioni; non sono raccomandazioni."
        result["stockScreenStarterSave"] = "Salva nei miei screening"
        // The curly quotes around %s are literal characters: "Valore" gives "Salvato come
        // “Valore”".
        result["stockScreenStarterFormatSaved"] = "Salvato come “%s”"
        result["stockScreenStarterExchange"] = "Borsa"
        result["stockScreenStarterExplainSma50"] = "Titoli il cui prezzo ha appena superato la media mobile a 50 giorni, segnale comune di un possibile inizio di trend rialzista di breve. Solo small e mid cap."
        result["stockScreenStarterExplainVolume"] = "Titoli con un volume odierno tra 500 mila e 10 milioni di azioni: nomi liquidi, facili da comprare e vendere."
        result["stockScreenStarterExplainReturn"] = "Titoli almeno raddoppiati nell’ultimo anno. Forte momentum, ma spesso volatili."
        result["stockScreenStarterExplainYearHigh"] = "Titoli su un nuovo massimo a 52 settimane."
        result["stockScreenStarterExplainGapUp"] = "Titoli aperti almeno il 10% sopra la chiusura di ieri, di solito per una notizia."
        result["stockScreenStarterExplainSignals"] = "Titoli con tre segnali rialzisti insieme: sopra la EMA a 10 giorni, segnale d’acquisto MACD e candela doji."
        result["privacyModeHideAmounts"] = "Nascondi importi"
        result["privacyModeShowAmounts"] = "Mostra importi"
        result["privacyModeHiddenMessage"] = "Importi nascosti su questo dispositivo; le percentuali restano visibili."
        result["privacyModeShownMessage"] = "Importi visibili"
        // %d takes the bar count: 25 gives "25 barre".
        result["chartMeasureFormatBars"] = "%d barre"
        result["marketMoverPeriodTitle"] = "Rialzi e ribassi per periodo"
        result["marketMoverPeriodOneYear"] = "1 anno"
        result["marketMoverPeriodTwoYears"] = "2 anni"
        // "2 mld $" is fixed text. The "$" is followed by a closing quote in the source, so Kotlin
        // keeps it literal.
        result["marketMoverPeriodNote"] = "Azioni USA con capitalizzazione oltre 2 mld $"
        result["stockStatementSegments"] = "Segmenti"
        result["stockStatementBySegment"] = "Ricavi per segmento"
        result["stockStatementByRegion"] = "Ricavi per area geografica"
        // The message continues on the next line. It names the app in fixed text and has no
        // placeholder.
        result["databaseUnreadableMessage"] =
            "Stock Master non riesce a leggere il proprio file di dati su questo dispositivo. Ripristinare i dati dell'app per ricominciare? Il file danneggiato viene conservato nella cartella Documenti dell'app."
        result["stockScreenDiscoveryGroupToday"] = "Oggi"
        result["stockScreenDiscoveryGroupValueIncome"] = "Valore e rendimento"
        result["stockScreenDiscoveryGroupTechnical"] = "Segnali tecnici"
        result["stockScreenDiscoveryLargeCapGainers"] = "Large cap in rialzo oggi"
        result["stockScreenDiscoveryLargeCapLosers"] = "Large cap in ribasso oggi"
        result["stockScreenDiscoveryMostActive"] = "Titoli più scambiati"
        result["stockScreenDiscoveryLowPe"] = "Large cap con P/E basso"
        result["stockScreenDiscoveryDividendPayers"] = "Titoli con dividendo"
        result["stockScreenDiscoverySma50"] = "Incrocio sopra la media a 50 giorni"
        result["stockScreenDiscoveryExplainGainers"] = "Società statunitensi consolidate con un rialzo di almeno l’1% nella seduta."
        result["stockScreenDiscoveryExplainLosers"] = "Società statunitensi consolidate con un ribasso di almeno l’1% nella seduta."
        result["stockScreenDiscoveryExplainActive"] =
            "Ordina le società idonee per numero assoluto di azioni scambiate. Il volume determina solo la classifica: non è un altro filtro né un volume relativo in tempo reale."
        result["stockScreenDiscoveryExplainLowPe"] = "Grandi società statunitensi con P/E positivo dichiarato tra 1 e 15, ordinate dal più basso."
        result["stockScreenDiscoveryExplainDividend"] =
            "Società statunitensi consolidate con rendimento dichiarato di almeno il 3%. Un rendimento elevato non dimostra che il dividendo sia sicuro."
        result["stockScreenDiscoveryExplainSma50"] =
            "Mostra il segnale giornaliero memorizzato di incrocio della SMA a 50 giorni. La data di completamento della scansione non è disponibile, quindi non indica che il segnale sia scattato nell’ultima seduta completata né che il prezzo sia ancora sopra la media."
        result["stockScreenDiscoveryScope"] = "Universo"
        result["stockScreenDiscoveryRanking"] = "Classifica"
        result["stockScreenDiscoveryQuoteObservations"] = "Osservazioni delle quotazioni"
        result["stockScreenDiscoveryQuoteDateUnavailable"] = "Data dell’istantanea delle quotazioni non disponibile"
        // One string argument, a date, followed by the literal "ET".
        // stockScreenDiscoveryQuoteDatesMixedFormat takes a list of dates the same way.
        result["stockScreenDiscoveryQuoteDateFormat"] = "Istantanee delle quotazioni del %s ET"
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] = "Date delle quotazioni diverse: %s ET"
        // Two integers, displayed then total: (50, 230) gives "Visualizzati 50 di 230 totali".
        result["stockScreenDiscoveryDisplayedTotalFormat"] = "Visualizzati %1\$d di %2\$d totali"
        // One integer for the displayed count, used when the total is unknown. 50 gives
        // "Visualizzati 50 · totale non disponibile".
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "Visualizzati %d · totale non disponibile"
        result["stockScreenDiscoveryShareCriteria"] = "Condividi criteri"
        result["stockMetricHistoryTitle"] = "Storico degli indicatori"
        result["stockMetricRevenueHistory"] = "Storico dei ricavi"
        result["stockMetricFcfHistory"] = "Storico del flusso di cassa libero"
        result["stockMetricRevenueDefinition"] = "I ricavi sono i proventi derivanti dalle attività ordinarie dell’azienda."
        result["stockMetricFcfDefinition"] =
            "Il flusso di cassa libero è il flusso di cassa operativo meno gli esborsi per investimenti in capitale. Può essere negativo e non coincide con l’utile."
        result["stockMetricNoData"] = "Lo storico non è disponibile. Riprova più tardi."
        result["stockMetricDisabled"] = "Lo storico degli indicatori non è ancora disponibile."
        result["stockMetricNotMeaningful"] = "Non significativo"
        result["stockMetricNotAvailable"] = "Non disponibile"
        result["stockMetricFormatEnd"] = "Periodo terminato il %s"
        // Two positional strings, change and period: ("+12%", "FY") gives "Variazione annua: +12%
        // · FY".
        result["stockMetricFormatYoy"] = "Variazione annua: %1\$s · %2\$s"
        // One string argument, the retrieval date. The rest of the text explains that this date is
        // not a reporting date.
        result["stockMetricFormatRetrieved"] = "Recuperato il %s. L’ora di recupero non è una data di rendicontazione."
        result["stockMetricCoverageComplete"] = "La copertura dello storico è sufficiente."
        result["stockMetricCoverageIncomplete"] = "Lo storico è incompleto; i valori mancanti non vengono stimati."
        result["stockMetricCoverageStale"] = "Lo storico potrebbe non essere aggiornato."
        result["stockMetricGrowthNote"] = "La crescita percentuale viene mostrata solo quando lo stesso periodo fiscale dell’anno precedente presenta un valore positivo."
        result["stockMetricOpenStatements"] = "Apri i prospetti completi"
        result["stockMetricViewChart"] = "Visualizza il grafico storico"
        result["etfComparisonTitle"] = "Confronto ETF"
        result["etfComparisonOpen"] = "Confronta i fondamentali degli ETF"
        result["etfComparisonLoading"] = "Caricamento dei profili ETF…"
        result["etfComparisonExpenseRatio"] = "Commissione annua"
        result["etfComparisonAum"] = "Patrimonio in gestione"
        result["etfComparisonCurrencyUnavailable"] = "La valuta di rendicontazione non è disponibile; non viene presunta alcuna valuta."
        result["etfComparisonHoldingsCount"] = "Numero di posizioni dichiarato"
        result["etfComparisonLargestDisclosed"] = "10 maggiori pesi dichiarati"
        result["etfComparisonPartialBasket"] =
            "Somma delle maggiori righe dichiarate nel paniere parziale restituito; non dimostra la concentrazione dell’intero fondo."
        result["etfComparisonDisclosedHoldings"] = "Maggiori posizioni dichiarate"
        result["etfComparisonPartialHoldings"] = "L’elenco delle posizioni restituito potrebbe essere parziale."
        result["etfComparisonSectors"] = "Principali settori dichiarati"
        result["etfComparisonCountries"] = "Principali Paesi dichiarati"
        result["etfComparisonProfileDate"] = "Profilo aggiornato al"
        result["etfComparisonNotHoldingsDate"] = "Solo data del profilo; non è disponibile una data specifica delle posizioni."
        result["stockOptionTabChains"] = "Catene"
        result["stockOptionTabWatched"] = "Monitorate"
        result["stockOptionSeeFullChain"] = "Vedi catena completa"
        result["stockOptionChainEmpty"] = "Nessuna catena di opzioni disponibile."
        result["userDataBulkDeleteTitle"] = "Eliminare dal tuo account?"
        // Two positional strings, count then total: ("3", "10") gives "3 elementi su 10 sono stati
        // eliminati su questo dispositivo. ...".
        result["userDataBulkDeleteMessage"] =
            "%1\$s elementi su %2\$s sono stati eliminati su questo dispositivo. Eliminarli anche dal tuo account su tutti i tuoi dispositivi?"
        result["userDataBulkDeleteRestoreMessage"] =
            "Non è stato eliminato nulla dal tuo account. Ripristinare gli elementi eliminati su questo dispositivo?"
        result["userDataSignOutUnsyncedMessage"] =
            "Alcune modifiche su questo dispositivo non sono ancora salvate nel tuo account. Uscire e scartarle?"
        result["cryptoResearch"] = "Analisi cripto"
        result["cryptosResearchHistory"] = "Cronologia"
        result["cryptoPegWatch"] = "Scostamento dalla parità USD"
        result["cryptoCirculatingSupply"] = "Offerta circolante"
        result["cryptoTotalSupply"] = "Offerta totale"
        result["cryptoMaxSupply"] = "Offerta massima"
        result["cryptoDilutedValue"] = "Valore completamente diluito"
        result["cryptoCirculatingPercent"] = "Offerta circolante (%)"
        result["cryptoTurnover"] = "Volume / capitalizzazione (%)"
        result["cryptoCoverageNote"] =
            "Solo mercati spot coperti. Il volume non è liquidità né una raccomandazione di esecuzione. Valori di mercato in USD; offerta in unità del token."
        result["cryptoResearchChange"] = "Variazione sulle osservazioni disponibili"
        result["cryptoResearchFresh"] = "Cripto aggiornate · Aggiornamento"
        result["cryptoResearchUnavailable"] = "Dati attuali non disponibili. Tocca per riprovare."
        result["cryptoBreadth"] = "Ampiezza delle prime 100 (24h)"
        result["cryptoDailyReturns"] = "Rendimenti ai prezzi di chiusura giornalieri"
        result["cryptoDailyReturnsNote"] =
            "Chiusure giornaliere complete dello stesso asset. I periodi mancanti restano non disponibili. Nessun collegamento ai vecchi token, rendimento da staking o commissione."
        result["cryptoNetworks"] = "Reti e indirizzi dei token"
        result["cryptoNetworkNote"] =
            "I token elencati da CMC possono essere asset trasferiti tramite bridge. Verifica rete e indirizzo. Non sono il tuo indirizzo wallet né una conferma del supporto ai depositi."
        result["cryptoResources"] = "Risorse del progetto e della blockchain"
        result["cryptoHolders"] = "Detentori e concentrazione degli indirizzi"
        result["cryptoHolderNote"] =
            "Gli indirizzi non sono singoli proprietari. Possono includere exchange, bridge, contratti e indirizzi di burn. Le quote usano l’offerta totale on-chain di questo contratto; le reti non sono combinate. I dati indicizzati possono essere in ritardo; l’ora di raccolta non è quella del blocco."
        result["cryptoHolderUnavailable"] =
            "Dati recenti sui detentori non disponibili per questo contratto. Monete native e altre reti non sono coperte."
        result["cryptoHolderCount"] = "Indirizzi detentori"
        result["cryptoHolderTop1"] = "Quota dell’indirizzo maggiore"
        result["cryptoHolderTop10"] = "Quota dei primi 10 indirizzi"
        result["cryptoHolderTop50"] = "Quota dei primi 50 indirizzi"
        result["cryptoHolderDataUnavailable"] = "Dati recenti sui detentori non disponibili per questo asset."
        result["cryptoBitcoinFunded"] = "Indirizzi Bitcoin con saldo"
        // "≥" is a literal symbol and "100 BTC" is fixed text. No threshold argument is taken.
        result["cryptoBitcoinConcentration"] = "Offerta detenuta da indirizzi con ≥100 BTC"
        result["cryptoBitcoinHolderNote"] =
            "Istantanea settimanale degli indirizzi con output non spesi. La quota usa l’offerta presente nel set UTXO."
        result["cryptoWrappedSol"] = "Wrapped SOL su Solana"
        result["cryptoWrappedSolHolderNote"] =
            "Conta solo i detentori del mint di wrapped SOL. I dati sui detentori di SOL dell’intera rete non sono disponibili."
        result["cryptoSolanaHolderCount"] = "Detentori del token"
        result["cryptoJupiterHolderShare"] = "Quota dei maggiori detentori (audit Jupiter)"
        result["cryptoJupiterHolderNote"] =
            "Jupiter riporta questa metrica per il mint specifico. La sua quota di audit usa un gruppo di detentori definito dal fornitore."
        result["cryptoSolanaTokenNote"] =
            "Solo detentori di questo mint Solana. Può essere una rappresentazione bridged o wrapped, quindi non sono i detentori dell’asset sulle sue altre reti."
        result["cryptoHolderDayInProgress"] = "giornata in corso"
        result["cryptoHolderPeriodNote"] =
            "Le variazioni confrontano giorni UTC completati a distanza di esattamente 7 o 30 giorni. Il conteggio del giorno corrente cambia fino alla fine della giornata, quindi non viene usato come estremo."
        // Two positional strings, both dates: the day needed, then the first day of saved history.
        result["cryptoHolderHistoryTooShort"] = "Serve un conteggio per il %1\$s; lo storico salvato inizia il %2\$s."
        // One string argument, the missing date. The sentence states that no nearby day is used
        // instead.
        result["cryptoHolderMissingBaseline"] = "Nessun conteggio disponibile per il %s. Non viene sostituito con un giorno vicino."
        result["cryptoHolderNoCompletedDay"] = "Nello storico salvato non si è ancora concluso alcun giorno UTC."
        result["cryptoHolderNetworkPeriodNote"] =
            "Le variazioni confrontano l’ultima osservazione ogni sei ore di giorni UTC completati a distanza di esattamente 7 o 30 giorni, quindi i due conteggi possono distare qualche ora in più o in meno."
        result["userDataRecoveryTitle"] = "Recupera modifiche non sincronizzate"
        result["userDataRecoveryMessage"] =
            "Conserva le modifiche locali per riprovare, esporta una copia di recupero o usa la copia dell’account. Se usi la copia dell’account, una copia di recupero resta su questo dispositivo fino alla disconnessione. Le modifiche precedenti senza versione originale non possono essere unite automaticamente."
        result["userDataRecoveryAccount"] = "Usa copia dell’account"
        result["userDataRecoveryFailed"] = "Impossibile completare il recupero. Le modifiche in sospeso sono ancora su questo dispositivo."
        result["userDataSaveFailed"] = "Impossibile salvare questa modifica sul dispositivo. Libera spazio e riprova."
        result["marketSessionOvernight"] = "Overnight"
        result["marketSessionOvernightShort"] = "Notte"
        // Overnight hours and days are fixed text, like the other trading hours texts in fill6.
        result["stockTradingHoursOvernight"] = "Overnight: dalle 21:00 alle 4:00 ET, da domenica sera a venerdì mattina."
        result["researchUnavailable"] = "Questi dati non sono disponibili al momento. Riprova più tardi."
        result["researchCheckBackLater"] = "Riprova più tardi."
        result["researchShowAll"] = "Mostra tutto"
        result["researchOpenFiling"] = "Apri il documento"
        result["researchSignIn"] = "Accedi"
        result["researchAll"] = "Tutti"
        result["researchDate"] = "Data"
        result["researchType"] = "Tipo"
        result["researchShares"] = "Azioni"
        result["researchPrice"] = "Prezzo"
        result["researchValue"] = "Valore"
        result["researchAmount"] = "Importo"
        result["researchSymbol"] = "Simbolo"
        result["researchCompany"] = "Società"
        result["researchMonth"] = "Mese"
        result["researchBuy"] = "Acquisto"
        result["researchSale"] = "Vendita"
        result["researchExercise"] = "Esercizio"
        result["researchPartial"] = "parziale"
        // researchTradesOne and researchTradesMany are the singular and plural forms; the plural
        // takes a string count. "4" gives "4 operazioni".
        result["researchTradesOne"] = "1 operazione"
        result["researchTradesMany"] = "%s operazioni"
        result["researchToday"] = "Oggi"
        result["researchPriceValue"] = "Prezzo %s"
        result["researchAsOf"] = "Al %s"
        result["researchUpdated"] = "Aggiornato: %s"
        result["researchUpdatedEt"] = "Aggiornato: %s ET"
        result["researchGapAtPrice"] = "pari al prezzo"
        result["researchGapJustAbove"] = "appena sopra il prezzo"
        result["researchGapJustBelow"] = "appena sotto il prezzo"
        // "%%" becomes one literal percent sign after String.format. Formatting "%s%% sopra il
        // prezzo" with "2,5" gives "2,5% sopra il prezzo".
        result["researchGapAbove"] = "%s%% sopra il prezzo"
        result["researchGapBelow"] = "%s%% sotto il prezzo"
        result["insiderActivityTitle"] = "Attività degli insider"
        // "10 %" has a space before the percent sign and takes no argument. The literal percent
        // reaches the user unchanged only if the text is not passed through String.format.
        result["insiderActivitySubtitle"] = "Acquisti e vendite sul mercato aperto di dirigenti, amministratori e azionisti al 10 % (SEC Form 4), ultimi 24 mesi."
        result["insiderActivityEmpty"] = "Nessuna operazione di insider segnalata negli ultimi 24 mesi."
        result["insiderActivityBought"] = "Acquistato"
        result["insiderActivitySold"] = "Venduto"
        result["insiderActivityNet"] = "Netto"
        result["insiderActivityLast12Months"] = "ultimi 12 mesi"
        result["insiderActivityBuyersSellers"] = "Acquirenti / Venditori"
        result["insiderActivityDistinctInsiders"] = "insider distinti"
        // One string argument, the symbol. The sentence explains that only monthly totals are
        // shown.
        result["insiderActivityNoPrice"] = "Nessuno storico dei prezzi salvato per %s; solo totali mensili."
        result["insiderActivityLegendNote"] = "Dimensione del marcatore: dollari del giorno · colonne: dollari al mese"
        result["insiderActivityRecentTrades"] = "Operazioni recenti"
        result["insiderActivityInsider"] = "Insider"
        result["fairValueTitle"] = "Valore equo"
        result["fairValueEmpty"] = "Nessuna stima del valore equo disponibile per %s."
        result["fairValueDcfHeading"] = "Stima DCF vs prezzo"
        // Three positional strings: method, value and price. ("DCF", "120", "100") gives "Valore
        // DCF 120 vs prezzo 100".
        result["fairValueHeadline"] = "Valore %1\$s %2\$s vs prezzo %3\$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "DCF levered"
        result["fairValueDcfNote"] =
            "Un valore da flussi di cassa scontati è una stima di modello basata sui flussi di cassa previsti. Non è un target price né un consiglio."
        result["fairValuePeHeading"] = "P/E rispetto ai concorrenti"
        result["fairValuePeSentence"] = "%1\$s quota %2\$s gli utili."
        // Three positional strings: symbol, P/E and a comparison phrase. The comparison phrase is
        // usually one of the fairValuePe...Industry, Sector or Median texts below, or two of them
        // joined by fairValuePeJoin.
        result["fairValuePeSentenceCompared"] = "%1\$s quota %2\$s gli utili, %3\$s."
        // Joins two phrases with "e": ("A", "B") gives "A e B".
        result["fairValuePeJoin"] = "%1\$s e %2\$s"
        result["fairValuePeBelowIndustry"] = "sotto la sua industria (%s)"
        result["fairValuePeAboveIndustry"] = "sopra la sua industria (%s)"
        result["fairValuePeInLineIndustry"] = "in linea con la sua industria (%s)"
        result["fairValuePeBelowSector"] = "sotto il suo settore (%s)"
        result["fairValuePeAboveSector"] = "sopra il suo settore (%s)"
        result["fairValuePeInLineSector"] = "in linea con il suo settore (%s)"
        result["fairValuePeBelowMedian"] = "sotto la sua mediana a 5 anni (%s)"
        result["fairValuePeAboveMedian"] = "sopra la sua mediana a 5 anni (%s)"
        result["fairValuePeInLineMedian"] = "in linea con la sua mediana a 5 anni (%s)"
        result["fairValuePeMedianRow"] = "Mediana a 5 anni di %s"
        result["fairValuePeIndustryRow"] = "Industria %s"
        result["fairValuePeItsIndustry"] = "La sua industria"
        result["fairValuePeSectorRow"] = "Settore %s"
        result["fairValuePeItsSector"] = "Il suo settore"
        // Two positional strings, exchange and date. fairValuePeNoteNoExchange below takes only
        // the date.
        result["fairValuePeNote"] = "I P/E di industria e settore sono medie delle società quotate sul %1\$s al %2\$s."
        result["fairValuePeNoteNoExchange"] = "I P/E di industria e settore sono medie delle società di NASDAQ e NYSE al %s."
        result["congressTradesTitle"] = "Operazioni del Congresso"
        // One string argument, the symbol, used in the subtitle. congressTradesEmpty takes the
        // same argument.
        result["congressTradesSubtitle"] = "Operazioni su %s dichiarate da membri del Congresso. Gli importi sono indicati per fasce."
        result["congressTradesEmpty"] = "Nessun membro del Congresso ha dichiarato operazioni su %s."
        result["congressTradesAll"] = "Tutte le operazioni"
        // The congress count keys come in One and Many pairs. Only the Many form takes a string
        // count.
        result["congressBuysOne"] = "1 acquisto"
        result["congressBuysMany"] = "%s acquisti"
        result["congressSalesOne"] = "1 vendita"
        result["congressSalesMany"] = "%s vendite"
        result["congressMembersOne"] = "1 membro"
        result["congressMembersMany"] = "%s membri"
        result["congressLastTrade"] = "ultima operazione %s"
        result["congressTradesChartNote"] = "Operazioni al mese per data dell'operazione: acquisti sopra la linea, vendite sotto."
        result["congressTraded"] = "Eseguita"
        result["congressDisclosed"] = "Dichiarata"
        result["congressMember"] = "Membro"
        result["congressOwner"] = "Titolare"
        result["congressFiling"] = "Documento"
        result["congressSenate"] = "Senato"
        result["congressHouse"] = "Camera"
        result["congressExchange"] = "Scambio"
        result["congressTitle"] = "Operazioni del Congresso"
        result["congressDescription"] =
            "Operazioni azionarie dichiarate dai membri del Senato e della Camera degli Stati Uniti. Gli importi sono indicati per fasce e i membri hanno fino a 45 giorni per la dichiarazione."
        result["congressUnavailable"] = "Le operazioni del Congresso non sono disponibili al momento."
        result["congressMostActiveMembers"] = "Membri più attivi"
        result["congressMostActiveMembersSubtitle"] = "Operazioni dichiarate per membro nei dati attuali"
        result["congressMostTradedStocks"] = "Azioni più scambiate"
        result["congressMostTradedStocksSubtitle"] = "Operazioni dichiarate per azione nei dati attuali"
        result["congressRankEmpty"] = "Nessuna operazione nei dati attuali."
        result["congressRankLegendNote"] = "Lunghezza della barra: operazioni nei dati attuali"
        result["congressFiltered"] = "filtrato"
        result["congressChamber"] = "Camera"
        result["congressFilterBuys"] = "Acquisti"
        result["congressFilterSales"] = "Vendite"
        // congressFilterSymbol and congressFilterMember each take one string for the active filter
        // value.
        result["congressFilterSymbol"] = "Simbolo: %s"
        result["congressFilterMember"] = "Membro: %s"
        result["congressNoMatchTitle"] = "Nessuna operazione del Congresso corrispondente"
        result["congressNoMatchBody"] = "Nessuna operazione dichiarata nei dati attuali corrisponde a questi filtri."
        result["congressFooter"] =
            "Gli importi sono le fasce dichiarate, non cifre esatte, e le operazioni vengono spesso dichiarate settimane dopo. Ogni riga rimanda al documento originale. Non è una consulenza finanziaria."
        result["economyTitle"] = "Economia"
        result["economyDescription"] = "Il calendario economico USA, la curva dei rendimenti del Tesoro e inflazione, lavoro e tassi."
        result["economyCalendarTitle"] = "Calendario economico"
        result["economyCalendarUnavailable"] = "Il calendario economico non è disponibile al momento."
        result["economyCalendarImpact"] = "Impatto"
        result["economyCalendarMediumHigh"] = "Medio + Alto"
        result["economyCalendarHigh"] = "Alto"
        result["economyCalendarMedium"] = "Medio"
        result["economyCalendarLow"] = "Basso"
        result["economyCalendarJumpToToday"] = "Vai a oggi"
        result["economyCalendarNoEventsTitle"] = "Nessun evento con questo livello di impatto"
        result["economyCalendarNoEventsBody"] = "Scegli Tutti per vedere tutte le pubblicazioni in programma."
        result["economyCalendarTime"] = "Ora"
        result["economyCalendarEvent"] = "Evento"
        result["economyCalendarActual"] = "Effettivo"
        result["economyCalendarForecast"] = "Previsione"
        result["economyCalendarPrevious"] = "Precedente"
        result["economyCalendarAboveForecast"] = "sopra la previsione"
        result["economyCalendarBelowForecast"] = "sotto la previsione"
        result["economyCalendarInLine"] = "in linea"
        result["economyCalendarFooter"] = "Orari della costa est degli Stati Uniti. Le previsioni sono stime di consenso, ove disponibili."
        result["economyYieldCurveTitle"] = "Curva dei rendimenti del Tesoro"
        result["economyYieldCurveUnavailable"] = "La curva dei rendimenti non è disponibile al momento."
        result["economyYieldCurve10Year"] = "10 anni"
        result["economyYieldCurve2Year"] = "2 anni"
        result["economyYieldCurve3Month"] = "3 mesi"
        // The spread labels use a dedicated minus sign character between the tenors. It is stored
        // exactly as written.
        result["economyYieldCurveSpread10y2y"] = "10A − 2A"
        result["economyYieldCurveSpread10y3m"] = "10A − 3M"
        // One string argument, the spread in basis points: "-35" gives "-35 pb".
        result["economyYieldCurveBp"] = "%s pb"
        result["economyYieldCurveInverted"] = "Invertita"
        result["economyYieldCurveNormal"] = "Normale"
        // The three curve date labels each take one string date inside parentheses.
        result["economyYieldCurveTodayDate"] = "Oggi (%s)"
        result["economyYieldCurveMonthAgoDate"] = "1 mese fa (%s)"
        result["economyYieldCurveYearAgoDate"] = "1 anno fa (%s)"
        result["economyYieldCurveCaption"] =
            "Rendimenti alla pari in percentuale per scadenza. La scala parte vicino al rendimento più basso, non da zero."
        result["economyYieldCurveSpreadTrend"] = "Spread 10A − 2A, ultimi 90 giorni"
        result["economyYieldCurveTenor"] = "Scadenza"
        result["economyYieldCurveToday"] = "Oggi"
        result["economyYieldCurveMonthAgo"] = "1 mese fa"
        result["economyYieldCurveYearAgo"] = "1 anno fa"
        result["economyYieldCurveChangeVsMonth"] = "Variazione su 1 mese"
        result["economyMacroTitle"] = "Inflazione, lavoro e tassi"
        result["economyMacroCpiTitle"] = "Inflazione (CPI, su base annua)"
        result["economyMacroUnemploymentTitle"] = "Tasso di disoccupazione"
        result["economyMacroFedFundsTitle"] = "Tasso sui fed funds"
        // Two positional strings, change then base date: ("+0,2", "gen") gives "+0,2 pt rispetto a
        // gen".
        result["economyMacroChangeFrom"] = "%1\$s pt rispetto a %2\$s"
        result["economyMacroUnchangedFrom"] = "invariato rispetto a %s"
        result["economyMacroCpiNote"] = "Prezzi al consumo rispetto allo stesso mese dell'anno precedente."
        result["economyMacroUnemploymentNote"] = "La quota della forza lavoro in cerca di occupazione."
        result["economyMacroFedFundsNote"] = "Il tasso overnight a cui le banche si prestano denaro; la Fed ne fissa l'obiettivo."
        result["economyMacroSourceCpi"] =
            "Mensile. Il CPI è la variazione dell'indice dei prezzi al consumo rispetto all'anno precedente; ogni scala parte vicino al valore più basso, non da zero."
        result["economyMacroSource"] = "Mensile. Ogni scala parte vicino al valore più basso, non da zero."
        result["institutionalTitle"] = "Proprietà istituzionale (13F)"
        result["institutionalSubtitle"] = "Gestori di investimenti che depositano il Form 13F, dai loro documenti trimestrali."
        result["institutionalEmpty"] = "Nessun dato di proprietà 13F disponibile per %s."
        // institutionalFilersOne and institutionalFilersMany form a singular and plural pair.
        // institutionalFilersUnknown has no number, for when the count is missing.
        result["institutionalFilersOne"] = "1 dichiarante 13F"
        result["institutionalFilersMany"] = "%s dichiaranti 13F"
        result["institutionalFilersUnknown"] = "dichiaranti 13F"
        // Four positional strings: percent, symbol, filer phrase and date. ("62%", "XYZ", "412
        // dichiaranti 13F", "T4") gives "Il 62% di XYZ è detenuto da 412 dichiaranti 13F (T4)."
        result["institutionalHeadline"] = "Il %1\$s di %2\$s è detenuto da %3\$s (%4\$s)."
        // Same as institutionalHeadline plus two more strings: a change phrase (such as
        // institutionalPointsUp) and the earlier date. Six arguments are required.
        result["institutionalHeadlineChange"] = "Il %1\$s di %2\$s è detenuto da %3\$s (%4\$s), %5\$s rispetto a %6\$s."
        result["institutionalPointsUp"] = "in aumento di %s punti"
        result["institutionalPointsDown"] = "in calo di %s punti"
        result["institutionalUnchanged"] = "invariato"
        result["institutionalShareHeld"] = "Quota di %s detenuta"
        result["institutionalHoldersOne"] = "1 detentore"
        result["institutionalHoldersMany"] = "%s detentori"
        result["institutionalPositionsIn"] = "Posizioni nel %s"
        // Four positional strings: summary, period, count of buyers and count of sellers.
        result["institutionalPositionsSentence"] =
            "%1\$s nel %2\$s: %3\$s hanno aperto o aumentato una posizione, %4\$s l'hanno ridotta o chiusa."
        result["institutionalLeadBought"] = "Più detentori hanno comprato che venduto"
        result["institutionalLeadSold"] = "Più detentori hanno venduto che comprato"
        result["institutionalLeadEven"] = "Tanti detentori hanno comprato quanti hanno venduto"
        result["institutionalNewPositions"] = "Nuove posizioni"
        result["institutionalAddedTo"] = "Aumentate"
        result["institutionalReduced"] = "Ridotte"
        result["institutionalSoldOut"] = "Chiuse"
        result["institutionalLargestHolders"] = "Maggiori detentori, %s: cosa hanno comprato o venduto"
        result["institutionalLargestHoldersNoDate"] = "Maggiori detentori: cosa hanno comprato o venduto"
        result["institutionalHolder"] = "Detentore"
        result["institutionalChangeInShares"] = "Variazione delle azioni"
        result["institutionalPercentOfCompany"] = "% della società"
        result["institutionalNewPosition"] = "Nuova posizione"
        result["institutionalNoChange"] = "Nessuna variazione"
        result["institutionalSince"] = "Dal %s"
        result["institutionalFooter"] =
            "I documenti 13F vanno depositati 45 giorni dopo la fine di ogni trimestre, quindi questi dati sono in ritardo. Elencano le partecipazioni quotate negli USA dei gestori con almeno 100 milioni di dollari in tali titoli; le posizioni corte non sono dichiarate."
        result["quarterlyEstimatesTitle"] = "Stime e risultati per trimestre"
        result["quarterlyEstimatesEmpty"] = "Nessuna stima trimestrale disponibile per %s."
        result["quarterlyEstimatesEps"] = "EPS"
        result["quarterlyEstimatesRevenue"] = "Ricavi"
        // quarterlyEstimatesSummaryEpsOne takes one string; the Many form takes two, the beat
        // count and the quarter count: ("3", "4") gives "Stima EPS superata in 3 degli ultimi 4
        // trimestri comunicati."
        result["quarterlyEstimatesSummaryEpsOne"] = "Stima EPS superata in %s dell'ultimo trimestre comunicato."
        result["quarterlyEstimatesSummaryEpsMany"] = "Stima EPS superata in %1\$s degli ultimi %2\$s trimestri comunicati."
        result["quarterlyEstimatesSummaryRevenueOne"] = "Stima dei ricavi superata in %s dell'ultimo trimestre comunicato."
        result["quarterlyEstimatesSummaryRevenueMany"] = "Stima dei ricavi superata in %1\$s degli ultimi %2\$s trimestri comunicati."
        result["quarterlyEstimatesAnalystRange"] = "Intervallo degli analisti"
        result["quarterlyEstimatesConsensus"] = "Consenso"
        result["quarterlyEstimatesBeat"] = "Superata"
        result["quarterlyEstimatesMissed"] = "Mancata"
        result["quarterlyEstimatesMet"] = "In linea"
        result["quarterlyEstimatesUpcoming"] = "Prossimi"
        result["quarterlyEstimatesCaptionEps"] =
            "EPS per trimestre fiscale, indicato con il mese di chiusura del trimestre. Le stime sono il consenso degli analisti; l'EPS comunicato è quello annunciato dalla società. La scala non parte da zero."
        result["quarterlyEstimatesCaptionRevenue"] =
            "Ricavi per trimestre fiscale, indicato con il mese di chiusura del trimestre. Le stime sono il consenso degli analisti; i ricavi comunicati provengono dai documenti della società (solo per chi riporta in dollari). La scala non parte da zero."
        result["analystTrendTitle"] = "Tendenza degli analisti"
        result["analystTrendSubtitle"] = "Come sono cambiati i giudizi e i target price degli analisti su %s"
        result["analystTrendEmpty"] = "Nessuna tendenza degli analisti disponibile per %s."
        result["analystTrendRatingsByMonth"] = "Giudizi per mese"
        result["analystTrendStrongBuy"] = "Acquisto forte"
        result["analystTrendBuy"] = "Acquistare"
        result["analystTrendHold"] = "Mantenere"
        result["analystTrendSell"] = "Vendere"
        result["analystTrendStrongSell"] = "Vendita forte"
        result["analystTrendTotal"] = "Totale"
        result["analystTrendInMonth"] = "a %s"
        result["analystTrendAverageTarget"] = "Target price medio"
        // Three positional strings: period, average target and a comparison phrase.
        // analystTrendHeadlineNoPrice uses the last slot for the source instead.
        result["analystTrendHeadline"] = "%1\$s: target medio %2\$s, %3\$s"
        result["analystTrendHeadlineNoPrice"] = "%1\$s: target medio %2\$s da %3\$s"
        result["analystTrendLastMonth"] = "Ultimo mese"
        result["analystTrendLast3Months"] = "Ultimi 3 mesi"
        result["analystTrendLast12Months"] = "Ultimi 12 mesi"
        result["analystTrendTargetsOne"] = "1 target"
        result["analystTrendTargetsMany"] = "%s target"
        result["analystTrendNote"] =
            "La media dei target price pubblicati dagli analisti in ciascun periodo. Un target price è un'opinione, non un consiglio."
        result["analystTrendFooter"] =
            "Fonte: Financial Modeling Prep. Le altre schede di questa sezione usano un fornitore di dati diverso, quindi i conteggi possono differire."
        // analystTrendConsensusOne takes one string; analystTrendConsensusMany takes a count and a
        // rating: ("12", "Acquistare") gives "Consenso da 12 giudizi di analisti: Acquistare."
        result["analystTrendConsensusOne"] = "Consenso da 1 giudizio di analista: %s."
        result["analystTrendConsensusMany"] = "Consenso da %1\$s giudizi di analisti: %2\$s."
        result["ipoCalendarTitle"] = "Calendario IPO"
        // The last entry of fill7. The IPO calendar group continues at the start of fill8.
        result["ipoCalendarDescription"] = "Offerte pubbliche iniziali USA in arrivo e recenti, e i prossimi frazionamenti azionari."
    }

    /**
     * Writes the rest of the IPO calendar, company trends, earnings calls, data lock, plans,
     * scorecard, leadership, CEO pay, board, sign-in and Google Play purchase texts. The parameter
     * is named r. It runs ninth in both entry points, so only fill9 could replace its entries.
     */
    private fun fill8(r: MutableMap<String, String>) {
        r["ipoCalendarUnavailable"] = "Il calendario IPO non è disponibile al momento."
        r["ipoCalendarUpcomingTitle"] = "IPO in arrivo"
        r["ipoCalendarUpcomingDescription"] = "Primi giorni di negoziazione previsti nei prossimi 30 giorni. Date e intervalli di prezzo possono cambiare finché il prezzo non è fissato."
        r["ipoCalendarListed"] = "Quotate"
        r["ipoCalendarExpected"] = "Prevista"
        r["ipoCalendarThisWeek"] = "Questa settimana"
        r["ipoCalendarWeeksNote"] = "Quotazioni di azioni per settimana, da lunedì a domenica. Unit, warrant e diritti della stessa operazione non sono contati due volte."
        r["ipoCalendarNoneTitle"] = "Nessuna IPO in programma nei prossimi 30 giorni."
        r["ipoCalendarNoneBody"] = "Le nuove operazioni compaiono di solito una o due settimane prima della fissazione del prezzo."
        r["ipoCalendarRecentTitle"] = "IPO recenti"
        r["ipoCalendarRecentDescription"] = "Quotazioni degli ultimi 30 giorni, dalla più recente."
        r["ipoCalendarExchange"] = "Borsa"
        r["ipoCalendarPriceRange"] = "Intervallo di prezzo"
        r["ipoCalendarDealSize"] = "Dimensione dell'offerta"
        r["ipoCalendarStatus"] = "Stato"
        r["ipoCalendarPriced"] = "Prezzo fissato"
        r["ipoCalendarFiled"] = "Depositata"
        r["ipoCalendarAmended"] = "Modificata"
        r["ipoCalendarWithdrawn"] = "Ritirata"
        r["ipoCalendarPostponed"] = "Rinviata"
        r["ipoCalendarFooter"] = "La pagina di una società si apre quando le sue azioni iniziano a essere negoziate. La dimensione dell'offerta è l'importo che si prevede di raccogliere, come dichiarato, e può includere l'opzione dei collocatori di acquistare azioni aggiuntive. Non è una consulenza finanziaria."
        r["ipoCalendarSplitsTitle"] = "Frazionamenti azionari"
        r["ipoCalendarSplitsUpcomingTitle"] = "Frazionamenti azionari in arrivo"
        r["ipoCalendarSplitsDescription"] = "Azioni USA con frazionamento nei prossimi 30 giorni. 8 per 1 significa 8 azioni per ogni azione posseduta; un raggruppamento lascia meno azioni."
        // Two positional strings, new shares then old shares: ("8", "1") gives "8 per 1".
        r["ipoCalendarSplitRatio"] = "%1\$s per %2\$s"
        r["ipoCalendarSplitForward"] = "Frazionamento"
        r["ipoCalendarSplitReverse"] = "Raggruppamento"
        // One string argument, the total count: "14" gives "Mostra tutti i 14 frazionamenti in
        // arrivo".
        r["ipoCalendarSplitsShowAll"] = "Mostra tutti i %s frazionamenti in arrivo"
        r["ipoCalendarSplitsNone"] = "Nessun frazionamento di azioni USA in programma nei prossimi 30 giorni."
        r["ipoCalendarSplitsLast7Days"] = "Ultimi 7 giorni"
        r["companyTrendsTitle"] = "Organico e utili per l'azionista"
        r["companyTrendsSubtitle"] = "Quante persone impiega %s e quanto guadagna la sua attività per gli azionisti"
        r["companyTrendsEmpty"] = "Nessun dato su organico o utili per l'azionista disponibile per %s."
        r["companyTrendsEmployees"] = "Dipendenti"
        // Three positional strings: new value, change, and earlier period. ("1.200", "+5%", "2
        // anni fa") gives "1.200 (+5%) rispetto a 2 anni fa".
        r["companyTrendsChangeFrom"] = "%1\$s (%2\$s) rispetto a %3\$s"
        r["companyTrendsUnchangedFrom"] = "Invariato rispetto a %s"
        r["companyTrendsEmployeesNote"] = "Come riportato in ogni relazione annuale (10-K), alla chiusura dell'esercizio."
        r["companyTrendsOwnerEarnings"] = "Utili per l'azionista"
        r["companyTrendsLast4Quarters"] = "Ultimi 4 trimestri"
        r["companyTrendsLatestQuarter"] = "Ultimo trimestre (%s)"
        r["companyTrendsPerShare"] = "%s per azione"
        // Two positional strings: yield then price. ("4%", "50") gives "rendimento del 4% a 50".
        r["companyTrendsYieldAt"] = "rendimento del %1\$s a %2\$s"
        r["companyTrendsOwnerEarningsNote"] = "Gli utili per l'azionista sono l'utile netto più ammortamenti, meno le spese in conto capitale necessarie per mantenere l'attività (la misura di Warren Buffett)."
        r["companyTrendsYieldNote"] = "Il rendimento è il valore per azione degli ultimi quattro trimestri diviso per il prezzo."
        r["companyTrendsFooter"] = "Fonte: Financial Modeling Prep, dai documenti depositati dalla società presso la SEC."
        r["earningsCallsTitle"] = "Conference call sui risultati"
        r["earningsCallsEmpty"] = "Nessuna conference call sui risultati per %s."
        r["earningsCallsSubtitleOne"] = "Cosa hanno detto il management di %s e gli analisti nell'ultima call"
        // Two positional strings: symbol then call count. earningsCallsSubtitleOne above takes
        // only the symbol.
        r["earningsCallsSubtitleMany"] = "Cosa hanno detto il management di %1\$s e gli analisti nelle ultime %2\$s call"
        r["earningsCallsSignInLink"] = "Accedi per leggere le trascrizioni"
        r["earningsCallsSignInPrompt"] = "Accedi per leggere le trascrizioni delle conference call sui risultati."
        r["earningsCallsTranscriptUnavailable"] = "Questa trascrizione non è disponibile al momento."
        r["earningsCallsTranscriptTitle"] = "Trascrizione"
        r["earningsCallsReaderHeading"] = "Conference call sui risultati del %s"
        r["earningsCallsHeld"] = "Tenuta il %s"
        r["earningsCallsJumpToQuestions"] = "Vai alle domande"
        r["earningsCallsFooter"] = "La trascrizione riporta la call così come è stata pronunciata, senza nostre verifiche."
        r["quarterlyEstimatesQuarterEnded"] = "Trimestre chiuso a %s"
        r["quarterlyEstimatesAnalystsOne"] = "1 analista"
        r["quarterlyEstimatesAnalystsMany"] = "%s analisti"
        r["economyYieldCurveShowRates"] = "Mostra tassi"
        r["economyYieldCurveHideRates"] = "Nascondi tassi"
        // ipoCalendarSplitWordsOne and Many differ only in "azione" and "azioni". Each takes two
        // strings: ("1", "10") with One gives "1 azione ogni 10 possedute".
        r["ipoCalendarSplitWordsOne"] = "%1\$s azione ogni %2\$s possedute"
        r["ipoCalendarSplitWordsMany"] = "%1\$s azioni ogni %2\$s possedute"
        // The dataLock title and "see" texts each take one string, usually a feature or plan name.
        // "Premium" gives "Vedi Premium" with dataLockSeePlan.
        r["dataLockTitleUnlock"] = "Sblocca %s"
        r["dataLockTitleSignIn"] = "Accedi per vedere %s"
        r["dataLockTitleUnavailable"] = "Non è stato possibile verificare il tuo piano in questo momento"
        r["dataLockBodyUnavailable"] = "Il tuo abbonamento è al sicuro. Non siamo riusciti a raggiungerlo in questo momento. Riprova."
        // One string argument, the minimum plan: "Plus" gives "Incluso in Plus e superiori".
        r["dataLockIncludedIn"] = "Incluso in %s e superiori"
        r["dataLockFreeWithAccount"] = "Gratis con un account"
        r["dataLockSeePlan"] = "Vedi %s"
        r["dataLockSeePlans"] = "Vedi i piani"
        r["dataLockPlanEssentials"] = "Essentials"
        r["dataLockPlanPlus"] = "Plus"
        r["dataLockPlanPremium"] = "Premium"
        r["dataLockNameGeneric"] = "questi dati"
        r["dataLockNameTranscripts"] = "Trascrizioni delle conference call sui risultati"
        r["dataLockPitchGeneric"] = "Più dati di ricerca, con un account o un piano."
        r["dataLockPitchEconomy"] = "Il calendario economico USA, la curva dei rendimenti del Tesoro e inflazione, lavoro e tassi."
        r["dataLockPitchIpoCalendar"] = "IPO in arrivo e recenti, e frazionamenti azionari."
        r["dataLockPitchInsiderActivity"] = "Due anni di acquisti e vendite degli insider per mese, segnati sul prezzo."
        r["dataLockPitchQuarterlyEstimates"] = "Le stime degli analisti per i prossimi trimestri accanto ai risultati comunicati dalla società."
        r["dataLockPitchFairValue"] = "Le stime con flussi di cassa scontati rispetto al prezzo e il P/E rispetto a industria e settore."
        r["dataLockPitchCompanyTrends"] = "I dipendenti secondo ogni relazione annuale e la liquidità che l'attività genera per gli azionisti."
        r["dataLockPitchAnalystTrend"] = "Due anni di distribuzione dei giudizi degli analisti e del target price medio rispetto al prezzo."
        r["dataLockPitchInstitutionalOwnership"] = "Quanto possiedono i fondi secondo i loro documenti 13F, trimestre per trimestre, e i maggiori detentori."
        r["dataLockPitchCongressTrading"] = "Tutte le operazioni azionarie dichiarate dai membri del Senato e della Camera degli Stati Uniti."
        r["dataLockPitchEarningsTranscripts"] = "Leggi cosa hanno detto il management e gli analisti in ogni conference call sui risultati, oratore per oratore."
        r["plansSignInTitle"] = "Accedi per abbonarti"
        r["plansMoveTitle"] = "Hai già un abbonamento"
        r["plansMoveBody"] = "È collegato a un altro account che non viene usato da molto tempo. Puoi spostarlo su questo account senza alcun nuovo addebito. Si può fare una sola volta."
        // The same text as plansMoveBody with one string inserted in parentheses after "account".
        // The value passed is shown to the user.
        r["plansMoveBodyWithEmail"] = "È collegato a un altro account (%s) che non viene usato da molto tempo. Puoi spostarlo su questo account senza alcun nuovo addebito. Si può fare una sola volta."
        r["plansMoveAction"] = "Spostalo su questo account"
        r["plansCurrentPlan"] = "Il tuo piano attuale"
        r["plansBilledMonthly"] = "Fatturazione mensile"
        r["plansBilledYearly"] = "Fatturazione annuale"
        r["plansBilledThroughAppStore"] = "Fatturato tramite App Store"
        r["plansBilledThrough"] = "Fatturato tramite %s. Gestiscilo o annullalo lì."
        r["plansManage"] = "Gestisci abbonamento"
        r["plansMonthly"] = "Mensile"
        r["plansYearly"] = "Annuale"
        r["plansPerMonth"] = "/mese"
        r["plansPerYear"] = "/anno"
        r["plansSave"] = "Risparmia %s"
        // Two positional strings: first-year price then regular price.
        r["plansIntroFirstYear"] = "Nuovi abbonati: primo anno %1\$s, poi %2\$s/anno"
        r["plansRecommended"] = "Consigliato"
        r["plansSubscribe"] = "Abbonati"
        r["plansChangePlan"] = "Cambia piano"
        r["plansCurrentPlanButton"] = "Piano attuale"
        r["plansPriceUnavailable"] = "Prezzo non disponibile"
        r["plansPricesNotLoaded"] = "Impossibile caricare i prezzi dall’App Store. Controlla la connessione e riprova."
        r["plansRefreshPrices"] = "Aggiorna prezzi"
        r["plansIncludes"] = "Include"
        // One string argument, a lower plan name: "Plus" gives "Tutto di Plus, più".
        r["plansEverythingIn"] = "Tutto di %s, più"
        r["plansDescriptionBasic"] = "Funzioni essenziali complete, ideali sia per i principianti sia per gli utenti esperti."
        r["plansDescriptionPlus"] = "Passa al piano Plus e sblocca strumenti e funzioni avanzati."
        r["plansDescriptionPremium"] = "Tutta la potenza, con soluzioni complete pensate per gli utenti più esigenti."
        r["plansCompare"] = "Confronta i piani"
        r["plansIncludedInEveryPlan"] = "Incluso in ogni piano"
        r["plansFreeAccount"] = "Account gratuito"
        r["plansCellIncluded"] = "Incluso"
        r["plansCellNotIncluded"] = "Non incluso"
        r["plansTierFree"] = "Gratis"
        r["plansRestore"] = "Ripristina acquisti"
        r["plansTermsMore"] = "• Se hai acquistato il piano a un prezzo promozionale, verrà applicato il prezzo promozionale al posto del prezzo attuale\n• L’abbonamento è associato solo all’account attuale. Se devi abbonare altri account, vai su https://stockapp.example"
        r["plansAllInOneNote"] = "L’acquisto in-app All In One non è più disponibile. Se lo hai già acquistato, tocca Ripristina acquisti per recuperarlo. All In One può essere usato con account diversi, ma non su altre piattaforme."
        r["plansNoAds"] = "Nessuna pubblicità"
        // The plansLine keys pair a numbered form taking a string count with an Unlimited form
        // that has none. "50" gives "50 simboli per watchlist".
        r["plansLineWatchlistSymbols"] = "%s simboli per watchlist"
        r["plansLineWatchlistSymbolsUnlimited"] = "Simboli illimitati per watchlist"
        r["plansLinePortfolioStocks"] = "%s titoli per portafoglio"
        r["plansLinePortfolioStocksUnlimited"] = "Titoli illimitati per portafoglio"
        r["plansLineLists"] = "Fino a %s watchlist e portafogli"
        r["plansLineListsUnlimited"] = "Watchlist e portafogli illimitati"
        // One string argument, the daily request count: "20" gives "20 richieste IA al giorno".
        r["plansLineAi"] = "%s richieste IA al giorno"
        r["plansMoreLines"] = "e altri %s"
        r["scorecardTitle"] = "Scorecard"
        // Two positional strings, passed then total: ("18", "25") gives "18 controlli superati su
        // 25".
        r["scorecardChecksPassed"] = "%1\$s controlli superati su %2\$s"
        r["scorecardNotAvailable"] = "n/d"
        r["scorecardStatementsTo"] = "Bilanci al %s"
        r["scorecardFilingValue"] = "Valutata al valore di mercato dell’ultimo deposito."
        r["scorecardDisclaimer"] = "Controlli meccanici sui dati finanziari pubblicati rispetto a soglie fisse. Descrivono i numeri; non sono una raccomandazione di acquisto o vendita."
        r["scorecardReportingCurrency"] = "Importi nella valuta di bilancio della società."
        r["scorecardEmpty"] = "Nessuna scorecard disponibile per %s."
        r["scorecardPassed"] = "Superato"
        r["scorecardFailed"] = "Non superato"
        r["scorecardNoData"] = "Nessun dato"
        r["scorecardPositionTitle"] = "Situazione finanziaria"
        r["scorecardShortTerm"] = "Breve termine (esigibile o disponibile entro un anno)"
        r["scorecardLongTerm"] = "Lungo termine"
        r["scorecardAssets"] = "Attività"
        r["scorecardLiabilities"] = "Passività"
        // "×" after %s is a literal multiplication sign: "2,4" gives "Le attività sono 2,4× quanto
        // dovuto".
        r["scorecardAssetsCover"] = "Le attività sono %s× quanto dovuto"
        r["scorecardNothingOwed"] = "Nessun debito"
        // One string argument for total assets, placed after "·".
        r["scorecardBalanceTitle"] = "Stato patrimoniale · %s di attività"
        r["scorecardOwns"] = "Cosa possiede"
        r["scorecardPaidFor"] = "Come è finanziata"
        r["scorecardDeficit"] = "Le passività superano le attività, quindi non c’è patrimonio netto da mostrare."
        r["scorecardCapitalTitle"] = "Debito, patrimonio e liquidità per anno"
        r["scorecardEquity"] = "Patrimonio"
        r["scorecardDebt"] = "Debito"
        r["scorecardCash"] = "Liquidità"
        // scorecardMoreCashThanDebt and scorecardDebtAfterCash each take one string amount. They
        // are alternatives for opposite signs of net cash.
        r["scorecardMoreCashThanDebt"] = "Ora: %s di liquidità in più del debito"
        r["scorecardDebtAfterCash"] = "Ora: %s di debito al netto della liquidità"
        r["scorecardCapitalNote"] = "Esercizi fiscali, poi l’ultimo trimestre se più recente. La liquidità include gli investimenti a breve termine."
        r["scorecardCashBridgeTitle"] = "Dall’utile al flusso di cassa libero"
        // One string argument, a percentage: "85%" gives "Il flusso di cassa libero è il 85%
        // dell’utile netto".
        r["scorecardCashConversion"] = "Il flusso di cassa libero è il %s dell’utile netto"
        r["scorecardBridgeNetIncome"] = "Utile netto"
        r["scorecardBridgeDepreciation"] = "Amm."
        r["scorecardBridgeStockPay"] = "Azioni ai dipendenti"
        r["scorecardBridgeOther"] = "Altro"
        r["scorecardBridgeOperatingCash"] = "Cassa operativa"
        r["scorecardBridgeCapex"] = "Capex"
        r["scorecardBridgeFreeCash"] = "Cassa libera"
        r["scorecardSource"] = "Dai documenti depositati dalla società presso la SEC."
        r["scorecardPerformanceTitle"] = "Utile, flusso di cassa e rendimenti"
        r["scorecardYearsTitle"] = "Ricavi, utile e flusso di cassa libero per anno"
        r["scorecardRevenue"] = "Ricavi"
        r["scorecardFreeCashFlow"] = "Flusso di cassa libero"
        r["scorecardYearsNote"] = "Esercizi fiscali."
        r["scorecardReturnsTitle"] = "Rendimenti del capitale"
        r["scorecardReturnOnEquity"] = "Rendimento del patrimonio netto"
        r["scorecardReturnOnAssets"] = "Rendimento delle attività"
        r["scorecardReturnOnCapital"] = "Rendimento del capitale impiegato"
        r["scorecardReturnOnEquityNote"] = "Utile per ogni dollaro di patrimonio netto"
        r["scorecardReturnOnAssetsNote"] = "Utile per ogni dollaro di tutto ciò che possiede"
        r["scorecardReturnOnCapitalNote"] = "Utile operativo per ogni dollaro di capitale a lungo termine"
        // scorecardReturnAbove and scorecardReturnBelow each take one string threshold: "15%"
        // gives "Sopra la soglia del 15%".
        r["scorecardReturnAbove"] = "Sopra la soglia del %s"
        r["scorecardReturnBelow"] = "Sotto la soglia del %s"
        r["scorecardReturnsNote"] = "La tacca su ogni indicatore è un livello di riferimento comune, non un obiettivo."
        r["scorecardDividendTitle"] = "Dividendo"
        r["scorecardDividendPaid"] = "Pagato"
        r["scorecardDividendYield"] = "Rendimento"
        r["scorecardDividendPayout"] = "Quota dell’utile distribuita"
        r["scorecardDividendCashPayout"] = "Quota del flusso di cassa libero distribuita"
        r["scorecardForecastTitle"] = "Ricavi e utili: storico e previsioni"
        r["scorecardForecastReported"] = "Pubblicato"
        r["scorecardForecastEstimate"] = "Stima degli analisti (media)"
        r["scorecardForecastRange"] = "Dalla stima più bassa alla più alta"
        r["scorecardForecastEst"] = "stima"
        r["scorecardForecastNote"] = "Esercizi fiscali. Le stime sono il consenso degli analisti e cambiano quando vengono riviste; le percentuali sono la variazione sull’anno precedente. L’utile per azione segue la base stimata dagli analisti, che può differire dal dato pubblicato (GAAP)."
        r["scorecardPeersTitle"] = "P/E rispetto a società simili"
        r["scorecardPeersMedian"] = "Mediana delle società simili %s"
        r["scorecardPeersNote"] = "Una barra con l’estremità dentellata supera la scala. Le società simili operano in un’attività analoga; un P/E da solo non dice se un’azione è conveniente."
        r["scorecardPeersBeyondScale"] = "oltre la scala"
        r["leadershipTitle"] = "Team dirigenziale"
        r["leadershipAge"] = "Età %s"
        r["leadershipAverageAge"] = "Età media %s"
        r["leadershipSince"] = "Dal %s"
        r["leadershipMore"] = "e altri %s"
        r["leadershipNote"] = "Il compenso è l’ultima retribuzione totale registrata e può essere in ritardo rispetto all’ultima relazione per l’assemblea."
        r["leadershipEmpty"] = "Nessun dato sul team dirigenziale disponibile per %s."
        r["ceoPayTitle"] = "Compenso del CEO"
        r["ceoPayChief"] = "L’amministratore delegato"
        // Five positional strings: name, amount, year, percent and earlier year.
        // ("L’amministratore delegato", "10 M$", "2023", "12%", "2022") fills each slot in that
        // order. ceoPayPaidLess uses the same order.
        r["ceoPayPaidMore"] = "%1\$s ha percepito %2\$s nel %3\$s, il %4\$s in più rispetto al %5\$s."
        r["ceoPayPaidLess"] = "%1\$s ha percepito %2\$s nel %3\$s, il %4\$s in meno rispetto al %5\$s."
        // Four positional strings: name, amount, year and earlier year, for an unchanged amount.
        r["ceoPayPaidSame"] = "%1\$s ha percepito %2\$s nel %3\$s, come nel %4\$s."
        r["ceoPayPaidAgainst"] = "%1\$s ha percepito %2\$s nel %3\$s, contro %4\$s nel %5\$s."
        r["ceoPayPaid"] = "%1\$s ha percepito %2\$s nel %3\$s."
        // Three positional strings: net income, percent change and earlier year. ceoPayIncomeLess
        // uses the same slots.
        r["ceoPayIncomeMore"] = "L’utile netto della società è stato di %1\$s, il %2\$s in più rispetto al %3\$s."
        r["ceoPayIncomeLess"] = "L’utile netto della società è stato di %1\$s, il %2\$s in meno rispetto al %3\$s."
        r["ceoPayIncomeSame"] = "L’utile netto della società è stato di %1\$s, come nel %2\$s."
        r["ceoPayIncome"] = "L’utile netto della società è stato di %s."
        r["ceoPaySalary"] = "Stipendio"
        r["ceoPayBonus"] = "Bonus"
        r["ceoPayStockAwards"] = "Azioni assegnate"
        r["ceoPayOptionAwards"] = "Opzioni assegnate"
        r["ceoPayIncentive"] = "Incentivi"
        r["ceoPayOther"] = "Altro"
        r["ceoPayNetIncome"] = "Utile netto, stessi anni"
        r["ceoPayClipped"] = "Una colonna con la cima dentellata supera la scala; il totale è indicato sopra."
        r["ceoPayNote"] = "Il compenso è il totale della tabella riepilogativa dei compensi della relazione per l’assemblea di ogni anno, in dollari USA. Azioni e opzioni sono contate al valore di assegnazione nell’anno in cui sono assegnate, quindi una sola assegnazione può far risaltare un anno."
        r["ceoPayEmpty"] = "Nessun dato sul compenso del CEO disponibile per %s."
        // Three positional strings: the joined names, amount and year. ceoPayListAnd joins two
        // names as "A e B".
        r["ceoPayCoChiefsPaid"] = "%1\$s, co-amministratori delegati, hanno percepito %2\$s nel %3\$s."
        r["ceoPayCoChiefsPaidNoName"] = "I co-amministratori delegati hanno percepito %1\$s nel %2\$s."
        r["ceoPayListAnd"] = "%1\$s e %2\$s"
        r["boardTitle"] = "Consiglio di amministrazione"
        r["boardName"] = "Nome"
        r["boardSince"] = "Consigliere dal"
        r["boardLatestFiling"] = "Ultima comunicazione"
        r["boardDirector"] = "Consigliere"
        r["boardExecutive"] = "Dirigente"
        r["boardBefore"] = "Prima di %s"
        r["boardDirectorsOne"] = "1 consigliere"
        // boardDirectorsOne and Many, and boardExecutivesOne and Many, are singular and plural
        // pairs. Only the Many forms take a string count.
        r["boardDirectorsMany"] = "%s consiglieri"
        r["boardExecutivesOne"] = "1 dirigente"
        r["boardExecutivesMany"] = "%s dirigenti"
        r["boardHeadlineNone"] = "%s, nessuno dei quali dirigente della società."
        r["boardHeadlineAll"] = "%s, tutti dirigenti della società."
        // boardHeadlineMixedOne and Many take three strings: the director phrase, the executive
        // phrase and the non-executive phrase. They differ only in "è" and "sono" at the end.
        r["boardHeadlineMixedOne"] = "%1\$s: %2\$s della società e %3\$s che non lo è."
        r["boardHeadlineMixedMany"] = "%1\$s: %2\$s della società e %3\$s che non lo sono."
        // The «» quotes are literal characters. The single %s is the year the records start;
        // boardNoteRecent below is the same note without that placeholder.
        r["boardNote"] = "Tutti coloro che hanno comunicato un’operazione o un’assegnazione come consiglieri (modulo 4 della SEC) negli ultimi 15 mesi. Manca chi non ha comunicato nulla in quel periodo, e chi ha lasciato di recente può essere ancora in elenco. «Consigliere dal» è la prima di queste comunicazioni nei nostri archivi, che iniziano nel %s; le comunicazioni non dicono chi è indipendente né chi siede in quale comitato."
        r["boardNoteRecent"] = "Tutti coloro che hanno comunicato un’operazione o un’assegnazione come consiglieri (modulo 4 della SEC) negli ultimi 15 mesi. Manca chi non ha comunicato nulla in quel periodo, e chi ha lasciato di recente può essere ancora in elenco. «Consigliere dal» è la prima di queste comunicazioni nei nostri archivi, che iniziano solo da pochi anni; le comunicazioni non dicono chi è indipendente né chi siede in quale comitato."
        r["boardEmpty"] = "Nessun dato sul consiglio disponibile per %s."
        r["dataLockNameEarningsForecast"] = "Previsioni di ricavi e utili"
        r["dataLockNameCashQuality"] = "Flusso di cassa e rendimenti"
        r["dataLockPitchCompanyScorecard"] = "Venticinque verifiche su valore, crescita, redditività, solidità e dividendo, con lo stato patrimoniale a colpo d’occhio."
        r["dataLockPitchLeadershipTeam"] = "I dirigenti che guidano la società, con le loro cariche e i compensi."
        r["dataLockPitchBoardOfDirectors"] = "Chi siede nel consiglio, chi lo presiede e da quanto tempo è in carica ogni consigliere."
        r["dataLockPitchCeoCompensation"] = "Quanto ha percepito l’amministratore delegato ogni anno tra stipendio, bonus e azioni, accanto agli utili della società."
        r["dataLockPitchEarningsForecast"] = "Ricavi e utile per azione dichiarati per anno, poi ciò che si aspettano gli analisti."
        r["dataLockPitchPeerValuation"] = "Il rapporto prezzo/utili accanto ai concorrenti più vicini e alla loro mediana."
        r["dataLockPitchCashQuality"] = "Come l’utile diventa flusso di cassa libero, e i rendimenti su patrimonio netto, attività e capitale."
        r["authSignInWithApple"] = "Accedi con Apple"
        r["authSignInWithEmail"] = "Accedi invece con l’e-mail"
        // The sign-in welcome texts are fixed sentences with typographic apostrophes. None takes
        // an argument.
        r["authWelcomeHeadline"] = "I tuoi portafogli, sincronizzati ovunque"
        r["authWelcomeDescription"] = "Un accesso sicuro mantiene watchlist, portafogli e avvisi con te su ogni dispositivo."
        r["authBenefitDevicesTitle"] = "Un account su ogni dispositivo"
        r["authBenefitDevicesBody"] = "Passa tra telefono, tablet e web senza ricominciare da capo."
        r["authBenefitSyncTitle"] = "Backup e sincronizzazione automatici"
        r["authBenefitSyncBody"] = "Watchlist, portafogli e impostazioni seguono il tuo account."
        r["authBenefitRestoreTitle"] = "Ripristina su un nuovo dispositivo"
        r["authBenefitRestoreBody"] = "Recupera i tuoi dati dopo aver sostituito o aggiornato un dispositivo."
        r["authBenefitPrivateTitle"] = "Privato per il tuo account"
        r["authBenefitPrivateBody"] = "I dati sincronizzati appartengono solo all’account con cui accedi."
        r["authEmailRecommendSocial"] = "Accedere con Apple o Google è più veloce e non richiede password."
        r["authLinkCreateAccount"] = "Non hai un account? Creane uno"
        r["authLinkForgotPassword"] = "Password dimenticata?"
        r["authLinkHaveAccount"] = "Hai già un account? Accedi"
        // One string argument, the sign-in provider: "Google" gives "Accesso effettuato con
        // Google".
        r["userSignedInWith"] = "Accesso effettuato con %s"
        r["userDeleteAccount"] = "Elimina account"
        r["userAppleRelayNote"] = "Indirizzo “Nascondi la mia email” di Apple. La posta inviata qui arriva alla casella del tuo ID Apple."
        r["userWebApp"] = "Web app"
        r["updateNoticeTitle"] = "Aggiorna l’app"
        r["updateNoticeMessage"] = "Aggiorna all’ultima versione. Questa versione dell’app smetterà presto di funzionare."
        // One string argument, a date, placed after "dopo il". updateNoticeMessage above has no
        // date.
        r["updateNoticeMessageUntil"] = "Aggiorna all’ultima versione. Questa versione dell’app smetterà di funzionare dopo il %s."
        r["inappMoveSubscriptionTitle"] = "Sposta l’abbonamento su questo account"
        r["inappMoveSubscriptionRestoreMessage"] = "Il tuo abbonamento è su un altro account che non viene usato da molto tempo. Il ripristino non lo sposta, mentre spostarlo qui sì, senza alcun nuovo addebito. Si può fare una sola volta."
        r["inappMoveSubscriptionOfferNote"] = "Quell’account non viene usato da molto tempo, quindi puoi spostare qui l’abbonamento. Si può fare una sola volta."
        r["inappSubscriptionUnavailable"] = "Abbonamento non disponibile. Aggiorna i prezzi e riprova."
        r["inappProcessingPurchases"] = "Elaborazione degli acquisti in app..."
        r["inappRestoringPurchases"] = "Ripristino degli acquisti in app..."
        r["inappSubscriptionMovedTitle"] = "Abbonamento spostato"
        r["inappSubscriptionMovedMessage"] = "Il tuo abbonamento ora è su questo account."
        r["inappSubscriptionMoveFailedTitle"] = "Impossibile spostare l’abbonamento"
        r["inappSubscriptionMoveFailedMessage"] = "Contatta l’assistenza e lo sposteremo noi per te."
        r["inappPurchasesDisabledTitle"] = "Acquisti in app non abilitati"
        r["inappPurchasesDisabledMessage"] = "Abilita gli acquisti in app in Impostazioni."
        r["inappPurchasesRestored"] = "I tuoi acquisti in app sono stati ripristinati."
        r["inappNothingToRestore"] = "Non è stato trovato alcun acquisto in app da ripristinare."
        r["inappRestoreCompleted"] = "Ripristino degli acquisti completato."
        r["inappLegacyPurchases"] = "Acquisti in app precedenti"
        // One string argument, the owning account. The AnotherAccount key below holds fallback
        // text that can be passed in when no account name is known.
        r["inappSubscriptionOtherAccountMessage"] = "L’abbonamento App Store su questo dispositivo appartiene a %s. Accedi a quell’account per usarlo, oppure contatta l’assistenza per spostarlo su questo account. Il tuo ID Apple può avere un solo abbonamento per questa app, quindi un nuovo acquisto qui non andrà a buon fine."
        // Two positional strings: plan then account. The rest matches
        // inappSubscriptionOtherAccountMessage.
        r["inappSubscriptionOtherAccountPlanMessage"] = "L’abbonamento App Store su questo dispositivo (%1\$s) appartiene a %2\$s. Accedi a quell’account per usarlo, oppure contatta l’assistenza per spostarlo su questo account. Il tuo ID Apple può avere un solo abbonamento per questa app, quindi un nuovo acquisto qui non andrà a buon fine."
        r["inappAnotherAccount"] = "un altro account"
        r["userProviderEmailSignin"] = "Accesso con email"
        r["userProviderGoogleSignin"] = "Accesso con Google"
        r["userNoName"] = "Senza nome"
        r["userAccountDataTitle"] = "Dati dell’account"
        r["userMergeLocalDataMessage"] = "Su questo dispositivo ci sono già dei dati. Vuoi unirli al tuo account?"
        r["popupResetActionsMessage"] = "Sei sicuro di voler ripristinare le azioni predefinite?"
        r["addNote"] = "Aggiungi nota"
        r["webGoBack"] = "Indietro"
        r["webGoForward"] = "Avanti"
        r["webShareLink"] = "Condividi il link"
        r["webViewInBrowser"] = "Apri nel browser"
        r["webReloadPage"] = "Ricarica pagina"
        r["textEditNotEnoughInput"] = "Inserisci più informazioni."
        r["alertChartRangeFooter"] = "Per 1g e 5g sono supportati solo i titoli dell’S&P 500 e i titoli di tendenza."
        r["strategyIf"] = "se"
        r["strategyThen"] = "allora:"
        r["strategyElse"] = "altrimenti:"
        r["cryptoNativeSol"] = "SOL nativo"
        // %d takes an integer count: 4 gives "4 sottocategorie".
        r["categorySubcategoryCount"] = "%d sottocategorie"
        // One string argument, the user identifier: "abc" gives "ID: abc".
        r["userIdFormat"] = "ID: %s"
        r["stockAlertTriggeredStatus"] = "Attivato"
        // The chartRange keys hold spelled durations with digits. They do not overlap the dateType
        // keys in fill6.
        r["chartRangeOneDay"] = "1 giorno"
        r["chartRangeFiveDays"] = "5 giorni"
        r["chartRangeOneMonth"] = "1 mese"
        r["chartRangeThreeMonths"] = "3 mesi"
        r["chartRangeSixMonths"] = "6 mesi"
        r["chartRangeFiveYears"] = "5 anni"
        r["chartRangeOneMinute"] = "1 minuto"
        r["chartRangeFiveMinutes"] = "5 minuti"
        r["chartRangeFifteenMinutes"] = "15 minuti"
        r["chartRangeThirtyMinutes"] = "30 minuti"
        r["chartRangeOneHour"] = "1 ora"
        r["stockBacktestingOptionsTitle"] = "Opzioni di backtesting"
        r["stockBacktestingResultTitle"] = "Risultato del backtesting"
        r["stockBacktestingStrategyDetails"] = "Dettagli della strategia"
        r["stockBacktestingSections"] = "Sezioni di backtesting"
        r["stockComparisonGroupTechnology"] = "Tecnologia"
        r["cryptoComparisonGroupTopCoins"] = "Monete principali"
        r["cryptoComparisonGroupTopTokens"] = "Token principali"
        r["portfolioChangedDuringEdit"] = "Il portafoglio o la posizione è cambiato su un altro dispositivo. La modifica è ancora aperta. Controlla il portafoglio attuale prima di salvare."
        r["regionAiUnavailable"] = "Le funzioni di IA non sono disponibili nella tua regione."
        r["regionCommunityUnavailable"] = "Le funzioni della community non sono disponibili nella tua regione."
        r["authSigninCodeTitle"] = "Codice di accesso"
        // One string argument, the email address. "6 cifre" is fixed text, not a placeholder.
        r["authSigninCodeSent"] = "Abbiamo inviato un codice di accesso di 6 cifre a %s. Inseriscilo qui sotto."
        r["authSigninCodeWait"] = "Un codice è stato appena inviato. Controlla la posta e inseriscilo qui sotto, oppure riprova tra un minuto."
        r["authSigninCodePlaceholder"] = "Codice di 6 cifre"
        r["authSigninCodeInvalid"] = "Il codice non è corretto. Controllalo e riprova."
        r["authSigninCodeExpired"] = "Il codice è scaduto. Tocca Invia di nuovo il codice per riceverne uno nuovo."
        r["authResendCode"] = "Invia di nuovo il codice"
        r["authEmailResetLinkInstead"] = "Inviami un link di reimpostazione"
        r["authSetNewPasswordTitle"] = "Imposta una nuova password"
        r["authSetNewPasswordMessage"] = "Hai effettuato l'accesso. Scegli una password per la prossima volta o salta questo passaggio: puoi sempre accedere con un codice inviato per email."
        r["authNotNow"] = "Non ora"
        r["authConfirmEmailTitle"] = "Conferma la tua email"
        r["authConfirmEmailMessage"] = "Per continuare a sincronizzare i dati e usare tutto ciò che include il tuo piano, conferma %s con un codice di 6 cifre che ti inviamo per email. Nessuna password necessaria."
        r["authSendCode"] = "Invia codice"
        // "un'ora" and "10 minuti" are fixed text. The limits they describe are not passed in.
        r["authSigninCodeTooMany"] = "Sono stati richiesti troppi codici per questo indirizzo. Riprova tra un'ora. Un codice ricevuto negli ultimi 10 minuti funziona ancora."
        // stockAiAnalysis and stockAiPortfolioAnalysis repeat the texts of aiAnalysis and
        // aiPortfolioAnalysis in fill4 under different keys.
        r["stockAiAnalysis"] = "Analisi IA"
        r["stockAiPortfolioAnalysis"] = "Analisi IA del portafoglio"
        r["aiAnalysisIntro"] = "Ottieni un'analisi generata dall'IA su andamento recente, fondamentali e rischi di questo titolo."
        r["aiTryAgain"] = "Riprova"
        r["aiAnalysisDisclaimer"] = "Generato dall'IA a solo scopo informativo. Non è una consulenza finanziaria: può contenere imprecisioni, verifica le informazioni importanti prima di prendere decisioni."
        r["aiPortfolioNoPositions"] = "Questo portafoglio non ha ancora posizioni quotate, quindi non c'è nulla da analizzare."
        // plansBilledThroughGooglePlay and plansPricesNotLoadedGooglePlay are the Google Play
        // counterparts of plansBilledThroughAppStore and plansPricesNotLoaded. Each pair holds
        // separate text.
        r["plansBilledThroughGooglePlay"] = "Fatturato tramite Google Play"
        r["plansPricesNotLoadedGooglePlay"] = "Impossibile caricare i prezzi da Google Play. Controlla la connessione e riprova."
        r["notificationChannelStock"] = "Notifiche sulle azioni"
        r["notificationChannelStockDescription"] = "Notifiche per avvisi e aggiornamenti sulle azioni"
        r["notificationChannelNewsDescription"] = "Notizie e aggiornamenti di mercato"
        r["selectNone"] = "Deseleziona tutto"
        r["googlePlayUnavailable"] = "Google Play non disponibile"
        r["purchaseRefreshFailed"] = "Impossibile aggiornare gli acquisti. Riprova."
        // One string argument, the other billing platform, with the same sentence shape as
        // inappSubscriptionBilledElsewhere in fill6.
        r["googlePlaySubscriptionBilledElsewhere"] = "Il tuo abbonamento attivo è fatturato tramite %s. Gestiscilo o annullalo lì prima di attivare un abbonamento Google Play."
        r["purchaseThankYou"] = "Grazie per il tuo acquisto!"
        r["positionType"] = "Tipo di posizione"
        r["unableToLoadPurchases"] = "Impossibile caricare gli acquisti"
        r["purchaseUnavailable"] = "Acquisto non disponibile"
        r["googlePlaySubscriptionOtherAccountMessage"] = "L’abbonamento Google Play su questo dispositivo appartiene a %s. Accedi a quell’account per usarlo, oppure contatta l’assistenza per spostarlo su questo account. Il tuo account Google può avere un solo abbonamento per questa app, quindi un nuovo acquisto qui non andrà a buon fine."
        r["durationOneWeek"] = "1 settimana"
        r["sendMessage"] = "Invia messaggio"
        r["document"] = "Documento"
        // Two positional strings: plan then account. This is the Google Play form of
        // inappSubscriptionOtherAccountPlanMessage.
        r["googlePlaySubscriptionOtherAccountPlanMessage"] = "L’abbonamento Google Play su questo dispositivo (%1\$s) appartiene a %2\$s. Accedi a quell’account per usarlo, oppure contatta l’assistenza per spostarlo su questo account. Il tuo account Google può avere un solo abbonamento per questa app, quindi un nuovo acquisto qui non andrà a buon fine."
        r["googlePlayConnectFailed"] = "Impossibile connettersi a Google Play. Riprova."
        r["googlePlayPricesFailed"] = "Impossibile caricare i prezzi di Google Play. Riprova."
        r["googlePlayNoProducts"] = "Nessun prodotto disponibile su Google Play. Riprova più tardi."
        r["purchaseInProgress"] = "È già in corso un acquisto. Attendi il completamento."
        r["virtualFundUnavailable"] = "Gli acquisti di fondi virtuali non sono al momento disponibili su Android."
        r["googlePlayBillingStartFailed"] = "Impossibile avviare Google Play Billing. Aggiorna i prezzi e riprova."
        r["purchaseStartFailed"] = "Impossibile avviare l'acquisto. Riprova."
        r["googlePlaySubscriptionCheckFailed"] = "Impossibile verificare il tuo abbonamento Google Play attuale. Riprova."
        r["googlePlaySubscriptionPending"] = "Un acquisto di abbonamento Google Play è ancora in sospeso. Attendi il completamento prima di cambiare piano."
        r["googlePlayMultipleSubscriptions"] = "È stato trovato più di un abbonamento Google Play attivo. Contatta l'assistenza prima di cambiare piano."
        r["googlePlaySubscriptionAlreadyActive"] = "Questo abbonamento Google Play è già attivo. Il tuo acquisto è stato ripristinato."
        r["subscriptionCurrentlyUnavailable"] = "Questo abbonamento non è al momento disponibile. Aggiorna e riprova."
        r["googlePlaySubscriptionUnidentified"] = "Impossibile identificare il tuo abbonamento Google Play attuale. Contatta l'assistenza."
        r["googlePlayBillingOpenFailed"] = "Impossibile aprire Google Play Billing. Riprova."
        // The last entry of fill8. fill9 follows with the remaining purchase texts.
        r["planChangeScheduled"] = "Il cambio di piano è programmato e avrà effetto alla fine del periodo di fatturazione in corso."
    }
    /**
     * Writes the remaining Google Play purchase messages. It runs last in both entry points, so
     * none of these entries can be replaced before the map is returned.
     */
    private fun fill9(r: MutableMap<String, String>) {
        r["googlePlayNoPurchase"] = "Google Play non ha restituito alcun acquisto. Aggiorna gli acquisti e riprova."
        r["purchaseAlreadyOwnedRefreshed"] = "Possiedi già questo acquisto. I tuoi acquisti sono stati aggiornati."
        r["purchaseAlreadyOwnedRestoreFailed"] = "Possiedi già questo acquisto, ma Google Play non è riuscito a ripristinarlo. Riprova."
        r["googlePlayPurchaseFailed"] = "Google Play non è riuscito a completare l'acquisto. Riprova."
        r["purchaseNotDelivered"] = "Non è stato possibile consegnare questo acquisto. Contatta l'assistenza."
        r["purchasePendingApproval"] = "Il tuo acquisto è in attesa dell'approvazione del pagamento. Premium si attiverà al completamento del pagamento."
        r["inappAutoRenewableSubscriptionGooglePlay"] = "Abbonamento con rinnovo automatico:\n• Il pagamento verrà addebitato sull'account al momento della conferma dell'acquisto\n• L'abbonamento si rinnova automaticamente a meno che il rinnovo automatico non venga disattivato almeno 24 ore prima della fine del periodo in corso\n• L'utente può gestire gli abbonamenti e disattivare il rinnovo automatico dalle Impostazioni dell'account dopo l'acquisto\n• Non è necessario abbonarsi per usare l'app\n• Per evitare l'addebito del canone ricorrente dell'abbonamento, annulla prima della fine del periodo di prova gratuita"
    }

    /**
     * Returns the same entries as getDictionaryIt, typed as the read-only Map interface. The
     * object underneath is the map built in this call, and nothing else in this object keeps a
     * reference to it.
     */
    fun build(): Map<String, String> {
        // The local map is named r, matching the parameter name used by fill8 and fill9. Every
        // fill receives this same instance.
        val r = mutableMapOf<String, String>()
        // The call order must match getDictionaryIt for the two entry points to give equal maps.
        // Running fill2 before fill0 here, for instance, would leave "Provvista" under "stock"
        // instead of "Azione".
        fill0(r)
        fill1(r)
        fill2(r)
        fill3(r)
        fill4(r)
        // fill5 here, as in getDictionaryIt, replaces fill0's stockSplit and stock52WeekRange
        // texts. Moving it earlier would change those two values.
        fill5(r)
        fill6(r)
        fill7(r)
        fill8(r)
        fill9(r)
        // Returns the filled map typed as Map, so callers holding only this reference see no
        // mutating methods.
        return r
    }
}
