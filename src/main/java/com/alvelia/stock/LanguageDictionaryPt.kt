/*
 * Builds one flat table that maps fixed string ids to Portuguese display text. The public build
 * method makes an empty mutable map and passes it, in a fixed order, through nine private fill
 * methods. Each fill method only writes key-value pairs and returns nothing, and that map is the
 * only state they share. Because assigning to an existing key replaces its value, the call order
 * in build decides which text wins when an id is set twice. Most values are plain labels; the rest
 * carry java.util.Formatter specifiers such as %s, %d, %.2f or positional %1$s, and these only
 * become finished text once they are formatted with arguments.
 */
package com.alvelia.stock

// Portuguese translations of the app's UI strings, keyed by string id.
object LanguageDictionaryPt {

    /**
     * fill1 writes the first block of general labels: time units, colors, navigation words, common
     * verbs and the first chart-configuration labels. It never reads the map, so it works on an
     * empty map. Build calls it first, so any later fill that assigns one of these ids replaces
     * the text set here.
     */
    private
    fun fill1(result: MutableMap<String, String>): Unit {

        // This is the first key the map receives, so it takes the first slot in the insertion
        // order of the LinkedHashMap that mutableMapOf creates. Assigning removeAd again later
        // would change its text but leave that slot where it is.
        result["removeAd"] = "Remover anúncios"

        // Singular and plural are separate ids because the map holds text and no plural rule. For
        // a count of 1 a caller asks for year and gets Ano; for 2 it asks for years and gets Anos.
        // Every unit from year down to seconds follows the same pair pattern.
        result["year"] = "Ano"
        result["years"] = "Anos"
        result["quarter"] = "Trimestre"
        result["quarters"] = "Trimestres"
        result["month"] = "Mês"
        result["months"] = "Meses"
        result["day"] = "Dia"
        result["days"] = "Dias"
        result["hour"] = "Hora"
        result["hours"] = "Horas"
        result["minute"] = "Minuto"
        result["minutes"] = "Minutos"
        result["second"] = "Segundo"
        result["seconds"] = "Segundos"
        // The age and duration ids repeat the plain unit words under their own keys. An age label
        // and a calendar label can therefore be reworded apart: changing ageYear leaves year
        // untouched, even though both now hold Ano.
        result["ageYear"] = "Ano"
        result["durationMinute"] = "Minuto"
        result["durationMinutes"] = "Minutos"
        result["ageYears"] = "Anos"
        result["ageMonth"] = "Mês"
        result["ageMonths"] = "Meses"
        result["ageDay"] = "Dia"
        result["ageDays"] = "Dias"

        // Single-word labels with no specifiers. Each is looked up by its exact id and shown as
        // stored, capitalized for use as a heading or button title.
        result["color"] = "Cor"
        result["info"] = "Info"
        result["week"] = "Semana"
        result["weeks"] = "Semanas"
        result["today"] = "Hoje"
        result["tomorrow"] = "Amanhã"
        result["yesterday"] = "Ontem"
        result["now"] = "Agora"
        // The value is only the trailing word atrás, in lowercase. In Portuguese it follows the
        // amount, as in 3 dias atrás, so text built from it puts the number and unit first and
        // this word after them.
        result["ago"] = "atrás"

        // Color ids are the English color word after the color prefix, and each value is only a
        // Portuguese name. The map stores no shade or code, so renaming a color here changes what
        // the user reads and nothing else.
        result["colorWhite"] = "Branco"
        result["colorBlack"] = "Preto"
        result["colorRed"] = "Vermelho"
        result["colorOrange"] = "Laranja"
        result["colorYellow"] = "Amarelo"
        result["colorGreen"] = "Verde"
        result["colorBlue"] = "Azul"
        result["colorPurple"] = "Roxo"
        result["colorVermilion"] = "Vermelhão"
        result["colorAmber"] = "Âmbar"
        result["colorChartreuse"] = "Verde-limão"
        result["colorTeal"] = "Azul-petróleo"
        result["colorViolet"] = "Violeta"
        result["colorMagenta"] = "Magenta"
        result["colorIndigo"] = "Índigo"
        result["colorPink"] = "Rosa"

        // The scroll labels form a top/bottom pair. Topo and fim are the words used; the direction
        // is in the id, not computed.
        result["scrollToTop"] = "Rolar para o topo"
        result["scrollToBottom"] = "Rolar para o fim"

        // Support-related labels. The question-form entries below include their own punctuation,
        // so the question mark is part of the stored value.
        result["customerService"] = "Atendimento ao cliente"
        result["customerContactUs"] = "Fale conosco"

        // This value starts in lowercase while its shorter neighbor is capitalized. Case is stored
        // as written and nothing here converts it, so the text appears exactly as typed wherever
        // it is placed.
        result["customerServiceStillHaveQuestion"] = "ainda tem dúvidas?"
        result["customerServiceHaveQuestion"] = "Dúvidas?"
        result["customerServiceSupport"] = "Suporte"

        // The three sync texts cover separate stages: one in progress, ending in three periods;
        // one finished, ending in an exclamation mark; and one static state. Each stage has its
        // own id rather than one text formatted with a status.
        result["dataSyncSyncingData"] = "Sincronizando dados..."
        result["dataSyncSyncingDone"] = "Sincronização concluída!"
        result["dataSyncSynced"] = "Dados sincronizados"

        // homePage and homeWidgets are separate ids for the start screen and its widget area.
        result["homePage"] = "Início"
        result["homeWidgets"] = "Widgets da tela inicial"

        // titleName and name both map to Nome under different ids, so editing one leaves the other
        // as it is.
        result["titleName"] = "Nome"
        result["name"] = "Nome"
        result["avatar"] = "Avatar"
        result["text"] = "Texto"
        result["sex"] = "Sexo"
        // General nouns and adjectives used as titles. Each value is one word or a short phrase,
        // with no specifiers, and is safe to show without formatting.
        result["recent"] = "Recentes"
        result["previous"] = "Anterior"
        result["newCreated"] = "Novo"
        result["birthday"] = "Aniversário"
        result["history"] = "Histórico"
        result["calendar"] = "Calendário"
        result["tools"] = "Ferramentas"
        result["calculator"] = "Calculadora"
        result["discussion"] = "Discussão"
        result["dateRange"] = "Período"
        result["from"] = "De"
        result["to"] = "Até"
        result["by"] = "Por"
        // left and right hold the same text as marginLeft and marginRight further down. They stay
        // separate ids, so a direction label and a page-margin label can change independently.
        result["left"] = "Esquerda"
        result["right"] = "Direita"
        result["paused"] = "Em pausa"
        result["preview"] = "Pré-visualização"
        result["back"] = "Voltar"
        result["background"] = "Fundo"
        result["alert"] = "Alerta"
        result["alerts"] = "Alertas"
        // Another singular/plural pair. The value already carries its inflection, so nothing adds
        // an s to make the plural.
        result["setting"] = "Configuração"
        result["settings"] = "Configurações"
        result["knowledgeCenter"] = "Centro de Conhecimento"
        result["pdf"] = "PDF"
        result["report"] = "Relatório"
        result["reports"] = "Relatórios"

        // These lowercase values end in three ASCII periods rather than the single ellipsis
        // character used by some AI texts in fill4. Their character counts therefore differ, for
        // example when text is cut to a fixed width.
        result["viewAllWithEllipse"] = "ver tudo..."
        result["viewDetailWithEllipse"] = "ver detalhes..."
        result["viewReport"] = "Ver relatório"

        // Export labels. The CSV acronym stays in English inside the Portuguese value.
        result["exportData"] = "Exportar dados"
        result["exportCSV"] = "Exportar CSV"

        // Labels for customizing the home screen and its actions. Several share the Personalizar
        // verb but remain separate ids.
        result["favoriteActions"] = "Ações favoritas"
        result["favoriteWidgets"] = "Widgets"
        result["homeWidgetArrange"] = "Organizar início"
        result["homeWidgetCustomize"] = "Personalizar início"
        result["homeWidgetsSettings"] = "Configurações dos widgets do início"
        result["quickActions"] = "Ações rápidas"
        result["customize"] = "Personalizar"
        result["customizeActions"] = "Personalizar ações"
        result["textEditor"] = "Editor de texto"

        // miscellaneous and misc both map to Diversos, and categoryName_misc in fill2 also holds
        // Diversos. These are three ids with one text.
        result["miscellaneous"] = "Diversos"
        result["misc"] = "Diversos"
        result["language"] = "Idioma"
        result["country"] = "País"
        result["feedback"] = "Feedback"
        result["news"] = "Notícias"
        result["description"] = "Descrição"
        result["cash"] = "Caixa"
        result["note"] = "Nota"
        result["notes"] = "Notas"
        result["comment"] = "Comentário"
        result["comments"] = "Comentários"
        result["actions"] = "Ações"
        result["action"] = "Ação"
        // quantity and price hold the generic words. The stock-specific stockQuantity and
        // stockPrice in fill4 hold the same text under their own ids.
        result["quantity"] = "Quantidade"
        result["price"] = "Preço"

        // This id starts with a capital letter, unlike its neighbors. Map lookups compare keys
        // exactly and case-sensitively, so only the id Import returns Importar; a lookup for
        // import finds nothing here.
        result["Import"] = "Importar"
        result["upgrade"] = "Fazer upgrade"
        result["languages"] = "Idiomas"

        // Category and subcategory each come as singular and plural. The sub prefix is joined
        // without a hyphen in the value, as in Subcategoria.
        result["category"] = "Categoria"
        result["categories"] = "Categorias"
        result["subCategory"] = "Subcategoria"
        result["subCategories"] = "Subcategorias"
        result["necessity"] = "Necessidade"
        result["section"] = "Seção"
        result["sections"] = "Seções"
        result["group"] = "Grupo"
        result["groups"] = "Grupos"
        // Tag is kept as an English loanword in Portuguese. tagged holds the phrase Com tag,
        // meaning "with a tag".
        result["tag"] = "Tag"
        result["tags"] = "Tags"
        result["tagged"] = "Com tag"
        result["filter"] = "Filtro"
        result["filters"] = "Filtros"
        // Record labels; recordType combines the two words in Portuguese order, type before
        // record.
        result["record"] = "Registro"
        result["records"] = "Registros"
        result["recordType"] = "Tipo de registro"
        result["type"] = "Tipo"
        result["types"] = "Tipos"

        // Filter and editing words. offset is translated as Deslocamento, a general word, not a
        // chart-specific term.
        result["valueRange"] = "Faixa de valores"
        result["clear"] = "Limpar"
        result["offset"] = "Deslocamento"

        // Content nouns in singular/plural pairs. The plural is stored separately even where it
        // differs only by a final s.
        result["word"] = "Palavra"
        result["words"] = "Palavras"
        result["article"] = "Artigo"
        result["articles"] = "Artigos"
        result["tip"] = "Dica"
        result["tips"] = "Dicas"
        result["title"] = "Título"
        result["notification"] = "Notificação"
        result["detail"] = "Detalhe"
        result["details"] = "Detalhes"
        result["location"] = "Localização"
        result["favorite"] = "Favorito"
        result["favorites"] = "Favoritos"
        result["page"] = "Página"
        result["pages"] = "Páginas"

        // Page-layout labels for the four margins plus header and footer. The side words repeat
        // left and right, so PDF margin settings have their own ids.
        result["marginTop"] = "Superior"
        result["marginBottom"] = "Inferior"
        result["marginLeft"] = "Esquerda"
        result["marginRight"] = "Direita"
        result["marginHeader"] = "Cabeçalho"
        result["marginFooter"] = "Rodapé"

        // following and followings both map to Seguindo. The verb and the list name fall on the
        // same word in Portuguese, so two ids share one value.
        result["friend"] = "Amigo"
        result["friends"] = "Amigos"
        result["follow"] = "Seguir"
        result["following"] = "Seguindo"
        result["followed"] = "Seguido"
        result["followers"] = "Seguidores"
        result["followings"] = "Seguindo"
        // email uses the hyphenated Portuguese spelling E-mail, and the same spelling appears in
        // all e-mail related messages in the later fills.
        result["email"] = "E-mail"
        result["sms"] = "SMS"
        result["actionCopy"] = "Copiar"
        result["message"] = "Mensagem"
        result["messages"] = "Mensagens"
        result["account"] = "Conta"
        result["accounts"] = "Contas"
        // Currency labels. currencySymbol names the symbol field and holds no symbol itself.
        result["currency"] = "Moeda"
        result["currencies"] = "Moedas"
        result["currencySymbol"] = "Símbolo da moeda"
        result["customization"] = "Personalização"
        result["customizations"] = "Personalizações"
        result["sound"] = "Som"

        result["manage"] = "Gerenciar"
        result["status"] = "Status"

        // Profile and account labels. userProfile and myProfile are separate phrasings of the same
        // idea under different ids.
        result["chart"] = "Gráfico"
        result["music"] = "Música"
        result["username"] = "Nome de usuário"
        result["user"] = "Usuário"
        result["profile"] = "Perfil"
        result["userProfile"] = "Perfil do usuário"
        result["currentAccount"] = "Conta atual"
        result["myProfile"] = "Meu perfil"
        result["password"] = "Senha"
        result["map"] = "Mapa"
        result["template"] = "Modelo"
        result["place"] = "Lugar"
        result["places"] = "Lugares"
        result["ratio"] = "Proporção"
        result["reference"] = "Referência"
        // Photo actions. photoLibrary is only Biblioteca, the short form of the library option.
        result["photo"] = "Foto"
        result["icon"] = "Ícone"
        result["photos"] = "Fotos"
        result["takePhoto"] = "Tirar foto"
        result["choosePhoto"] = "Escolher foto"
        // The id is used exactly as written. A lookup must spell it remvoePhoto to get Remover
        // foto, because keys match character for character.
        result["remvoePhoto"] = "Remover foto"
        result["photoLibrary"] = "Biblioteca"
        // alpha and photoAlpha both hold Alfa. transparency holds the full word for the same idea,
        // so the screens can choose the short or the long label.
        result["alpha"] = "Alfa"
        result["photoAlpha"] = "Alfa"
        result["shadow"] = "Sombra"
        result["transparency"] = "Transparência"
        result["list"] = "Lista"
        result["lists"] = "Listas"

        result["relevance"] = "Relevância"
        result["result"] = "Resultado"
        result["results"] = "Resultados"
        result["error"] = "Erro"
        result["mask"] = "Máscara"
        result["all"] = "Todos"
        result["none"] = "Nenhum"
        result["simple"] = "Simples"
        result["date"] = "Data"
        // time holds Hora, the same text as hour in the unit block above, but under its own id.
        result["time"] = "Hora"
        result["timer"] = "Timer"
        result["running"] = "Em execução"
        result["size"] = "Tamanho"
        // Vez and Vezes form another singular/plural pair, for counting occurrences rather than
        // time. As with the units, the count decides which id is read.
        result["countTime"] = "Vez"
        result["countTimes"] = "Vezes"
        result["count"] = "Contagem"
        result["duration"] = "Duração"
        // amount holds Valor, the same word that value holds further down, so two ids give
        // identical text.
        result["amount"] = "Valor"
        result["summary"] = "Resumo"
        result["tax"] = "Imposto"
        result["paid"] = "Pago"
        result["unpaid"] = "Não pago"
        result["general"] = "Geral"
        result["timeline"] = "Linha do tempo"
        result["references"] = "Referências"
        result["total"] = "Total"
        result["average"] = "Média"
        // The abbreviations keep their trailing period, as in Mín. and Máx. The period is part of
        // the stored text, so anything placed right after them sits next to it.
        result["min"] = "Mín."
        result["max"] = "Máx."
        result["sum"] = "Soma"
        result["aggregateBy"] = "Agregar por"

        // Ranking words for top and popular lists.
        result["top"] = "Topo"
        result["popular"] = "Popular"

        result["key"] = "Chave"
        result["value"] = "Valor"
        result["others"] = "Outros"
        // The spaced slash is part of the value. Other toggle labels in later fills use the same
        // Mostrar / ocultar form, so they match when shown side by side.
        result["showHide"] = "Mostrar / ocultar"
        result["jumpToDate"] = "Ir para a data"

        // Names of the measurement kinds. The unit names for each kind are separate ids in fill2.
        result["length"] = "Comprimento"
        result["volume"] = "Volume"
        result["temperature"] = "Temperatura"
        result["weight"] = "Peso"
        // This value uses a spaced hyphen to set the food variant apart from the plain weight
        // label above it.
        result["weightFood"] = "Peso - Alimentos"
        result["measureUnit"] = "Unidade"

        result["pattern"] = "Padrão"
        result["charts"] = "Gráficos"

        // Size words stored as separate ids; extraLarge appears later in this method, away from
        // these three.
        result["large"] = "Grande"
        result["small"] = "Pequeno"
        result["medium"] = "Médio"

        // Brightness and shade words. colorLight and colorDark repeat the dark-mode labels in
        // fill2 under different ids.
        result["brightness"] = "Brilho"
        result["colorLight"] = "Claro"
        result["colorBright"] = "Brilhante"
        result["colorDark"] = "Escuro"
        result["colorGray"] = "Cinza"
        result["landscape"] = "Paisagem"
        result["portrait"] = "Retrato"
        result["selected"] = "Selecionado"
        result["featured"] = "Destaque"
        // Cash-movement words. withdraw holds the noun Saque rather than a verb.
        result["deposit"] = "Depósito"
        result["withdraw"] = "Saque"
        result["shopping"] = "Compras"
        result["help"] = "Ajuda"
        result["tutorials"] = "Tutoriais"

        // wordCount holds only Contagem, the same text as count, so the label does not mention
        // words.
        result["wordCount"] = "Contagem"
        result["photoFrame"] = "Moldura"
        result["current"] = "Atual"
        result["comparison"] = "Comparação"
        result["noteworthy"] = "Em destaque"
        result["later"] = "Mais tarde"
        // rate holds the verb Avaliar, as in rating the app, not a number rate.
        result["rate"] = "Avaliar"
        result["passcode"] = "Código de acesso"
        // Dialog button words. ok keeps the uppercase OK used in Portuguese interfaces.
        result["yes"] = "Sim"
        result["no"] = "Não"
        result["ok"] = "OK"
        result["confirm"] = "Confirmar"

        // This value is an opening fragment with no object and no question mark. It reads as a
        // question only once a verb phrase and a question mark follow it, for example a text
        // ending in excluir?, joined with a space.
        result["confirmationPrefix"] = "Tem certeza de que deseja"
        result["cancel"] = "Cancelar"
        result["close"] = "Fechar"
        result["dismiss"] = "Dispensar"

        // Single label for frequently used items.
        result["frequentlyUsed"] = "Mais usados"

        // Present, past and progressive forms of save, change, modify and update are separate ids,
        // so a status line picks the exact word instead of inflecting one.
        result["featureRequest"] = "Sugestão de recurso"
        result["actionAlert"] = "Alerta de ação"
        result["save"] = "Salvar"
        result["saved"] = "Salvo"
        result["saving"] = "Salvando"
        result["change"] = "Alterar"
        result["changed"] = "Alterado"
        result["modify"] = "Modificar"
        result["modified"] = "Modificado"
        // update and refresh, at the end of this run of verbs, both hold Atualizar, so the two
        // actions read the same to the user.
        result["update"] = "Atualizar"
        result["updated"] = "Atualizado"
        result["submit"] = "Enviar"
        result["menu"] = "Menu"
        result["edit"] = "Editar"
        result["select"] = "Selecionar"
        // delete holds Excluir while remove, below, holds Remover. The two ids keep the permanent
        // and the soft wording apart.
        result["delete"] = "Excluir"
        result["duplicate"] = "Duplicar"
        result["custom"] = "Personalizado"
        result["assign"] = "Atribuir"
        result["removeAll"] = "Remover tudo"
        result["search"] = "Pesquisar"
        result["searches"] = "Pesquisas"
        result["refresh"] = "Atualizar"

        result["remove"] = "Remover"
        result["replace"] = "Substituir"
        // has and have both map to Tem; Portuguese uses the same third-person form for both.
        result["has"] = "Tem"
        result["have"] = "Tem"
        result["frequency"] = "Frequência"
        result["address"] = "Endereço"
        // The numbered address ids put the digit into the text. There is no Endereço %d entry, so
        // a fourth address line would need its own id.
        result["address1"] = "Endereço 1"
        result["address2"] = "Endereço 2"
        result["address3"] = "Endereço 3"
        result["geo"] = "Geo"
        result["other"] = "Outro"
        result["empty"] = "Vazio"
        result["done"] = "Concluído"

        // Simple action verbs; reset uses Redefinir here, which is also the verb in the
        // password-reset texts.
        result["reset"] = "Redefinir"
        result["repeat"] = "Repetir"
        result["print"] = "Imprimir"

        result["share"] = "Compartilhar"

        // These three ids use camel case. Separate lowercase variants such as signout and login
        // appear later in this method with their own values.
        result["signIn"] = "Entrar"
        result["signOut"] = "Sair"
        result["signUp"] = "Criar conta"

        // Editing verbs followed by table structure words; row and column are Linha and Coluna.
        result["reply"] = "Responder"
        result["add"] = "Adicionar"
        result["create"] = "Criar"
        result["increase"] = "Aumentar"
        result["decrease"] = "Diminuir"
        result["table"] = "Tabela"
        result["row"] = "Linha"
        result["column"] = "Coluna"

        // Gesture names. doubleClick and singleClick say Toque, meaning tap, rather than click.
        result["tap"] = "Toque"
        result["pan"] = "Arrastar"
        result["pinch"] = "Pinça"
        result["rotate"] = "Girar"
        result["rotation"] = "Rotação"
        result["doubleClick"] = "Toque duplo"
        result["singleClick"] = "Toque simples"

        // publish is Publicar, but upload holds Enviar, the same text as submit above.
        result["publish"] = "Publicar"
        result["upload"] = "Enviar"

        // Progress words with no ellipsis; the texts that need one carry it in their own values.
        result["processing"] = "Processando"
        result["preparing"] = "Preparando"

        result["extraLarge"] = "Extra grande"

        // The pull-to-refresh pair covers two states: a pull still in progress and a pull far
        // enough to release.
        result["lastUpdated"] = "Última atualização"
        result["releaseToRefresh"] = "Solte para atualizar"
        result["pullDownToRefresh"] = "Puxe para baixo para atualizar"
        result["displayName"] = "Nome de exibição"
        result["myStuff"] = "Minhas coisas"
        result["actionRefreshData"] = "Atualizar dados"
        result["percentage"] = "Porcentagem"
        // These prompts start in lowercase and use toque, the tap verb, though the ids say click.
        result["clickToAdd"] = "toque para adicionar"
        result["clickToLogin"] = "toque para entrar"

        // leaderboard is translated as Ranking rather than a literal phrase.
        result["leader"] = "Líder"
        result["leaders"] = "Líderes"
        result["leaderboard"] = "Ranking"

        result["navigation"] = "Navegação"
        result["viewPdfReport"] = "Ver relatório em PDF"
        // The label offers an empty value as a choice in a text list.
        result["textListSelectEmptyText"] = "Usar texto vazio"

        // The chart labels below come in groups by prefix: chart for general items, chartAxisType
        // for axis units and chartConfig for settings rows.
        result["chartOverview"] = "Visão geral"
        result["chartReplay"] = "Replay"
        // The two axis types repeat price and percentage under chart-specific ids.
        result["chartAxisTypePrice"] = "Preço"
        result["chartAxisTypePercentage"] = "Porcentagem"
        // Replay labels for speed and progress. chartReplay itself stays Replay, an English
        // loanword.
        result["chartReplaySpeed"] = "Velocidade do replay"
        result["chartReplayProgress"] = "Progresso do replay"
        result["chartDateRange"] = "Período"
        result["chartConfigLineWidth"] = "Espessura da linha"
        result["chartConfigLineType"] = "Tipo de linha"
        result["chartConfigChartScale"] = "Escala do gráfico"
        result["chartConfigChartScaleType"] = "Tipo de escala"
        // Scale types. Linear and Log are short labels shown next to chartConfigChartScaleType.
        result["chartConfigChartScaleLinear"] = "Linear"
        result["chartConfigChartScaleLog"] = "Log"
        // The ordinate axis is named for its direction, Eixo vertical, not by the mathematical
        // term.
        result["chartConfigOrdinateAxis"] = "Eixo vertical"
        result["chartConfigComparison"] = "Comparação"
        // Tempo gráfico is the Portuguese trading term for a chart time frame.
        result["chartConfigTimeFrame"] = "Tempo gráfico"
        result["chartConfigBackgroundColor"] = "Cor de fundo"
        result["chartConfigFullscreenChart"] = "Gráfico em tela cheia"
        result["chartConfigArea"] = "Área do gráfico"

        // Area-fill settings. The up/down value uses a spaced slash like the other paired labels.
        result["chartConfigAreaColor"] = "Cor da área do gráfico"
        result["chartConfigAreaGradient"] = "Gradiente da área do gráfico"
        result["chartConfigColorUpDownArea"] = "Colorir área de alta / baixa"
        result["chartConfigShowVolume"] = "Mostrar volume"
        // SMA is kept as the English indicator acronym inside the Portuguese value.
        result["chartConfigVolumeSMA"] = "SMA do volume"

    }

    /**
     * fill2 adds chart settings, sign-in and account texts, sorting, confirmations, errors and
     * validation messages, date ranges, feedback, app settings, purchase and budget labels,
     * spending categories and the first stock and scan labels. Like fill1 it only assigns; build
     * runs it second, so it can replace any value fill1 set under the same id.
     */
    private fun fill2(result: MutableMap<String, String>) {

        result["chartConfigSystemRange"] = "Período do sistema"
        result["chartConfigUnitPeriod"] = "Período unitário"
        result["chartIndicator"] = "Indicador"
        result["chartIndicators"] = "Indicadores"
        result["chartResetToDefault"] = "Restaurar padrão"
        result["chartConfigViewWatchlist"] = "Ver lista de observação"
        result["chartConfigApplyToSystemChart"] = "Aplicar ao gráfico do sistema"
        // When a value is too long for the line, it starts on the next line after the equals sign.
        // That is layout only; the stored text is the single literal.
        result["chartConfigConfirmApplyToSystemChart"] =
            "Tem certeza de que deseja aplicar a configuração de gráfico selecionada à configuração do gráfico do sistema?"
        result["chartConfigAppliedToSystemChart"] =
            "Aplicado à configuração do gráfico do sistema."
        result["chartConfigChartSettingName"] = "Nome da configuração do gráfico"
        // The \n escape puts a real line break into the stored text, and a space stands before it,
        // so the second sentence starts on a new line wherever the view honors line breaks.
        result["chartConfigCannotApplyToSystemChart"] =
            "Não é possível renomear as configurações do gráfico do sistema. \nNo entanto, você pode modificar as configurações de gráfico do usuário e depois aplicá-las às configurações do gráfico do sistema."
        result["chartConfigAdvancedChartNotavailable"] =
            "Gráfico avançado indisponível, alternando para o gráfico normal..."
        // The intervals in parentheses are plain text separated by slashes. There is no percent
        // sign in this value, so it is never read as a format specifier.
        result["chartConfigAdvancedChartForPremiumUser"] =
            "Os gráficos avançados (1m / 5m / 15m / 30m / por hora / diário / semanal) estão incluídos em todos os planos pagos. Assine para usar este recurso."
        // Chart toolbar actions, each a verb-first phrase.
        result["chartReplayChart"] = "Replay do gráfico"
        result["chartDrawShape"] = "Desenhar forma"
        result["chartViewChartImage"] = "Ver imagem do gráfico"
        result["chartZoomChart"] = "Zoom no gráfico"
        result["chartApplyUserChart"] = "Aplicar gráfico do usuário"
        result["chartAdvancedChart"] = "Gráfico avançado"
        result["chartRotateChart"] = "Girar gráfico"
        result["chartSettings"] = "Configurações do gráfico"

        // The auth ids repeat some earlier texts, such as signIn and signUp, under an auth prefix;
        // both sets hold the same words.
        result["authSignIn"] = "Entrar"
        result["authSignUp"] = "Criar conta"
        result["authResetPassword"] = "Redefinir senha"
        result["authEmailSignIn"] = "Entrar com e-mail"
        result["authSignInWith"] = "Entrar com"
        result["authSocialSignIn"] = "Entrar com rede social"
        result["authGoogleSignIn"] = "Entrar com o Google"
        result["authPasswordConfirm"] = "Confirmar senha"
        result["authSignInToMyAccount"] = "Entrar na minha conta"
        result["authTryDemoAccount"] = "Experimentar conta demo"
        result["authSignInError"] = "Erro ao entrar"
        result["authSignUpError"] = "Erro ao criar conta"
        result["authPasswordResetError"] = "Erro ao redefinir senha"
        // One %s. Formatting with an argument X gives "O e-mail de redefinição de senha foi
        // enviado para X". With no argument, String.format throws MissingFormatArgumentException.
        result["authPasswordResetEmailSent"] =
            "O e-mail de redefinição de senha foi enviado para %s"
        // This value repeats authGoogleSignIn, and authSigninToMyAccount repeats
        // authSignInToMyAccount. The ids differ only in wording or letter case, and lookups are
        // case-sensitive, so each form resolves only through its own entry.
        result["authLoginWithGoogle"] = "Entrar com o Google"
        result["authSigninToMyAccount"] = "Entrar na minha conta"
        result["authHintSigninToMyAccount"] = "Já tem uma conta? Entre na sua conta."
        result["authReadyStartUsingApp"] = "Pronto, comece a usar o app"
        result["authHintTryDemoAccount"] =
            "Quer conhecer os recursos do app com alguns dados de demonstração? Experimente nossa conta demo."
        // The hint texts pair a question with a tap instruction, and each ends without a period.
        result["authHintSignIn"] = "Tem uma conta? Toque para entrar"
        result["authHintSignUp"] = "Não tem conta? Toque para criar uma"
        result["authHintForgetPassword"] = "Esqueceu a senha? Toque para redefini-la"
        // A validation message shown when the two password fields differ.
        result["authInvalidPasswordConfirm"] =
            "A confirmação da senha é diferente da senha"
        // Sync and demo-account texts. The demo messages state the limit as text only and check
        // nothing themselves.
        result["syncing"] = "Sincronizando"
        result["forceSyncWithServer"] = "Forçar sincronização de dados com o servidor"
        result["syncNoDataSyncForDemoUser"] =
            "Sem sincronização de dados com a nuvem para o usuário demo"
        result["featureNotAvailableForDemoUser"] =
            "Recurso indisponível para o usuário demo; entre na sua própria conta"
        // Three sync statistics. The first one's id says down-sync date but its text says
        // real-time sync.
        result["syncStatLastDownSyncDate"] = "Sincronização em tempo real"
        result["syncStatLastSyncDate"] = "Data da última sincronização"
        result["syncStatLastLocalUpdateDate"] = "Data da última atualização"
        // User menu actions; the force-sync action and its confirmation question are separate ids.
        result["userEditProfile"] = "Editar perfil"
        result["userSignoutAndDelete"] = "Sair e excluir conta"
        result["userForceSyncData"] = "Forçar sincronização de dados com o servidor"
        result["userForceSyncDataComplete"] = "Sincronização de dados concluída!"
        result["userConfirmForceSyncData"] =
            "Tem certeza de que deseja forçar a sincronização de dados com o servidor?"
        result["userSimulateLoginAs"] = "Simular login como este usuário"
        result["userConfirmSignOut"] = "Tem certeza de que deseja sair?"
        result["userConfirmSignOutAndDelete"] =
            "Tem certeza de que deseja sair e excluir sua conta e todos os dados relacionados?"

        // Sorting and grouping labels. noSort here and stockSortNoSort in fill4 hold the same
        // text.
        result["sort"] = "Ordenar"
        result["noSort"] = "Sem ordenação"
        result["orderBy"] = "Ordenar por"
        result["groupBy"] = "Agrupar por"
        result["byName"] = "Por nome"
        result["byCount"] = "Por contagem"
        result["byDate"] = "Por data"
        result["byAuthor"] = "Por autor"
        result["clearAll"] = "Limpar tudo"
        result["selectAll"] = "Selecionar tudo"
        result["sentVia"] = "Enviado por"
        // This lowercase value ends with a period. settingAppIsUpToDate further down holds the
        // same words without the period.
        result["appIsUpToDate"] = "o app está atualizado."
        result["confirmSaveChange"] = "Salvar alterações?"
        result["changeNotSaved"] = "Alterações não salvas"
        result["chartDataNotAvailable"] = "dados do gráfico indisponíveis"
        result["changeSaveMessage"] = "Deseja salvar as alterações?"
        // Confirmation questions all start with "Tem certeza de que deseja" and end with a
        // question mark, so each is a complete sentence and needs no joining with
        // confirmationPrefix.
        result["confirmDeleteRecord"] = "Tem certeza de que deseja excluir este registro?"
        result["confirmDeleteAllRecords"] =
            "Tem certeza de que deseja excluir todos os registros?"
        result["confirmRemoveRecord"] = "Tem certeza de que deseja remover este registro?"
        result["confirmResetToDefault"] =
            "Tem certeza de que deseja restaurar as configurações padrão?"
        result["confirmRemovePhoto"] = "Tem certeza de que deseja remover a foto?"
        result["confirmReplacePhoto"] = "Tem certeza de que deseja substituir a foto?"
        result["confirmRemoveAllPhotos"] =
            "Tem certeza de que deseja remover todas as fotos?"
        // A full question ending in Continuar?. The yes or no answer is not in the map; only the
        // wording is.
        result["useStockAppForThisFeature"] =
            "Use o app Stock Master para usar este recurso. Continuar?"
        result["errorCannotDeleteCurrentRecord"] =
            "Não é possível excluir o registro atual; altere o registro atual para excluir este registro."
        // Both upsell messages are complete questions with no specifiers and are shown as stored.
        result["upgradeToPremiumVersion"] =
            "Este recurso está incluído em todos os planos pagos. Deseja assinar agora?"
        // The 5 minutes is written into the sentence, not passed through %d. If the rewarded
        // period were changed, this text would have to be edited to match.
        result["upgradeToPremiumRewarded"] =
            "Este recurso está incluído em todos os planos pagos. Assinar agora ou assistir a um anúncio premiado para ativá-lo por 5 minutos?"
        result["endUserLicenseAgreement"] = "Contrato de Licença de Usuário Final"
        // Connection and in-use messages, each a single sentence.
        result["connectionFailedTitle"] = "Não foi possível conectar à internet"
        result["messageCurrentlyBeingUsed"] = "Este item está em uso no momento."
        // The empty-field messages state the problem, then the fix, joined by a semicolon.
        result["messageEmailEmpty"] =
            "O e-mail está vazio; insira um e-mail válido"
        result["messageNameEmpty"] =
            "O nome está vazio; insira um nome válido"
        result["messageNameUsed"] =
            "O nome escolhido já está em uso; escolha outro nome"
        // General error texts in increasing detail, from a bare exclamation to a retry-later
        // sentence.
        result["messageErrorOccurred"] = "Ocorreu um erro!"
        result["messageNetworkError"] = "Erro de rede. Por favor, tente novamente mais tarde."
        result["messageErrorTryLater"] =
            "Ocorreu um erro. Tente novamente mais tarde."
        // Input messages end in an exclamation mark, as in the source wording.
        result["messageInputTextTooShort"] = "Insira um texto mais longo!"
        result["messageInputValidData"] = "Insira dados válidos!"
        result["messageRecordIdentifierNotUnique"] =
            "O item já existe, tente novamente!"
        // This question repeats the wording of confirmDeleteAllRecords with Remover instead of
        // Excluir.
        result["messageRemoveAllRecords"] =
            "Tem certeza de que deseja remover todos os registros?"
        result["messageEmailNotSet"] = "Você não configurou sua conta de e-mail!"
        result["messageSigninToAccount"] =
            "Entre na sua conta. Deseja entrar agora?"
        result["messageNotificationNotEnabled"] = "As notificações não estão ativadas"
        // The arrows are plain text written as a hyphen and a greater-than sign, showing a path
        // through the device settings.
        result["messageNotificationEnabledInSetting"] =
            "Nos Ajustes do dispositivo: Notificações -> o app -> Permitir Notificações"

        // One long sentence. The app is named generically as o app, so the text does not change
        // with the app's name.
        result["messageRestartAppToReflectLanguageChanges"] =
            "Idioma alterado! Se algum texto ainda não mudou como esperado, force o encerramento e reabra o app para aplicar totalmente a mudança de idioma"

        result["messageLoginRequired"] =
            "Você não está conectado; entre para realizar esta operação."
        // The \n breaks the text after the comma, so the instruction sits on its own line.
        result["messageContentRequired"] =
            "O conteúdo é obrigatório, \nInsira o conteúdo!"
        result["messageInvalidUsernamePassword"] =
            "Nome de usuário ou senha inválidos, \nTente novamente!"
        // A request to rate the app, stored as one sentence with its own punctuation.
        result["messageRateApp"] =
            "Se você gosta de usar o app, poderia reservar um momento para avaliá-lo? Seu apoio faz a diferença!"

        // Short action labels, each a verb phrase or possessive.
        result["myFavorite"] = "Meus favoritos"
        result["sendEmail"] = "Enviar e-mail"
        result["addToFavorites"] = "Adicionar aos favoritos"
        result["rateThisApp"] = "Avalie este app"
        result["selectColor"] = "Selecionar cor"
        result["editText"] = "Editar texto"

        // Exactly six zoom positions: top, middle and bottom on the left, and the same three on
        // the right. There is no center-column id.
        result["chartNoZoom"] = "Sem zoom"
        result["chartAutoZoom"] = "Zoom automático"
        result["chartDraw"] = "Desenhar"
        result["chartLayout"] = "Layout"
        result["chartZoomLocationTopLeft"] = "Superior esquerdo"
        result["chartZoomLocationMiddleLeft"] = "Centro esquerdo"
        result["chartZoomLocationBottomLeft"] = "Inferior esquerdo"
        result["chartZoomLocationTopRight"] = "Superior direito"
        result["chartZoomLocationMiddleRight"] = "Centro direito"
        result["chartZoomLocationBottomRight"] = "Inferior direito"

        // The release-note value is fixed, generic text; the map holds one string per id, not a
        // list of notes.
        result["releaseNoteWhatIsNew"] = "Correções de bugs e melhorias de desempenho"
        result["emailSentFrom"] = "Enviado de"
        result["keepTransparency"] = "Manter transparência"
        result["displayOption"] = "Opções de exibição"
        result["miscOption"] = "Opções diversas"
        result["languageOption"] = "Opções de idioma"
        result["articleHistory"] = "Histórico de artigos"
        // clearArticleHistory holds only Limpar; the full question for the same action is
        // clearArticleHistoryMessage.
        result["clearArticleHistory"] = "Limpar"
        result["purchase"] = "Compra"
        result["inAppPurchase"] = "Compra no app"
        // Timeout and loading states as single words; the lowercase loading variants with ellipses
        // follow a few entries below.
        result["timeout"] = "Tempo esgotado"
        result["loading"] = "Carregando"
        // login and signout are lowercase ids that sit beside the camel-case signIn and signOut.
        // Each resolves only through its own spelling.
        result["login"] = "Entrar"
        result["signout"] = "Sair"
        result["loadingData"] = "carregando dados..."
        result["loadingEllipsis"] = "carregando..."
        // Trade verbs. buy and sell hold the same words as stockBuy and stockSell in fill4.
        result["buy"] = "Comprar"
        result["sell"] = "Vender"
        result["restore"] = "Restaurar"
        // The question that confirms clearing the article history; its short button label is
        // clearArticleHistory.
        result["clearArticleHistoryMessage"] =
            "Tem certeza de que deseja limpar o histórico de artigos?"
        // Each measure has one imperial and one metric name: inch and centimeter, fluid ounce and
        // milliliter, ounce and gram, pound and kilogram, Fahrenheit and Celsius. These are names
        // only; no conversion factor is stored.
        result["lengthUnitNameInch"] = "Polegada"
        result["lengthUnitNameCentimeter"] = "Centímetro"
        result["volumeUnitNameFluidOunce"] = "Onça fluida"
        result["volumeUnitNameMilliliter"] = "Mililitro"
        // The id prefix is spelled lightWeigh and is matched exactly as written.
        result["lightWeighUnitNameOunce"] = "Onça"
        result["lightWeighUnitNameGram"] = "Grama"
        result["weighUnitNamePound"] = "Libra"
        result["weighUnitNameKilogram"] = "Quilograma"
        result["temperatureUnitNameFahrenheit"] = "Fahrenheit"
        result["temperatureUnitNameCelsius"] = "Celsius"

        result["dailySummary"] = "Resumo diário"

        // Labels for date-range choices. The Last N Days entries write the number into the text,
        // so Últimos 90 dias cannot be reused for another count the way a %d entry could.
        result["dateRangeTypeAll"] = "Tudo"
        result["dateRangeTypeYearly"] = "Anual"
        result["dateRangeTypeQuarterly"] = "Trimestral"
        result["dateRangeTypeMonthly"] = "Mensal"
        result["dateRangeTypeWeekly"] = "Semanal"
        // Quinzenal means every two weeks, matching the Biweekly in the id.
        result["dateRangeTypeBiweekly"] = "Quinzenal"
        result["dateRangeTypeDaily"] = "Diário"
        result["dateRangeTypeRange"] = "Período"
        result["dateRangeTypeLast90Days"] = "Últimos 90 dias"
        result["dateRangeTypeLast30Days"] = "Últimos 30 dias"
        result["dateRangeTypeLast7Days"] = "Últimos 7 dias"
        // Calendar-relative periods in this and previous pairs: month, quarter and year each have
        // a this and a last id.
        result["dateRangeTypeThisMonth"] = "Este mês"
        result["dateRangeTypeLastMonth"] = "Mês passado"
        result["dateRangeTypeThisQuarter"] = "Este trimestre"
        result["dateRangeTypeLastQuarter"] = "Trimestre passado"
        result["dateRangeTypeThisYear"] = "Este ano"
        result["dateRangeTypeLastYear"] = "Ano passado"
        result["dateRangeTypeCustom"] = "Personalizado"

        // Feedback-form texts. The empty, sending and sent messages cover the submit sequence in
        // order.
        result["featureRequestBugReport"] = "Sugestão de recurso / relatório de bug"
        result["featureFeatureRequestEmpty"] = "A sugestão de recurso está vazia"
        result["featureEnterValidEmailAddress"] = "Insira um endereço de e-mail"
        result["featureEnterValidSmsAddress"] =
            "Insira um número para SMS"
        result["featureSendingFeatureRequest"] =
            "Enviando sua sugestão de recurso..."
        result["featureFeatureRequestSent"] =
            "Sua sugestão de recurso foi enviada. Muito obrigado!"
        result["featureYourName"] = "Seu nome"
        // The square brackets and the spaces inside them are part of the stored placeholder text.
        result["featureOptional"] = "[ Opcional ]"
        result["featureMessageTip"] =
            "Resuma aqui suas sugestões de recursos ou relatórios de bugs."

        // Version labels; appVersion holds a label only, not the version number.
        result["feature"] = "Recurso"
        result["version"] = "Versão"
        result["appVersion"] = "Versão do app"
        result["notSignedIn"] = "Não conectado"

        // Account-sync hints; dataSyncUsingAccount is a lowercase fragment read before an account
        // name.
        result["signinToSyncData"] = "Entre para sincronizar dados entre dispositivos"
        result["dataSyncUsingAccount"] = "sincronização de dados usando a conta"
        result["restoreDataFromPreviousVersion"] =
            "Restaurar dados da versão anterior"
        result["appPasscode"] = "Código de acesso do app"
        // languageDefaultSystem and darkModeSystem both hold Sistema under different ids.
        result["languageDefaultSystem"] = "Sistema"
        result["darkMode"] = "Modo escuro"
        result["darkModeSystem"] = "Sistema"
        result["darkModeLight"] = "Claro"
        // The dark-mode ids include a darkness level with two variants, pure black and dark gray.
        result["darkModeDark"] = "Escuro"
        result["darkModeDarkness"] = "Escuridão"
        result["darkModeBlack"] = "Modo escuro escuro"
        result["darkModeBlackPureDark"] = "Preto puro"
        result["darkModeBlackGrayDark"] = "Cinza escuro"
        // Backup texts: the subject and body are for the backup e-mail, and the others are status
        // and confirmation lines.
        result["backupRestore"] = "Backup / restauração"
        result["backupRestoringDataFromBackup"] =
            "Restaurando dados do backup"
        result["backupRestoreSuccessful"] = "Dados restaurados do backup com sucesso!"
        result["backupRestoreEmail"] = "Backup / restauração por e-mail"
        result["backupMessageRestoreBackup"] =
            "Tem certeza de que deseja restaurar os dados do arquivo de backup?"
        result["backupEmailSubject"] = "Arquivo de backup de dados"
        result["backupEmailBody"] = "O arquivo de backup de dados está anexado."
        result["feedbackAlertTitle"] = "Obrigado"
        result["dataSync"] = "Sincronização de dados"
        // A question about keeping local changes after another user's edit. It carries no
        // specifier, so it does not name that user.
        result["dataSyncMessage"] =
            "Os dados foram atualizados por outro usuário. Deseja manter suas alterações?"
        result["addFavoriteAction"] = "Adicionar ação favorita"
        result["editFavoriteActions"] = "Editar ações favoritas"
        result["resetToDefault"] = "Restaurar padrão"
        // The lowercase ellipsis style matches viewAllWithEllipse from fill1.
        result["showMore"] = "mostrar mais..."
        result["showTags"] = "Mostrar tags"
        result["addPhoto"] = "Adicionar foto"
        result["newsStream"] = "Feed de notícias"
        result["menuBackground"] = "Fundo do menu"
        result["menuBackgroundGray"] = "Cinza"
        result["menuBackgroundColor"] = "Colorido"
        // Setting option labels; the FAQ entry joins two topics with a spaced slash.
        result["settingOption"] = "Opção"
        result["settingOptions"] = "Opções"
        result["settingFAQsDisclaimer"] = "Perguntas frequentes / Aviso legal"
        result["settingPrivacyTerms"] = "Privacidade e termos"
        result["settingPrivacyOptions"] = "Opções de privacidade"
        result["settingAccessibility"] = "Acessibilidade"
        result["settingAppStartupView"] = "Tela inicial do app"
        result["settingShareWithFriends"] = "Compartilhe com seus amigos"
        // Two \n escapes leave a blank line between the greeting and the sentence.
        result["settingShareAppMessage"] =
            "Olá, \n\nQuero compartilhar com você este incrível app de ações."
        result["settingHapticsEnabled"] = "Vibração tátil ativada"
        result["settingAppIsUpToDate"] = "o app está atualizado"
        // One %s for the version. Formatting with X gives "a versão mais recente X está disponível
        // para atualização."
        result["settingLatestVersionReadyToUpdate"] =
            "a versão mais recente %s está disponível para atualização."
        result["settingRateTheApp"] = "Avalie o app"

        // Settings section and default-currency labels.
        result["settingAppSection"] = "App"
        result["settingDefaultCurrency"] = "Moeda padrão"
        result["settingReportCurrency"] = "Moeda dos relatórios"

        // Upsell labels; upgradeToPremium holds the same text as upgrade in fill1.
        result["upgradeToPremium"] = "Fazer upgrade"
        result["stockGoPro"] = "Seja Pro"
        result["stockInAppPurchase"] = "Compra no app"
        result["stockInAppPurchases"] = "Compras no app"

        // A restore hint for users who already bought items.
        result["inAppPurchaseRestoreIfPurchased"] =
            "Restaure se você já comprou itens usando o mesmo ID Apple"
        // This sign-in message lists the platforms as plain text.
        result["inAppPurchaseSigninRequired"] =
            "Entre ou crie uma conta para assinar e acessar sua assinatura nas plataformas iOS, Android e Web"

        // Purchase-type labels. Plan names stay in the form used by the store.
        result["inappPremiumApp"] = "Essentials"
        result["inappPremiumData"] = "Dados Premium"
        result["inappPaymentOptions"] = "Opções de pagamento"
        result["inappGoUnlimited"] = "Acesso ilimitado"
        result["inappConsumable"] = "Consumível"
        result["inappNonconsumable"] = "Não consumível"
        result["inappSubscription"] = "Assinatura"
        result["inappTermsOfUse"] = "Termos de uso"
        result["inappPrivacyPolicy"] = "Política de privacidade"
        result["watchRewardedVideo"] = "Assistir vídeo premiado"
        // Each clause starts on its own line after \n with a bullet character. The 24-hour figures
        // are written into the text and are not arguments.
        result["inappAutoRenewableSubscription"] =
            "Assinatura com renovação automática:\n• O pagamento será cobrado na conta na confirmação da compra\n• A assinatura é renovada automaticamente, a menos que a renovação automática seja desativada pelo menos 24 horas antes do fim do período atual\n• A conta será cobrada pela renovação nas 24 horas anteriores ao fim do período atual, com a indicação do custo da renovação\n• As assinaturas podem ser gerenciadas pelo usuário, e a renovação automática pode ser desativada nos Ajustes da conta do usuário após a compra"
        // Three \n escapes leave two blank lines before the first bullet, and each question sits
        // on its own bulleted line.
        result["inappNonProfessional"] =
            "Requisito da assinatura de dados de bolsa em tempo real:\n\nSe a resposta a qualquer uma das perguntas abaixo for Sim, você não se qualifica para a assinatura de dados de bolsa em tempo real!\n\n\n• Você é subcontratado ou prestador de serviços independente? \n• Você é um profissional do mercado de valores mobiliários? \n• Você usa ou pretende usar os dados para qualquer finalidade que não seja uso pessoal?"

        // Budget labels. budgetOverspent and budgetStateOverspent hold the same word, Excedido.
        result["budget"] = "Orçamento"
        result["budgets"] = "Orçamentos"
        result["budgetTarget"] = "Meta"
        result["budgetReach"] = "Atingido"
        result["budgetOverspent"] = "Excedido"
        result["budgetStateGood"] = "Bom"
        result["budgetStateOverspent"] = "Excedido"
        result["budgetSpent"] = "Gasto"
        result["budgetAvailable"] = "Disponível"
        result["budgetPeriod"] = "Período"
        result["budgetDateStart"] = "Início"
        result["budgetDateEnd"] = "Fim"
        result["budgetAlertOverspent"] = "Alertar ao exceder"
        // The percent sign here is literal with nothing after it. Passed to String.format, this
        // text would throw UnknownFormatConversionException, so it is display text, unlike the
        // entries that carry %d or %s.
        result["budgetAlert90"] = "Alertar ao atingir 90%"
        result["budgetAlert75"] = "Alertar ao atingir 75%"
        result["budgetAlertCustom"] = "Alertar ao atingir % personalizada"
        // budgetAlertMessage is a full question offering to open the budget; it has no specifier
        // for the budget's name.
        result["budgetAlert"] = "Alerta de orçamento"
        result["budgetAlertMessage"] =
            "Você atingiu seu orçamento. Deseja ver o orçamento?"

        // Spending-category ids use snake case after the categoryName_ prefix, unlike the
        // camel-case keys elsewhere. Matching is exact, so categoryName_food_drinks and a
        // camel-case spelling would be two different keys.
        result["categoryName_general"] = "Geral"
        result["categoryName_income"] = "Receitas"
        result["categoryName_housing"] = "Moradia"

        // Bookkeeping categories for corrections and for missing amounts.
        result["categoryName_corrections"] = "Correções"
        result["categoryName_missing"] = "Faltando"

        // Top-level spending groups. The subcategories that follow reuse the same prefix, with no
        // marker for the parent.
        result["categoryName_food_drinks"] = "Alimentação e bebidas"
        result["categoryName_shopping"] = "Compras"
        result["categoryName_transportation"] = "Transporte"
        result["categoryName_vehicle"] = "Veículo"
        result["categoryName_life_entertainment"] = "Lazer e entretenimento"
        result["categoryName_communication_pc"] = "Comunicação, PC"
        result["categoryName_financial_expenses"] = "Despesas financeiras"
        result["categoryName_investments"] = "Investimentos"
        result["categoryName_others"] = "Outros"
        result["categoryName_misc"] = "Diversos"

        // Food subcategories; groceries stands apart from the restaurant and bar entries.
        result["categoryName_groceries"] = "Supermercado"

        result["categoryName_restaurant_fast_food"] = "Restaurante, fast-food"
        result["categoryName_bar_cafe"] = "Bar, café"

        // Shopping subcategories. Values pair two nouns with a comma or "e", following the id's
        // underscores.
        result["categoryName_drugstore"] = "Farmácia, drogaria"
        result["categoryName_clothes_shoes"] = "Roupas e calçados"
        result["categoryName_jewels_accessories"] = "Joias, acessórios"
        result["categoryName_health_beauty"] = "Saúde e beleza"
        result["categoryName_kids"] = "Crianças"
        result["categoryName_home_garden"] = "Casa, jardim"
        result["categoryName_pets_animals"] = "Pets, animais"
        result["categoryName_electronics_accessories"] = "Eletrônicos, acessórios"
        result["categoryName_gifts_joy"] = "Presentes, diversão"
        result["categoryName_stationery_tools"] = "Papelaria, ferramentas"

        result["categoryName_free_time"] = "Tempo livre"

        // Housing subcategories; rent and mortgage are separate entries.
        result["categoryName_rent"] = "Aluguel"
        result["categoryName_mortgage"] = "Financiamento imobiliário"
        result["categoryName_energy_utilities"] = "Energia, contas da casa"
        result["categoryName_energy_services"] = "Serviços"
        result["categoryName_maintenance_repairs"] = "Manutenção, reparos"
        result["categoryName_phone_cell_phone"] = "Telefone, celular"
        result["categoryName_internet"] = "Internet"
        result["categoryName_property_insurance"] = "Seguro residencial"

        result["categoryName_public_transport"] = "Transporte público"

        // Vehicle subcategories; vehicle_insurance is distinct from property_insurance above.
        result["categoryName_fuel"] = "Combustível"
        result["categoryName_vehicle_insurance"] = "Seguro do veículo"
        result["categoryName_taxi"] = "Táxi"
        result["categoryName_long_distance"] = "Viagens longas"
        result["categoryName_parking"] = "Estacionamento"
        result["categoryName_fines"] = "Multas"
        result["categoryName_vehicle_maintenance"] = "Manutenção do veículo"
        result["categoryName_rentals"] = "Aluguéis"

        // Life and entertainment subcategories. books_audio_subscription combines three items in
        // one label.
        result["categoryName_business_trips"] = "Viagens a trabalho"
        result["categoryName_health_care_doctor"] = "Saúde, médico"
        result["categoryName_wellness_beauty"] = "Bem-estar, beleza"
        result["categoryName_active_sport_fitness"] = "Esporte, academia"
        result["categoryName_culture_sport_events"] = "Cultura, eventos esportivos"
        result["categoryName_life_events"] = "Eventos da vida"
        result["categoryName_hobbies"] = "Hobbies"
        result["categoryName_education_development"] = "Educação, desenvolvimento"
        result["categoryName_books_audio_subscription"] = "Livros, áudio, assinaturas"
        result["categoryName_tv_streaming"] = "TV, streaming"
        result["categoryName_software_apps_games"] = "Software, apps, jogos"
        result["categoryName_holiday_trips_hotels"] = "Férias, viagens, hotéis"
        result["categoryName_charity_gifts"] = "Doações, presentes"
        result["categoryName_alcohol_tobacco"] = "Álcool, tabaco"
        result["categoryName_lottery_gambling"] = "Loteria, apostas"

        // Financial-expense subcategories.
        result["categoryName_postal_services"] = "Correios"
        result["categoryName_taxes"] = "Impostos"
        result["categoryName_insurances"] = "Seguros"
        result["categoryName_loan_interests"] = "Empréstimos, juros"
        result["categoryName_savings"] = "Poupança"
        result["categoryName_advisory"] = "Consultoria"
        result["categoryName_charges_fees"] = "Encargos, tarifas"
        result["categoryName_leasing"] = "Leasing"

        // Investment subcategories; aliments is translated as alimony payments, Pensão
        // alimentícia.
        result["categoryName_aliments"] = "Pensão alimentícia"
        result["categoryName_realty"] = "Imóveis"
        result["categoryName_vehicles_chattels"] = "Veículos, bens móveis"
        result["categoryName_financial_investments"] = "Investimentos financeiros"
        result["categoryName_collections"] = "Coleções"

        // Income subcategories. refunds names its examples in parentheses inside the value.
        result["categoryName_wage_invoices"] = "Salário, faturas"
        result["categoryName_rental_income"] = "Renda de aluguel"
        result["categoryName_dues_grants"] = "Contribuições e subsídios"
        result["categoryName_lending_renting"] = "Empréstimos, locações"
        result["categoryName_checks_coupons"] = "Cheques, cupons"
        result["categoryName_refunds"] = "Reembolsos (impostos, compras)"
        result["categoryName_interests_dividends"] = "Juros, dividendos"
        result["categoryName_sale"] = "Venda"
        result["categoryName_gifts"] = "Presentes"

        // Transfer and reserve entries.
        result["categoryName_transfer"] = "Transferência"
        result["categoryName_reserves"] = "Reservas"

        // app_name and stockExchange, a little below, both hold Bolsa.
        result["app_name"] = "Bolsa"
        result["stock"] = "Ação"

        result["bitcoin"] = "Bitcoin"
        result["crypto"] = "Cripto"

        // Watchlist labels. The same phrase, lista de observação, is used in every watchlist text
        // in later fills.
        result["watchlist"] = "Lista de observação"
        result["watchlists"] = "Listas de observação"
        result["visualItemGroupMarketCap"] = "Valor de mercado"
        result["visualItemGroupVolume"] = "Volume"
        result["visualItemGroupChange"] = "Variação"
        result["visualItemGroupExtended"] = "Estendido"
        result["visualItemIncreaseMapSize"] = "Aumentar tamanho do mapa"
        result["visualItemDecreaseMapSize"] = "Diminuir tamanho do mapa"
        result["visualItemChangeMapType"] = "Alterar tipo de mapa"
        // The ampersand is a plain character in a Kotlin string and needs no escaping.
        result["visualItemToggleSystemWatchlist"] =
            "Alternar S&P e Dow / Lista de observação"

        result["marketOverviewSections"] = "Seções da visão geral do mercado"
        result["marketOverviewCustomizeSections"] = "Personalizar seções"

        // A lowercase fragment that ends in "modo". The mode's name has to follow it, because the
        // value carries no specifier for it.
        result["stockListChangedListMode"] = "alterado para o modo"
        // The alert-field labels that end in a lone % would throw UnknownFormatConversionException
        // if formatted, so they are shown as stored.
        result["stockAlertPriceChange"] = "Variação do preço"
        result["stockAlertPriceChangePercent"] = "Variação do preço %"
        result["stockAlertDailyVolume"] = "Volume diário"
        result["stockAlertDailyPriceChange"] = "Variação diária do preço"
        result["stockAlertDailyPriceChangePercent"] =
            "Variação diária do preço %"
        // Trailing-stop variants; each names the measure after a spaced hyphen.
        result["stockAlertTrailingStopPrice"] = "Stop móvel - Preço"
        result["stockAlertTrailingStopPriceChange"] = "Stop móvel - Variação do preço"
        result["stockAlertTrailingStopPriceChangePercent"] =
            "Stop móvel - Variação do preço %"
        result["stockAlertCommonFields"] = "Campos comuns"
        result["stockAlertAdvanced"] = "Avançado"
        result["stockAlertSmsAddress"] = "Número para SMS"

        // Exchange labels. stockIndustry holds Indústria, the same text as
        // categoryName_industrials in fill3.
        result["stockExchange"] = "Bolsa"
        result["stockExchanges"] = "Bolsas"
        result["stockIndustry"] = "Indústria"

        // Scan configuration labels for source, options, type and period limit.
        result["stockScanSource"] = "Origem"
        result["stockScanOptions"] = "Opções"
        result["stockScanType"] = "Tipo de varredura"
        result["stockScanPeriodLimit"] = "Limite do período de varredura"
        result["stockScanIntraday"] = "Intradiário"
        result["stockScanEndOfDay"] = "Fim do dia"
        result["stockScanOccurredInLast"] = "Ocorrido nos últimos"
        result["stockScanNoteworthy"] = "Em destaque"
        // Gainers and losers pair with a spaced slash, then the measure after a hyphen.
        result["stockScanGainersLosersPrice"] = "Maiores altas / baixas - Preço"
        result["stockScanGainersLosersMarketCap"] =
            "Maiores altas / baixas - Valor de mercado"
        result["stockScanGroupByIndicator"] = "Por indicador"
        result["stockScanGroupByCandlestickPattern"] = "Por padrão de candlestick"
        // The matching 52-week low is the first entry of fill3. The pair is split across two
        // methods but still lands in the one map.
        result["stockScan52WeeksHigh"] = "Máxima de 52 semanas"
    }

// Adds Portuguese label strings for stock scans, trading, IPOs, crypto, screens, orders,
// sectors, alerts, menus, categories and financial figures to the given map.
    private fun fill3(result: MutableMap<String, String>) {
        result["stockScan52WeeksLow"] = "Mínima de 52 semanas"
        // Gap is kept as the English trading term, and alta and baixa mark the direction.
        result["stockScanGapUp"] = "Gap de alta"
        result["stockScanGapDown"] = "Gap de baixa"
        // After the \n the second line starts with a space, because the stored text has a space
        // before altere.
        result["stockScanNoResult"] = "Nenhum resultado na varredura,\n altere os critérios e tente novamente."
        result["stockScanLastTradePeriod"] = "Último período de negociação"
        // This ends in "limitada a" with no number. The limit has to be added after the fragment,
        // since the value holds no %d.
        result["stockScanLimitTo"] = "Como a varredura é demorada, ela está limitada a"
        result["stockTradingStrategy"] = "Estratégia de trading"
        result["stockTradingStrategies"] = "Estratégias de trading"
        result["stockFinabaseAI"] = "Finabase AI"
        // Strategy labels as singular/plural pairs.
        result["stockStrategy"] = "Estratégia"
        result["stockStrategies"] = "Estratégias"
        result["stockTradingStrategyCondition"] = "Condição da estratégia"
        result["stockTradingStrategyAction"] = "Ação da estratégia"
        result["stockCandlestickPatternOccurred"] = "Padrão ocorrido"
        result["stockCandlestickPatterns"] = "Padrões"
        // Strategy result labels: return, current and initial values.
        result["stockStrategyResultReturn"] = "Retorno"
        result["stockStrategyResultCurrent"] = "Atual"
        result["stockStrategyResultInitial"] = "Inicial"
        result["stockStrategyBlock"] = "Bloco da estratégia"
        // Block-strategy labels. stockStrategyActionBuy holds the same word as stockBuy.
        result["stockStrategySetBlock"] = "Definir porcentagem do bloco"
        result["stockStrategyActionType"] = "Tipo"
        result["stockStrategyActionBuy"] = "Comprar"
        result["stockStrategyActionBlock"] = "Bloco"
        result["stockStrategyActionBlockList"] = "Lista de blocos"
        result["stockStrategyActionSymbol"] = "Símbolo"
        result["stockStrategyBlockAllocation"] = "Alocação"
        result["stockStrategyBlockAllocations"] = "Alocações"
        // The percent sign here is literal, so the text is shown without formatting. The sentence
        // states the rule the allocations are held to: they must sum to 100%, or be spread
        // equally.
        result["stockStrategyBlockAllocationMessage"] = "A soma das alocações deve ser 100%. Deseja editar as alocações? Caso contrário, o app distribuirá as alocações igualmente."
        // IPO table headers. stockIpoGainPercent ends in a lone %, so it must not be formatted
        // either.
        result["stockIpos"] = "IPOs"
        result["stockIpoUpcomingIPOs"] = "Próximos IPOs"
        result["stockIpoPerformers"] = "Desempenho de IPOs"
        result["stockIpoOfferPrice"] = "Preço da oferta"
        result["stockIpoRecentClose"] = "Fechamento recente"
        result["stockIpoOfferDate"] = "Data da oferta"
        result["stockIpoGainPercent"] = "Ganho %"
        result["stockIpoPriceRange"] = "Faixa de preço"
        // Book runners is translated as Coordenadores, the Portuguese term for offering
        // coordinators.
        result["stockIpoBookRunners"] = "Coordenadores"
        result["stockMarketCap"] = "Valor de mercado"
        result["stockAverageDailyVolume"] = "Volume médio diário"
        // Abbreviated 52-week labels. The values keep periods after Mín., Máx. and sem.
        result["stock52WeekLow"] = "Mín. 52 sem."
        result["stock52WeekHigh"] = "Máx. 52 sem."
        result["stockDividendPerShare"] = "Dividendo por ação"
        // Dividend yield is kept in English as a market term, and later dividend-yield entries
        // keep it too.
        result["stockDividendYield"] = "Dividend yield"
        result["stockYearToDateReturn"] = "Retorno no ano"
        // The id ends in a double n and has to be looked up spelled exactly that way.
        result["stockOneYearReturnn"] = "Retorno em 1 ano"
        // A long label that ends in a lone %, which would throw if passed to String.format.
        result["stockLastTradeTargetPercent"] = "Último preço / Preço-alvo de 1 ano dos analistas %"
        result["stockSymbolNameMapping"] = "Mapeamento de nomes de símbolos"
        result["stockWatchlistAndPortfolio"] = "Lista de observação e carteira"
        // Labels for trending, suggested and chart tabs.
        result["stockTwitTrending"] = "Em alta"
        result["stockTwitSuggested"] = "Sugeridos"
        result["stockTwitCharts"] = "Gráficos"
        result["stockArticleHistory"] = "Histórico de artigos"
        result["stockClearArticleHistory"] = "Limpar histórico de artigos"
        // Virtual-trading reset: the action and its confirmation question.
        result["stockResetVirtualTrading"] = "Redefinir negociação virtual"
        result["stockConfirmResetVirtualTrading"] = "Tem certeza de que deseja redefinir a negociação virtual?"
        // Bid comes first as Compra, then ask as Venda, in the order the id names them.
        result["stockOptionBidAsk"] = "Compra / Venda"
        // Two abbreviated headers joined by a spaced vertical bar; the bar is literal text.
        result["stockOptionOpenInterestVolatility"] = "Contr. abertos / Vol. | Volatilidade implícita"
        result["stockScreenGeneral"] = "Geral"
        result["stockScreenCriteria"] = "Critérios do filtro"
        result["stockScreenRun"] = "Iniciar filtro de ações"
        result["stockScreenSortBy"] = "Ordenar resultados por"
        result["stockScreenResultLimit"] = "Limite de resultados"
        result["stockScreenLimit"] = "Limite"
        // Order-form labels; the order types sit in singular form.
        result["stockTradeOrder"] = "Ordem"
        result["stockTradeOrderType"] = "Tipo de ordem"
        result["stockTradeOrderFillType"] = "Tipo de execução"
        result["stockTradeOrderLimit"] = "Limitada"
        result["stockTradeOrderStop"] = "Stop"
        result["stockTradeOrderTrailingStop"] = "Stop móvel"
        result["stockTradeOrderTrailingStopPercent"] = "Stop móvel %"
        // Each order operation has an in-progress text ending in three periods and a completed
        // text ending in an exclamation mark, so a view can show one and then replace it by id.
        result["stockTradeOrderSubmittingOrder"] = "Enviando ordem..."
        result["stockTradeOrderOrderSubmitted"] = "Ordem enviada!"
        result["stockTradeOrderUpdatingOrder"] = "Atualizando ordem..."
        result["stockTradeOrderOrderUpdated"] = "Ordem atualizada!"
        result["stockTradeOrderDeletingOrder"] = "Excluindo ordem..."
        result["stockTradeOrderOrderDeleted"] = "Ordem excluída!"
        // Rejection messages for missing buying power or too few shares.
        result["stockTradeOrderNotEnoughBuyingPower"] = "Você não tem poder de compra suficiente para realizar esta ação."
        result["stockTradeOrderNotEnoughSharesToSell"] = "Você não tem ações suficientes para vender."
        result["stockTradeOrderClosePosition"] = "Encerrar"
        result["stockTradeBuyingPower"] = "Poder de compra"
        result["stockTradeCurrentPosition"] = "Posição atual"
        // Sector summary labels and period columns, with each period's number written into the
        // text.
        result["stockSectorSummary"] = "Resumo do setor"
        result["stockSectorPerformance"] = "Desempenho"
        result["stockSectorUpDown"] = "Alta / Baixa"
        result["stockSectorOneDay"] = "1 dia"
        result["stockSectorOneWeek"] = "1 semana"
        result["stockSectorOneMonth"] = "1 mês"
        result["stockSectorThreeMonth"] = "3 meses"
        result["stockSectorSixMonth"] = "6 meses"
        result["stockSectorOneYear"] = "1 ano"
        result["stockSectorYearToDate"] = "No ano"
        // Analyst one-year target; the same phrase appears inside stockLastTradeTargetPercent
        // above.
        result["stockAnalystEstimatedOneYearTarget"] = "Preço-alvo de 1 ano dos analistas"
        result["stockAlertEmailAddress"] = "Endereço de e-mail"
        // Alert notification questions. stockAlertViewDetails is a lowercase fragment that ends in
        // a question mark.
        result["stockAlertTriggered"] = "Alerta disparado. Ver detalhes?"
        result["stockVirtualTradingTriggered"] = "ver negociação virtual?"
        result["stockAlertNews"] = "Atualização de notícias"
        result["stockAlertViewDetails"] = "ver detalhes?"
        result["stockQuickComparison"] = "Comparação rápida"
        // Crypto statistics labels.
        result["cryptoExchange"] = "Corretora de cripto"
        result["cryptoStats"] = "Estatísticas de cripto"
        result["cryptoMarketCapStats"] = "Estatísticas de valor de mercado das moedas"
        result["cryptoTotalMarketCap"] = "Valor de mercado total"
        result["cryptoTopCoinMarketCap"] = "Valor de mercado das principais moedas"
        result["cryptoExchangeVolumeStats"] = "Estatísticas de volume das corretoras"
        // The dollar sign sits before a closing parenthesis, so Kotlin treats it as a literal
        // character rather than a template.
        result["cryptoStats24Hours"] = "Estatísticas de cripto (24 horas - $)"
        result["cryptoTopExchangeVolumeDistribution"] = "Distribuição de volume das principais corretoras"
        result["cryptoTopCryptoVolumeDistribution"] = "Distribuição de volume das principais criptos"
        result["cryptoVolumeStats"] = "Estatísticas de volume das moedas"
        result["cryptoTopExchanges"] = "Principais corretoras"
        // Gainer and loser titles.
        result["stockTrendGainers"] = "Maiores altas"
        result["stockTrendLosers"] = "Maiores baixas"
        // Post-composer labels; stockPosting ends in three periods.
        result["stockPostReplyingTo"] = "Respondendo a"
        result["stockPost"] = "Publicar"
        result["stockPosting"] = "Publicando..."
        result["stockPostSuccess"] = "Publicado com sucesso!"
        result["stockPostSaveToDraft"] = "Deseja usar os dados salvos no rascunho?"
        result["stockTags"] = "Tags"
        result["stockPrediction"] = "Previsão"
        result["stockTagged"] = "Com tag"
        // Sentiment and virtual-trading privacy labels.
        result["stockSentiment"] = "Sentimento da ação"
        result["stockUserNotSharingVirtualTradings"] = "O usuário não compartilha suas negociações virtuais"
        result["stockUserAllowViewVirtualTradings"] = "Permitir que usuários vejam minhas negociações virtuais"
        // This message explains an automatic axis change; it holds no specifier for the symbol.
        result["stockComparisonConflict"] = "A ação de comparação é incompatível com a opção de eixo vertical em preço; o app alterou o eixo vertical para porcentagem!"
        result["currencyConversion"] = "Conversão"
        result["stockMarketData"] = "Dados de mercado"
        result["stockExchangeCommissionRate"] = "Taxa de corretagem da bolsa"
        result["stockExchangeCommissionRates"] = "Taxas de corretagem das bolsas"
        // S&P 500 is kept as written; the ampersand needs no escaping.
        result["stockSp500"] = "S&P 500"
        result["stockComponents"] = "Componentes"
        // Eight list view-mode names, from summary chart to quote line, each with its own id.
        result["stockListViewModeSummaryChart"] = "Gráfico resumido"
        result["stockListViewModeLargeChart"] = "Gráfico grande"
        result["stockListViewModeCompactChart"] = "Gráfico compacto"
        result["stockListViewModeLargeCard"] = "Cartão grande"
        result["stockListViewModeCompactCard"] = "Cartão compacto"
        result["stockListViewModeHeatMap"] = "Mapa de calor"
        result["stockListViewModeVisualMap"] = "Mapa visual"
        result["stockListViewModeQuoteLine"] = "Linha de cotação"
        result["stockListViewSp500"] = "Componentes do S&P 500"
        // Earnings labels. stockEarningInDays ends in "em" and needs the day count added after it.
        result["stockEarningReport"] = "Divulgação de resultados"
        result["stockEarningInDays"] = "Próxima divulgação de resultados: em"
        // Menu entries. stockMenuStockOverview and stockMenuMarketOverview both hold Visão geral.
        result["stockMenuChangeWatchlistName"] = "Alterar nome da lista de observação"
        result["stockMenuCopyToClipboard"] = "Copiar para área de transferência"
        result["stockMenuChangeChartRange"] = "Alterar intervalo do gráfico"
        result["stockMenuMarketNews"] = "Notícias do mercado"
        result["stockMenuNewsHeadline"] = "Manchetes"
        result["stockMenuMarketMovers"] = "Destaques do mercado"
        result["stockMenuRSSFeed"] = "Grupo de notícias do mercado"
        result["stockMenuStockOverview"] = "Visão geral"
        result["stockMenuMarketOverview"] = "Visão geral"
        result["stockMenuStockWatchlists"] = "Listas de observação"
        result["stockMenuStockOptions"] = "Opções"
        // Market menu entries; Forex, ETFs and Commodity stay as English loanwords.
        result["stockMenuForex"] = "Forex"
        result["stockMenuStockFutures"] = "Futuros de índices"
        result["stockMenuCommodity"] = "Commodity"
        result["stockMenuCommodities"] = "Commodities"
        // stockMenuBitcoin holds Cripto, not the coin's name.
        result["stockMenuBitcoin"] = "Cripto"
        result["stockMenuTopCryptos"] = "Principais criptos"
        result["stockMenuETFs"] = "ETFs"
        result["stockMenuNotificationHistory"] = "Histórico de notificações"
        result["stockMenuNotifications"] = "Notificações"
        // Alert and note menus are split into stock and crypto ids.
        result["stockMenuAlerts"] = "Alertas de ações"
        result["stockMenuNotes"] = "Notas de ações"
        result["stockMenuCryptoAlerts"] = "Alertas de cripto"
        result["stockMenuCryptoNotes"] = "Notas de cripto"
        result["stockMenuPortfolios"] = "Carteiras"
        result["stockMenuNoteworthyStocks"] = "Em destaque"
        result["stockMenuGainersLosers"] = "Maiores altas / baixas"
        result["stockMenuCryptoGainersLosers"] = "Cripto: maiores altas / baixas"
        // Scan and component menu labels.
        result["stockMenuUpcomingEarningReports"] = "Próximas divulgações de resultados"
        result["stockMenuScanByIndicators"] = "Varredura por indicadores"
        result["stockMenuScanByCandlestickPatterns"] = "Varredura por padrões de candlestick"
        result["stockMenuDowJonesComponents"] = "Componentes do Dow Jones"
        // Tool menu labels for converters and calculators.
        result["stockMenuCurrencyConverter"] = "Conversor de moeda"
        result["stockMenuCryptoConversion"] = "Conversão de cripto"
        result["stockMenuMortgageCalculator"] = "Calculadora de financiamento"
        result["stockMenuStockHistory"] = "Histórico de ações"
        result["stockMenuTradingHoursHolidays"] = "Horário de negociação / feriados"
        // This holds Biblioteca de aprendizado, while knowledgeCenter in fill1 holds Centro de
        // Conhecimento. The two ids show different names.
        result["stockMenuKnowledgeCenter"] = "Biblioteca de aprendizado"
        result["stockMenuVirtualTrading"] = "Negociação virtual"
        result["stockMenuVirtualTradingLeaderboard"] = "Ranking da negociação virtual"
        // Virtual-trading fund labels.
        result["stockMenuVirtualTradingInitialFund"] = "Saldo inicial"
        result["stockMenuVirtualTradingRewardedFund"] = "Saldo de recompensa"
        result["stockMenuPortfoliosOnDevice"] = "Grupo de carteiras principal"
        result["stockMenuManageAccounts"] = "Gerenciar contas"
        result["stockMenuTools"] = "Ferramentas"
        // Economic data labels.
        result["stockConsumerPriceIndex"] = "Índice de preços ao consumidor"
        result["stockMortgageRates"] = "Taxas de financiamento imobiliário"
        // Ordinal portfolio names. Each is a fixed label; there is no numbered format.
        result["stockPortfolioFirst"] = "Primeira carteira"
        result["stockPortfolioSecond"] = "Segunda carteira"
        result["stockPortfolioThird"] = "Terceira carteira"
        // Sector categories share the categoryName_ prefix with the spending categories in fill2,
        // so both sets live in one key space. A new sector id must not reuse an existing spending
        // id, or the later assignment replaces the earlier text.
        result["categoryName_industrials"] = "Indústria"
        result["categoryName_industrial_conglomerates"] = "Conglomerados industriais"
        result["categoryName_building_products"] = "Produtos para construção"
        result["categoryName_airlines"] = "Companhias aéreas"
        result["categoryName_electrical_components_equipment"] = "Componentes e equipamentos elétricos"
        result["categoryName_aerospace_defense"] = "Aeroespacial e defesa"
        result["categoryName_air_freight_logistics"] = "Frete aéreo e logística"
        result["categoryName_construction_machinery_heavy_trucks"] = "Máquinas de construção e caminhões pesados"
        result["categoryName_diversified_support_services"] = "Serviços de apoio diversificados"
        result["categoryName_research_consulting_services"] = "Serviços de pesquisa e consultoria"
        result["categoryName_railroads"] = "Ferrovias"
        result["categoryName_industrial_machinery"] = "Máquinas industriais"
        result["categoryName_agricultural_farm_machinery"] = "Máquinas agrícolas"
        result["categoryName_trucking"] = "Transporte rodoviário de cargas"
        result["categoryName_construction_engineering"] = "Construção e engenharia"
        result["categoryName_environmental_facilities_services"] = "Serviços ambientais e de instalações"
        result["categoryName_human_resource_employment_services"] = "Recursos humanos e serviços de emprego"
        result["categoryName_trading_companies_distributors"] = "Empresas comerciais e distribuidoras"
        // Health-care sector ids. categoryName_health_care differs from fill2's
        // categoryName_health_care_doctor.
        result["categoryName_health_care"] = "Saúde"
        result["categoryName_health_care_equipment"] = "Equipamentos de saúde"
        result["categoryName_pharmaceuticals"] = "Farmacêuticas"
        result["categoryName_health_care_supplies"] = "Suprimentos de saúde"
        result["categoryName_health_care_distributors"] = "Distribuidoras de produtos de saúde"
        result["categoryName_biotechnology"] = "Biotecnologia"
        result["categoryName_life_sciences_tools_services"] = "Ferramentas e serviços para ciências da vida"
        result["categoryName_managed_health_care"] = "Planos de saúde"
        result["categoryName_health_care_services"] = "Serviços de saúde"
        result["categoryName_health_care_facilities"] = "Instalações de saúde"
        // Information-technology industries.
        result["categoryName_information_technology"] = "Tecnologia da informação"
        result["categoryName_it_consulting_other_services"] = "Consultoria de TI e outros serviços"
        result["categoryName_application_software"] = "Software aplicativo"
        result["categoryName_data_processing_outsourced_services"] = "Processamento de dados e serviços terceirizados"
        result["categoryName_internet_services_infrastructure"] = "Serviços e infraestrutura de internet"
        result["categoryName_semiconductors"] = "Semicondutores"
        result["categoryName_electronic_components"] = "Componentes eletrônicos"
        result["categoryName_technology_hardware_storage_peripherals"] = "Hardware, armazenamento e periféricos"
        result["categoryName_semiconductor_equipment"] = "Equipamentos para semicondutores"
        result["categoryName_communications_equipment"] = "Equipamentos de comunicação"
        result["categoryName_technology_distributors"] = "Distribuidoras de tecnologia"
        result["categoryName_systems_software"] = "Software de sistemas"
        result["categoryName_electronic_equipment_instruments"] = "Equipamentos e instrumentos eletrônicos"
        result["categoryName_electronic_manufacturing_services"] = "Serviços de fabricação eletrônica"
        // Communication-services industries.
        result["categoryName_communication_services"] = "Serviços de comunicação"
        result["categoryName_interactive_home_entertainment"] = "Entretenimento doméstico interativo"
        result["categoryName_interactive_media_services"] = "Mídia e serviços interativos"
        result["categoryName_integrated_telecommunication_services"] = "Serviços integrados de telecomunicações"
        result["categoryName_cable_satellite"] = "Cabo e satélite"
        result["categoryName_movies_entertainment"] = "Filmes e entretenimento"
        result["categoryName_advertising"] = "Publicidade"
        result["categoryName_alternative_carriers"] = "Operadoras alternativas"
        result["categoryName_publishing"] = "Editoras"
        result["categoryName_wireless_telecommunication_services"] = "Serviços de telecomunicações móveis"
        result["categoryName_broadcasting"] = "Radiodifusão"
        // Consumer staples is translated as Consumo não cíclico, the local market term.
        result["categoryName_consumer_staples"] = "Consumo não cíclico"
        result["categoryName_agricultural_products"] = "Produtos agrícolas"
        result["categoryName_tobacco"] = "Tabaco"
        result["categoryName_distillers_vintners"] = "Destilarias e vinícolas"
        result["categoryName_packaged_foods_meats"] = "Alimentos embalados e carnes"
        result["categoryName_household_products"] = "Produtos domésticos"
        result["categoryName_soft_drinks"] = "Refrigerantes"
        result["categoryName_hypermarkets_super_centers"] = "Hipermercados e supercenters"
        result["categoryName_personal_products"] = "Produtos de cuidados pessoais"
        result["categoryName_food_retail"] = "Varejo de alimentos"
        result["categoryName_brewers"] = "Cervejarias"
        result["categoryName_food_distributors"] = "Distribuidoras de alimentos"
        result["categoryName_drug_retail"] = "Farmácias"
        // Consumer discretionary is translated as Consumo cíclico.
        result["categoryName_consumer_discretionary"] = "Consumo cíclico"
        result["categoryName_automotive_retail"] = "Varejo automotivo"
        result["categoryName_internet_direct_marketing_retail"] = "Varejo online e marketing direto"
        result["categoryName_auto_parts_equipment"] = "Autopeças e equipamentos"
        result["categoryName_specialty_stores"] = "Lojas especializadas"
        result["categoryName_computer_electronics_retail"] = "Varejo de informática e eletrônicos"
        result["categoryName_casinos_gaming"] = "Cassinos e jogos"
        result["categoryName_hotels_resorts_cruise_lines"] = "Hotéis, resorts e cruzeiros"
        result["categoryName_restaurants"] = "Restaurantes"
        result["categoryName_homebuilding"] = "Construção residencial"
        result["categoryName_general_merchandise_stores"] = "Lojas de departamento"
        result["categoryName_automobile_manufacturers"] = "Montadoras"
        result["categoryName_consumer_electronics"] = "Eletrônicos de consumo"
        result["categoryName_leisure_products"] = "Produtos de lazer"
        result["categoryName_home_improvement_retail"] = "Varejo de materiais de construção"
        result["categoryName_distributors"] = "Distribuidoras"
        result["categoryName_home_furnishings"] = "Móveis e decoração"
        result["categoryName_housewares_specialties"] = "Utilidades domésticas"
        result["categoryName_apparel_accessories_luxury_goods"] = "Vestuário, acessórios e artigos de luxo"
        result["categoryName_apparel_retail"] = "Varejo de vestuário"
        result["categoryName_household_appliances"] = "Eletrodomésticos"
        // Utilities industries.
        result["categoryName_utilities"] = "Utilidade pública"
        result["categoryName_independent_power_producers_energy_traders"] = "Produtores independentes e comercializadoras de energia"
        result["categoryName_electric_utilities"] = "Energia elétrica"
        result["categoryName_multi_utilities"] = "Multisserviços públicos"
        result["categoryName_water_utilities"] = "Saneamento"
        result["categoryName_gas_utilities"] = "Distribuição de gás"
        // Financial industries.
        result["categoryName_financials"] = "Financeiro"
        result["categoryName_life_health_insurance"] = "Seguros de vida e saúde"
        result["categoryName_property_casualty_insurance"] = "Seguros patrimoniais"
        result["categoryName_consumer_finance"] = "Crédito ao consumidor"
        result["categoryName_asset_management_custody_banks"] = "Gestão de ativos e bancos custodiantes"
        result["categoryName_insurance_brokers"] = "Corretoras de seguros"
        result["categoryName_multi_line_insurance"] = "Seguros multirramo"
        result["categoryName_diversified_banks"] = "Bancos diversificados"
        result["categoryName_multi_sector_holdings"] = "Holdings multissetoriais"
        result["categoryName_financial_exchanges_data"] = "Bolsas e dados financeiros"
        result["categoryName_investment_banking_brokerage"] = "Bancos de investimento e corretoras"
        result["categoryName_regional_banks"] = "Bancos regionais"
        result["categoryName_reinsurance"] = "Resseguros"
        // Materials industries; metal names are single words.
        result["categoryName_materials"] = "Materiais básicos"
        result["categoryName_industrial_gases"] = "Gases industriais"
        result["categoryName_specialty_chemicals"] = "Químicos especiais"
        result["categoryName_paper_packaging"] = "Papel e embalagens"
        result["categoryName_metal_glass_containers"] = "Embalagens de metal e vidro"
        result["categoryName_fertilizers_agricultural_chemicals"] = "Fertilizantes e defensivos agrícolas"
        result["categoryName_commodity_chemicals"] = "Químicos básicos"
        result["categoryName_diversified_chemicals"] = "Químicos diversificados"
        result["categoryName_copper"] = "Cobre"
        result["categoryName_construction_materials"] = "Materiais de construção"
        result["categoryName_gold"] = "Ouro"
        result["categoryName_steel"] = "Siderurgia"
        // Real-estate industries. REITs stays as the English acronym in each value.
        result["categoryName_real_estate"] = "Imobiliário"
        result["categoryName_office_reits"] = "REITs de escritórios"
        result["categoryName_specialized_reits"] = "REITs especializados"
        result["categoryName_residential_reits"] = "REITs residenciais"
        result["categoryName_real_estate_services"] = "Serviços imobiliários"
        result["categoryName_retail_reits"] = "REITs de varejo"
        result["categoryName_health_care_reits"] = "REITs de saúde"
        result["categoryName_hotel_resort_reits"] = "REITs de hotéis e resorts"
        result["categoryName_industrial_reits"] = "REITs industriais"
        // Energy industries.
        result["categoryName_energy"] = "Energia"
        result["categoryName_oil_gas_exploration_production"] = "Exploração e produção de petróleo e gás"
        result["categoryName_oil_gas_equipment_services"] = "Equipamentos e serviços de petróleo e gás"
        result["categoryName_integrated_oil_gas"] = "Petróleo e gás integrados"
        result["categoryName_oil_gas_storage_transportation"] = "Armazenamento e transporte de petróleo e gás"
        result["categoryName_oil_gas_refining_marketing"] = "Refino e comercialização de petróleo e gás"
        // Financial-statement headings.
        result["stockFinancialQuarterly"] = "Trimestral"
        result["stockFinancialAnnual"] = "Anual"
        result["stockFinancialGroupValuationMeasures"] = "Indicadores de valuation"
        result["stockFinancialGroupFiscalYear"] = "Ano fiscal"
        result["stockFinancialGroupProfitability"] = "Rentabilidade"
        result["stockFinancialGroupManagementEffectiveness"] = "Eficiência da gestão"
        result["stockFinancialGroupIncomeStatement"] = "Demonstração de resultados"
        result["stockFinancialGroupBalanceSheet"] = "Balanço patrimonial"
        result["stockFinancialGroupCashFlow"] = "Fluxo de caixa"
        result["stockFinancialGroupPriceHistory"] = "Histórico de preços"
        result["stockFinancialGroupShareStatistics"] = "Estatísticas das ações"
        result["stockFinancialGroupDividendsSplits"] = "Dividendos e desdobramentos"
        // P/L stands for preço/lucro, the Portuguese for P/E, and 12M marks twelve trailing
        // months.
        result["stockFinancialTrailingPE"] = "P/L (12M)"
        result["stockFinancialPricePerSale"] = "Preço/Receita"
        result["stockFinancialMarketCapitalization"] = "Valor de mercado"
        result["stockFinancialFiftyTwoWeekLow"] = "Mínima de 52 semanas"
        result["stockFinancialFiftyTwoWeekHigh"] = "Máxima de 52 semanas"
        // Moving-average labels.
        result["stockFinancialFiftyDayMovingAverage"] = "Média móvel de 50 dias"
        // The id is spelled TowHundred and is matched exactly.
        result["stockFinancialTowHundredDayMovingAverage"] = "Média móvel de 200 dias"
        result["stockFinancialAverageVolume"] = "Volume médio"
        result["stockFinancialAverageVolume10days"] = "Volume médio (10 dias)"
        // Dividend-rate labels distinguish forward, trailing and five-year average values.
        result["stockFinancialDividendRate"] = "Dividendo anual projetado"
        result["stockFinancialDividendYield"] = "Dividend yield anual projetado"
        result["stockFinancialTrailingAnnualDividendRate"] = "Dividendo anual (12M)"
        result["stockFinancialTrailingAnnualDividendYield"] = "Dividend yield anual (12M)"
        result["stockFinancialFiveYearAvgDividendYield"] = "Dividend yield médio de 5 anos"
        // Payout is kept in English.
        result["stockFinancialPayoutRatio"] = "Payout"
        result["stockFinancialLastCapGain"] = "Último ganho de capital"
        result["stockFinancialProfitMargins"] = "Margem de lucro"
        result["stockFinancialForwardEps"] = "LPA projetado"
        result["stockFinancialBeta3Year"] = "Beta 3 anos"
        result["stockFinancialPegRatio"] = "Índice PEG"
        // Free float is kept in English.
        result["stockFinancialFloatShares"] = "Free float"
        result["stockFinancialCategory"] = "Categoria"
        result["stockFinancialLastFiscalYearEnd"] = "Fim do ano fiscal"
        result["stockFinancialSharesOutstanding"] = "Ações em circulação"
        result["stockFinancialHeldPercentInstitutions"] = "% detido por instituições"
        result["stockFinancialPriceToBook"] = "Preço/Valor patrimonial"
        result["stockFinancialPriceToSalesTrailing12Months"] = "Preço/Receita"
        result["stockFinancialThreeYearAverageReturn"] = "Retorno médio de 3 anos"
        result["stockFinancialTotalAssets"] = "Total de ativos"
        // The id contains the lowercase sandP and is matched exactly as written.
        result["stockFinancialsandP52WeekChange"] = "Variação de 52 semanas do S&P 500"
        result["stockFinancialLegalType"] = "Tipo jurídico"
        result["stockFinancialBeta"] = "Beta"
        result["stockFinancialNextFiscalYearEnd"] = "Fim do próximo ano fiscal"
        // Short ratio is kept in English, while sold-short shares are described in Portuguese.
        result["stockFinancialShortRatio"] = "Short ratio"
        result["stockFinancialYtdReturn"] = "Retorno no ano"
        result["stockFinancialSharesShortPriorMonth"] = "Ações vendidas a descoberto (mês anterior)"
        result["stockFinancialFiveYearAverageReturn"] = "Retorno médio de 5 anos"
        result["stockFinancialNetIncomeToCommon"] = "Lucro líquido atribuível aos acionistas ordinários"
        result["stockFinancialDilutedEps"] = "LPA diluído"
        result["stockFinancialTrailingEps"] = "LPA (12M)"
        result["stockFinancialSharesShort"] = "Ações vendidas a descoberto"
        result["stockFinancialLastSplitDate"] = "Data do último desdobramento"
        result["stockFinancialAnnualHoldingsTurnover"] = "Giro anual da carteira"
        result["stockFinancialBookValue"] = "Valor patrimonial por ação"
        result["stockFinancialForwardPE"] = "P/L projetado"
        result["stockFinancialFundInceptionDate"] = "Data de início do fundo"
        result["stockFinancial52WeekChange"] = "Variação de 52 semanas"
        result["stockFinancialHeldPercentInsiders"] = "% detido por insiders"
        result["stockFinancialRevenueQuarterlyGrowth"] = "Crescimento trimestral da receita"
        result["stockFinancialEarningsQuarterlyGrowth"] = "Crescimento trimestral do lucro"
        // Fund rating labels.
        result["stockFinancialMorningStarRiskRating"] = "Classificação de risco Morningstar"
        result["stockFinancialEnterpriseToRevenue"] = "Valor da firma/Receita"
        result["stockFinancialEnterpriseToEbitda"] = "Valor da firma/EBITDA"
        result["stockFinancialMostRecentQuarter"] = "Trimestre mais recente"
        result["stockFinancialFundFamily"] = "Família do fundo"
        result["stockFinancialShortPercentOfFloat"] = "% do free float vendido a descoberto"
        result["stockFinancialMorningStarOverallRating"] = "Classificação geral Morningstar"
        result["stockFinancialEnterpriseValue"] = "Valor da firma"
        result["stockFinancialYield"] = "Rendimento"
        result["stockFinancialLastSplitFactor"] = "Fator do último desdobramento"
        result["stockFinancialLastDividendValue"] = "Valor do último dividendo"
        result["stockFinancialAnnualReportExpenseRatio"] = "Taxa de despesas (relatório anual)"
        result["stockFinancialEarnings"] = "Lucros"
        result["stockFinancialExDividendDate"] = "Data ex-dividendo"
        // Ex-dividend and payment dates are separate ids.
        result["stockFinancialDividendDate"] = "Data de pagamento do dividendo"
    }

        /**
         * fill4 finishes the financial-statistics labels, then adds portfolio, AI-analysis, chart,
         * formatted-value, trading, transaction, mortgage, backtesting, alert, sort and message
         * texts. Many values contain Formatter specifiers. The positional ones are written %1\$s
         * so that the Kotlin literal keeps a dollar sign instead of starting a string template.
         */
        private fun fill4(result: MutableMap<String, String>) {

            // Financial statistics; most are noun phrases without specifiers.
            result["stockFinancialTotalRevenue"] = "Receita"
            result["stockFinancialNumberOfAnalystOpinions"] = "Número de opiniões de analistas"
            result["stockFinancialTargetMedianPrice"] = "Preço-alvo mediano"
            // Return ratios keep the English acronym in parentheses after the Portuguese term.
            result["stockFinancialReturnOnAssets"] = "Retorno sobre ativos (ROA)"
            result["stockFinancialGrossMargins"] = "Margem bruta"
            result["stockFinancialTargetLowPrice"] = "Preço-alvo mínimo"
            // Liquidity ratios use the Portuguese terms.
            result["stockFinancialCurrentRatio"] = "Liquidez corrente"
            result["stockFinancialOperatingCashflow"] = "Fluxo de caixa operacional"
            result["stockFinancialEbitda"] = "EBITDA"
            result["stockFinancialReturnOnEquity"] = "Retorno sobre o patrimônio (ROE)"
            result["stockFinancialTargetMeanPrice"] = "Preço-alvo médio"
            result["stockFinancialQuickRatio"] = "Liquidez seca"
            result["stockFinancialRevenuePerShare"] = "Receita por ação"
            result["stockFinancialGrossProfits"] = "Lucro bruto"
            result["stockFinancialFreeCashflow"] = "Fluxo de caixa livre alavancado"
            result["stockFinancialRevenueGrowth"] = "Crescimento da receita trimestral"
            result["stockFinancialTotalCash"] = "Caixa total"
            result["stockFinancialTotalDebt"] = "Dívida total"
            result["stockFinancialCurrentPrice"] = "Preço atual"
            // Recommendation labels.
            result["stockFinancialRecommendationKey"] = "Recomendação"
            result["stockFinancialTotalCashPerShare"] = "Caixa total por ação"
            result["stockFinancialTargetHighPrice"] = "Preço-alvo máximo"
            result["stockFinancialDebtToEquity"] = "Dívida total/Patrimônio líquido"
            result["stockFinancialOperatingMargins"] = "Margem operacional"
            result["stockFinancialEbitdaMargins"] = "Margem EBITDA"
            result["stockFinancialRecommendationMean"] = "Recomendação média"
            result["stockFinancialEarningsGrowth"] = "Crescimento do lucro"

            // Estimate ranges come as average, low and high for earnings and for revenue.
            result["stockFinancialEarningsAverage"] = "Lucro médio estimado"
            result["stockFinancialEarningsLow"] = "Lucro mínimo estimado"
            result["stockFinancialEarningsHigh"] = "Lucro máximo estimado"
            result["stockFinancialRevenueAverage"] = "Receita média estimada"
            result["stockFinancialRevenueLow"] = "Receita mínima estimada"
            result["stockFinancialRevenueHigh"] = "Receita máxima estimada"

            // Market-value labels.
            result["stockWorldMarket"] = "Mercados mundiais"
            result["stockMarketMap"] = "Mapa do mercado"
            result["stockMarketValue"] = "Valor de mercado"
            result["stockMarketPrice"] = "Preço de mercado"
            result["stockAveragePrice"] = "Preço médio"
            result["stockAccountValue"] = "Valor da conta"
            result["stockPortfolioValue"] = "Valor da carteira"

            // Portfolio labels.
            result["stockPortfolioName"] = "Nome da carteira"
            result["stockPortfolioProfit"] = "Lucro da carteira"
            result["stockPortfolioPositions"] = "Posições da carteira"
            result["stockPortfolioDefaultCommission"] = "Corretagem padrão"
            result["stockPortfolioIncludeInSummary"] = "Incluir no resumo"
            result["stockPortfolioAnalysis"] = "Análise da carteira"

            // AI analysis
            result["aiAnalysis"] = "Análise com IA"
            // AI labels. aiAnalysis holds the same text as stockAiAnalysis in fill8.
            result["aiPortfolioAnalysis"] = "Análise de carteira com IA"
            result["aiGenerateAnalysis"] = "Gerar análise"
            result["aiMarketSummaryTitle"] = "Panorama do mercado"
            // Intro sentences describe what the AI output covers; they have no specifiers.
            result["aiMarketSummaryIntro"] = "Obtenha um panorama gerado por IA sobre a situação do mercado, o que se moveu e o que acompanhar a seguir."

            // The dash is a single em dash character, stored as part of the text.
            result["aiWatchlistAnalysisIntro"] = "Obtenha uma análise gerada por IA dos símbolos desta lista de observação — destaques, pontos em comum e o que acompanhar."
            // Empty-state message for a watchlist with no symbols.
            result["aiWatchlistEmpty"] = "Primeiro, adicione alguns símbolos a esta lista de observação."
            result["aiAskAi"] = "Perguntar à IA"
            // Three positional strings. Formatting with ("P/L", "25,3", "XYZ") gives "O que
            // significa P/L = 25,3 para XYZ?". The explicit indexes tie each argument to its slot,
            // whatever the word order.
            result["aiExplainStatisticQuestion"] = "O que significa %1\$s = %2\$s para %3\$s?"

            // Two positional strings. Formatting with ("XYZ", "manchete") gives "O que esta
            // manchete significa para XYZ: manchete?".
            result["aiExplainHeadlineQuestion"] = "O que esta manchete significa para %1\$s: %2\$s?"
            // Formatting with ("XYZ", "+3,2%", "1,5 mi") gives "Por que XYZ está variando +3,2%
            // hoje, com volume de 1,5 mi?". A percent sign inside an argument is copied as is;
            // only the pattern is parsed.
            result["aiWhyMovingQuestion"] = "Por que %1\$s está variando %2\$s hoje, com volume de %3\$s?"



            // The preview title has no specifiers, but the two questions below it do.
            result["aiEarningsPreview"] = "Prévia de resultados"
            // Four positional strings: symbol, date, EPS and revenue. With ("XYZ", "30/04",
            // "1,20", "5 bi") the text reads "Prévia dos resultados de XYZ em 30/04: LPA estimado
            // de 1,20, receita de 5 bi. O que devo acompanhar?".
            result["aiEarningsPreviewQuestion"] = "Prévia dos resultados de %1\$s em %2\$s: LPA estimado de %3\$s, receita de %4\$s. O que devo acompanhar?"
            // The short variant has two slots; it uses only symbol and date.
            result["aiEarningsPreviewDateQuestion"] = "Prévia dos resultados de %1\$s em %2\$s. O que devo acompanhar?"

            // AI screener
            result["aiScreenerHint"] = "Descreva as ações que você procura…"

            // The screener's submit label, Ir.
            result["aiScreenerGo"] = "Ir"
            // One %s for the text the screener did not understand, placed after the colon.
            result["aiScreenerUnmatched"] = "Não entendido: %s"
            // A no-match message asking the user to rephrase.
            result["aiScreenerNoCriteria"] = "Nenhum critério do filtro corresponde a essa descrição. Tente reformulá-la."

            // AI follow-up questions
            result["aiAskFollowUp"] = "Fazer outra pergunta"
            // The hint ends in the single ellipsis character, not three periods.
            result["aiFollowUpHint"] = "Pergunte sobre esta ação…"
            result["aiStockAnalysisIntro"] = "Obtenha uma análise desta ação gerada por IA."
            result["aiPortfolioAnalysisIntro"] = "Obtenha uma análise desta carteira gerada por IA."
            // The value states a wait of up to a minute as plain text.
            result["aiAnalyzing"] = "Analisando… isto pode levar até um minuto"
            result["aiAnalysisFailed"] = "Não foi possível gerar a análise."
            result["aiSignInRequired"] = "Faça login para usar os recursos de IA."
            // Message for reaching the daily AI request limit.
            result["aiDailyLimitReached"] = "Você usou as solicitações de IA gratuitas de hoje. Faça upgrade para ter mais."
            // aiAnalysisDisclaimer in fill8 holds this same text under another id.
            result["aiDisclaimer"] = "Gerado por IA apenas para fins informativos. Não é aconselhamento financeiro — pode conter imprecisões; verifique as informações importantes antes de tomar decisões."
            // aiPortfolioNoPositions in fill8 holds almost the same sentence, differing only in
            // connecting words.
            result["aiNoPricedPositions"] =
                "Esta carteira ainda não tem posições com preço, então não há nada para analisar."
            // Portfolio statistics labels.
            result["portfolioStatisticsTab"] = "Estatísticas"
            result["portfolioStatisticsTitle"] = "Estatísticas da carteira"
            result["stockDividendYtd"] = "Dividendos no ano"

            // tryAgain and aiTryAgain in fill8 hold the same text.
            result["tryAgain"] = "Tentar novamente"
            result["stockPortfolioKeyField"] = "Campo principal"
            result["stockAllPortfolios"] = "Todas as carteiras"


            // stockMarketIndices and stockIndices both hold Índices.
            result["stockMarketIndices"] = "Índices"

            // Market reference labels.
            result["stockTradingHours"] = "Horário de negociação"
            result["stockHolidays"] = "Feriados"
            result["stockFinancials"] = "Dados financeiros"
            result["stockDowJones"] = "Dow Jones"
            result["stockStock"] = "Ação"
            result["stockStocks"] = "Ações"
            result["stockIndex"] = "Índice"
            result["stockIndices"] = "Índices"
            result["stockFuture"] = "Futuro"
            result["stockFutures"] = "Futuros"
            result["stockCurrency"] = "Moeda"

            result["stockSector"] = "Setor"
            result["stockSectors"] = "Setores"

            // The id is spelled stockMarjorCurrency and is matched exactly.
            result["stockIndexGroup"] = "Grupo de índices"
            result["stockMarjorCurrency"] = "Principais moedas"
            result["stockOptions"] = "Opções"
            result["stockExtendedTrading"] = "Horário estendido"

            // RSS and economic-event labels. stockRSSName holds the generic Nome.
            result["stockRSSName"] = "Nome"
            result["stockEventFor"] = "Referente a"
            result["stockEventForecast"] = "Previsão"
            result["stockEventActual"] = "Real"
            result["stockEventPrevious"] = "Anterior"
            result["stockRSSUrl"] = "URL RSS"

            result["stockRSSNews"] = "Notícias RSS"
            result["stockExpireDate"] = "Data de vencimento"

            // This holds the same text as chartSettings in fill2.
            result["stockChartSettings"] = "Configurações do gráfico"
            result["stockChartIndicator"] = "Indicador"
            result["stockChartIndicators"] = "Indicadores"

            // Chart element labels, each as a singular/plural pair.
            result["stockChartOverlay"] = "Sobreposição"
            result["stockChartOverlays"] = "Sobreposições"
            result["stockChartCrossover"] = "Cruzamento"
            result["stockChartCrossovers"] = "Cruzamentos"
            result["stockChartCandlestickPattern"] = "Padrão de candlestick"
            result["stockChartCandlestickPatterns"] = "Padrões de candlestick"
            result["stockChartCandlestick"] = "Candlestick"
            result["stockChartCandlesticks"] = "Candlesticks"
            result["stockChartPatterns"] = "Padrões"
            result["stockChartPattern"] = "Padrão"

            // A %d pair. Formatting stockFormatDots with 3 gives "3 pontos", and stockFormatDot
            // with 1 gives "1 ponto"; the caller picks the id by count.
            result["stockFormatDot"] = "%d ponto"
            result["stockFormatDots"] = "%d pontos"
            // Two positional strings. ("1,10", "1,25") gives "Estimativa: 1,10 Divulgado: 1,25".
            result["stockFormatEarngingReportEvent"] =  "Estimativa: %1\$s Divulgado: %2\$s"
            // The first slot is the symbol, the second the creator text.
            result["stockFormatChartShareMessage"] = "Gráfico da ação %1\$s (criado por %2\$s)"

            // The chart-settings formats take names as strings; stockFormatChartConfigRangeTitle
            // has two slots.
            result["stockFormatChartSettings"] = "Configurações do gráfico - %s"
            result["stockFormatChartConfigRangeTitle"] = "Configurações de %1\$s - %2\$s"
            result["stockFormatChartConfigTitle"] = "Configurações de %s"
            // Volume takes a string, so the number is turned into text before it is formatted.
            result["stockFormatVolumeValue"] = "Volume: %s"
            // %.2f needs a floating-point argument, and Formatter rounds half-up to two decimals,
            // so 123.456 becomes 123.46; the decimal separator follows the formatting locale. An
            // Int argument would throw IllegalFormatConversionException.
            result["stockFormatOpenValue"] = "Abertura: %.2f"
            result["stockFormatCloseValue"] = "Fechamento: %.2f"
            result["stockFormatHighValue"] = "Máxima: %.2f"
            result["stockFormatLowValue"] = "Mínima: %.2f"
            // Two positional floats. Formatting with (98.5, 152.25) gives "Faixa de 52 sem.: 98.50
            // - 152.25", with the separator following the locale.
            result["stockFormat52wRangeValue"] = "Faixa de 52 sem.: %1\$.2f - %2\$.2f"
            // Market cap takes a string, unlike the float fields around it.
            result["stockFormatMktCapValue"] = "Valor merc.: %s"
            // P/L, target and EPS use %.2f; each needs a Double or Float argument.
            result["stockFormatPEValue"] = "P/L: %.2f"
            result["stockFormat1yTargetValue"] = "Alvo 1 ano: %.2f"
            result["stockFormatEPSValue"] = "LPA: %.2f"
            // One %s for the update time, passed as text.
            result["stockFormatLastupdate"] = "Última atualização: %s"

            // Count formats with %d. Formatting stockFormatNumberOfStocks with 12 gives "12
            // ações".
            result["stockFormatNumberOfStocks"] = "%d ações"
            // Periodic count formats; with 4, stockFormatNumberOfYear gives "4 por ano".
            result["stockFormatNumberOfMonth"] = "%d por mês"
            result["stockFormatNumberOfYear"] = "%d por ano"
            result["stockFormatNumberOfFiveYear"] = "%d em 5 anos"
            result["stockFormatNumberOfTenYear"] = "%d em 10 anos"


            // Color settings label.
            result["stockColorSettings"] = "Configurações de cor"

            // Option-chain labels. Put and Call stay in English.
            result["stockOptionOpenIntVolume"] = "Contr. abertos / Volume"
            result["stockOptionStrikePrice"] = "Preço de exercício"
            result["stockOptionPut"] = "Put"
            result["stockOptionCall"] = "Call"
            // Trade and transaction labels.
            result["stockManageAccounts"] = "Gerenciar contas"
            result["stockSymbol"] = "Símbolo"
            result["stockQuantity"] = "Quantidade"
            result["stockShares"] = "Ações"
            result["stockPrice"] = "Preço"
            result["stockTrade"] = "Negociação"
            result["stockTrades"] = "Negociações"
            result["stockBuy"] = "Comprar"
            result["stockSell"] = "Vender"

            // Position-direction labels: long only, short only, or both.
            result["stockTradingLongOnly"] = "Somente comprado"
            result["stockTradingShortOnly"] = "Somente vendido"
            result["stockTradingLongShort"] = "Comprado e vendido"

            result["stockTradePrice"] = "Preço da negociação"
            // Bought and sold use the masculine form.
            result["stockTransactionBought"] = "Comprado"
            result["stockTransactionSold"] = "Vendido"

            // The id is spelled stockTransactionCommision and is matched exactly.
            result["stockTransactionCommision"] = "Corretagem"
            // Realized-position labels.
            result["stockRealizedPositions"] = "Posições realizadas"
            result["stockSortRealizedPositions"] = "Ordenar posições realizadas"
            result["stockTransactionType"] = "Tipo"
            result["stockRealizedCost"] = "Custo realizado"
            result["stockRealizedAverageCost"] = "Custo médio"
            // Gain labels.
            result["stockGain"] = "Ganho"
            result["stockRealizedGain"] = "Ganho realizado"
            result["stockRealizedReturnRate"] = "Taxa de retorno"
            // stockRealizedReturnRate and stockReturnRate hold the same text.
            result["stockReturnRate"] = "Taxa de retorno"
            result["stockTransaction"] = "Transação"
            result["stockTransactionClosePosition"] = "Encerrar posição"
            result["stockTransactionCount"] = "Transações"
            result["stockUnrealizedGain"] = "Ganho não realizado"
            result["stockDayUnrealizedGain"] = "Ganho não realizado do dia"
            result["stockCosts"] = "Custos"
            result["stockCost"] = "Custo"
            // The profit-or-loss label uses a spaced slash.
            result["stockProfitLoss"] = "Lucro / Prejuízo"
            result["stockProfits"] = "Lucros"


            // Watchlist management labels.
            result["stockManageWatchlists"] = "Gerenciar listas de observação"
            result["selectStockWatchlist"] = "Selecionar lista de observação"
            result["stockNewWatchlistName"] = "Nome da nova lista de observação"

            // Mortgage labels. Entrada (%) holds a percent sign before a closing parenthesis,
            // which would throw UnknownFormatConversionException if formatted.
            result["stockMortgageAmortizationSchedule"] = "Tabela de amortização"
            result["stockMortgageLoanAmount"] = "Valor do empréstimo"
            result["stockMortgageDownPaymentPercentage"] = "Entrada (%)"
            result["stockMortgageInterestRate"] = "Taxa de juros"
            result["stockMortgageMortgageTermMonth"] = "Prazo do financiamento (meses)"
            result["stockMortgageMortgageTerm"] = "Prazo do financiamento"
            // Period labels with their numbers written into the text.
            result["stockMortgageOneMonth"] = "1 mês"
            result["stockMortgageOneYear"] = "1 ano"
            result["stockMortgageFiveYear"] = "5 anos"
            result["stockMortgageTenYear"] = "10 anos"


            // Notes labels.
            result["stockStockNotes"] = "Notas da ação"
            result["stockNotes"] = "Notas"

            // Market section titles; the earnings calendars are split into market and user ids.
            result["stockMarket"] = "Mercado de ações"
            result["stockEarningsCalendarMarket"] = "Calendário de resultados"
            result["stockEarningsCalendarUser"] = "Calendário de resultados das minhas ações"
            result["stockPerformers"] = "Desempenho"
            result["stockPerformerGainerLoser"] = "Maiores altas e baixas"
            result["stockStockEarnings"] = "Resultados da ação"
            result["stockRecentStockEarnings"] = "Resultados recentes"
            // Scan titles; the market scan also appears as stockMarketStockScan below.
            result["stockStockScanMarket"] = "Varredura de ações do mercado"
            result["stockStockScanUser"] = "Varredura de ações do usuário"
            result["stockStockOptions"] = "Opções de ações"

            // Label for managing chart settings.
            result["stockManageChartSettings"] = "Gerenciar configurações de gráfico"

            // Watchlist and portfolio titles.
            result["stockWatchlist"] = "Lista de observação"
            result["stockAllWatchlist"] = "Todas as listas de observação"
            result["stockPortfolio"] = "Carteira"
            result["stockSymbolMappings"] = "Mapeamentos de nomes de símbolos"
            // stockScreen and stockScreener hold the same text.
            result["stockScreen"] = "Filtro de ações"
            result["stockScreener"] = "Filtro de ações"
            result["stockAddStockScreen"] = "Adicionar filtro de ações"
            result["stockEditStockScreen"] = "Editar filtro de ações"
            result["stockNewStockScreen"] = "Novo filtro de ações"

            // Comparison-group actions.
            result["stockAddComparisonGroup"] = "Adicionar grupo de comparação"
            result["stockEditComparisonGroup"] = "Editar grupo de comparação"
            result["stockNewComparisonGroup"] = "Novo grupo de comparação"

            // Scan titles.
            result["stockScan"] = "Varredura de ações"
            result["stockMarketStockScan"] = "Varredura de ações do mercado"
            result["stockWatchlistStocksScan"] = "Varredura das ações da lista de observação"
            result["stockEditNotes"] = "Editar notas"

            result["stockStockMarketNews"] = "Notícias do mercado de ações"

            // Backtest labels; Backtest is kept in English.
            result["stockUserBacktestings"] = "Backtests do usuário"
            result["stockIndividualStrategy"] = "Estratégia individual"

            result["stockNewBacktestingName"] = "Nome do novo backtest"
            result["stockBacktestingName"] = "Nome do backtest"
            result["stockBacktesting"] = "Backtest"
            result["stockBacktestings"] = "Backtests"
            result["stockBacktestingAction"] = "Ação"
            result["stockBacktestingStrategy"] = "Estratégia"
            result["stockBacktestingStrategies"] = "Estratégias"
            result["stockBacktestingInstrument"] = "Instrumento"
            result["stockBacktestingInstruments"] = "Instrumentos"
            result["stockBacktestingStocks"] = "Ações do backtest"
            result["stockBacktestingOfStrategies"] = "Backtest de estratégias"
            result["stockBacktestingSaveAsPortfolio"] = "Salvar como carteira"
            result["stockBacktestingGainMaxCost"] = "Ganho / Custo máximo"
            result["stockBacktestingClosePosition"] = "Encerrar posição"
            result["stockBacktestingShowTransactionsOnChart"] = "Transações no gráfico"
            result["stockBacktestingTradeTransactions"] = "Operações"

            // Backtest results. L/P puts lucro before prejuízo.
            result["stockBacktestingResultLong"] = "Comprado"
            result["stockBacktestingResultShort"] = "Vendido"
            result["stockBacktestingResultTotal"] = "Total"
            result["stockBacktestingResultTrades"] = "Operações"
            result["stockBacktestingResultWins"] = "Ganhos"
            result["stockBacktestingResultLosses"] = "Perdas"
            result["stockBacktestingResultPl"] = "L/P"
            result["stockBacktestingResultPlAvg"] = "L/P médio"

            // Win and loss statistics; each has a total, an average and a maximum.
            result["stockBacktestingResultTotalWins"] = "Total de ganhos"
            result["stockBacktestingResultTotalLosses"] = "Total de perdas"
            result["stockBacktestingResultAvgWins"] = "Ganho médio"
            result["stockBacktestingResultAvgLoss"] = "Perda média"
            result["stockBacktestingResultMaxWin"] = "Ganho máximo"
            result["stockBacktestingResultMaxLoss"] = "Perda máxima"

            // Comparison labels.
            result["compare"] = "Comparar"
            result["comparisons"] = "Comparações"

            result["stockComparison"] = "Comparação de ações"

            // stockPeer holds the plural Concorrentes.
            result["stockPeer"] = "Concorrentes"
            result["cryptoComparison"] = "Comparação de cripto"

            result["stockResearch"] = "Pesquisa de ações"

            result["stockEditStockComparison"] = "Editar comparação de ações"

            // Economic calendar and IPO labels.
            result["stockEconomicCalendar"] = "Calendário econômico"
            result["stockEconomicEvents"] = "Eventos econômicos"
            result["stockStockIPOs"] = "IPOs de ações"
            result["stockUsTreasury"] = "Tesouro dos EUA"
            result["stockUpcomingIPOs"] = "Próximos IPOs"

            // The id is spelled stockCharQuickApplyChartSetting and is matched exactly.
            result["stockCharQuickApplyChartSetting"] = "Aplicar rapidamente configuração de gráfico predefinida"
            result["stockStockList"] = "Lista de ações"
            result["stockSwitchToStock"] = "Mudar para ação"
            // Alert labels. stockAlertCreatedAt holds only the lowercase word criado.
            result["stockAlert"] = "Alerta"
            result["stockAlerts"] = "Alertas"
            result["stockAlertType"] = "Tipo de alerta"
            result["stockAlertNotTriggered"] = "Não disparado"
            result["stockAlertCreatedAt"] = "criado"
            // This starts an alert sentence; the condition has to be added after the fragment.
            result["stockAlertNotifyMeWhenStock"] = "Notificar-me quando a ação"
            result["stockAlertRepeatable"] = "repetível"
            result["stockAlertExtendedTrading"] = "horário estendido"
            result["stockAddAlerts"] = "Adicionar alertas"
            // Search labels.
            result["stockQuickSearch"] = "Pesquisa rápida"
            result["stockStockLookup"] = "Buscar símbolo"

            // Trending news labels.
            result["stockMarketTrendingNews"] = "Notícias em alta do mercado"
            result["stockTrendingDiscussion"] = "Discussões em alta"

            result["stockSocialDiscussion"] = "Discussão social"

            // Bullish is Alta and bearish is Baixa, the same words used for up and down elsewhere.
            result["stockTrend"] = "Tendência"
            result["stockTrendBullish"] = "Alta"
            result["stockTrendBearish"] = "Baixa"

            // Feminine plurals, matching posições.
            result["stockTransactionPositionAll"] = "Todas"
            result["stockTransactionPositionClosed"] = "Fechadas"
            result["stockTransactionPositionOpen"] = "Abertas"

            // Toggle labels using the Mostrar / ocultar form.
            result["stockActionToggleGainDayGain"] = "Mostrar / ocultar ganho / ganho do dia"
            result["stockActionToggleCalculatedDividend"] = "Alternar dividendo calculado"

            result["stockActionTogglePortfolioSoldStock"] = "Alternar posições encerradas"
            result["stockActionShowHideCharts"] = "Mostrar / ocultar gráficos"
            result["stockActionSortPortfolios"] = "Ordenar carteiras"
            result["stockActionSortStocks"] = "Ordenar"

            // Chart time-frame and range labels.
            result["stockActionStockChartTimeFrame"] = "Tempo gráfico"

            result["stockActionStockChartRange"] = "Período do gráfico do símbolo"
            result["stockActionPortfolioChartRange"] = "Período do gráfico da carteira"
            result["stockActionSelectChartRange"] = "Selecionar período do gráfico"
            result["stockActionSelectCurrency"] = "Selecionar moeda"

            // The id says new group, while the text names a news group.
            result["stockActionAddNewGroup"] = "Adicionar grupo de notícias"
            result["stockActionEditRSSList"] = "Editar grupos de notícias"
            result["stockActionEditPortfolios"] = "Editar carteiras"
            result["stockActionEditPortfolio"] = "Editar carteira"
            result["stockActionAddPortfolio"] = "Adicionar carteira"
            result["stockActionMoveToPortfolio"] = "Mover para carteira"
            result["stockActionCopyToPortfolio"] = "Copiar para carteira"
            result["stockActionDuplicatePortfolio"] = "Duplicar carteira"
            // Symbol editing actions.
            result["stockActionEditStocks"] = "Editar símbolos"
            result["stockActionRemoveAllStocks"] = "Remover tudo"
            result["stockActionCollapseAllSymbols"] = "Recolher todos os símbolos"
            // A long toggle label, wrapped after the equals sign.
            result["stockActionToggleSectionNavBar"] =
                "Mostrar / ocultar barra de navegação das seções"
            result["stockActionExpandAllSymbols"] = "Expandir tudo"

            // View-mode actions.
            result["stockActionChangeListMode"] = "Alterar modo de visualização"
            result["stockActionCustomizeStockListMode"] = "Personalizar modo de visualização"

            result["stockActionRelatedNews"] = "Notícias relacionadas"

            result["stockActionSaveAsNewWatchlist"] = "Salvar como nova lista de observação"
            // Floating view and option-editing actions.
            result["stockActionFloatingView"] = "Visualização flutuante da ação"
            result["stockActionEditOptions"] = "Editar opções"
            result["stockActionRemoveAllOptions"] = "Remover todas as opções"
            result["stockActionSortSymbols"] = "Ordenar símbolos"

            // Stock detail actions.
            result["stockActionAddAlert"] = "Adicionar alerta"
            result["stockActionOptionChains"] = "Cadeias de opções"
            result["stockActionTechnicalCharts"] = "Gráficos técnicos"
            result["stockActionAddToWatchlist"] = "Adicionar à lista de observação"
            result["stockActionStockNews"] = "Notícias da ação"
            result["stockActionKeyStatistics"] = "Principais estatísticas"

            // Section customization and RSS actions.
            result["stockActionCustomizeSections"] = "Personalizar seções"
            result["stockActionAddRSSFeed"] = "Adicionar feed RSS"
            result["stockActionImportToLocalDevice"] = "Importar para dispositivo local"

            // Expand and collapse actions for portfolios.
            result["stockActionCollapseAllPortfolios"] = "Recolher todas as carteiras"
            result["stockActionExpandAllPortfolios"] = "Expandir todas as carteiras"

            // Cash-transaction actions. The auto-add and missed ids complete the set.
            result["stockActionCashTransaction"] = "Movimentação de caixa"
            result["stockActionAddCashTransaction"] = "Adicionar movimentação de caixa"
            result["stockActionEditCashTransaction"] = "Editar movimentação de caixa"
            result["stockActionAddTransaction"] = "Adicionar transação"
            result["stockActionEditTransaction"] = "Editar transação"
            result["stockActionAllTransaction"] = "Todas as transações"
            result["stockActionCashTransactions"] = "Movimentações de caixa"
            result["stockActionAutoAddCashTransaction"] = "Adicionar movimentação de caixa automaticamente"
            result["stockActionCashTransactionMissed"] = "Movimentação de caixa ausente"

            // Watchlist and backtest actions.
            result["stockActionAddWatchlist"] = "Adicionar lista de observação"
            result["stockActionEditWatchlists"] = "Editar listas de observação"

            result["stockActionAddBacktesting"] = "Adicionar backtest"
            result["stockActionEditBacktestings"] = "Editar backtests"

            // Single actions for adding and searching.
            result["stockActionAddStock"] = "Adicionar símbolo"

            result["stockActionQuickSearch"] = "Pesquisa rápida"

            // Conversion and mortgage actions.
            result["stockActionAddCurrencyConversion"] = "Adicionar conversão de moeda"
            result["stockActionEditCurrencyConversion"] = "Editar conversão de moeda"
            result["stockActionAddMortgageCalculation"] = "Adicionar cálculo de financiamento"
            result["stockActionEditMortgageCalculations"] = "Editar cálculos de financiamento"

            // The watchlist name field label.
            result["stockWatchlistName"] = "Nome da lista de observação"

            // Sort options, each starting with Por. The percentage variants end in a lone %, which
            // keeps them unfit for formatting.
            result["stockSortBySymbol"] = "Por símbolo"
            result["stockSortByName"] = "Por nome"
            result["stockSortByPrice"] = "Por preço"
            result["stockSortByChange"] = "Por variação"
            result["stockSortByRealizedGain"] = "Por ganho realizado"
            result["stockSortByRealizedGainPercentage"] = "Por ganho realizado %"
            result["stockSortByGain"] = "Por ganho"
            result["stockSortByGainPercentage"] = "Por ganho %"
            result["stockSortByDayGain"] = "Por ganho do dia"
            result["stockSortByDayGainPercentage"] = "Por ganho do dia %"
            result["stockSortByAccountValue"] = "Por valor da conta"
            result["stockSortByChangePercentage"] = "Por variação %"
            result["stockSortByVolume"] = "Por volume"
            result["stockSortByMarketCap"] = "Por valor de mercado"
            result["stockSortByTargetPercentage"] = "Por preço-alvo %"
            // After-market is kept in English.
            result["stockSortByAfterHourChange"] = "Por variação no after-market"
            result["stockSortByAfterHourChangeInPercent"] = "Por variação no after-market %"

            // This holds the same text as noSort in fill2.
            result["stockSortNoSort"] = "Sem ordenação"

            // Password and symbol-removal messages.
            result["stockWrongPassword"] = "Senha incorreta"
            result["stockMessageRemoveAllSymbols"] = "Tem certeza de que deseja remover todos os símbolos?"
            result["stockMessageDeletePortfolioGroup"] = "Tem certeza de que deseja remover todos os símbolos?"

            // Alert removal confirmation.
            result["stockMessageDeleteAllAlerts"] = "Tem certeza de que deseja remover todos os alertas?"

            result["stockMessageDeleteAllTriggeredAlerts"] = "Tem certeza de que deseja remover todos os alertas disparados?"

            // The reset confirmation explains that reset alerts become active and will fire again.
            result["stockMessageResetAllTriggeredAlerts"] = "Tem certeza de que deseja redefinir todos os alertas disparados? Eles serão reativados e dispararão novamente."

            // One %d for the count; 3 gives "3 alertas redefinidos".
            result["stockMessageTriggeredAlertsReset"] = "%d alertas redefinidos"

            // One %d for the number of alerts that were skipped.
            result["stockMessageTriggeredAlertsResetSkipped"] = "%d alertas não puderam ser redefinidos. Aguarde o carregamento das cotações e tente novamente."

            // One %d for the limit; 20 gives "O número máximo de ações no início é limitado a 20".
            result["stockMessageHomeStockCountLimit"] = "O número máximo de ações no início é limitado a %d"
            // Import and navigation titles.
            result["stockImportStocksFrom"] = "Importar ações de"
            result["stockNavTitleAlerts"] = "Alertas"
            result["stockNavTitleTransaction"] = "Transação"
            result["stockNavTitleTransactions"] = "Transações"

            result["stockNavTitleCash"] = "Caixa"
            result["stockNavTitleSelectPortfolio"] = "Selecionar carteira"
            // Empty-input messages.
            result["stockMessageInputEmpty"] = "O texto está vazio; insira um texto válido"

            result["stockMessageNameEmpty"] = "O nome está vazio; escolha um nome válido"
            result["stockMessageNameUsed"] = "O nome já está em uso; escolha um novo nome"

            // Two positional strings. ("XYZ", "Tecnologia") gives "XYZ adicionado à lista de
            // observação: Tecnologia".
            result["stockMessageWatchlistAdd"] = "%1\$s adicionado à lista de observação: %2\$s"

            // The first slot is %1$s and the second is %2$d. ("XYZ", 5) gives "Próxima divulgação
            // de resultados de XYZ: em 5 dias. ...". Passing the day count as a String would throw
            // IllegalFormatConversionException.
            result["stockMessageAddEarningReportToCalendar"] = "Próxima divulgação de resultados de %1\$s: em %2\$d dias. Deseja adicioná-la ao seu calendário?"



            // Each of these takes the symbol as its single %s.
            result["stockMessageEarningAnnouncement"] = "Divulgação de resultados de %s"

            result["stockMessageEarningAnnouncementAddedToCalendar"] = "O evento de divulgação de resultados de %s foi adicionado ao seu calendário."

            result["stockMessageEarningAnnouncementAddFailed"] = "Não foi possível adicionar o evento de divulgação de resultados de %s ao seu calendário sem sua autorização."

            // This holds the same text as stockMessageEarningAnnouncementAddFailed.
            result["stockMessageNeedCalendarAuthorization"] = "Não foi possível adicionar o evento de divulgação de resultados de %s ao seu calendário sem sua autorização."

            // Prompt for showing more related news.
            result["stockMessageShowMoreNews"] = "Mostrar mais notícias relacionadas"

            // The bracketed tokens are not Formatter specifiers and are left in English, so a
            // replacement that searches for the exact token text, such as [Symbol], still finds
            // them.
            result["stockMessageAlertTextStock"] = "Notificar-me quando o preço da ação [Symbol] ([Company Name]) [Compare] [Target Value]"
            // The option variant swaps [Company Name] for [Option Summary]; both keep the same
            // bracket style.
            result["stockMessageAlertTextStockOption"] = "Notificar-me quando o preço da opção [Symbol] ([Option Summary]) [Compare] [Target Value]"
            // Alert-limit upsell question.
            result["stockMessageAlertLimitation"] = "Você atingiu o limite de alertas. Deseja remover o limite de alertas?"

        }

// Fills the dictionary with Portuguese strings for settings, stock labels, sections, forecasts,
// portfolios, crypto and related screens.
    private fun fill5(result: MutableMap<String, String>) {
        // A confirmation question for resetting section settings.
        result["stockMessageResetSectionSettings"] =
            "Deseja restaurar as configurações padrão das seções?"
        result["stockMessageSavedStockNotes"] = "Salvo nas suas notas de ações"
        // Option watchlist add and remove messages.
        result["stockMessageAddedToOptionWatchlist"] =
            "Adicionado à sua lista de observação de opções"
        result["stockMessageRemovedFromOptionWatchlist"] =
            "A opção foi removida da sua lista de observação"
        result["stockMessageRemoveSelectedPortfolio"] =
            "Tem certeza de que deseja excluir a carteira selecionada e suas ações?"
        // The two literals join into one value. The space at the start of the second piece keeps
        // "e" and "suas" apart.
        result["stockMessageRemoveSelectedPortfolioStock"] =
            "Tem certeza de que deseja excluir a ação selecionada da carteira e" +
            " suas transações?"
        // These setting labels start in lowercase, unlike most settings rows.
        result["stockSettingAutoSyncOnAppStart"] = "sincronizar automaticamente ao abrir o app"
        result["stockSettingNotificationRequired"] = "serviço de notificação necessário"
        result["stockSettingResetData"] = "Redefinir todos os dados"
        result["stockSettingResetCache"] = "Redefinir cache"
        // Screen-related settings.
        result["stockSettingKeepScreenOn"] = "Manter tela ligada"
        result["stockSettingIdleTimerDisabled"] = "Temporizador de inatividade desativado"
        result["stockSettingAutoLockScreen"] = "Bloqueio automático da tela"
        // Large-chart settings.
        result["stockSettingRealtimeChartUpdate"] = "Atualização do gráfico em tempo real"
        result["stockSettingClickToShowLargeChart"] = "Tocar para mostrar o gráfico em tela cheia"
        result["stockSettingPortraitFullscreenChart"] = "Gráfico em tela cheia na vertical"
        result["stockSettingRotateToShowLargeChart"] = "Girar para mostrar o gráfico em tela cheia"
        result["stockSettingShowEventsOnLargeChart"] = "Mostrar eventos no gráfico em tela cheia"
        result["stockSettingAutoZoomChartOnLargeChart"] =
            "Zoom automático no gráfico em tela cheia"
        // Chart placement and scaling settings.
        result["stockSettingChartOverviewLocation"] = "Posição da visão geral do gráfico"
        result["stockSettingAutoScaleChartInDetailView"] =
            "Escala automática do gráfico na tela de detalhes"
        result["stockSettingSimplifiedChartInDetailView"] =
            "Gráfico simplificado na tela de detalhes"
        result["stockSettingShowAlertsOnLargeChart"] = "Mostrar alertas no gráfico em tela cheia"
        // Toolbar and decimal settings.
        result["stockSettingBottomToolbarSize"] = "Tamanho da barra de ferramentas inferior"
        result["stockSettingDecimalPreference"] = "Preferência de decimais"
        // High-contrast color setting.
        result["stockSettingHighContrastUpDownColor"] = "Cores de alta / baixa em alto contraste"
        // Result view settings.
        result["stockSettingStockScreenResult"] = "Resultado do filtro de ações"
        result["stockSettingStockScanResult"] = "Resultado da varredura de ações"
        result["stockSettingCommodityListChart"] = "Gráfico da lista de commodities"
        result["stockSettingCurrencyListChart"] = "Gráfico da lista de moedas"
        // Reset confirmation questions.
        result["stockSettingMessageResetToDefault"] = "Tem certeza de que deseja restaurar o padrão?"
        result["stockSettingMessageResetCloudAndDeviceData"] =
            "Tem certeza de que deseja restaurar os dados do app para o padrão?"
        // Settings section titles.
        result["stockSettingStockSettings"] = "Configurações de ações"
        result["stockSettingCryptoSettings"] = "Configurações de cripto"
        // Watchlist chart-range settings.
        result["stockSettingWatchlistListChartRange"] =
            "Período do gráfico na lista de observação"
        result["stockSettingWatchlistDetailChartRange"] =
            "Período do gráfico nos detalhes da lista de observação"
        result["stockSettingWatchlistChartRangePersistent"] =
            "Manter período do gráfico da lista de observação"
        // Menu-count settings.
        result["stockSettingWatchlistMaxCountInMenu"] =
            "Máximo de listas de observação no menu"
        result["stockSettingPortfolioMaxCountInMenu"] =
            "Máximo de grupos de carteiras no menu"
        // Chart and decimal settings.
        result["stockSettingStockChartExtraElement"] = "Elementos extras do gráfico"
        result["stockSettingStockQuoteDecimals"] = "Decimais de cotação de ações"
        result["stockSettingCurrencyDecimals"] = "Decimais de moeda"
        result["stockSettingTransactionPriceDecimal"] = "Decimais de carteira"
        // Extended-hours and swipe settings.
        result["stockSettingStockExtendedHourChanges"] =
            "Variações da ação no horário estendido"
        result["stockSettingStockViewSwipeToSwitch"] =
            "Deslizar para alternar entre ações"
        // Floating-view and chart settings.
        result["stockSettingFloatingViewScroll"] = "Rolagem da visualização flutuante"
        result["stockSettingRangeSpecificChartSettings"] =
            "Configurações de gráfico por período"
        result["stockSettingHidePortfolioCharts"] = "Ocultar gráficos de carteira"
        result["stockSettingChartOutputImageFixedRatio"] =
            "Proporção fixa da imagem do gráfico"
        // Toolbar and watchlist settings.
        result["stockSettingShowBottomToolbar"] = "Mostrar barra de ferramentas inferior"
        result["stockSettingWatchlistIndexAlwaysOnTop"] =
            "Índices sempre no topo da lista de observação"
        result["stockSettingWatchlistSortingPersistent"] =
            "Manter ordenação da lista de observação"
        result["stockSettingRevertLandscapeOrientation"] =
            "Inverter orientação paisagem"
        // Color inversion settings.
        result["stockSettingRevertStockUpDownColor"] = "Inverter cores de alta/baixa"
        result["stockSettingDarkModeLightUpDownColor"] =
            "Cores de alta / baixa claras no modo escuro"
        // Colored price change setting.
        result["stockSettingColorizedPriceChange"] = "Variação de preço colorida"
        result["stockSettingChartOutputImage"] = "Imagem do gráfico exportada"
        result["stockSettingWhatIsNew"] = "O que há de novo nesta versão"
        // The what's-new entry and chart preferences.
        result["stockSettingChartRangePreference"] = "Preferência de período do gráfico"
        result["stockSettingShowPriceChangePercentageTop"] =
            "Mostrar variação % no topo"
        // The id is spelled stockSettingPortfolioShowPerformace and is matched exactly.
        result["stockSettingPortfolioShowPerformace"] = "Mostrar desempenho da carteira"
        result["stockSettingPortfolioUpdateWithExtendedTrading"] =
            "Atualizar carteira com o horário estendido"
        result["stockSettingPortfolioHideCommissionField"] =
            "Ocultar campo de corretagem na carteira"
        // Notification settings.
        result["stockSettingEnableMarketNewsNotification"] =
            "Ativar notificações de notícias do mercado"
        result["stockSettingEnableSponsorNotification"] =
            "Ativar notificações de patrocinadores"
        // Price-chart overlay settings.
        result["stockSettingShowCrossoversOnPriceChart"] =
            "Mostrar cruzamentos no gráfico de preço"
        result["stockSettingShowTargetLinesOnPriceChart"] =
            "Mostrar preços-alvo dos analistas no gráfico de preço"
        result["stockSettingShowCostLineOnPriceChart"] =
            "Mostrar seu custo no gráfico de preço"
        // Badge settings for stock lists.
        result["stockSettingShowEarningsBadgeOnStockList"] =
            "Mostrar resultados e ex-dividendos nas listas de ações"
        // Bid and ask settings.
        result["stockSettingShowBidAskOnPriceChart"] =
            "Mostrar compra/venda no gráfico de preço"
        result["stockSettingRealtimeBidAskOnLargeChart"] =
            "Compra / venda em tempo real no gráfico em tela cheia"
        // Transaction alert percentage setting.
        result["stockSettingTransactionAlertPercentage"] =
            "Porcentagem de alerta de transação"
        // Portfolio display settings.
        result["stockSettingPortfolioChart"] = "Gráfico de carteira"
        result["stockSettingShowPortfolioValue"] = "Mostrar valor da carteira"
        result["stockSettingWatchedPortfolio"] = "Carteira acompanhada"
        result["stockSettingShowMarketValue"] = "Mostrar valor de mercado"
        result["stockSettingShowCosts"] = "Mostrar custos"
        result["stockSettingShowCash"] = "Mostrar caixa"
        // A symbol-name language setting.
        result["stockSettingChineseSymbolName"] = "Nome do símbolo em chinês"
        result["stockSettingEditTransactionAlertPercentage"] =
            "Editar porcentagem de alerta de transação"
        // A completion message.
        result["stockSettingResetCacheCompleted"] = "Cache redefinido!"
        // Short labels for forms and alerts.
        result["stockLabelSymbol"] = "Símbolo"
        result["stockLabelBelow"] = "Abaixo de"
        result["stockLabelAbove"] = "Acima de"
        result["stockLabelValue"] = "Valor"
        result["stockLabelPrice"] = "Preço"
        result["stockLabelChange"] = "Variação"
        result["stockLabelPercentage"] = "Porcentagem"
        result["stockLabelSummary"] = "Resumo"
        result["stockLabelDrop"] = "Queda"
        result["stockLabelRaise"] = "Alta"
        // Lowercase verb phrases that work as the middle of an alert sentence after a symbol.
        result["stockLabelIsBelow"] = "está abaixo de"
        result["stockLabelIsAbove"] = "está acima de"
        result["stockLabelDrops"] = "cai"
        result["stockLabelRaises"] = "sobe"
        result["stockLabelAmount"] = "Valor"
        result["stockLabelType"] = "Tipo"
        result["stockLabelName"] = "Nome"
        result["stockLabelGain"] = "Ganho"
        // Gain labels; stockLabelMktVal is an abbreviation with a period.
        result["stockLabelDayGain"] = "Ganho do dia"
        result["stockLabelTotalGain"] = "Ganho total"
        result["stockLabelMktVal"] = "Valor merc."
        result["stockLabelPortfolio"] = "Carteira"
        result["stockLabelRealized"] = "Realizado"
        // Position filters.
        result["stockPortfolioAllPosition"] = "Todas as posições"
        result["stockPortfolioOpenPosition"] = "Apenas posições abertas"
        // Symbol update labels.
        result["stockPortfolioUpdateAllSymbols"] = "Atualizar todos os símbolos"
        result["stockPortfolioOldSymbol"] = "Símbolo antigo"
        result["stockPortfolioNewSymbol"] = "Símbolo novo"
        // The two literals join into one pattern with two positional strings. ("OLD", "NEW") gives
        // "Tem certeza de que deseja atualizar o símbolo da ação (OLD -> NEW) em todas as
        // carteiras?". The space ending the first piece keeps the words apart.
        result["stockPortfolioConfirmUpdateAllSymbols"] =
            "Tem certeza de que deseja atualizar o símbolo da ação " +
            "(%1\$s -> %2\$s) em todas as carteiras?"
        // Dividend labels.
        result["stockDividend"] = "Dividendo"
        result["stockDividends"] = "Dividendos"
        result["stockCalculationAuto"] = "Automático"
        result["stockCalculationManual"] = "Manual"
        result["stockManualDividend"] = "Dividendo manual"
        result["stockManualDividends"] = "Dividendos manuais"
        // A dividend editing rule stated as a message.
        result["stockDividendEditManualOnly"] =
            "Somente dividendos manuais podem ser editados!"
        // Split labels.
        result["stockSplit"] = "Desdobramento"
        result["stockSplits"] = "Desdobramentos"
        result["stockStockDetails"] = "detalhes da ação"
        // Trend labels.
        result["stockTrendscore"] = "Pontuação de tendência"
        result["stockTrendDiscover"] = "Descoberta / análise de tendências"
        result["stockTrending"] = "Em alta"
        result["stockTrendingStocks"] = "Ações em alta"
        result["stockEarningsStocks"] = "Ações com resultados"
        // Home list labels.
        result["stockHomeStocks"] = "Ações do início"
        result["stockHomeCryptos"] = "Criptos do início"
        result["stockSectorOverview"] = "Visão geral dos setores"
        result["stockSectorMap"] = "Setores"
        // Symbol category labels.
        result["stockSymbolCategory"] = "Categoria de símbolos"
        result["stockSymbolCategories"] = "Categorias de símbolos"
        result["stockStockCategory"] = "Categoria de ações"
        result["stockStockCategories"] = "Categorias de ações"
        result["stockStockUnCategorized"] = "Sem categoria"
        result["stockCategoryStocks"] = "Ações da categoria"
        result["stockCategoryCryptos"] = "Criptos da categoria"
        result["stockStockTags"] = "Tags de ações"
        result["stockCryptoTags"] = "Tags de cripto"
        // Unlisted symbol labels.
        result["stockUnlistedStocks"] = "Ações não listadas"
        result["stockUnlistedCryptos"] = "Criptos não listadas"
        // Level words.
        result["stockLow"] = "Baixo"
        result["stockMedium"] = "Médio"
        result["stockHigh"] = "Alto"
        result["stock52WeekRange"] = "Faixa de 52 semanas"
        // stockUpgrade is Elevação, a rating change, and differs from the upgrade purchase label.
        result["stockUpgrade"] = "Elevação"
        result["stockDowngrade"] = "Rebaixamento"
        result["stockInitiated"] = "Iniciado"
        // Transaction type labels.
        result["stockLabelTransactionType"] = "Tipo de transação"
        result["stockLabelSellShort"] = "Venda a descoberto"
        result["stockLabelBuyToCover"] = "Comprar para cobrir"
        // Loan amortization labels.
        result["stockLabelLoanAmount"] = "Valor do empréstimo"
        result["stockLabelDownPayment"] = "Entrada"
        result["stockLabelInterestRate"] = "Taxa de juros"
        result["stockLabelNumberOfPayment"] = "Número de parcelas"
        result["stockLabelAmortizedPayment"] = "Parcela amortizada"
        result["stockLabelInterestAmount"] = "Valor dos juros"
        result["stockLabelTotalPayment"] = "Pagamento total"
        result["stockLabelPrincipalBalance"] = "Saldo devedor"
        // Dividend and split labels.
        result["stockLabelDividend"] = "Dividendo"
        result["stockLabelInterest"] = "Juros"
        result["stockLabelPrincipal"] = "Principal"
        result["stockLabelInterestPaid"] = "Juros pagos"
        result["stockLabelPrincipalPaid"] = "Princ. pago"
        result["stockLabelSplit"] = "Desdobramento"
        // Date and earnings labels.
        result["stockLabelDate"] = "Data"
        result["stockLabelPeriod"] = "Período"
        result["stockLabelEstimate"] = "Estimativa"
        result["stockLabelReported"] = "Divulgado"
        result["stockLabelSurprise"] = "Surpresa"
        result["stockLabelSurprisePercentage"] = "Surpresa %"
        // Quote table labels.
        result["stockLabelOpen"] = "Abertura"
        result["stockLabelClose"] = "Fechamento"
        result["stockLabelPrevClose"] = "Fech. anterior"
        result["stockLabelLastTrade"] = "Último negócio"
        result["stockLabelHigh"] = "Máxima"
        result["stockLabelLow"] = "Mínima"
        result["stockLabelVolume"] = "Volume"
        result["stockLabelVol"] = "Vol"
        result["stockLabelAvgVol"] = "Vol. médio"
        result["stockLabelExtendedHours"] = "Horário estendido"
        // EXT is kept as an abbreviation with no period.
        result["stockLabelExtendedHoursAbbr"] = "EXT"
        // LPA is the Portuguese abbreviation for EPS.
        result["stockLabelEPS"] = "LPA"
        // stockLabelMktCap and stockLabelCap hold the same text.
        result["stockLabelMktCap"] = "Valor merc."
        result["stockLabelCap"] = "Valor merc."
        result["stockLabelBeta"] = "Beta"
        result["stockLabelShortRate"] = "Taxa de venda a descoberto"
        result["stockLabelShortRatio"] = "Short ratio"
        // Abbreviated institutional ownership label.
        result["stockLabelInstOwn"] = "% Instit."
        result["stockLabelDivYield"] = "Div. e yield"
        // P/E labels; LPA and P/L appear in the same form everywhere.
        result["stockLabelPE"] = "P/L"
        result["stockLabelPeForward"] = "P/L projetado"
        result["stockLabelExDividendDate"] = "Data ex-div."
        result["stockLabelEarningDate"] = "Data dos resultados"
        // Target and return labels.
        result["stockLabel1yrTarget"] = "Est. 1 ano"
        result["stockLabelYtdReturn"] = "Retorno no ano"
        result["stockLabel1yrReturn"] = "Retorno 1 ano"
        result["stockLabel6MonthReturn"] = "Retorno 6 meses"
        result["stockLabel3MonthReturn"] = "Retorno 3 meses"
        // MM stands for média móvel.
        result["stockLabelFiftyDayMovingAverage"] = "MM 50 dias"
        result["stockLabelTowHundredDayMovingAverage"] = "MM 200 dias"
        result["stockLabelFiftyDayAverage"] = "Média 50 dias"
        result["stockLabelTowHundredDayAverage"] = "Média 200 dias"
        // Option labels.
        result["stockLabelOpenInt"] = "Contr. abertos"
        result["stockLabelExpire"] = "Vencimento"
        result["stockLabelStrike"] = "Strike"
        // A loading message ending in three periods.
        result["stockLabelLoadingCharts"] = "carregando gráficos..."
        // Currency conversion labels.
        result["stockLabelSourceCurrency"] = "Moeda de origem"
        result["stockLabelTargetCurrency"] = "Moeda de destino"
        // Range labels.
        result["stockPriceDayRange"] = "Faixa do dia"
        result["stockPrice52WeekRange"] = "Faixa de 52 semanas"
        // Chart settings titles.
        result["chartTechnicalAnalysis"] = "Análise técnica"
        result["chartSystemChartSettings"] = "Configurações do gráfico do sistema"
        result["chartUserChartSettings"] = "Configurações do gráfico do usuário"
        result["stockAnalysis"] = "Análise"
        // Six recommendation levels, from strong sell through neutral and hold to strong buy.
        result["stockAnalysisStrongSell"] = "Venda forte"
        result["stockAnalysisSell"] = "Vender"
        result["stockAnalysisNeutral"] = "Neutro"
        result["stockAnalysisHold"] = "Manter"
        result["stockAnalysisBuy"] = "Comprar"
        result["stockAnalysisStrongBuy"] = "Compra forte"
        // Recommendation summary labels.
        result["stockAnalysisMeanRecommendation"] = "Recomendação média"
        result["stockAnalysisShowHideNeutral"] = "Mostrar / ocultar neutro"
        // The mês(es) form covers both counts in one value, with no choice of id.
        result["stockRecommendationMonthAgo"] = "mês(es) atrás"
        result["stockRecommendationThisMonth"] = "Este mês"
        // Virtual-trading labels.
        result["stockVirtualTradingFund"] = "Saldo da negociação virtual"
        result["stockAddPortfolioPosition"] = "adicionar posição de carteira"
        result["stockAddVirtualTradingPosition"] = "adicionar posição à negociação virtual"
        result["stockVirtualTradingPosition"] = "posição de negociação virtual"
        result["stockVirtualTradingUnfilledOrders"] = "Ordens não executadas"
        // Commission and calendar actions.
        result["stockEditExchangeCommissionRates"] = "Editar taxas de corretagem das bolsas"
        result["stockAddToVirtualTradingPosition"] = "adicionar posição à negociação virtual"
        result["stockAddToCalendar"] = "Adicionar ao calendário"
        // Show-more and show-less pair.
        result["stockShowAllCrossoversCandlestick"] =
            "Mostrar todos os cruzamentos / padrões de candlestick"
        result["stockShowLessCrossoversCandlestick"] =
            "Mostrar menos cruzamentos / padrões de candlestick"
        // Empty-state prompts ending in a tap instruction.
        result["stockNoAlerts"] = "Sem alertas, toque para adicionar."
        result["stockEditAlerts"] = "Editar alertas"
        result["stockEditAlert"] = "Editar alerta"
        result["stockAddAlert"] = "Adicionar alerta"
        result["stockRemoveAllAlerts"] = "Remover todos os alertas"
        result["stockRemoveTriggeredAlerts"] = "Remover alertas disparados"
        result["stockResetTriggeredAlerts"] = "Redefinir alertas disparados"
        result["stockNoStockOptions"] = "Nenhuma opção de ação acompanhada, toque para adicionar."
        result["stockEditStockOptions"] = "Editar opções de ações"
        result["stockAddStockOption"] = "Adicionar opção de ação"
        // Tap hints.
        result["stockClickToEdit"] = "Toque para editar"
        result["stockClickToAssign"] = "Toque para atribuir"
        result["stockNoNotes"] = "Sem notas, toque para adicionar."
        // Data unavailability labels.
        result["stockDataNotAvailable"] = "dados indisponíveis"
        result["stockChartDataNotAvailable"] = "dados do gráfico indisponíveis"
        // Section category titles.
        result["stockSectionCategoryOverview"] = "Visão geral"
        result["stockSectionCategoryMain"] = "Principal"
        result["stockSectionCategorySummary"] = "Resumo"
        result["stockSectionCategoryNews"] = "Notícias"
        result["stockSectionCategoryDiscussion"] = "Discussão"
        result["stockSectionCategoryAlert"] = "Alerta"
        result["stockSectionCategoryFinancials"] = "Dados financeiros"
        result["stockSectionCategoryInsider"] = "Insider"
        result["stockSectionCategoryOption"] = "Opções"
        result["stockSectionCategoryNote"] = "Nota"
        result["stockSectionCategoryAnalysts"] = "Analistas"
        result["stockSectionCategoryEarnings"] = "Resultados"
        result["stockSectionCategoryOwnership"] = "Acionistas"
        // Section titles.
        result["stockSectionConfig"] = "Configuração das seções"
        result["stockSectionStockSummary"] = "Resumo"
        result["stockSectionStockStatistics"] = "Estatísticas"
        result["stockSectionStockSentiment"] = "Sentimento"
        result["stockSectionStockTrade"] = "Negociação"
        result["stockSectionStockVirtualTrade"] = "Negociação virtual"
        result["stockSectionStockBrokerTrade"] = "Negociação na corretora"
        result["stockSectionStockCharts"] = "Gráficos"
        // A long title wrapped after the equals sign.
        result["stockSectionStockChartPatternsTitle"] =
            "Cruzamentos / Padrões de candlestick"
        // Section titles.
        result["stockSectionStockChartPatterns"] = "Padrões gráficos"
        result["stockSectionTechnicalAnalysisTitle"] = "Análise técnica"
        result["stockSectionTechnicalAnalysis"] = "Análise técnica"
        result["stockSectionRelatedNews"] = "Notícias relacionadas"
        result["stockSectionDiscussion"] = "Discussão"
        // Section titles.
        result["stockSectionEarningsAnnouncements"] = "Divulgações de resultados"
        result["stockSectionCompanyProfile"] = "Perfil da empresa"
        result["stockSectionStockDividend"] = "Dividendos de ações"
        result["stockSectionStockSplit"] = "Desdobramentos de ações"
        result["stockSectionLinks"] = "Links"
        result["stockSectionBusinessSummary"] = "Resumo do negócio"
        result["stockSectionAnalystRecommendation"] = "Recomendação dos analistas"
        result["stockSectionUpgradeDowngradeHistory"] = "Elevações e rebaixamentos"
        // Forecast labels.
        result["stockForecastTitle"] = "Previsão dos analistas"
        result["stockForecastPriceTarget"] = "Preço-alvo"
        result["stockForecastMedian"] = "Mediana"
        // One %s. Formatting with "12,5%" gives "12,5% de potencial de alta"; the percent sign in
        // the argument is not parsed again.
        result["stockForecastFormatUpside"] = "%s de potencial de alta"
        result["stockForecastFormatDownside"] = "%s de potencial de baixa"
        result["stockForecastConsensus"] = "Consenso dos analistas"
        // One %s for the analyst count.
        result["stockForecastFormatAnalysts"] = "%s analistas"
        // Forecast labels.
        result["stockForecastRecommendationTrend"] = "Tendência das recomendações"
        result["stockForecastLatestActions"] = "Últimas ações dos analistas"
        result["stockForecastEstimates"] = "Estimativas de receita e LPA"
        result["stockForecastRevenue"] = "Receita"
        result["stockForecastEps"] = "LPA"
        result["stockForecastGrowth"] = "Crescimento"
        result["stockForecastNextEarnings"] = "Próximos resultados"
        result["stockForecastMaintains"] = "Mantém"
        result["stockForecastReiterates"] = "Reitera"
        // A no-coverage message.
        result["stockForecastNoCoverage"] =
            "Não há cobertura de analistas para este símbolo."
        // Two positional strings around a middle dot. stockDataProvenance in fill6 holds the same
        // text.
        result["stockForecastFormatSource"] = "Fonte: %1\$s · Atualizado %2\$s"
        // Ownership and filing section titles.
        result["stockSectionSecFilings"] = "Documentos na SEC"
        result["stockSectionFundOwnership"] = "Participação de fundos"
        result["stockSectionInstitutionOwnership"] = "Participação institucional"
        result["stockSectionInsiderHolders"] = "Acionistas insiders"
        result["stockSectionInsiderTransactions"] = "Transações de insiders"
        result["stockSectionInsiderTradings"] = "Negociações de insiders"
        result["stockSectionStockAlerts"] = "Alertas"
        result["stockSectionWatchedStockOptions"] = "Opções de ações acompanhadas"
        result["stockSectionMyNotes"] = "Notas"
        // Portfolio password labels.
        result["stockPortfolioPassword"] = "Senha da carteira"
        result["stockPortfolioPasswordConfirm"] = "Confirmação de senha"
        result["stockPortfolioOverwriteImport"] = "Substituir carteira ao importar"
        // Portfolio report labels.
        result["portfolioReports"] = "Relatórios de carteira"
        result["portfolioComparison"] = "Comparação de carteiras"
        result["portfolioComparisonIncludeCash"] =
            "Incluir caixa na comparação de carteiras"
        result["portfolioStocks"] = "Ações da carteira"
        result["portfolioMap"] = "Mapa da carteira"
        result["portfolioPerformance"] = "Desempenho da carteira"
        result["portfolioUpdateAllSymbols"] = "Atualizar todos os símbolos"
        result["portfolioExport"] = "Exportar carteira"
        result["portfolioExportTo"] = "Exportar para"
        // Export file types.
        result["portfolioExportCSVFile"] = "Arquivo CSV"
        result["portfolioExportPDFFile"] = "Arquivo PDF"
        result["portfolioExportExcelFile"] = "Arquivo Excel"
        // Export content labels.
        result["portfolioExportPositionsTransactions"] =
            "Gráficos, posições e transações da carteira"
        result["portfolioExportPositionsDividendTransactions"] =
            "Posições, caixa, dividendos e transações da carteira"
        // Watchlist save options.
        result["portfolioSaveToMainWatchlist"] = "Salvar na lista de observação principal"
        result["portfolioStocksOverwriteMainWatchlist"] =
            "Ações da carteira - substituir a lista de observação principal"
        result["portfolioStocksAppendMainWatchlist"] =
            "Adicionar à lista de observação principal"
        // Completion messages.
        result["portfolioStocksCopiedToClipboard"] =
            "Dados copiados para a área de transferência."
        result["portfolioStocksUpdatedMainWatchlist"] =
            "Lista de observação principal atualizada."
        // Portfolio value input prompt.
        result["portfolioInputCurrentPortfolioValue"] =
            "Insira o valor atual da sua carteira"
        result["portfolioAutoCalculatedCash"] = "Caixa calculado automaticamente"
        // Virtual trading labels.
        result["stockTradingNewVirtualTrade"] = "Nova negociação virtual"
        result["stockTradingVirtualFunds"] = "Saldo virtual"
        result["stockTradingMoreVirtualFunds"] = "Comprar mais saldo virtual"
        result["stockTradingLeaderboard"] = "Ranking"
        // Position labels.
        result["stockPosition"] = "Posição"
        result["stockPositions"] = "Posições"
        // Trending labels.
        result["stockSentimentTrendingStocks"] = "Ações em alta"
        result["stockSentimentTrendingCryptos"] = "Criptos em alta"
        // Detail and input labels.
        result["stockStockDetail"] = "Detalhes da ação"
        result["stockInputSymbol"] = "Insira o símbolo"
        // Crypto cap labels.
        result["cryptoCap"] = "Valor de mercado cripto"
        result["cryptoCapTotal"] = "Valor de mercado cripto total"
        result["cryptocurrency"] = "Cripto"
        result["cryptocurrencies"] = "Criptos"
        result["cryptoCryptos"] = "Criptos"
        result["cryptoStatsCap"] = "Estatísticas de valor de mercado cripto"
        result["cryptoStatsVolume"] = "Estatísticas de volume cripto"
        result["cryptoStatsExchange"] = "Estatísticas das corretoras de cripto"
        result["coinStatsCap"] = "Estatísticas de valor de mercado das moedas"
        result["addPositionToPortfolio"] = "adicionar posição à carteira"
        // Ask is Venda and bid is Compra, the same words as in stockOptionBidAsk.
        result["stockAsk"] = "Venda"
        result["stockBid"] = "Compra"
        // PDF report labels.
        result["stockViewPdfReport"] = "Ver gráfico em PDF"
        result["stockPdfReport"] = "Relatório PDF"
        result["stockCustomizeChart"] = "Personalizar gráfico"
        // Option symbol copy action.
        result["optionSymbolCopy"] = "Copiar símbolo da opção"
        result["portfolioReport"] = "Relatório de carteira"
        // The currency codes are kept as written.
        result["autoGBXtoGBP"] = "Conversão automática de GBX para GBP"
        result["createdBy"] = "Criado por"
        // Fragments that follow a count, such as a number followed by "de ações".
        result["createOfStocks"] = "de ações"
        result["createOfCashTransactions"] = "de movimentações de caixa"
        result["createOfTransactions"] = "de transações"
        // Chart and performance titles.
        result["stockCharts"] = "Gráficos de ações"
        result["stockPerformance"] = "Desempenho da ação"
        result["portfolioPositions"] = "Posições"
        result["portfolioPosition"] = "Posição da carteira"
        result["portfolioStockTransactions"] = "Transações de ações"
        result["portfolioCashTransactions"] = "Movimentações de caixa"
        result["portfolioAssetAllocation"] = "Alocação de ativos"
        result["stockMainWatchlist"] = "Lista de observação principal"
        result["stockDiscussion"] = "Discussão"
        // Financial statement titles; these repeat the group labels in fill3 under other ids.
        result["stockFinancialIncomeStatement"] = "Demonstração de resultados"
        result["stockFinancialBalanceSheet"] = "Balanço patrimonial"
        result["stockFinancialCashFlow"] = "Fluxo de caixa"
        result["stockFinancialMetrics"] = "Métricas"
        // Note view label.
        result["viewStockNote"] = "Notas da ação"
        // Portfolio display settings.
        result["portfolioSummaryEnabled"] = "Mostrar carteira resumo"
        result["portfolioPieChartShowCash"] = "Mostrar caixa no gráfico de pizza da carteira"
        result["portfolioShowCashMissing"] = "Mostrar caixa ausente da carteira"
        result["portfolioDividendEnabled"] = "Mostrar dividendo calculado da carteira"
        result["portfolioCalculateProfit"] = "Calcular lucro da carteira"
        result["portfolioCalculateSplit"] = "Calcular desdobramentos na carteira"
        // Transaction order setting.
        result["portfolioStockTransactionAscending"] =
            "Transações da carteira em ordem crescente"
        // Lookup and import labels.
        result["symbolLookup"] = "buscar símbolo"
        result["sentiment"] = "Sentimento"
        result["stockWatched"] = "Ação acompanhada"
        result["stockImportFrom"] = "importar de"
        result["stockMenuImportFrom"] = "Importar de"
        // Home widget labels.
        result["homeWidgetIndexFuture"] = "Índices / futuros"
        result["homeWidgetMajorCryptos"] = "Criptos principais"
        // Interest and other cash labels.
        result["interestEarned"] = "Juros recebidos"
        result["interestPaid"] = "Juros pagos"
        result["otherEarned"] = "Outros recebimentos"
        result["otherPaid"] = "Outros pagos"
        // The last entry of fill5; fill6 continues the profit labels.
        result["profit"] = "Lucro"
    }

    private fun fill6(result: MutableMap<String, String>) {
        // Profit labels by period.
        result.put("profitCost", "Custo do lucro")
        result.put("profitPercent", "Lucro %")
        result.put("profitYtd", "Lucro no ano")
        // This id starts with a capital P, unlike its neighbors, and is matched exactly.
        result.put("ProfitCostYearToDate", "Custo do lucro no ano")
        result.put("profitPercentYearToDate", "Lucro % no ano")
        result.put("profit1yr", "Lucro 1 ano")
        result.put("profitCostYearOne", "Custo do lucro 1 ano")
        result.put("profitPercentYearOne", "Lucro % 1 ano")
        // The store descriptions alternate: odd numbers hold a title and even numbers the body
        // text that follows it.
        result.put("storeStockAppDescription1", "Vis\u00e3o geral do mercado")
        result.put("storeStockAppDescription2",
                "veja rapidamente o mercado de a\u00e7\u00f5es, listas de observa\u00e7\u00e3o e suas carteiras")
        result.put("storeStockAppDescription3", "Detalhes da a\u00e7\u00e3o")
        result.put("storeStockAppDescription4",
                "cota\u00e7\u00f5es de a\u00e7\u00f5es em tempo real, principais estat\u00edsticas e notifica\u00e7\u00f5es de varia\u00e7\u00e3o das a\u00e7\u00f5es")
        // Dividend overview labels.
        result.put("stockDividendOverview", "Vis\u00e3o geral dos dividendos")
        result.put("stockDividendAnnual", "Dividendo anual")
        result.put("stockDividendPayDate", "Data de pagamento")
        result.put("stockDividendExDate", "Data ex")
        // Frequency options: monthly, quarterly, semiannual, annual and irregular.
        result.put("stockDividendFrequency", "Frequ\u00eancia de pagamento")
        result.put("stockDividendFrequencyMonthly", "Mensal")
        result.put("stockDividendFrequencyQuarterly", "Trimestral")
        result.put("stockDividendFrequencySemiAnnual", "Semestral")
        result.put("stockDividendFrequencyAnnual", "Anual")
        result.put("stockDividendFrequencyIrregular", "Irregular")
        // 1A marks one year.
        result.put("stockDividendGrowthOneYear", "Crescimento do dividendo (1A)")
        result.put("stockDividendGrowthYears", "Anos de crescimento do dividendo")
        // One %d; 12 gives "12 anos".
        result.put("stockDividendGrowthYearsValue", "%d anos")
        result.put("stockDividendHistory", "Hist\u00f3rico de dividendos")
        // One %s for the symbol.
        result.put("stockDividendNotPaying", "%s n\u00e3o paga dividendos.")
        // This holds the same text as stockForecastFormatSource in fill5.
        result.put("stockDataProvenance", "Fonte: %1\$s \u00b7 Atualizado %2\$s")
        // Statistics group titles.
        result.put("stockStatisticsGroupTotalValuation", "Avalia\u00e7\u00e3o total")
        result.put("stockStatisticsGroupValuationRatios", "\u00cdndices de avalia\u00e7\u00e3o")
        result.put("stockStatisticsGroupEnterpriseValuation", "Valor da firma")
        result.put("stockStatisticsGroupFinancialPosition", "Posi\u00e7\u00e3o financeira")
        result.put("stockStatisticsGroupFinancialEfficiency", "Efici\u00eancia financeira")
        result.put("stockStatisticsGroupStockPriceStatistics", "Estat\u00edsticas do pre\u00e7o da a\u00e7\u00e3o")
        result.put("stockStatisticsGroupShortSelling", "Venda a descoberto")
        result.put("stockStatisticsGroupMargins", "Margens")
        result.put("stockStatisticsGroupDividendsYields", "Dividendos e rendimentos")
        result.put("stockStatisticsGroupAnalystForecast", "Previs\u00e3o dos analistas")
        // Yield labels.
        result.put("stockStatisticsEarningsYield", "Rendimento dos lucros")
        result.put("stockStatisticsFcfYield", "Rendimento FCF")
        result.put("stockStatisticsNetCash", "Caixa l\u00edquido")
        result.put("stockStatisticsNetCashPerShare", "Caixa l\u00edquido por a\u00e7\u00e3o")
        // Ratio labels with spaced slashes.
        result.put("stockStatisticsEvToFcf", "EV / FCF")
        result.put("stockStatisticsPriceToFcf", "P / FCF")
        result.put("stockStatisticsBuybackYield", "Rendimento de recompra")
        result.put("stockStatisticsShareholderYield", "Rendimento ao acionista")
        // Calculator titles.
        result.put("calculatorCagrTitle", "Calculadora de CAGR")
        result.put("calculatorDividendTitle", "Calculadora de dividendos")
        result.put("calculatorFairValueTitle", "Calculadora de valor justo")
        result.put("calculatorDcfTitle", "Calculadora DCF")
        // Calculator controls.
        result.put("calculatorCalculate", "Calcular")
        result.put("calculatorInputs", "Dados")
        result.put("calculatorResults", "Resultados")
        // A disclaimer split after put's first argument; it is still one literal.
        result.put("calculatorDisclaimer",
                "Estimativas apenas para fins educacionais, n\u00e3o \u00e9 aconselhamento financeiro.")
        // N/D is the Portuguese abbreviation for not available.
        result.put("calculatorNotApplicable", "N/D")
        // CAGR calculator labels.
        result.put("calculatorStartValue", "Valor inicial")
        result.put("calculatorEndValue", "Valor final")
        result.put("calculatorYears", "Anos")
        // A percent sign inside parentheses; formatting would throw
        // UnknownFormatConversionException.
        result.put("calculatorExpectedCagr", "CAGR esperado (%)")
        result.put("calculatorCagr", "CAGR")
        result.put("calculatorTotalReturn", "Retorno total")
        result.put("calculatorTotalGain", "Ganho total")
        result.put("calculatorProjectedValue", "Valor com o CAGR esperado")
        // Dividend calculator inputs.
        result.put("calculatorInitialInvestment", "Investimento inicial")
        result.put("calculatorSharePrice", "Pre\u00e7o da a\u00e7\u00e3o")
        result.put("calculatorDividendPerShare", "Dividendo anual / a\u00e7\u00e3o")
        // The (%/ano) text holds a percent sign followed by a slash, so it is display text only.
        result.put("calculatorDividendGrowth", "Crescimento do dividendo (%/ano)")
        result.put("calculatorSharePriceGrowth", "Crescimento do pre\u00e7o (%/ano)")
        result.put("calculatorAnnualContribution", "Aporte anual")
        // Dividend calculator results.
        result.put("calculatorReinvestDividend", "Reinvestir dividendos (DRIP)")
        result.put("calculatorFinalValue", "Valor final da carteira")
        result.put("calculatorTotalInvested", "Total investido")
        result.put("calculatorTotalDividend", "Dividendos totais")
        result.put("calculatorFinalAnnualIncome", "Renda anual final")
        result.put("calculatorYieldOnCost", "Yield on cost")
        result.put("calculatorShares", "A\u00e7\u00f5es")
        result.put("calculatorYearByYear", "Ano a ano")
        // One %d; 5 gives "Ano 5".
        result.put("calculatorFormatYear", "Ano %d")
        // Table column labels.
        result.put("calculatorDividend", "Dividendo")
        result.put("calculatorPrice", "Pre\u00e7o")
        // Fair-value calculator inputs; LPA (12M) is trailing EPS.
        result.put("calculatorEps", "LPA (12M)")
        result.put("calculatorExpectedGrowth", "Crescimento esperado (%)")
        result.put("calculatorTargetPe", "P/L alvo")
        // The hint reads as an equation fragment starting with an equals sign.
        result.put("calculatorTargetPeHint", "= taxa de crescimento")
        // Fair-value results.
        result.put("calculatorBookValuePerShare", "Valor patrimonial / a\u00e7\u00e3o")
        result.put("calculatorLynchFairValue", "Valor justo de Peter Lynch")
        result.put("calculatorGrahamNumber", "N\u00famero de Graham")
        result.put("calculatorFairValue", "Valor justo")
        result.put("calculatorUpside", "Potencial de alta")
        // The (M) suffix marks amounts in millions.
        result.put("calculatorFreeCashFlow", "Fluxo de caixa livre (M)")
        // Growth stages split the forecast into years 1 to 5 and 6 to 10.
        result.put("calculatorGrowthYears1To5", "Crescimento anos 1-5 (%)")
        result.put("calculatorGrowthYears6To10", "Crescimento anos 6-10 (%)")
        result.put("calculatorTerminalGrowth", "Crescimento na perpetuidade (%)")
        result.put("calculatorDiscountRate", "Taxa de desconto (%)")
        result.put("calculatorNetCash", "Caixa l\u00edquido (M)")
        result.put("calculatorSharesOutstanding", "A\u00e7\u00f5es em circula\u00e7\u00e3o (M)")
        // The message matches the growing-perpetuity term, which divides by the discount rate
        // minus terminal growth. With 9% and 2.5% the divisor is 6.5%; with 2% against 2.5% it
        // would be negative.
        result.put("calculatorDiscountRateTooLow",
                "A taxa de desconto deve ser maior que o crescimento na perpetuidade.")
        // DCF results.
        result.put("calculatorIntrinsicValue", "Valor intr\u00ednseco / a\u00e7\u00e3o")
        result.put("calculatorMarginOfSafety", "Margem de seguran\u00e7a")
        result.put("calculatorPresentValueOfCashFlow", "VP dos fluxos de 10 anos (M)")
        result.put("calculatorPresentTerminalValue", "VP do valor terminal (M)")
        result.put("calculatorEnterpriseValue", "Valor da firma (M)")
        result.put("calculatorEquityValue", "Valor do patrim\u00f4nio (M)")
        result.put("calculatorProjectedCashFlow", "Fluxo de caixa livre projetado (M)")
        // Short table headers.
        result.put("calculatorGrowth", "Cresc.")
        result.put("calculatorPresentValue", "VP")
        // Alert permission labels.
        result.put("alertCommonConditions", "Alertas mais usados")
        result.put("alertEnableNotifications", "Ativar notifica\u00e7\u00f5es")
        result.put("alertOpenSettings", "Abrir Ajustes")
        // Messages for each notification permission state.
        result.put("alertPermissionNotRequested",
                "Ative as notifica\u00e7\u00f5es para saber quando um alerta disparar.")
        result.put("alertPermissionDenied",
                "As notifica\u00e7\u00f5es est\u00e3o desativadas; alertas disparados n\u00e3o chegar\u00e3o a este dispositivo.")
        result.put("alertPermissionQuiet", "As notifica\u00e7\u00f5es chegam discretamente, sem banners nem sons.")
        // One %s for the distance.
        result.put("alertDistanceToTarget", "%s at\u00e9 o alvo")
        // A string and two ints. ("Página", 2, 5) gives "Página 2 de 5".
        result.put("pdfPageOfTotal", "%1\$s %2\$d de %3\$d")
        // Order type labels.
        result.put("stockTradeOrderMarket", "A mercado")
        result.put("stockTradeOrderStopLimit", "Stop limit")
        result.put("stockTradeOrderStopMarket", "Stop a mercado")
        result.put("stockTradeOrderGoodForTheDay", "V\u00e1lida no dia")
        result.put("stockTradeOrderGoodTillCanceled", "V\u00e1lida at\u00e9 cancelar")
        // Order status labels, feminine to agree with ordem.
        result.put("stockTradeOrderStatusCancelled", "Cancelada")
        result.put("stockTradeOrderStatusSubmitted", "Enviada")
        result.put("stockTradeOrderStatusTriggered", "Disparada")
        result.put("stockTradeOrderStatusFilled", "Executada")
        result.put("stockTradeOrderStatusExpired", "Expirada")
        // One %s before "a mercado".
        result.put("stockTradeOrderAtMarketFormat", "%s a mercado")
        // Comparison and line type labels.
        result.put("chartComparisonVs", "vs")
        result.put("chartLineTypeLine", "Linha")
        result.put("chartLineTypeCandles", "Velas")
        result.put("chartLineTypeHeikinAshi", "Heikin Ashi")
        // A %d pair; 1 gives "1 período" and 14 gives "14 períodos".
        result.put("chartFormatPeriod", "%d per\u00edodo")
        result.put("chartFormatPeriods", "%d per\u00edodos")
        // %K and %D are indicator names. Passed to String.format, both would throw
        // UnknownFormatConversionException.
        result.put("chartParamKPeriod", "Per\u00edodo %K")
        result.put("chartParamDPeriod", "Per\u00edodo %D")
        // Indicator parameter labels.
        result.put("chartParamAcceleration", "Acelera\u00e7\u00e3o")
        result.put("chartParamMaxAcceleration", "Acelera\u00e7\u00e3o m\u00e1x.")
        result.put("chartParamDeviation", "Desvio")
        result.put("chartParamFastPeriod", "Per\u00edodo r\u00e1pido")
        result.put("chartParamSlowPeriod", "Per\u00edodo lento")
        result.put("chartParamSignalPeriod", "Per\u00edodo do sinal")
        result.put("chartParamFastLimit", "Limite r\u00e1pido")
        result.put("chartParamSlowLimit", "Limite lento")
        result.put("chartParamVolumeFactor", "Fator de volume")
        // One %d; 20 gives "Comprimento 20".
        result.put("chartParamLengthFormat", "Comprimento %d")
        // Signal labels.
        result.put("chartSignalBuy", "Sinal de compra")
        result.put("chartSignalSell", "Sinal de venda")
        result.put("chartSignalOverbought", "Sobrecomprado")
        result.put("chartSignalOversold", "Sobrevendido")
        result.put("chartCrossUp", "Cruzamento para cima")
        result.put("chartCrossDown", "Cruzamento para baixo")
        // Date type labels.
        result.put("dateTypeTwoHour", "Duas horas")
        result.put("dateTypeFourHour", "Quatro horas")
        result.put("dateTypeFiveYear", "Cinco anos")
        result.put("dateTypeTenYear", "Dez anos")
        // Exchange names.
        result.put("exchangeShanghai", "Xangai")
        result.put("exchangeShenzhen", "Shenzhen")
        result.put("exchangeShanghaiShenzhen", "Xangai, Shenzhen")
        result.put("exchangeHongKong", "Hong Kong")
        // Portfolio duration labels.
        result.put("portfolioDurationOneDay", "1 dia")
        result.put("portfolioDurationOneMonth", "1 m\u00eas")
        result.put("portfolioDurationThreeMonths", "3 meses")
        result.put("portfolioDurationSixMonths", "6 meses")
        result.put("portfolioDurationOneYear", "1 ano")
        result.put("portfolioDurationTwoYears", "2 anos")
        result.put("portfolioDurationAllTime", "Todo o per\u00edodo")
        // Mortgage types.
        result.put("stockMortgageFixed30", "Fixo 30 anos")
        result.put("stockMortgageFixed15", "Fixo 15 anos")
        result.put("stockMortgageArm5", "Vari\u00e1vel 5/1 anos")
        // Ratio labels.
        result.put("stockPeRatio", "\u00cdndice P/L")
        result.put("stockEarningsPerShare", "Lucro por a\u00e7\u00e3o")
        // One %s before a direction word.
        result.put("stockScreenSortAscendingFormat", "%s - Crescente")
        result.put("stockScreenSortDescendingFormat", "%s - Decrescente")
        // Position labels.
        result.put("stockPortfolioNoOpenPositions", "Nenhuma posi\u00e7\u00e3o aberta")
        result.put("stockWinningTrade", "Opera\u00e7\u00e3o vencedora")
        // One %s. The \n\n leaves a blank line, and the note starts with a space.
        result.put("portfolioDisplayFieldChangedMessage",
                "alterado para: %s\n\n nota: lucro = ganho + ganho n\u00e3o realizado")
        // Insider labels.
        result.put("stockInsiderDisposition", "Aliena\u00e7\u00e3o")
        result.put("stockInsiderAcquisition", "Aquisi\u00e7\u00e3o")
        // Orientation change messages.
        result.put("chartChangedToPortraitMessage",
                "Gr\u00e1fico alterado para o modo retrato. Volte e abra o gr\u00e1fico novamente para ver as altera\u00e7\u00f5es.")
        result.put("chartChangedToLandscapeMessage",
                "Gr\u00e1fico alterado para o modo paisagem. Volte e abra o gr\u00e1fico novamente para ver as altera\u00e7\u00f5es.")
        // Short chart labels ending in periods.
        result.put("chartAdvancedShort", "Avan\u00e7.")
        result.put("chartStandardShort", "Pad.")
        // Two positional strings.
        result.put("stockFormatPortfolioChartShareMessage", "Gr\u00e1fico da carteira %1\$s (criado com %2\$s)")
        // Purchase messages.
        result.put("inappPurchaseNotVerified",
                "N\u00e3o foi poss\u00edvel verificar sua compra. Verifique sua conex\u00e3o e restaure as compras. Voc\u00ea n\u00e3o ser\u00e1 cobrado novamente.")
        result.put("inappSignInForVirtualFunds",
                "Entre na sua conta para receber seus fundos de negocia\u00e7\u00e3o virtual.")
        result.put("inappPurchaseNotRecognized",
                "Esta compra n\u00e3o foi reconhecida. Entre em contato com o suporte.")
        // Payment labels.
        result.put("inappLifetimePayment", "Pagamento vital\u00edcio")
        result.put("inappMonthlyPayment", "Pagamento mensal")
        result.put("inappAnnualPayment", "Pagamento anual")
        // Subtitle for the all-features plan.
        result.put("inappAllFeaturesSubtitle",
                "sem an\u00fancios, sem restri\u00e7\u00f5es, gr\u00e1ficos / indicadores / alertas avan\u00e7ados")
        // "16% em" contains "% e", which Formatter reads as a valid specifier with the space flag.
        // Formatting this text would consume an argument or throw MissingFormatArgumentException,
        // so it is shown as stored.
        result.put("inappAnnualSavingSubtitle", "economize 16% em rela\u00e7\u00e3o ao pagamento mensal")
        // Purchase labels.
        result.put("inappExchangeRealtimeData", "Dados da bolsa em tempo real")
        result.put("inappLoginRequired", "Login necess\u00e1rio")
        // The \n starts the question on its own line, and that line begins with a space.
        result.put("inappVirtualFundLoginMessage",
                "Fa\u00e7a login na sua conta para que os fundos virtuais comprados sejam associados a ela. \nFazer login agora?")
        result.put("inappSubscriptionOtherAccountTitle", "A assinatura pertence a outra conta")
        // One %s for the billing source.
        result.put("inappSubscriptionBilledElsewhere",
                "Sua assinatura ativa \u00e9 cobrada por meio de %s. Gerencie ou cancele-a l\u00e1 antes de iniciar uma assinatura da App Store.")
        // Subscription state messages.
        result.put("inappSubscriptionChangeUnavailable", "Altera\u00e7\u00e3o de assinatura indispon\u00edvel")
        result.put("inappSubscriptionAlreadyActive", "Esta assinatura da App Store j\u00e1 est\u00e1 ativa.")
        result.put("inappSubscriptionPurchaseInProgress",
                "Uma compra de assinatura j\u00e1 est\u00e1 em andamento. Aguarde a conclus\u00e3o.")
        // Plan comparison labels.
        result.put("inappAppComparison", "Compara\u00e7\u00e3o de planos")
        result.put("inappFree", "Gr\u00e1tis")
        result.put("inappPremium", "Planos pagos")
        result.put("inappAds", "An\u00fancios")
        // Limit labels.
        result.put("inappMaxWatchlists", "M\u00e1x. de listas de observa\u00e7\u00e3o")
        result.put("inappMaxPortfolios", "M\u00e1x. de carteiras")
        result.put("inappMaxSymbolsPerWatchlist", "M\u00e1x. por lista de observa\u00e7\u00e3o")
        result.put("inappMaxSymbolsPerPortfolio", "M\u00e1x. por carteira")
        result.put("inappMaxPdfReports", "M\u00e1x. de relat\u00f3rios PDF")
        result.put("inappMaxSymbolTags", "M\u00e1x. de tags de s\u00edmbolo")
        result.put("inappMaxEmailAlerts", "M\u00e1x. de alertas por e-mail")
        result.put("inappMaxChartSettings", "M\u00e1x. de configura\u00e7\u00f5es de gr\u00e1fico")
        result.put("inappMaxBacktestings", "M\u00e1x. de backtests")
        result.put("inappMaxBacktestingStrategies", "M\u00e1x. de estrat\u00e9gias de backtest")
        // Feature labels.
        result.put("inappAdvancedAlerts", "Alertas avan\u00e7ados")
        result.put("inappExpandAllCharts", "Expandir todos os gr\u00e1ficos")
        result.put("inappAlertSmsDelay", "Atraso nos alertas por SMS")
        // Unlimited label.
        result.put("inappUnlimited", "Ilimitado")
        // Portfolio display labels.
        result.put("portfolioAllTime", "Todo o per\u00edodo")
        result.put("portfolioDisplayYtdGain", "Ganho no ano")
        result.put("portfolioDisplayY1Gain", "Ganho em 1 ano")
        result.put("portfolioDisplayYtdRealizedGain", "Ganho realizado no ano")
        result.put("portfolioDisplayY1RealizedGain", "Ganho realizado em 1 ano")
        result.put("portfolioDisplayTotalProfit", "Lucro total")
        result.put("portfolioDisplayYtdProfit", "Lucro no ano")
        result.put("portfolioDisplayY1Profit", "Lucro em 1 ano")
        // One %s for the date after em.
        result.put("stockTransactionAtDate", "em %s")
        // A sample name for an unlisted symbol.
        result.put("stockUnlistedSymbolSampleName",
                "Meu s\u00edmbolo n\u00e3o listado pode ser usado para acompanhar a carteira")
        // Example strategy names.
        result.put("stockTradingStrategyExampleIndicator", "Exemplo: indicador")
        result.put("stockTradingStrategyExampleCandlestick", "Exemplo: candlestick")
        // Web menu labels.
        result.put("menuWeb", "Web")
        result.put("menuWebsite", "Site")
        // Widget labels.
        result.put("widgetStockMap", "Mapa de a\u00e7\u00f5es")
        result.put("widgetStockMapDescription", "Mapa de a\u00e7\u00f5es: DOW, SP500, SP100 e mais")
        result.put("widgetComparisonDescription",
                "Compara\u00e7\u00e3o: \u00edndices, futuros e suas compara\u00e7\u00f5es de a\u00e7\u00f5es personalizadas")
        result.put("widgetPortfolioSummary", "Resumo da carteira")
        result.put("widgetPortfolioList", "Lista de carteiras")
        result.put("widgetStockSummary", "Resumo de uma \u00fanica a\u00e7\u00e3o")
        result.put("widgetViewAll", "ver tudo")
        // Trading hours are written into the text in ET.
        result.put("stockTradingHoursRegularSession", "De segunda a sexta, das 9h30 \u00e0s 16h00 ET.")
        result.put("stockTradingHoursExtendedTrading", "Negocia\u00e7\u00e3o fora do hor\u00e1rio")
        result.put("stockTradingHoursPreMarket", "Pr\u00e9-mercado: das 4h00 \u00e0s 9h30 ET.")
        result.put("stockTradingHoursAfterHours", "Ap\u00f3s o fechamento: das 16h00 \u00e0s 20h00 ET.")
        // Placeholders begin with ex.: and show sample input.
        result.put("stockRSSSite", "Site")
        result.put("stockRSSSitePlaceholder", "ex.: bloomberg.com")
        result.put("stockRSSKeyword", "Palavra-chave")
        result.put("stockRSSKeywordPlaceholder", "ex.: aapl, vazio para qualquer palavra-chave")
        // ETF category labels.
        result.put("stockEtfsByCategory", "ETFs por categoria")
        result.put("stockEtfsByFundFamily", "ETFs por fam\u00edlia de fundos")
        result.put("stockEtfsByLeverage", "ETFs por alavancagem")
        result.put("stockTopRatedEtfs", "ETFs mais bem avaliados")
        // Conversion actions.
        result.put("stockActionAddCryptoConversion", "Adicionar convers\u00e3o de cripto")
        result.put("stockActionEditCryptoConversion", "Editar convers\u00e3o de cripto")
        // Home display labels.
        result.put("homeIndexFutureThreeColumns", "\u00cdndices / futuros em 3 colunas")
        result.put("homeQuoteHeatmap", "Mapa de calor de cota\u00e7\u00f5es")
        result.put("homeTodayWidgetSymbol", "S\u00edmbolo do widget Hoje")
        result.put("stockSelectStock", "Selecionar a\u00e7\u00e3o")
        // Invite label.
        result.put("userInviteYourFriend", "Convide seus amigos")
        // Alert sort options.
        result.put("alertSortByAlertType", "Por tipo de alerta")
        result.put("alertSortByStatus", "Por status")
        result.put("alertSortByCreatedDate", "Por data de cria\u00e7\u00e3o")
        result.put("alertSortByTriggeredDate", "Por data de disparo")
        // History clear confirmation.
        result.put("alertNotificationClearHistoryConfirm",
                "Tem certeza de que deseja limpar todo o hist\u00f3rico de notifica\u00e7\u00f5es?")
        // Alert type label.
        result.put("alertTypeCommon", "Comuns")
        result.put("selectIcon", "Selecionar \u00edcone")
        // One %s.
        result.put("stockComparisonChangeOrder", "Alterar ordem de %s")
        result.put("stockSectionManageGroups", "Gerenciar grupos de se\u00e7\u00f5es")
        // Three positional strings. ("Neutro", "Comprar", "XYZ") gives "Neutro para Comprar -
        // XYZ".
        result.put("stockUpgradeDowngradeChartItemFormat", "%1\$s para %2\$s - %3\$s")
        // ETF group labels.
        result.put("stockEtfByCategory", "Por categoria")
        result.put("stockEtfByFundFamily", "Por gestora")
        result.put("stockEtfByLeverage", "Por alavancagem")
        result.put("stockEtfNoLeverage", "Sem alavancagem")
        // One %s for the leverage value.
        result.put("stockEtfLeverageFormat", "Alavancagem: %s")
        result.put("stockEtfTopRated", "ETFs mais bem avaliados")
        // One %d; 10 gives "strikes: 10".
        result.put("stockOptionDeltaCount", "N\u00famero de strikes")
        result.put("stockOptionDeltaCountFormat", "strikes: %d")
        // Financial view actions.
        result.put("stockFinancialToggleExpandCollapse", "Expandir / recolher")
        result.put("stockFinancialViewPdf", "Ver PDF")
        // Session labels.
        result.put("stockTrendingPremarket", "Pr\u00e9-mercado")
        result.put("stockTrendingRegular", "Regular")
        result.put("stockTrendingAfterHour", "P\u00f3s-mercado")
        // Rate label.
        result.put("stockCurrencyRates", "Taxas de c\u00e2mbio")
        // A lowercase fragment.
        result.put("stockScanBeforeLastTrade", "antes da \u00faltima negocia\u00e7\u00e3o")
        // The \n breaks before the upgrade prompt, and that line starts with a space.
        result.put("stockStrategyPremiumTransactionsBlurred",
                "Inclu\u00eddo em todos os planos pagos. Assine para ver todas as transa\u00e7\u00f5es.\n Fazer upgrade agora")
        // Calculator shortcuts.
        result.put("stockOpenDividendCalculator", "Abrir na calculadora de dividendos")
        result.put("stockOpenDcfCalculator", "Abrir na calculadora DCF")
        result.put("stockOpenFairValueCalculator", "Abrir na calculadora de valor justo")
        // Sensitivity table labels.
        result.put("calculatorSensitivity", "Sensibilidade: valor intr\u00ednseco / a\u00e7\u00e3o")
        result.put("calculatorSensitivityNote",
                "Linhas: taxa de desconto. Colunas: crescimento na perpetuidade. A c\u00e9lula destacada usa os seus dados.")
        // Undo labels.
        result.put("aiScreenerUndo", "Desfazer")
        result.put("aiScreenerUndone",
                "Os crit\u00e9rios anteriores \u00e0 altera\u00e7\u00e3o da IA foram restaurados.")
        // One %s for the distance.
        result.put("stockForecastFormatToLow", "%s at\u00e9 a m\u00ednima")
        result.put("stockForecastFormatToHigh", "%s at\u00e9 a m\u00e1xima")
        // Implied P/E label.
        result.put("stockForecastImpliedForwardPe", "P/L projetado (impl\u00edcito)")
        // Upcoming events labels.
        result.put("upcomingEventsTitle", "Pr\u00f3ximos eventos")
        result.put("upcomingEventsScopeAll", "Listas e carteiras")
        result.put("upcomingEventsExDividend", "Ex-dividendo")
        result.put("upcomingEventsEarningsBeforeOpen", "Resultados previstos \u00b7 Antes da abertura")
        result.put("upcomingEventsEarningsAfterClose", "Resultados previstos \u00b7 Ap\u00f3s o fechamento")
        // Two positional strings around an en dash.
        result.put("upcomingEventsEarningsEstimated", "Resultados previstos \u00b7 %1\$s \u2013 %2\$s")
        result.put("upcomingEventsExDividendYield", "Ex-dividendo \u00b7 rendimento %s")
        result.put("upcomingEventsHeld", "Na carteira")
        // Empty-state messages. The second has two %d slots: (30, 12) gives "... nos próximos 30
        // dias para suas 12 ações."
        result.put("upcomingEventsEmptyNoSymbols",
                "Adicione a\u00e7\u00f5es a uma lista ou carteira para ver aqui as pr\u00f3ximas datas de resultados e de ex-dividendo.")
        result.put("upcomingEventsEmptyNoEvents",
                "Nenhuma data de resultados ou ex-dividendo nos pr\u00f3ximos %1\$d dias para suas %2\$d a\u00e7\u00f5es.")
        // A footnote with no specifiers.
        result.put("upcomingEventsFootnote",
                "Datas no hor\u00e1rio do leste dos EUA. As datas de resultados s\u00e3o previstas e podem mudar at\u00e9 a empresa confirm\u00e1-las. As datas ex-dividendo previstas s\u00e3o projetadas a partir do hist\u00f3rico de pagamentos.")
        // One %s each.
        result.put("upcomingEventsCalendarEarningTitle", "Resultados de %s")
        result.put("upcomingEventsCalendarExDividendTitle", "Data ex-dividendo de %s")
        // Dividend income labels.
        result.put("dividendIncomeTitle", "Renda de dividendos")
        result.put("dividendIncomeAnnual", "Renda anual estimada")
        result.put("dividendIncomeMonthly", "M\u00e9dia mensal")
        result.put("dividendIncomePortfolioYield", "Rendimento da carteira")
        result.put("dividendIncomeYieldOnCost", "Rendimento sobre custo")
        result.put("dividendIncomeByHolding", "Renda por posi\u00e7\u00e3o")
        // Two positional strings: a share count and a yield.
        result.put("dividendIncomeHoldingDetail", "%1\$s a\u00e7\u00f5es \u00b7 rendimento %2\$s")
        // One %s for the date.
        result.put("dividendIncomeNextExDate", "Ex-div. %s")
        // One %s for a list.
        result.put("dividendIncomeNonPayers", "Posi\u00e7\u00f5es sem dividendo: %s")
        result.put("dividendIncomeEmpty", "Nenhuma posi\u00e7\u00e3o aberta desta carteira paga dividendo.")
        // One %s for the currency.
        result.put("dividendIncomeFootnote",
                "Estimado a partir do dividendo anual indicado de cada a\u00e7\u00e3o (ou dos pagamentos dos \u00faltimos 12 meses) e do valor de mercado atual, em %s. Posi\u00e7\u00f5es com dividendos registrados usam o que voc\u00ea informou nos \u00faltimos 12 meses. Pagamentos reais, impostos e c\u00e2mbio podem variar.")
        // The \n puts the second sentence on its own line.
        result.put("alertListEmptyMessage",
                "Ainda n\u00e3o h\u00e1 alertas.\nCrie um para ser avisado quando uma a\u00e7\u00e3o atingir seu alvo.")
        // One %s.
        result.put("stockPrice52WeekBelowHigh", "%s abaixo da m\u00e1xima")
        result.put("stockPrice52WeekAtHigh", "na m\u00e1xima")
        // Sort label.
        result.put("stockSortByFromFiftyTwoWeekHigh", "Por % da m\u00e1xima de 52 semanas")
        // Expected event labels.
        result.put("upcomingEventsEarningsExpected", "Resultados previstos")
        result.put("upcomingEventsExDividendExpected", "Ex-dividendo previsto")
        result.put("upcomingEventsExDividendExpectedYield", "Ex-dividendo previsto \u00b7 rendimento %s")
        result.put("upcomingEventsNotAnnounced", "Pr\u00f3xima data de resultados ainda n\u00e3o anunciada: %s")
        // One %s between a tilde and (est.).
        result.put("dividendIncomeNextExDateExpected", "Ex-div. ~%s (est.)")
        // Two positional strings.
        result.put("dividendIncomeHoldingRecordedDetail",
                "%1\$s a\u00e7\u00f5es \u00b7 %2\$s pelos dividendos registrados")
        // Note editor labels.
        result.put("noteCalculatorInsert", "Inserir")
        result.put("noteKeyboard", "Teclado")
        result.put("noteAiImprove", "Melhorar com IA")
        result.put("noteAiShorten", "Encurtar")
        result.put("noteAiProfessional", "Mais profissional")
        result.put("noteAiGrammar", "Corrigir gram\u00e1tica")
        result.put("noteAiSummarize", "Resumir")
        result.put("noteAiInsertBelow", "Inserir abaixo")
        result.put("noteAiContinue", "Continuar")
        // A long disclosure split after the key.
        result.put("noteAiDisclosure",
                "Para melhorar sua nota, o texto dela \u00e9 enviado a um provedor de IA que escreve uma sugest\u00e3o. Nada muda at\u00e9 voc\u00ea escolher Substituir ou Inserir abaixo. Cada uso conta para suas solicita\u00e7\u00f5es di\u00e1rias de IA.")
        // The 2.000 uses a period as the thousands separator, written into the text.
        result.put("noteAiTooLong", "Notas com mais de 2.000 caracteres n\u00e3o podem ser melhoradas com IA.")
        // Ad-based AI labels.
        result.put("aiWatchAdGenerate", "Ver an\u00fancio para gerar an\u00e1lise")
        result.put("aiDailyFreeAnalysis",
                "Uma an\u00e1lise de a\u00e7\u00f5es gr\u00e1tis por dia para todos os s\u00edmbolos. Assista a um an\u00fancio para cada an\u00e1lise adicional.")
        result.put("aiRewardUnavailable",
                "Nenhum an\u00fancio premiado dispon\u00edvel no momento. Tente novamente mais tarde.")
        // Fund valuation labels.
        result.put("fundValuationTitle", "Avalia\u00e7\u00e3o e sa\u00fade financeira")
        result.put("fundFinancialHealth", "Sa\u00fade financeira")
        result.put("fundAltmanZ", "Z-Score de Altman")
        result.put("fundZoneSafe", "Zona segura")
        result.put("fundZoneGrey", "Zona cinzenta")
        result.put("fundZoneDistress", "Zona de risco")
        // Two positional strings for the thresholds.
        result.put("fundAltmanNote", "Modelo de risco de fal\u00eancia: abaixo de %1\$s risco, acima de %2\$s seguro.")
        result.put("fundPiotroski", "F-Score de Piotroski")
        result.put("fundScoreStrong", "Forte")
        result.put("fundScoreAverage", "M\u00e9dio")
        result.put("fundScoreWeak", "Fraco")
        // A note naming nine tests as text.
        result.put("fundPiotroskiNote",
                "Nove testes de aprova\u00e7\u00e3o/reprova\u00e7\u00e3o de rentabilidade, alavancagem e efici\u00eancia.")
        result.put("fundRating", "Classifica\u00e7\u00e3o")
        // One %s before "/ 5".
        result.put("fundRatingOverall", "%s / 5 no geral")
        // Ratio labels.
        result.put("fundDebtToEquity", "D\u00edvida / Patrim\u00f4nio")
        result.put("fundGroupValuation", "Avalia\u00e7\u00e3o")
        result.put("fundGrowthYoY", "Crescimento (anual)")
        result.put("fundFcfYield", "Rendimento FCF")
        result.put("fundGrossMargin", "Margem bruta")
        result.put("fundNetMargin", "Margem l\u00edquida")
        result.put("fundOperatingIncome", "Lucro operacional")
        result.put("fundEpsDiluted", "LPA (dilu\u00eddo)")
        result.put("fundFreeCashFlow", "Fluxo de caixa livre")
        result.put("fundNetDebtEbitda", "D\u00edvida l\u00edquida / EBITDA")
        result.put("fundInterestCoverage", "Cobertura de juros")
        // One %s.
        result.put("fund5yMedian", "Mediana 5 anos %s")
        // A no-data message.
        result.put("fundNoValuation",
                "O hist\u00f3rico de avalia\u00e7\u00e3o e as pontua\u00e7\u00f5es de sa\u00fade n\u00e3o est\u00e3o dispon\u00edveis para este s\u00edmbolo.")
        // Fund holdings labels.
        result.put("fundHoldingsTitle", "Posi\u00e7\u00f5es do fundo")
        result.put("fundHeldByFunds", "Detido por fundos")
        result.put("fundIssuer", "Emissor")
        result.put("fundAssetClass", "Classe de ativo")
        result.put("fundExpenseRatio", "Taxa de administra\u00e7\u00e3o")
        result.put("fundAum", "Ativos sob gest\u00e3o")
        result.put("fundNav", "Valor da cota")
        result.put("fundHoldingsCount", "Posi\u00e7\u00f5es")
        result.put("fundInception", "Cria\u00e7\u00e3o")
        result.put("fundTop10Weight", "Peso top 10")
        result.put("fundTopHoldings", "Principais posi\u00e7\u00f5es")
        result.put("fundSectorWeights", "Pesos por setor")
        result.put("fundCountryWeights", "Pesos por pa\u00eds")
        // Two positional strings.
        result.put("fundHeldByCount", "%1\$s ETFs e fundos dos EUA det\u00eam %2\$s")
        result.put("fundValueHeld", "Valor detido")
        result.put("fundWeightInFund", "Peso no fundo")
        result.put("fundNoHoldings", "Os dados de fundos n\u00e3o est\u00e3o dispon\u00edveis para este s\u00edmbolo.")
        // Flow labels.
        result.put("flowTitle", "Receitas e despesas")
        result.put("flowRevenueBy", "Receita por")
        result.put("flowSegment", "Segmento")
        result.put("flowRegions", "Regi\u00f5es")
        // One %s.
        result.put("flowYoY", "%s anual")
        // "% da" contains "% d", a valid integer specifier with the space flag. Formatting would
        // consume an int, so 5 turns it into " 5a receita", or throw
        // MissingFormatArgumentException with no argument; the text is shown unformatted.
        result.put("flowOfRevenue", "% da receita")
        // One %s after vs.
        result.put("flowVsPeriod", "vs %s")
        // Flow labels.
        result.put("flowTapHint", "Toque num fluxo para ver detalhes")
        result.put("flowCostOfRevenue", "Custo da receita")
        result.put("flowGrossLoss", "Preju\u00edzo bruto")
        result.put("flowOtherIncome", "Outras receitas")
        result.put("flowOtherOperatingIncome", "Outras receitas operacionais")
        result.put("flowTaxBenefit", "Benef\u00edcio fiscal")
        result.put("flowNetIncome", "Lucro l\u00edquido")
        result.put("flowNetLoss", "Preju\u00edzo l\u00edquido")
        result.put("flowSgna", "Despesas gerais e de vendas")
        result.put("flowRnd", "Pesquisa e desenvolvimento")
        result.put("flowOtherOpex", "Outras despesas operacionais")
        // The last entry of fill6.
        result.put("flowInterestExpense", "Despesas com juros")
    }

/**
 * Portuguese text for the app's display keys. Callers look entries up by key, so a key must match
 * its counterpart in the other language dictionaries exactly, while the text may differ freely.
 */
    // Portuguese entries for stock statements, market sessions, screens, metrics, ETFs,
    // options, crypto, research, insider activity, fair value, Congress trades, economy,
    // institutional holdings, quarterly estimates, analyst trends and IPOs.
    private fun fill7(result: MutableMap<String, String>): Unit {
        // Remaining flow labels for the income-statement chart.
        result["flowOtherExpenses"] = "Outras despesas"
        result["flowIncomeTax"] = "Imposto de renda"
        result["flowExpenses"] = "Despesas"
        result["flowGrossProfitAndOther"] = "Lucro bruto e outras receitas"
        // Statement labels; 12M means trailing twelve months.
        result["stockStatementTitle"] = "Demonstrações e índices"
        result["stockStatementRatios"] = "Índices"
        result["stockStatementTtm"] = "12M"
        result["stockStatementNoData"] = "Não há dados de demonstrações para este símbolo."
        result["stockStatementFormatUpdated"] = "Atualizado %s"
        // One %s; "+8%" gives "+8% a/a".
        result["stockStatementFormatYoy"] = "%s a/a"
        result["stockStatementOpen"] = "Demonstrações, índices e 12M"
        // Market session labels.
        result["marketSessionPreMarket"] = "Pré-mercado"
        result["marketSessionOpen"] = "Mercado aberto"
        result["marketSessionAfterHours"] = "After-market"
        result["marketSessionClosed"] = "Mercado fechado"
        // Countdown formats with one %s each.
        result["marketSessionFormatOpensIn"] = "abre em %s"
        result["marketSessionFormatClosesIn"] = "fecha em %s"
        result["marketSessionFormatEndsIn"] = "termina em %s"
        // Short session labels.
        result["marketSessionPreShort"] = "Pré"
        result["marketSessionAfterShort"] = "After"
        // Chart reference labels with one %s each.
        result["chartReferenceFormatTargetHigh"] = "Alvo máx. %s"
        result["chartReferenceFormatTargetAverage"] = "Alvo médio %s"
        result["chartReferenceFormatTargetLow"] = "Alvo mín. %s"
        result["chartReferenceFormatYourCost"] = "Seu custo %s"
        // Single-letter or short badges, kept short to fit a small marker.
        result["stockEventBadgeEarning"] = "R"
        result["stockEventBadgeExDividend"] = "Ex"
        result["stockEventBadgeToday"] = "hoje"
        // Screen starter labels.
        result["stockScreenStartersTitle"] = "Começar com um exemplo"
        result["stockScreenStarterHint"] = "Toque para executar. Os resultados atendem às condições; não são recomendações."
        result["stockScreenStarterSave"] = "Salvar nos meus filtros"
        // The escaped quotes put real quote marks around the %s.
        result["stockScreenStarterFormatSaved"] = "Salvo como \"%s\""
        result["stockScreenStarterExchange"] = "Bolsa"
        // Starter explanations write their thresholds as text.
        result["stockScreenStarterExplainSma50"] = "Ações cujo preço acabou de cruzar acima da média móvel de 50 dias, sinal comum de possível início de tendência de alta de curto prazo. Apenas small e mid caps."
        result["stockScreenStarterExplainVolume"] = "Ações com volume entre 500 mil e 10 milhões de papéis hoje: nomes líquidos, fáceis de comprar e vender."
        result["stockScreenStarterExplainReturn"] = "Ações que pelo menos dobraram no último ano. Forte impulso, mas muitas vezes voláteis."
        result["stockScreenStarterExplainYearHigh"] = "Ações em nova máxima de 52 semanas."
        result["stockScreenStarterExplainGapUp"] = "Ações que abriram pelo menos 10% acima do fechamento de ontem, geralmente por notícias."
        result["stockScreenStarterExplainSignals"] = "Ações com três sinais de alta ao mesmo tempo: acima da MME de 10 dias, sinal de compra do MACD e candle doji."
        // Privacy mode labels.
        result["privacyModeHideAmounts"] = "Ocultar valores"
        result["privacyModeShowAmounts"] = "Mostrar valores"
        result["privacyModeHiddenMessage"] = "Valores ocultos neste dispositivo; as porcentagens continuam visíveis."
        result["privacyModeShownMessage"] = "Valores visíveis"
        // One %d; 20 gives "20 barras".
        result["chartMeasureFormatBars"] = "%d barras"
        // Market mover period labels.
        result["marketMoverPeriodTitle"] = "Maiores altas e baixas por período"
        result["marketMoverPeriodOneYear"] = "1 ano"
        result["marketMoverPeriodTwoYears"] = "2 anos"
        // The dollar sign is followed by a space, so Kotlin keeps it as a literal character.
        result["marketMoverPeriodNote"] = "Ações dos EUA acima de US$ 2 bi de valor de mercado"
        // Segment labels.
        result["stockStatementSegments"] = "Segmentos"
        result["stockStatementBySegment"] = "Receita por segmento"
        result["stockStatementByRegion"] = "Receita por região"
        // A long message with no specifiers.
        result["databaseUnreadableMessage"] = "O Stock Master não consegue ler o arquivo de dados neste dispositivo. Redefinir os dados do app para começar de novo? O arquivo danificado fica guardado na pasta Documentos do app."
        // Discovery group labels.
        result["stockScreenDiscoveryGroupToday"] = "Hoje"
        result["stockScreenDiscoveryGroupValueIncome"] = "Valor e renda"
        result["stockScreenDiscoveryGroupTechnical"] = "Sinais técnicos"
        // Discovery screen titles.
        result["stockScreenDiscoveryLargeCapGainers"] = "Altas de large caps hoje"
        result["stockScreenDiscoveryLargeCapLosers"] = "Baixas de large caps hoje"
        result["stockScreenDiscoveryMostActive"] = "Ações mais negociadas"
        result["stockScreenDiscoveryLowPe"] = "Large caps com P/L baixo"
        result["stockScreenDiscoveryDividendPayers"] = "Pagadoras de dividendos"
        result["stockScreenDiscoverySma50"] = "Cruzou acima da média de 50 dias"
        // Discovery explanations; the thresholds are written in the text.
        result["stockScreenDiscoveryExplainGainers"] = "Empresas americanas consolidadas com alta de pelo menos 1% no pregão."
        result["stockScreenDiscoveryExplainLosers"] = "Empresas americanas consolidadas com queda de pelo menos 1% no pregão."
        result["stockScreenDiscoveryExplainActive"] = "Classifica as empresas elegíveis pelo número absoluto de ações negociadas. O volume define apenas a classificação; não é outro filtro nem volume relativo em tempo real."
        result["stockScreenDiscoveryExplainLowPe"] = "Grandes empresas americanas com P/L positivo divulgado entre 1 e 15, da menor para a maior relação."
        result["stockScreenDiscoveryExplainDividend"] = "Empresas americanas consolidadas com dividend yield divulgado de pelo menos 3%. Um yield alto não comprova que o dividendo seja seguro."
        result["stockScreenDiscoveryExplainSma50"] = "Mostra o sinal diário armazenado de cruzamento da MMS de 50 dias. A data de conclusão da varredura não está disponível; portanto, não indica que o sinal ocorreu no último pregão concluído nem que o preço continua acima da média."
        // Discovery metadata labels.
        result["stockScreenDiscoveryScope"] = "Universo"
        result["stockScreenDiscoveryRanking"] = "Classificação"
        result["stockScreenDiscoveryQuoteObservations"] = "Observações de cotação"
        result["stockScreenDiscoveryQuoteDateUnavailable"] = "Data do snapshot de cotação indisponível"
        // One %s before ET.
        result["stockScreenDiscoveryQuoteDateFormat"] = "Snapshots de cotação de %s ET"
        result["stockScreenDiscoveryQuoteDatesMixedFormat"] = "Datas de cotação diferentes: %s ET"
        // Two positional %d; (25, 140) gives "Exibindo 25 de 140 no total".
        result["stockScreenDiscoveryDisplayedTotalFormat"] = "Exibindo %1\$d de %2\$d no total"
        // One %d before a middle dot.
        result["stockScreenDiscoveryDisplayedTotalUnavailableFormat"] = "Exibindo %d · total indisponível"
        result["stockScreenDiscoveryShareCriteria"] = "Compartilhar critérios"
        // Metric history labels.
        result["stockMetricHistoryTitle"] = "Histórico de indicadores"
        result["stockMetricRevenueHistory"] = "Histórico da receita"
        result["stockMetricFcfHistory"] = "Histórico do fluxo de caixa livre"
        result["stockMetricRevenueDefinition"] = "A receita é o valor gerado pelas atividades operacionais normais da empresa."
        result["stockMetricFcfDefinition"] = "O fluxo de caixa livre é o fluxo de caixa operacional menos as saídas com investimentos de capital. Pode ser negativo e não é o mesmo que lucro."
        result["stockMetricNoData"] = "O histórico não está disponível. Tente novamente mais tarde."
        result["stockMetricDisabled"] = "O histórico de indicadores ainda não está disponível."
        result["stockMetricNotMeaningful"] = "Não significativo"
        result["stockMetricNotAvailable"] = "Não disponível"
        // One %s.
        result["stockMetricFormatEnd"] = "Período encerrado em %s"
        // Two positional strings around a middle dot.
        result["stockMetricFormatYoy"] = "Variação anual: %1\$s · %2\$s"
        // One %s.
        result["stockMetricFormatRetrieved"] = "Obtido em %s. O horário de obtenção não é uma data de reporte."
        // Coverage messages.
        result["stockMetricCoverageComplete"] = "A cobertura do histórico é suficiente."
        result["stockMetricCoverageIncomplete"] = "O histórico está incompleto; valores ausentes não são estimados."
        result["stockMetricCoverageStale"] = "O histórico pode estar desatualizado."
        // A growth note stating its rule as text.
        result["stockMetricGrowthNote"] = "O crescimento percentual só é mostrado quando o mesmo período fiscal do ano anterior tem valor positivo."
        result["stockMetricOpenStatements"] = "Abrir demonstrativos completos"
        result["stockMetricViewChart"] = "Ver gráfico do histórico"
        // ETF comparison labels.
        result["etfComparisonTitle"] = "Comparação de ETFs"
        result["etfComparisonOpen"] = "Comparar fundamentos de ETFs"
        // Ends in the ellipsis character.
        result["etfComparisonLoading"] = "Carregando perfis de ETFs…"
        result["etfComparisonExpenseRatio"] = "Taxa de administração anual"
        result["etfComparisonAum"] = "Patrimônio sob gestão"
        result["etfComparisonCurrencyUnavailable"] = "A moeda de reporte não está disponível; nenhuma moeda é presumida."
        result["etfComparisonHoldingsCount"] = "Quantidade informada de ativos"
        result["etfComparisonLargestDisclosed"] = "10 maiores pesos divulgados"
        result["etfComparisonPartialBasket"] = "Soma das maiores linhas divulgadas na cesta parcial retornada; isso não comprova a concentração do fundo inteiro."
        result["etfComparisonDisclosedHoldings"] = "Maiores ativos divulgados"
        result["etfComparisonPartialHoldings"] = "A lista de ativos retornada pode ser parcial."
        result["etfComparisonSectors"] = "Principais setores divulgados"
        result["etfComparisonCountries"] = "Principais países divulgados"
        result["etfComparisonProfileDate"] = "Perfil em"
        result["etfComparisonNotHoldingsDate"] = "Apenas a data do perfil; não há uma data específica dos ativos."
        // Option tab labels.
        result["stockOptionTabChains"] = "Cadeias"
        result["stockOptionTabWatched"] = "Acompanhadas"
        result["stockOptionSeeFullChain"] = "Ver cadeia completa"
        result["stockOptionChainEmpty"] = "Nenhuma cadeia de opções disponível."
        // Bulk delete messages; (3, 10) gives "3 de 10 itens ...".
        result["userDataBulkDeleteTitle"] = "Excluir da sua conta?"
        result["userDataBulkDeleteMessage"] = "%1\$s de %2\$s itens foram excluídos neste dispositivo. Excluí-los também da sua conta em todos os seus dispositivos?"
        result["userDataBulkDeleteRestoreMessage"] = "Nada foi excluído da sua conta. Trazer os itens excluídos de volta para este dispositivo?"
        // Sign-out warning.
        result["userDataSignOutUnsyncedMessage"] = "Algumas alterações neste dispositivo ainda não foram salvas na sua conta. Sair e descartá-las?"
        // Crypto research labels.
        result["cryptoResearch"] = "Análise cripto"
        result["cryptosResearchHistory"] = "Histórico"
        result["cryptoPegWatch"] = "Desvio da paridade USD"
        result["cryptoCirculatingSupply"] = "Oferta circulante"
        result["cryptoTotalSupply"] = "Oferta total"
        result["cryptoMaxSupply"] = "Oferta máxima"
        result["cryptoDilutedValue"] = "Valor totalmente diluído"
        result["cryptoCirculatingPercent"] = "Oferta circulante (%)"
        result["cryptoTurnover"] = "Volume / capitalização (%)"
        result["cryptoCoverageNote"] = "Apenas mercados à vista cobertos. Volume não é liquidez nem recomendação de execução. Valores de mercado em USD; oferta em unidades do token."
        result["cryptoResearchChange"] = "Variação nas observações disponíveis"
        result["cryptoResearchFresh"] = "Moedas atualizadas · Atualização"
        result["cryptoResearchUnavailable"] = "Dados atuais indisponíveis. Toque para tentar novamente."
        // A label with (24h).
        result["cryptoBreadth"] = "Amplitude das 100 principais (24h)"
        result["cryptoDailyReturns"] = "Retornos pelo fechamento diário"
        result["cryptoDailyReturnsNote"] = "Fechamentos diários completos do mesmo ativo. Períodos ausentes ficam indisponíveis. Sem unir tokens antigos nem incluir rendimentos de staking ou taxas."
        // Network labels.
        result["cryptoNetworks"] = "Redes e endereços de tokens"
        result["cryptoNetworkNote"] = "Os tokens listados pelo CMC podem ser ativos de ponte. Confira a rede e o endereço. Não são o endereço da sua carteira nem uma confirmação de suporte a depósitos."
        result["cryptoResources"] = "Recursos do projeto e da blockchain"
        // Holder labels.
        result["cryptoHolders"] = "Detentores e concentração de endereços"
        result["cryptoHolderNote"] = "Endereços não são proprietários individuais. Podem incluir corretoras, pontes, contratos e endereços de queima. As parcelas usam a oferta total na cadeia deste contrato; as redes não são combinadas. Dados indexados podem atrasar; a hora da coleta não é a do bloco."
        result["cryptoHolderUnavailable"] = "Dados recentes de detentores indisponíveis para este contrato. Moedas nativas e outras redes não são cobertas."
        result["cryptoHolderCount"] = "Endereços detentores"
        result["cryptoHolderTop1"] = "Parcela do maior endereço"
        result["cryptoHolderTop10"] = "Parcela dos 10 maiores endereços"
        result["cryptoHolderTop50"] = "Parcela dos 50 maiores endereços"
        result["cryptoHolderDataUnavailable"] = "Dados recentes de detentores indisponíveis para este ativo."
        result["cryptoBitcoinFunded"] = "Endereços de Bitcoin com saldo"
        // The ≥ character is stored literally.
        result["cryptoBitcoinConcentration"] = "Oferta detida por endereços com ≥100 BTC"
        result["cryptoBitcoinHolderNote"] = "Snapshot semanal dos endereços com saídas não gastas. A parcela usa a oferta do conjunto UTXO."
        // Wrapped-token labels.
        result["cryptoWrappedSol"] = "SOL encapsulado na Solana"
        result["cryptoWrappedSolHolderNote"] = "Conta apenas os detentores do mint de SOL encapsulado. Os dados de detentores de SOL em toda a rede não estão disponíveis."
        result["cryptoSolanaHolderCount"] = "Detentores do token"
        result["cryptoJupiterHolderShare"] = "Parcela dos maiores detentores (auditoria Jupiter)"
        result["cryptoJupiterHolderNote"] = "A Jupiter informa esta métrica para o mint específico. A parcela da auditoria usa um grupo de detentores definido pelo provedor."
        result["cryptoSolanaTokenNote"] = "Somente detentores deste mint da Solana. Pode ser uma representação em ponte ou encapsulada, portanto não são detentores do ativo em suas outras redes."
        result["cryptoHolderDayInProgress"] = "dia em andamento"
        result["cryptoHolderPeriodNote"] = "As variações comparam dias UTC concluídos com exatamente 7 ou 30 dias de distância. A contagem do dia atual continua mudando até o fim do dia, por isso não é usada como extremo."
        // Two positional strings.
        result["cryptoHolderHistoryTooShort"] = "É necessária uma contagem para %1\$s; o histórico armazenado começa em %2\$s."
        // One %s.
        result["cryptoHolderMissingBaseline"] = "Nenhuma contagem disponível para %s. Um dia próximo não é usado como substituto."
        result["cryptoHolderNoCompletedDay"] = "Nenhum dia UTC foi concluído no histórico armazenado ainda."
        result["cryptoHolderNetworkPeriodNote"] = "As variações comparam a última observação de seis em seis horas de dias UTC concluídos com exatamente 7 ou 30 dias de distância, então as duas contagens podem ter algumas horas a mais ou a menos de diferença."
        // Recovery labels.
        result["userDataRecoveryTitle"] = "Recuperar alterações não sincronizadas"
        result["userDataRecoveryMessage"] = "Mantenha as alterações locais para tentar novamente, exporte uma cópia de recuperação ou use a cópia da conta. Uma cópia de recuperação permanece neste dispositivo até sair da conta. Alterações antigas sem a versão original não podem ser mescladas automaticamente."
        result["userDataRecoveryAccount"] = "Usar cópia da conta"
        result["userDataRecoveryFailed"] = "Não foi possível concluir a recuperação. Suas alterações pendentes permanecem neste dispositivo."
        result["userDataSaveFailed"] = "Não foi possível salvar esta alteração no dispositivo. Libere espaço e tente novamente."
        // Overnight labels.
        result["marketSessionOvernight"] = "Overnight"
        result["marketSessionOvernightShort"] = "Noite"
        // Hours are written in the text.
        result["stockTradingHoursOvernight"] = "Negociação overnight: das 21h00 às 4h00 ET, de domingo à noite a sexta de manhã."
        // Research labels.
        result["researchUnavailable"] = "Estes dados não estão disponíveis no momento. Volte mais tarde."
        result["researchCheckBackLater"] = "Volte mais tarde."
        result["researchShowAll"] = "Mostrar tudo"
        result["researchOpenFiling"] = "Abrir registro"
        result["researchSignIn"] = "Entrar"
        result["researchAll"] = "Todos"
        result["researchDate"] = "Data"
        result["researchType"] = "Tipo"
        result["researchShares"] = "Ações"
        result["researchPrice"] = "Preço"
        result["researchValue"] = "Valor"
        result["researchAmount"] = "Valor"
        result["researchSymbol"] = "Símbolo"
        result["researchCompany"] = "Empresa"
        result["researchMonth"] = "Mês"
        result["researchBuy"] = "Compra"
        result["researchSale"] = "Venda"
        result["researchExercise"] = "Exercício"
        result["researchPartial"] = "parcial"
        // A pair: a fixed text for one trade and %s for the rest.
        result["researchTradesOne"] = "1 operação"
        result["researchTradesMany"] = "%s operações"
        result["researchToday"] = "Hoje"
        // One %s.
        result["researchPriceValue"] = "Preço %s"
        result["researchAsOf"] = "Em %s"
        result["researchUpdated"] = "Atualizado: %s"
        // One %s before ET.
        result["researchUpdatedEt"] = "Atualizado: %s ET"
        // Gap labels.
        result["researchGapAtPrice"] = "no preço"
        result["researchGapJustAbove"] = "pouco acima do preço"
        result["researchGapJustBelow"] = "pouco abaixo do preço"
        // %% prints a literal percent sign, so "3,2" gives "3,2% acima do preço".
        result["researchGapAbove"] = "%s%% acima do preço"
        result["researchGapBelow"] = "%s%% abaixo do preço"
        // Insider labels.
        result["insiderActivityTitle"] = "Atividade de insiders"
        result["insiderActivitySubtitle"] = "Compras e vendas no mercado aberto por executivos, conselheiros e acionistas com 10% (SEC Form 4), últimos 24 meses."
        result["insiderActivityEmpty"] = "Nenhuma operação de insiders informada nos últimos 24 meses."
        result["insiderActivityBought"] = "Comprado"
        result["insiderActivitySold"] = "Vendido"
        result["insiderActivityNet"] = "Líquido"
        result["insiderActivityLast12Months"] = "últimos 12 meses"
        result["insiderActivityBuyersSellers"] = "Compradores / Vendedores"
        result["insiderActivityDistinctInsiders"] = "insiders distintos"
        // One %s.
        result["insiderActivityNoPrice"] = "Ainda não há histórico de preços salvo para %s; apenas totais mensais."
        // A legend.
        result["insiderActivityLegendNote"] = "Tamanho do marcador: dólares do dia · colunas: dólares por mês"
        result["insiderActivityRecentTrades"] = "Operações recentes"
        result["insiderActivityInsider"] = "Insider"
        // Fair value labels.
        result["fairValueTitle"] = "Valor justo"
        result["fairValueEmpty"] = "Não há estimativa de valor justo disponível para %s."
        result["fairValueDcfHeading"] = "Estimativa DCF vs preço"
        // Three positional strings.
        result["fairValueHeadline"] = "Valor %1\$s %2\$s vs preço %3\$s"
        result["fairValueDcf"] = "DCF"
        result["fairValueLeveredDcf"] = "DCF alavancado"
        result["fairValueDcfNote"] = "Um valor por fluxo de caixa descontado é uma estimativa de modelo baseada em fluxos de caixa projetados. Não é preço-alvo nem recomendação."
        result["fairValuePeHeading"] = "P/L vs pares"
        // The in-line, above and below phrases below fit the %3$s slot. ("ABC", "20x", "abaixo do
        // seu setor (25x)") gives "ABC é negociada a 20x o lucro, abaixo do seu setor (25x).".
        result["fairValuePeSentence"] = "%1\$s é negociada a %2\$s o lucro."
        result["fairValuePeSentenceCompared"] = "%1\$s é negociada a %2\$s o lucro, %3\$s."
        // ("A", "B") gives "A e B".
        result["fairValuePeJoin"] = "%1\$s e %2\$s"
        // Nine phrases cover below, above and in line for industry, sector and median, each with
        // one %s.
        result["fairValuePeBelowIndustry"] = "abaixo do seu setor de atuação (%s)"
        result["fairValuePeAboveIndustry"] = "acima do seu setor de atuação (%s)"
        result["fairValuePeInLineIndustry"] = "em linha com seu setor de atuação (%s)"
        result["fairValuePeBelowSector"] = "abaixo do seu setor (%s)"
        result["fairValuePeAboveSector"] = "acima do seu setor (%s)"
        result["fairValuePeInLineSector"] = "em linha com seu setor (%s)"
        result["fairValuePeBelowMedian"] = "abaixo da sua mediana de 5 anos (%s)"
        result["fairValuePeAboveMedian"] = "acima da sua mediana de 5 anos (%s)"
        result["fairValuePeInLineMedian"] = "em linha com sua mediana de 5 anos (%s)"
        // Row labels.
        result["fairValuePeMedianRow"] = "Mediana de 5 anos de %s"
        result["fairValuePeIndustryRow"] = "Setor de atuação %s"
        result["fairValuePeItsIndustry"] = "Seu setor de atuação"
        result["fairValuePeSectorRow"] = "Setor %s"
        result["fairValuePeItsSector"] = "Seu setor"
        // Two positional strings.
        result["fairValuePeNote"] = "O P/L do setor de atuação e do setor são médias das empresas listadas na %1\$s em %2\$s."
        // One %s.
        result["fairValuePeNoteNoExchange"] = "O P/L do setor de atuação e do setor são médias das empresas da NASDAQ e da NYSE em %s."
        // Congress labels.
        result["congressTradesTitle"] = "Operações do Congresso"
        result["congressTradesSubtitle"] = "Operações com %s declaradas por membros do Congresso. Os valores são informados em faixas."
        result["congressTradesEmpty"] = "Nenhum membro do Congresso declarou operações com %s."
        result["congressTradesAll"] = "Todas as operações"
        // Pairs of a fixed text for one and %s for many.
        result["congressBuysOne"] = "1 compra"
        result["congressBuysMany"] = "%s compras"
        result["congressSalesOne"] = "1 venda"
        result["congressSalesMany"] = "%s vendas"
        result["congressMembersOne"] = "1 membro"
        result["congressMembersMany"] = "%s membros"
        // One %s.
        result["congressLastTrade"] = "última operação %s"
        // A chart note.
        result["congressTradesChartNote"] = "Operações por mês pela data da operação: compras acima da linha, vendas abaixo."
        // Table labels.
        result["congressTraded"] = "Negociado"
        result["congressDisclosed"] = "Declarado"
        result["congressMember"] = "Membro"
        result["congressOwner"] = "Titular"
        result["congressFiling"] = "Registro"
        result["congressSenate"] = "Senado"
        result["congressHouse"] = "Câmara"
        result["congressExchange"] = "Troca"
        // Congress screen labels.
        result["congressTitle"] = "Operações do Congresso"
        // The 45 days is written in the text.
        result["congressDescription"] = "Operações com ações declaradas por membros do Senado e da Câmara dos EUA. Os valores são informados em faixas, e os membros têm até 45 dias para declarar."
        result["congressUnavailable"] = "As operações do Congresso não estão disponíveis no momento."
        // Rank labels.
        result["congressMostActiveMembers"] = "Membros mais ativos"
        result["congressMostActiveMembersSubtitle"] = "Operações declaradas por membro nos dados atuais"
        result["congressMostTradedStocks"] = "Ações mais negociadas"
        result["congressMostTradedStocksSubtitle"] = "Operações declaradas por ação nos dados atuais"
        result["congressRankEmpty"] = "Não há operações nos dados atuais."
        result["congressRankLegendNote"] = "Comprimento da barra: operações nos dados atuais"
        result["congressFiltered"] = "filtrado"
        // Filter labels.
        result["congressChamber"] = "Casa"
        result["congressFilterBuys"] = "Compras"
        result["congressFilterSales"] = "Vendas"
        // One %s each.
        result["congressFilterSymbol"] = "Símbolo: %s"
        result["congressFilterMember"] = "Membro: %s"
        // No-match labels.
        result["congressNoMatchTitle"] = "Nenhuma operação do Congresso correspondente"
        result["congressNoMatchBody"] = "Nenhuma operação declarada nos dados atuais corresponde a estes filtros."
        // Footer text.
        result["congressFooter"] = "Os valores são as faixas declaradas, não números exatos, e as operações costumam ser declaradas semanas depois. Cada linha leva ao registro original. Não é recomendação de investimento."
        // Economy labels.
        result["economyTitle"] = "Economia"
        result["economyDescription"] = "O calendário econômico dos EUA, a curva de juros do Tesouro e inflação, emprego e juros."
        result["economyCalendarTitle"] = "Calendário econômico"
        result["economyCalendarUnavailable"] = "O calendário econômico não está disponível no momento."
        // Impact levels.
        result["economyCalendarImpact"] = "Impacto"
        result["economyCalendarMediumHigh"] = "Médio + Alto"
        result["economyCalendarHigh"] = "Alto"
        result["economyCalendarMedium"] = "Médio"
        result["economyCalendarLow"] = "Baixo"
        // Calendar labels.
        result["economyCalendarJumpToToday"] = "Ir para hoje"
        result["economyCalendarNoEventsTitle"] = "Não há eventos com este nível de impacto"
        result["economyCalendarNoEventsBody"] = "Escolha Todos para ver todas as divulgações programadas."
        // Calendar columns.
        result["economyCalendarTime"] = "Hora"
        result["economyCalendarEvent"] = "Evento"
        result["economyCalendarActual"] = "Real"
        result["economyCalendarForecast"] = "Previsão"
        result["economyCalendarPrevious"] = "Anterior"
        // Comparison labels.
        result["economyCalendarAboveForecast"] = "acima da previsão"
        result["economyCalendarBelowForecast"] = "abaixo da previsão"
        result["economyCalendarInLine"] = "em linha"
        // Footer text.
        result["economyCalendarFooter"] = "Horários no fuso do leste dos EUA. As previsões são estimativas de consenso, quando disponíveis."
        // Yield curve labels.
        result["economyYieldCurveTitle"] = "Curva de juros do Tesouro"
        result["economyYieldCurveUnavailable"] = "A curva de juros não está disponível no momento."
        result["economyYieldCurve10Year"] = "10 anos"
        result["economyYieldCurve2Year"] = "2 anos"
        result["economyYieldCurve3Month"] = "3 meses"
        // The − is a minus sign character, not a hyphen.
        result["economyYieldCurveSpread10y2y"] = "10A − 2A"
        result["economyYieldCurveSpread10y3m"] = "10A − 3M"
        // One %s before bp.
        result["economyYieldCurveBp"] = "%s bp"
        // Curve state labels.
        result["economyYieldCurveInverted"] = "Invertida"
        result["economyYieldCurveNormal"] = "Normal"
        // One %s each.
        result["economyYieldCurveTodayDate"] = "Hoje (%s)"
        result["economyYieldCurveMonthAgoDate"] = "1 mês atrás (%s)"
        result["economyYieldCurveYearAgoDate"] = "1 ano atrás (%s)"
        // A caption.
        result["economyYieldCurveCaption"] = "Rendimentos ao par em porcentagem por vencimento. A escala começa perto do menor rendimento, não em zero."
        result["economyYieldCurveSpreadTrend"] = "Spread 10A − 2A, últimos 90 dias"
        // Table labels.
        result["economyYieldCurveTenor"] = "Prazo"
        result["economyYieldCurveToday"] = "Hoje"
        result["economyYieldCurveMonthAgo"] = "1 mês atrás"
        result["economyYieldCurveYearAgo"] = "1 ano atrás"
        result["economyYieldCurveChangeVsMonth"] = "Variação vs 1 mês"
        // Macro labels.
        result["economyMacroTitle"] = "Inflação, emprego e juros"
        result["economyMacroCpiTitle"] = "Inflação (CPI, anual)"
        result["economyMacroUnemploymentTitle"] = "Taxa de desemprego"
        result["economyMacroFedFundsTitle"] = "Taxa dos fed funds"
        // Two positional strings; ("-0,2", "jan") gives "-0,2 p.p. desde jan".
        result["economyMacroChangeFrom"] = "%1\$s p.p. desde %2\$s"
        // One %s.
        result["economyMacroUnchangedFrom"] = "inalterado desde %s"
        // Notes.
        result["economyMacroCpiNote"] = "Preços ao consumidor em relação ao mesmo mês do ano anterior."
        result["economyMacroUnemploymentNote"] = "A parcela da força de trabalho que procura emprego."
        result["economyMacroFedFundsNote"] = "A taxa overnight a que os bancos emprestam entre si; o Fed define a meta."
        result["economyMacroSourceCpi"] = "Mensal. O CPI é a variação do índice de preços ao consumidor em relação ao ano anterior; cada escala começa perto do menor valor, não em zero."
        result["economyMacroSource"] = "Mensal. Cada escala começa perto do menor valor, não em zero."
        // Institutional labels.
        result["institutionalTitle"] = "Participação institucional (13F)"
        result["institutionalSubtitle"] = "Gestoras de investimento que entregam o Form 13F, a partir dos registros trimestrais."
        result["institutionalEmpty"] = "Não há dados de participação 13F disponíveis para %s."
        // One, many and unknown forms for the filer count.
        result["institutionalFilersOne"] = "1 declarante 13F"
        result["institutionalFilersMany"] = "%s declarantes 13F"
        result["institutionalFilersUnknown"] = "declarantes 13F"
        // Four positional strings, filling share, company, filers and percentage in order.
        result["institutionalHeadline"] = "%1\$s de %2\$s está nas mãos de %3\$s (%4\$s)."
        // Six slots; the fifth takes one of the points phrases below.
        result["institutionalHeadlineChange"] = "%1\$s de %2\$s está nas mãos de %3\$s (%4\$s), %5\$s desde %6\$s."
        // One %s each.
        result["institutionalPointsUp"] = "alta de %s pontos"
        result["institutionalPointsDown"] = "queda de %s pontos"
        result["institutionalUnchanged"] = "inalterado"
        result["institutionalShareHeld"] = "Parcela de %s detida"
        // The holder count pair.
        result["institutionalHoldersOne"] = "1 detentor"
        result["institutionalHoldersMany"] = "%s detentores"
        // One %s.
        result["institutionalPositionsIn"] = "Posições em %s"
        // Four positional strings.
        result["institutionalPositionsSentence"] = "%1\$s em %2\$s: %3\$s abriram ou aumentaram uma posição, %4\$s reduziram ou zeraram."
        // Lead labels.
        result["institutionalLeadBought"] = "Mais detentores compraram do que venderam"
        result["institutionalLeadSold"] = "Mais detentores venderam do que compraram"
        result["institutionalLeadEven"] = "Tantos detentores compraram quanto venderam"
        // Change labels.
        result["institutionalNewPositions"] = "Novas posições"
        result["institutionalAddedTo"] = "Aumentadas"
        result["institutionalReduced"] = "Reduzidas"
        result["institutionalSoldOut"] = "Zeradas"
        // One %s and a no-date variant.
        result["institutionalLargestHolders"] = "Maiores detentores, %s: o que compraram ou venderam"
        result["institutionalLargestHoldersNoDate"] = "Maiores detentores: o que compraram ou venderam"
        // Table labels.
        result["institutionalHolder"] = "Detentor"
        result["institutionalChangeInShares"] = "Variação de ações"
        result["institutionalPercentOfCompany"] = "% da empresa"
        result["institutionalNewPosition"] = "Nova posição"
        result["institutionalNoChange"] = "Sem alteração"
        // One %s.
        result["institutionalSince"] = "Desde %s"
        // Footer text.
        result["institutionalFooter"] = "Os registros 13F vencem 45 dias após o fim de cada trimestre, por isso estes números têm defasagem. Eles listam as posições em ativos listados nos EUA de gestoras com pelo menos US$ 100 milhões nesses títulos; posições vendidas não são informadas."
        // Quarterly estimate labels.
        result["quarterlyEstimatesTitle"] = "Estimativas e resultados por trimestre"
        result["quarterlyEstimatesEmpty"] = "Não há estimativas trimestrais disponíveis para %s."
        result["quarterlyEstimatesEps"] = "LPA"
        result["quarterlyEstimatesRevenue"] = "Receita"
        // The singular form uses %s alone; the plural has two slots, beats and quarters.
        result["quarterlyEstimatesSummaryEpsOne"] = "Superou a estimativa de LPA em %s do último trimestre divulgado."
        result["quarterlyEstimatesSummaryEpsMany"] = "Superou a estimativa de LPA em %1\$s dos últimos %2\$s trimestres divulgados."
        result["quarterlyEstimatesSummaryRevenueOne"] = "Superou a estimativa de receita em %s do último trimestre divulgado."
        result["quarterlyEstimatesSummaryRevenueMany"] = "Superou a estimativa de receita em %1\$s dos últimos %2\$s trimestres divulgados."
        result["quarterlyEstimatesAnalystRange"] = "Faixa dos analistas"
        result["quarterlyEstimatesConsensus"] = "Consenso"
        // Outcome labels.
        result["quarterlyEstimatesBeat"] = "Superada"
        result["quarterlyEstimatesMissed"] = "Não atingida"
        result["quarterlyEstimatesMet"] = "Atingida"
        result["quarterlyEstimatesUpcoming"] = "Próximos"
        // Chart captions.
        result["quarterlyEstimatesCaptionEps"] = "LPA por trimestre fiscal, identificado pelo mês em que o trimestre terminou. As estimativas são o consenso dos analistas; o LPA divulgado é o anunciado pela empresa. A escala não começa em zero."
        result["quarterlyEstimatesCaptionRevenue"] = "Receita por trimestre fiscal, identificada pelo mês em que o trimestre terminou. As estimativas são o consenso dos analistas; a receita divulgada vem dos registros da empresa (apenas empresas que reportam em dólar). A escala não começa em zero."
        // Analyst trend labels.
        result["analystTrendTitle"] = "Tendência dos analistas"
        result["analystTrendSubtitle"] = "Como as recomendações e os preços-alvo dos analistas para %s mudaram"
        result["analystTrendEmpty"] = "Não há tendência dos analistas disponível para %s."
        result["analystTrendRatingsByMonth"] = "Recomendações por mês"
        // Five rating levels.
        result["analystTrendStrongBuy"] = "Compra forte"
        result["analystTrendBuy"] = "Comprar"
        result["analystTrendHold"] = "Manter"
        result["analystTrendSell"] = "Vender"
        result["analystTrendStrongSell"] = "Venda forte"
        result["analystTrendTotal"] = "Total"
        // One %s.
        result["analystTrendInMonth"] = "em %s"
        result["analystTrendAverageTarget"] = "Preço-alvo médio"
        // Three-slot and no-price headline variants.
        result["analystTrendHeadline"] = "%1\$s: alvo médio %2\$s, %3\$s"
        result["analystTrendHeadlineNoPrice"] = "%1\$s: alvo médio %2\$s de %3\$s"
        // Period labels.
        result["analystTrendLastMonth"] = "Último mês"
        result["analystTrendLast3Months"] = "Últimos 3 meses"
        result["analystTrendLast12Months"] = "Últimos 12 meses"
        // Target count pair.
        result["analystTrendTargetsOne"] = "1 alvo"
        result["analystTrendTargetsMany"] = "%s alvos"
        // Notes.
        result["analystTrendNote"] = "A média dos preços-alvo publicados pelos analistas em cada período. Um alvo é uma opinião, não uma recomendação."
        result["analystTrendFooter"] = "Fonte: Financial Modeling Prep. Os outros cartões desta aba usam outro provedor de dados, por isso as contagens podem ser diferentes."
        // Consensus count pair.
        result["analystTrendConsensusOne"] = "Consenso a partir de 1 avaliação de analista: %s."
        result["analystTrendConsensusMany"] = "Consenso a partir de %1\$s avaliações de analistas: %2\$s."
        // IPO calendar labels; the last entries of fill7.
        result["ipoCalendarTitle"] = "Calendário de IPOs"
        result["ipoCalendarDescription"] = "IPOs dos EUA futuros e recentes, e os próximos desdobramentos de ações."
    }

    /**
     * Returns a freshly built map on every call. It makes a new LinkedHashMap through
     * mutableMapOf, runs the nine fill methods in a fixed order and hands back that same instance
     * typed as the read-only Map. Nothing is cached in the object, so each call repeats every
     * assignment. No copy is made, so the returned object is still the mutable map underneath.
     */
    fun build(): Map<String, String> {
        // mutableMapOf returns a LinkedHashMap, so iteration follows the order in which keys were
        // first inserted.
        val result = mutableMapOf<String, String>()
        // The order matters only when an id repeats: the last fill to assign it wins.
        fill1(result)
        fill2(result)
        fill3(result)
        fill4(result)
        fill5(result)
        fill6(result)
        fill7(result)
        // fill8 and fill9 are declared below build; Kotlin resolves members no matter where they
        // sit in the object.
        fill8(result)
        fill9(result)
        // The mutable map is returned as Map without copying.
        return result
    }

    /**
     * fill8 writes its positional specifiers as %1${'$'}s. The template evaluates to a single
     * dollar character, so the stored text is exactly %1$s, the same as %1\$s in the earlier
     * fills.
     */
    private fun fill8(result: MutableMap<String, String>) {
        // IPO calendar labels.
        result["ipoCalendarUnavailable"] = "O calendário de IPOs não está disponível no momento."
        result["ipoCalendarUpcomingTitle"] = "Próximos IPOs"
        result["ipoCalendarUpcomingDescription"] = "Primeiros dias de negociação previstos nos próximos 30 dias. Datas e faixas de preço podem mudar até a precificação."
        result["ipoCalendarListed"] = "Listados"
        result["ipoCalendarExpected"] = "Previsto"
        result["ipoCalendarThisWeek"] = "Esta semana"
        // A note describing how listings are counted.
        result["ipoCalendarWeeksNote"] = "Listagens de ações por semana, de segunda a domingo. Units, warrants e direitos da mesma oferta não são contados duas vezes."
        result["ipoCalendarNoneTitle"] = "Não há IPOs programados para os próximos 30 dias."
        result["ipoCalendarNoneBody"] = "Novas ofertas costumam aparecer uma ou duas semanas antes da precificação."
        result["ipoCalendarRecentTitle"] = "IPOs recentes"
        result["ipoCalendarRecentDescription"] = "Listagens dos últimos 30 dias, das mais recentes para as mais antigas."
        // Table labels.
        result["ipoCalendarExchange"] = "Bolsa"
        result["ipoCalendarPriceRange"] = "Faixa de preço"
        result["ipoCalendarDealSize"] = "Tamanho da oferta"
        result["ipoCalendarStatus"] = "Status"
        // Five IPO status labels.
        result["ipoCalendarPriced"] = "Precificado"
        result["ipoCalendarFiled"] = "Registrado"
        result["ipoCalendarAmended"] = "Alterado"
        result["ipoCalendarWithdrawn"] = "Retirado"
        result["ipoCalendarPostponed"] = "Adiado"
        // Footer text.
        result["ipoCalendarFooter"] = "A página de uma empresa abre quando suas ações começam a ser negociadas. O tamanho da oferta é o valor que se espera captar, conforme informado, e pode incluir a opção dos coordenadores de comprar ações adicionais. Não é recomendação de investimento."
        // Split labels.
        result["ipoCalendarSplitsTitle"] = "Desdobramentos de ações"
        result["ipoCalendarSplitsUpcomingTitle"] = "Próximos desdobramentos de ações"
        // 8 por 1 is the worked ratio written into the text.
        result["ipoCalendarSplitsDescription"] = "Ações dos EUA com desdobramento nos próximos 30 dias. 8 por 1 significa 8 ações para cada 1 detida; um grupamento deixa menos ações."
        // Two positional strings; ("8", "1") gives "8 por 1".
        result["ipoCalendarSplitRatio"] = "%1${'$'}s por %2${'$'}s"
        // Split direction labels.
        result["ipoCalendarSplitForward"] = "Desdobramento"
        result["ipoCalendarSplitReverse"] = "Grupamento"
        // One %s.
        result["ipoCalendarSplitsShowAll"] = "Mostrar todos os %s próximos desdobramentos"
        result["ipoCalendarSplitsNone"] = "Não há desdobramentos de ações dos EUA programados para os próximos 30 dias."
        result["ipoCalendarSplitsLast7Days"] = "Últimos 7 dias"
        // Company trend labels.
        result["companyTrendsTitle"] = "Funcionários e lucro do acionista"
        result["companyTrendsSubtitle"] = "Quantas pessoas %s emprega e quanto o negócio gera para seus donos"
        result["companyTrendsEmpty"] = "Não há dados de funcionários ou de lucro do acionista disponíveis para %s."
        result["companyTrendsEmployees"] = "Funcionários"
        // Three positional strings.
        result["companyTrendsChangeFrom"] = "%1${'$'}s (%2${'$'}s) desde %3${'$'}s"
        result["companyTrendsUnchangedFrom"] = "Inalterado desde %s"
        result["companyTrendsEmployeesNote"] = "Conforme informado em cada relatório anual (10-K), no fim do ano fiscal."
        // Owner earnings labels.
        result["companyTrendsOwnerEarnings"] = "Lucro do acionista"
        result["companyTrendsLast4Quarters"] = "Últimos 4 trimestres"
        result["companyTrendsLatestQuarter"] = "Último trimestre (%s)"
        // One %s.
        result["companyTrendsPerShare"] = "%s por ação"
        // Two positional strings.
        result["companyTrendsYieldAt"] = "rendimento de %1${'$'}s a %2${'$'}s"
        // The note gives the formula as text: net income plus depreciation and amortization, minus
        // upkeep investment. With 100, 20 and 30 that is 90.
        result["companyTrendsOwnerEarningsNote"] = "O lucro do acionista é o lucro líquido mais depreciação e amortização, menos o investimento necessário para manter o negócio funcionando (a medida de Warren Buffett)."
        // Per-share value over price; 4.00 against 80.00 gives 5%.
        result["companyTrendsYieldNote"] = "O rendimento é o valor por ação dos últimos quatro trimestres dividido pelo preço."
        result["companyTrendsFooter"] = "Fonte: Financial Modeling Prep, a partir dos registros da empresa na SEC."
        // Earnings call labels.
        result["earningsCallsTitle"] = "Teleconferências de resultados"
        result["earningsCallsEmpty"] = "Não há teleconferências de resultados de %s."
        // The singular form has one slot; the plural has two, company and count.
        result["earningsCallsSubtitleOne"] = "O que a administração da %s e os analistas disseram na última teleconferência"
        result["earningsCallsSubtitleMany"] = "O que a administração da %1${'$'}s e os analistas disseram nas últimas %2${'$'}s teleconferências"
        // Sign-in prompts.
        result["earningsCallsSignInLink"] = "Entre para ler as transcrições"
        result["earningsCallsSignInPrompt"] = "Entre para ler as transcrições das teleconferências de resultados."
        result["earningsCallsTranscriptUnavailable"] = "Esta transcrição não está disponível no momento."
        result["earningsCallsTranscriptTitle"] = "Transcrição"
        // One %s.
        result["earningsCallsReaderHeading"] = "Teleconferência de resultados do %s"
        result["earningsCallsHeld"] = "Realizada em %s"
        // Navigation and footer labels.
        result["earningsCallsJumpToQuestions"] = "Ir para as perguntas"
        result["earningsCallsFooter"] = "A transcrição é a teleconferência como foi falada, sem verificação nossa."
        // One %s.
        result["quarterlyEstimatesQuarterEnded"] = "Trimestre encerrado em %s"
        // Analyst count pair.
        result["quarterlyEstimatesAnalystsOne"] = "1 analista"
        result["quarterlyEstimatesAnalystsMany"] = "%s analistas"
        // Toggle labels.
        result["economyYieldCurveShowRates"] = "Mostrar taxas"
        result["economyYieldCurveHideRates"] = "Ocultar taxas"
        // ("2", "1") with the plural form gives "2 ações para cada 1 detidas".
        result["ipoCalendarSplitWordsOne"] = "%1${'$'}s ação para cada %2${'$'}s detida(s)"
        result["ipoCalendarSplitWordsMany"] = "%1${'$'}s ações para cada %2${'$'}s detidas"
        // Data lock labels.
        result["dataLockTitleUnlock"] = "Desbloquear %s"
        result["dataLockTitleSignIn"] = "Entre para ver %s"
        result["dataLockTitleUnavailable"] = "Não foi possível verificar seu plano agora"
        result["dataLockBodyUnavailable"] = "Sua assinatura está segura. Não conseguimos acessá-la agora. Tente novamente."
        // One %s for the plan name.
        result["dataLockIncludedIn"] = "Incluído no %s e superiores"
        result["dataLockFreeWithAccount"] = "Grátis com uma conta"
        result["dataLockSeePlan"] = "Ver %s"
        result["dataLockSeePlans"] = "Ver planos"
        // Plan names.
        result["dataLockPlanEssentials"] = "Essentials"
        result["dataLockPlanPlus"] = "Plus"
        result["dataLockPlanPremium"] = "Premium"
        // Generic data name.
        result["dataLockNameGeneric"] = "estes dados"
        result["dataLockNameTranscripts"] = "Transcrições das teleconferências de resultados"
        // Pitch sentences with no specifiers.
        result["dataLockPitchGeneric"] = "Mais dados de pesquisa, com uma conta ou um plano."
        result["dataLockPitchEconomy"] = "O calendário econômico dos EUA, a curva de juros do Tesouro e inflação, emprego e juros."
        result["dataLockPitchIpoCalendar"] = "IPOs futuros e recentes, e desdobramentos de ações."
        result["dataLockPitchInsiderActivity"] = "Dois anos de compras e vendas de insiders por mês, marcadas no preço."
        result["dataLockPitchQuarterlyEstimates"] = "Estimativas dos analistas para os próximos trimestres ao lado do que a empresa divulgou."
        result["dataLockPitchFairValue"] = "Estimativas de fluxo de caixa descontado em relação ao preço, e o P/L em relação ao seu setor de atuação e ao seu setor."
        result["dataLockPitchCompanyTrends"] = "Funcionários por relatório anual e o caixa que o negócio gera para seus donos."
        result["dataLockPitchAnalystTrend"] = "Dois anos da distribuição de recomendações dos analistas e do preço-alvo médio em relação ao preço."
        result["dataLockPitchInstitutionalOwnership"] = "Quanto os fundos detêm segundo seus registros 13F, trimestre a trimestre, e os maiores acionistas."
        result["dataLockPitchCongressTrading"] = "Todas as operações com ações declaradas por membros do Senado e da Câmara dos EUA."
        result["dataLockPitchEarningsTranscripts"] = "Leia o que a administração e os analistas disseram em cada teleconferência de resultados, orador por orador."
        // Plan screen labels.
        result["plansSignInTitle"] = "Entre para assinar"
        result["plansMoveTitle"] = "Você já tem uma assinatura"
        result["plansMoveBody"] = "Ela está vinculada a outra conta que não é usada há muito tempo. Você pode movê-la para esta conta sem nova cobrança. Isso só pode ser feito uma vez."
        // The with-email variant adds one %s.
        result["plansMoveBodyWithEmail"] = "Ela está vinculada a outra conta (%s) que não é usada há muito tempo. Você pode movê-la para esta conta sem nova cobrança. Isso só pode ser feito uma vez."
        result["plansMoveAction"] = "Mover para esta conta"
        // Billing labels.
        result["plansCurrentPlan"] = "Seu plano atual"
        result["plansBilledMonthly"] = "Cobrança mensal"
        result["plansBilledYearly"] = "Cobrança anual"
        result["plansBilledThroughAppStore"] = "Cobrado pela App Store"
        // One %s.
        result["plansBilledThrough"] = "Cobrado por %s. Gerencie ou cancele por lá."
        result["plansManage"] = "Gerenciar assinatura"
        // Period labels.
        result["plansMonthly"] = "Mensal"
        result["plansYearly"] = "Anual"
        result["plansPerMonth"] = "/mês"
        result["plansPerYear"] = "/ano"
        // One %s for the saving.
        result["plansSave"] = "Economize %s"
        // Two positional strings.
        result["plansIntroFirstYear"] = "Novos assinantes: primeiro ano %1${'$'}s, depois %2${'$'}s/ano"
        result["plansRecommended"] = "Recomendado"
        result["plansSubscribe"] = "Assinar"
        result["plansChangePlan"] = "Mudar de plano"
        result["plansCurrentPlanButton"] = "Plano atual"
        result["plansPriceUnavailable"] = "Preço indisponível"
        result["plansPricesNotLoaded"] = "Não foi possível carregar os preços da App Store. Verifique sua conexão e tente novamente."
        result["plansRefreshPrices"] = "Atualizar preços"
        // Plan list labels.
        result["plansIncludes"] = "Inclui"
        result["plansEverythingIn"] = "Tudo do %s, mais"
        // Plan descriptions.
        result["plansDescriptionBasic"] = "Recursos essenciais completos, ideais tanto para iniciantes quanto para usuários experientes."
        result["plansDescriptionPlus"] = "Mude para o plano Plus e desbloqueie ferramentas e recursos avançados."
        result["plansDescriptionPremium"] = "Todo o poder, com soluções completas pensadas para usuários avançados."
        // Comparison labels.
        result["plansCompare"] = "Comparar planos"
        result["plansIncludedInEveryPlan"] = "Incluído em todos os planos"
        result["plansFreeAccount"] = "Conta gratuita"
        result["plansCellIncluded"] = "Incluído"
        result["plansCellNotIncluded"] = "Não incluído"
        result["plansTierFree"] = "Grátis"
        // Restore label.
        result["plansRestore"] = "Restaurar compras"
        // Two bullet clauses separated by \n.
        result["plansTermsMore"] = "• Se você comprou o plano por um preço promocional, o preço promocional será aplicado no lugar do preço atual\n• A assinatura está associada apenas à conta atual. Se precisar assinar para mais contas, acesse https://accounts.example"
        result["plansAllInOneNote"] = "A compra All In One foi descontinuada. Se você já a comprou, toque em Restaurar compras para recuperá-la. O All In One pode ser usado com contas diferentes, mas não em outras plataformas."
        // Plan feature lines come as pairs, one with %s and one unlimited.
        result["plansNoAds"] = "Sem anúncios"
        result["plansLineWatchlistSymbols"] = "%s símbolos por lista de observação"
        result["plansLineWatchlistSymbolsUnlimited"] = "Símbolos ilimitados por lista de observação"
        result["plansLinePortfolioStocks"] = "%s ações por carteira"
        result["plansLinePortfolioStocksUnlimited"] = "Ações ilimitadas por carteira"
        result["plansLineLists"] = "Até %s listas de observação e carteiras"
        result["plansLineListsUnlimited"] = "Listas de observação e carteiras ilimitadas"
        // One %s.
        result["plansLineAi"] = "%s solicitações de IA por dia"
        result["plansMoreLines"] = "e mais %s"
        // Scorecard labels.
        result["scorecardTitle"] = "Scorecard"
        // Two positional strings.
        result["scorecardChecksPassed"] = "%1${'$'}s de %2${'$'}s verificações aprovadas"
        result["scorecardNotAvailable"] = "n/d"
        result["scorecardStatementsTo"] = "Demonstrações até %s"
        result["scorecardFilingValue"] = "Avaliada pelo valor de mercado no registro mais recente."
        result["scorecardDisclaimer"] = "Verificações mecânicas dos dados financeiros divulgados em relação a limites fixos. Elas descrevem os números; não são uma recomendação de compra ou venda."
        result["scorecardReportingCurrency"] = "Valores na moeda de divulgação da empresa."
        result["scorecardEmpty"] = "Nenhum scorecard disponível para %s."
        // Check result labels.
        result["scorecardPassed"] = "Aprovada"
        result["scorecardFailed"] = "Reprovada"
        result["scorecardNoData"] = "Sem dados"
        // Balance labels.
        result["scorecardPositionTitle"] = "Posição financeira"
        result["scorecardShortTerm"] = "Curto prazo (vence ou fica disponível em um ano)"
        result["scorecardLongTerm"] = "Longo prazo"
        result["scorecardAssets"] = "Ativos"
        result["scorecardLiabilities"] = "Passivos"
        // One %s before ×; "2,4" gives "2,4×".
        result["scorecardAssetsCover"] = "Os ativos são %s× o que é devido"
        result["scorecardNothingOwed"] = "Nada é devido"
        // One %s.
        result["scorecardBalanceTitle"] = "Balanço · %s em ativos"
        result["scorecardOwns"] = "O que possui"
        result["scorecardPaidFor"] = "Como é financiado"
        result["scorecardDeficit"] = "Os passivos superam os ativos, portanto não há patrimônio líquido a mostrar."
        // Capital labels.
        result["scorecardCapitalTitle"] = "Dívida, patrimônio e caixa por ano"
        result["scorecardEquity"] = "Patrimônio"
        result["scorecardDebt"] = "Dívida"
        result["scorecardCash"] = "Caixa"
        // One %s each.
        result["scorecardMoreCashThanDebt"] = "Agora: %s a mais de caixa do que de dívida"
        result["scorecardDebtAfterCash"] = "Agora: %s de dívida após o caixa"
        result["scorecardCapitalNote"] = "Anos fiscais e, depois, o trimestre mais recente quando for mais novo. O caixa inclui investimentos de curto prazo."
        // The labels follow the cash bridge order: 100 + 20 + 10 − 5 = 125 operating cash, minus
        // 40 capex gives 85 free cash, which is 85% of net income.
        result["scorecardCashBridgeTitle"] = "Do lucro ao fluxo de caixa livre"
        result["scorecardCashConversion"] = "O fluxo de caixa livre é %s do lucro líquido"
        result["scorecardBridgeNetIncome"] = "Lucro líquido"
        result["scorecardBridgeDepreciation"] = "D&A"
        result["scorecardBridgeStockPay"] = "Remun. em ações"
        result["scorecardBridgeOther"] = "Outros"
        result["scorecardBridgeOperatingCash"] = "Caixa operacional"
        result["scorecardBridgeCapex"] = "Capex"
        result["scorecardBridgeFreeCash"] = "Caixa livre"
        result["scorecardSource"] = "Dos documentos da empresa arquivados na SEC."
        // Performance labels.
        result["scorecardPerformanceTitle"] = "Lucro, fluxo de caixa e retornos"
        result["scorecardYearsTitle"] = "Receita, lucro e fluxo de caixa livre por ano"
        result["scorecardRevenue"] = "Receita"
        result["scorecardFreeCashFlow"] = "Fluxo de caixa livre"
        result["scorecardYearsNote"] = "Anos fiscais."
        // Returns labels.
        result["scorecardReturnsTitle"] = "Retornos sobre o capital"
        result["scorecardReturnOnEquity"] = "Retorno sobre o patrimônio"
        result["scorecardReturnOnAssets"] = "Retorno sobre os ativos"
        result["scorecardReturnOnCapital"] = "Retorno sobre o capital empregado"
        result["scorecardReturnOnEquityNote"] = "Lucro por dólar de patrimônio líquido"
        result["scorecardReturnOnAssetsNote"] = "Lucro por dólar de tudo o que possui"
        result["scorecardReturnOnCapitalNote"] = "Lucro operacional por dólar de capital de longo prazo"
        // One %s.
        result["scorecardReturnAbove"] = "Acima da marca de %s"
        result["scorecardReturnBelow"] = "Abaixo da marca de %s"
        result["scorecardReturnsNote"] = "A marca em cada mostrador é um nível de referência comum, não uma meta."
        // Dividend labels.
        result["scorecardDividendTitle"] = "Dividendo"
        result["scorecardDividendPaid"] = "Pago"
        result["scorecardDividendYield"] = "Rendimento"
        result["scorecardDividendPayout"] = "Parcela do lucro distribuída"
        result["scorecardDividendCashPayout"] = "Parcela do fluxo de caixa livre distribuída"
        // Forecast labels.
        result["scorecardForecastTitle"] = "Receita e lucro: histórico e projeção"
        result["scorecardForecastReported"] = "Divulgado"
        result["scorecardForecastEstimate"] = "Estimativa dos analistas (média)"
        result["scorecardForecastRange"] = "Da estimativa mais baixa à mais alta"
        result["scorecardForecastEst"] = "est."
        result["scorecardForecastNote"] = "Anos fiscais. As estimativas são o consenso dos analistas e mudam conforme eles as revisam; os percentuais são a variação sobre o ano anterior. O lucro por ação segue a base estimada pelos analistas, que pode diferir do valor divulgado (GAAP)."
        // Peer labels.
        result["scorecardPeersTitle"] = "P/L em relação a empresas comparáveis"
        result["scorecardPeersMedian"] = "Mediana das comparáveis %s"
        result["scorecardPeersNote"] = "Uma barra com a ponta recortada ultrapassa a escala. As comparáveis são empresas de um negócio semelhante; um P/L sozinho não diz se uma ação está barata."
        result["scorecardPeersBeyondScale"] = "além da escala"
        // Leadership labels.
        result["leadershipTitle"] = "Equipe de liderança"
        result["leadershipAge"] = "Idade %s"
        result["leadershipAverageAge"] = "Idade média %s"
        result["leadershipSince"] = "Desde %s"
        result["leadershipMore"] = "e mais %s"
        result["leadershipNote"] = "A remuneração é a última remuneração total registrada e pode estar atrasada em relação à declaração de procuração mais recente."
        result["leadershipEmpty"] = "Não há dados da equipe de liderança disponíveis para %s."
        // CEO pay variants for paid more, less, the same, or against another year.
        result["ceoPayTitle"] = "Remuneração do CEO"
        result["ceoPayChief"] = "O diretor-presidente"
        // Five slots; ("X", "10 mi", "2023", "2 mi", "2022") fills them in order.
        result["ceoPayPaidMore"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s, %4${'$'}s a mais do que em %5${'$'}s."
        result["ceoPayPaidLess"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s, %4${'$'}s a menos do que em %5${'$'}s."
        result["ceoPayPaidSame"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s, o mesmo que em %4${'$'}s."
        result["ceoPayPaidAgainst"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s, contra %4${'$'}s em %5${'$'}s."
        result["ceoPayPaid"] = "%1${'$'}s recebeu %2${'$'}s em %3${'$'}s."
        // Income variants.
        result["ceoPayIncomeMore"] = "O lucro líquido da empresa foi de %1${'$'}s, %2${'$'}s a mais do que em %3${'$'}s."
        result["ceoPayIncomeLess"] = "O lucro líquido da empresa foi de %1${'$'}s, %2${'$'}s a menos do que em %3${'$'}s."
        result["ceoPayIncomeSame"] = "O lucro líquido da empresa foi de %1${'$'}s, o mesmo que em %2${'$'}s."
        result["ceoPayIncome"] = "O lucro líquido da empresa foi de %s."
        // Pay components.
        result["ceoPaySalary"] = "Salário"
        result["ceoPayBonus"] = "Bônus"
        result["ceoPayStockAwards"] = "Ações concedidas"
        result["ceoPayOptionAwards"] = "Opções concedidas"
        result["ceoPayIncentive"] = "Incentivos"
        result["ceoPayOther"] = "Outros"
        result["ceoPayNetIncome"] = "Lucro líquido, mesmos anos"
        // Clipping notes.
        result["ceoPayClipped"] = "Uma coluna com o topo recortado ultrapassa a escala; o total está escrito acima dela."
        result["ceoPayNote"] = "A remuneração é o total da tabela-resumo de remuneração da declaração de procuração de cada ano, em dólares americanos. Ações e opções são contadas pelo valor na concessão, no ano em que são concedidas, portanto uma única concessão pode destacar um ano."
        result["ceoPayEmpty"] = "Não há dados de remuneração do CEO disponíveis para %s."
        // Co-chief variants.
        result["ceoPayCoChiefsPaid"] = "%1${'$'}s, codiretores-presidentes, receberam %2${'$'}s em %3${'$'}s."
        result["ceoPayCoChiefsPaidNoName"] = "Os codiretores-presidentes receberam %1${'$'}s em %2${'$'}s."
        // ("A", "B") gives "A e B".
        result["ceoPayListAnd"] = "%1${'$'}s e %2${'$'}s"
        // Board labels.
        result["boardTitle"] = "Conselho de administração"
        result["boardName"] = "Nome"
        result["boardSince"] = "Conselheiro desde"
        result["boardLatestFiling"] = "Último registro"
        result["boardDirector"] = "Conselheiro"
        result["boardExecutive"] = "Executivo"
        result["boardBefore"] = "Antes de %s"
        // Count pairs.
        result["boardDirectorsOne"] = "1 conselheiro"
        result["boardDirectorsMany"] = "%s conselheiros"
        result["boardExecutivesOne"] = "1 executivo"
        result["boardExecutivesMany"] = "%s executivos"
        // Headline variants.
        result["boardHeadlineNone"] = "%s, nenhum deles executivo da empresa."
        result["boardHeadlineAll"] = "%s, todos eles executivos da empresa."
        // The one and many variants differ only in "é" versus "são".
        result["boardHeadlineMixedOne"] = "%1${'$'}s: %2${'$'}s da empresa e %3${'$'}s que não é."
        result["boardHeadlineMixedMany"] = "%1${'$'}s: %2${'$'}s da empresa e %3${'$'}s que não são."
        // The note with a start date has one %s; the recent variant has none.
        result["boardNote"] = "Todos os que declararam uma negociação ou uma concessão como conselheiros (formulário 4 da SEC) nos últimos 15 meses. Um conselheiro que não declarou nesse período não aparece, e quem saiu há pouco ainda pode estar na lista. “Conselheiro desde” é o primeiro desses registros em nossos dados, que começam em %s; os registros não dizem quem é independente nem quem participa de qual comitê."
        result["boardNoteRecent"] = "Todos os que declararam uma negociação ou uma concessão como conselheiros (formulário 4 da SEC) nos últimos 15 meses. Um conselheiro que não declarou nesse período não aparece, e quem saiu há pouco ainda pode estar na lista. “Conselheiro desde” é o primeiro desses registros em nossos dados, que começam há poucos anos; os registros não dizem quem é independente nem quem participa de qual comitê."
        result["boardEmpty"] = "Não há dados do conselho disponíveis para %s."
        // Data lock names.
        result["dataLockNameEarningsForecast"] = "Previsão de receita e lucro"
        result["dataLockNameCashQuality"] = "Fluxo de caixa e retornos"
        // Twenty-five is written in words.
        result["dataLockPitchCompanyScorecard"] = "Vinte e cinco verificações de valor, crescimento, rentabilidade, solidez e dividendo, com o balanço em um relance."
        result["dataLockPitchLeadershipTeam"] = "Os executivos que dirigem a empresa, com seus cargos e remuneração."
        result["dataLockPitchBoardOfDirectors"] = "Quem faz parte do conselho, quem o preside e há quanto tempo cada conselheiro está no cargo."
        result["dataLockPitchCeoCompensation"] = "Quanto o diretor-presidente recebeu a cada ano em salário, bônus e ações, ao lado do lucro da empresa."
        result["dataLockPitchEarningsForecast"] = "Receita e lucro por ação divulgados por ano, e depois o que os analistas esperam."
        result["dataLockPitchPeerValuation"] = "O índice preço/lucro ao lado dos concorrentes mais próximos e da mediana deles."
        result["dataLockPitchCashQuality"] = "Como o lucro se transforma em fluxo de caixa livre, e os retornos sobre patrimônio, ativos e capital."
        // Sign-in labels.
        result["authSignInWithApple"] = "Entrar com a Apple"
        result["authSignInWithEmail"] = "Entrar com e-mail"
        // Welcome texts.
        result["authWelcomeHeadline"] = "Suas carteiras, sincronizadas em todo lugar"
        result["authWelcomeDescription"] = "Um login seguro mantém suas listas, carteiras e alertas com você em todos os dispositivos."
        // Benefit title and body pairs.
        result["authBenefitDevicesTitle"] = "Uma conta em todos os dispositivos"
        result["authBenefitDevicesBody"] = "Alterne entre celular, tablet e web sem recomeçar."
        result["authBenefitSyncTitle"] = "Backup e sincronização automáticos"
        result["authBenefitSyncBody"] = "Listas, carteiras e configurações acompanham sua conta."
        result["authBenefitRestoreTitle"] = "Restaure em um novo dispositivo"
        result["authBenefitRestoreBody"] = "Recupere seus dados depois de trocar ou atualizar um dispositivo."
        result["authBenefitPrivateTitle"] = "Privado para sua conta"
        result["authBenefitPrivateBody"] = "Seus dados sincronizados pertencem apenas à conta com que você entra."
        // Sign-in hints.
        result["authEmailRecommendSocial"] = "Entrar com a Apple ou o Google é mais rápido e não precisa de senha."
        result["authLinkCreateAccount"] = "Não tem conta? Crie uma"
        result["authLinkForgotPassword"] = "Esqueceu a senha?"
        result["authLinkHaveAccount"] = "Já tem conta? Entrar"
        // One %s.
        result["userSignedInWith"] = "Conectado com %s"
        result["userDeleteAccount"] = "Excluir conta"
        result["userAppleRelayNote"] = "Endereço Ocultar o Meu E-mail da Apple. O que for enviado aqui chega à caixa do seu ID Apple."
        // Web app label.
        result["userWebApp"] = "App web"
        // Update notices; the until variant has one %s.
        result["updateNoticeTitle"] = "Atualize o app"
        result["updateNoticeMessage"] = "Atualize para a versão mais recente. Esta versão do app vai parar de funcionar em breve."
        result["updateNoticeMessageUntil"] = "Atualize para a versão mais recente. Esta versão do app vai parar de funcionar após %s."
        // Subscription move texts.
        result["inappMoveSubscriptionTitle"] = "Mover a assinatura para esta conta"
        result["inappMoveSubscriptionRestoreMessage"] = "Sua assinatura está em outra conta que não é usada há muito tempo. Restaurar não a moverá; movê-la para cá, sim, sem nova cobrança. Isso só pode ser feito uma vez."
        result["inappMoveSubscriptionOfferNote"] = "Essa conta não é usada há muito tempo, então você pode mover a assinatura para cá. Isso só pode ser feito uma vez."
        result["inappSubscriptionUnavailable"] = "Assinatura indisponível. Atualize os preços e tente novamente."
        // Progress texts.
        result["inappProcessingPurchases"] = "Processando compras no app..."
        result["inappRestoringPurchases"] = "Restaurando compras no app..."
        result["inappSubscriptionMovedTitle"] = "Assinatura movida"
        result["inappSubscriptionMovedMessage"] = "Sua assinatura agora está nesta conta."
        result["inappSubscriptionMoveFailedTitle"] = "Não foi possível mover a assinatura"
        result["inappSubscriptionMoveFailedMessage"] = "Entre em contato com o suporte e nós a moveremos para você."
        // Purchase messages.
        result["inappPurchasesDisabledTitle"] = "Compras no app desativadas"
        result["inappPurchasesDisabledMessage"] = "Ative as compras no app em Ajustes."
        result["inappPurchasesRestored"] = "Suas compras no app foram restauradas."
        result["inappNothingToRestore"] = "Nenhuma compra no app foi encontrada para restaurar."
        result["inappRestoreCompleted"] = "Restauração de compras concluída."
        result["inappLegacyPurchases"] = "Compras no app antigas"
        // The account message has one slot; the plan variant has two.
        result["inappSubscriptionOtherAccountMessage"] = "A assinatura da App Store neste dispositivo pertence a %s. Entre nessa conta para usá-la ou fale com o suporte para movê-la para esta conta. Seu ID Apple só pode ter uma assinatura deste app, então uma nova compra aqui não será concluída."
        result["inappSubscriptionOtherAccountPlanMessage"] = "A assinatura da App Store neste dispositivo (%1${'$'}s) pertence a %2${'$'}s. Entre nessa conta para usá-la ou fale com o suporte para movê-la para esta conta. Seu ID Apple só pode ter uma assinatura deste app, então uma nova compra aqui não será concluída."
        result["inappAnotherAccount"] = "outra conta"
        // Provider labels.
        result["userProviderEmailSignin"] = "Login com e-mail"
        result["userProviderGoogleSignin"] = "Login com Google"
        result["userNoName"] = "Sem nome"
        result["userAccountDataTitle"] = "Dados da conta"
        result["userMergeLocalDataMessage"] = "Há dados neste dispositivo. Deseja mesclá-los com sua conta?"
        // Reset confirmation.
        result["popupResetActionsMessage"] = "Tem certeza de que deseja restaurar as ações padrão?"
        result["addNote"] = "Adicionar nota"
        // Web navigation labels.
        result["webGoBack"] = "Voltar"
        result["webGoForward"] = "Avançar"
        result["webShareLink"] = "Compartilhar o link"
        result["webViewInBrowser"] = "Ver no navegador"
        result["webReloadPage"] = "Recarregar página"
        // Input message.
        result["textEditNotEnoughInput"] = "Insira mais informações."
        // Footer text.
        result["alertChartRangeFooter"] = "Para 1d e 5d, apenas ações do S&P 500 e ações em alta são compatíveis."
        // Lowercase strategy words with colons.
        result["strategyIf"] = "se"
        result["strategyThen"] = "então:"
        result["strategyElse"] = "senão:"
        result["cryptoNativeSol"] = "SOL nativo"
        // One %d.
        result["categorySubcategoryCount"] = "%d subcategorias"
        // One %s.
        result["userIdFormat"] = "ID: %s"
        result["stockAlertTriggeredStatus"] = "Disparado"
        // Chart ranges.
        result["chartRangeOneDay"] = "1 dia"
        result["chartRangeFiveDays"] = "5 dias"
        result["chartRangeOneMonth"] = "1 mês"
        result["chartRangeThreeMonths"] = "3 meses"
        result["chartRangeSixMonths"] = "6 meses"
        result["chartRangeFiveYears"] = "5 anos"
        // Intraday ranges.
        result["chartRangeOneMinute"] = "1 minuto"
        result["chartRangeFiveMinutes"] = "5 minutos"
        result["chartRangeFifteenMinutes"] = "15 minutos"
        result["chartRangeThirtyMinutes"] = "30 minutos"
        result["chartRangeOneHour"] = "1 hora"
        // Backtest titles.
        result["stockBacktestingOptionsTitle"] = "Opções de backtest"
        result["stockBacktestingResultTitle"] = "Resultado do backtest"
        result["stockBacktestingStrategyDetails"] = "Detalhes da estratégia"
        result["stockBacktestingSections"] = "Seções de backtest"
        // Comparison group names.
        result["stockComparisonGroupTechnology"] = "Tecnologia"
        result["cryptoComparisonGroupTopCoins"] = "Principais moedas"
        result["cryptoComparisonGroupTopTokens"] = "Principais tokens"
        // A concurrency message.
        result["portfolioChangedDuringEdit"] = "A carteira ou a posição mudou em outro dispositivo. Sua edição continua aberta. Confira a carteira atual antes de salvar."
        // Region messages.
        result["regionAiUnavailable"] = "Os recursos de IA não estão disponíveis na sua região."
        result["regionCommunityUnavailable"] = "Os recursos da comunidade não estão disponíveis na sua região."
        // Sign-in code labels.
        result["authSigninCodeTitle"] = "Código de acesso"
        // One %s.
        result["authSigninCodeSent"] = "Enviamos um código de acesso de 6 dígitos para %s. Digite-o abaixo."
        result["authSigninCodeWait"] = "Um código acabou de ser enviado. Verifique sua caixa de entrada e digite-o abaixo, ou tente de novo em um minuto."
        result["authSigninCodePlaceholder"] = "Código de 6 dígitos"
        result["authSigninCodeInvalid"] = "Esse código não está correto. Confira e tente de novo."
        // An expiry message.
        result["authSigninCodeExpired"] = "Esse código expirou. Toque em Reenviar código para receber um novo."
        result["authResendCode"] = "Reenviar código"
        result["authEmailResetLinkInstead"] = "Enviar um link de redefinição"
        result["authSetNewPasswordTitle"] = "Definir uma nova senha"
        result["authSetNewPasswordMessage"] = "Você entrou. Escolha uma senha para a próxima vez ou pule esta etapa: você sempre pode entrar com um código enviado por e-mail."
        result["authNotNow"] = "Agora não"
        result["authConfirmEmailTitle"] = "Confirme seu e-mail"
        result["authConfirmEmailMessage"] = "Para manter seus dados sincronizados e usar tudo o que seu plano inclui, confirme %s com um código de 6 dígitos que enviaremos por e-mail. Não é preciso senha."
        result["authSendCode"] = "Enviar código"
        // The timing numbers are written in the text.
        result["authSigninCodeTooMany"] = "Muitos códigos foram solicitados para este endereço. Tente de novo em uma hora. Um código recebido nos últimos 10 minutos ainda funciona."
        // AI labels.
        result["stockAiAnalysis"] = "Análise com IA"
        result["stockAiPortfolioAnalysis"] = "Análise de carteira com IA"
        result["aiAnalysisIntro"] = "Obtenha uma análise gerada por IA sobre o desempenho recente, os fundamentos e os riscos desta ação."
        result["aiTryAgain"] = "Tentar novamente"
        result["aiAnalysisDisclaimer"] = "Gerado por IA apenas para fins informativos. Não é aconselhamento financeiro — pode conter imprecisões; verifique as informações importantes antes de tomar decisões."
        result["aiPortfolioNoPositions"] = "Esta carteira ainda não tem posições com preço, por isso não há nada para analisar."
        // Billing labels.
        result["plansBilledThroughGooglePlay"] = "Cobrado pelo Google Play"
        result["plansPricesNotLoadedGooglePlay"] = "Não foi possível carregar os preços do Google Play. Verifique sua conexão e tente novamente."
        // Channel name and description labels.
        result["notificationChannelStock"] = "Notificações de ações"
        result["notificationChannelStockDescription"] = "Notificações de alertas e atualizações de ações"
        result["notificationChannelNewsDescription"] = "Notícias e atualizações do mercado"
        // Selection label.
        result["selectNone"] = "Desmarcar tudo"
        // Store messages.
        result["googlePlayUnavailable"] = "Google Play indisponível"
        result["purchaseRefreshFailed"] = "Não foi possível atualizar as compras. Tente novamente."
        // One %s.
        result["googlePlaySubscriptionBilledElsewhere"] = "Sua assinatura ativa é cobrada por meio de %s. Gerencie ou cancele-a lá antes de iniciar uma assinatura do Google Play."
        result["purchaseThankYou"] = "Obrigado pela sua compra!"
        // Purchase labels.
        result["positionType"] = "Tipo de posição"
        result["unableToLoadPurchases"] = "Não foi possível carregar as compras"
        result["purchaseUnavailable"] = "Compra indisponível"
        // One %s.
        result["googlePlaySubscriptionOtherAccountMessage"] = "A assinatura do Google Play neste dispositivo pertence a %s. Entre nessa conta para usá-la ou fale com o suporte para movê-la para esta conta. Sua conta Google só pode ter uma assinatura deste app, então uma nova compra aqui não será concluída."
        result["durationOneWeek"] = "1 semana"
        result["sendMessage"] = "Enviar mensagem"
        result["document"] = "Documento"
        // Two positional strings.
        result["googlePlaySubscriptionOtherAccountPlanMessage"] = "A assinatura do Google Play neste dispositivo (%1${'$'}s) pertence a %2${'$'}s. Entre nessa conta para usá-la ou fale com o suporte para movê-la para esta conta. Sua conta Google só pode ter uma assinatura deste app, então uma nova compra aqui não será concluída."
        // Store failure messages.
        result["googlePlayConnectFailed"] = "Não foi possível conectar ao Google Play. Tente novamente."
        result["googlePlayPricesFailed"] = "Não foi possível carregar os preços do Google Play. Tente novamente."
        result["googlePlayNoProducts"] = "Nenhum produto está disponível no Google Play. Tente novamente mais tarde."
        result["purchaseInProgress"] = "Uma compra já está em andamento. Aguarde a conclusão."
        result["virtualFundUnavailable"] = "Compras de fundos virtuais estão indisponíveis no Android no momento."
        result["googlePlayBillingStartFailed"] = "Não foi possível iniciar o Google Play Billing. Atualize os preços e tente novamente."
        result["purchaseStartFailed"] = "Não foi possível iniciar a compra. Tente novamente."
        result["googlePlaySubscriptionCheckFailed"] = "Não foi possível verificar sua assinatura atual do Google Play. Tente novamente."
        result["googlePlaySubscriptionPending"] = "Uma compra de assinatura do Google Play ainda está pendente. Aguarde a conclusão antes de mudar de plano."
        result["googlePlayMultipleSubscriptions"] = "Foi encontrada mais de uma assinatura ativa do Google Play. Fale com o suporte antes de mudar de plano."
        result["googlePlaySubscriptionAlreadyActive"] = "Esta assinatura do Google Play já está ativa. Sua compra foi restaurada."
        result["subscriptionCurrentlyUnavailable"] = "Esta assinatura está indisponível no momento. Atualize e tente novamente."
        result["googlePlaySubscriptionUnidentified"] = "Não foi possível identificar sua assinatura atual do Google Play. Fale com o suporte."
        result["googlePlayBillingOpenFailed"] = "Não foi possível abrir o Google Play Billing. Tente novamente."
        // A plan change message.
        result["planChangeScheduled"] = "Sua mudança de plano foi agendada e entrará em vigor no fim do período de cobrança atual."
    }

    /**
     * Build calls fill9 last, so any id it sets replaces an earlier assignment of that id. It
     * holds the remaining purchase outcomes and the store auto-renewal terms.
     */
    private fun fill9(result: MutableMap<String, String>) {
        // Purchase outcome messages.
        result["googlePlayNoPurchase"] = "O Google Play não retornou nenhuma compra. Atualize as compras e tente novamente."
        result["purchaseAlreadyOwnedRefreshed"] = "Você já possui esta compra. Suas compras foram atualizadas."
        result["purchaseAlreadyOwnedRestoreFailed"] = "Você já possui esta compra, mas o Google Play não conseguiu restaurá-la. Tente novamente."
        result["googlePlayPurchaseFailed"] = "O Google Play não conseguiu concluir a compra. Tente novamente."
        result["purchaseNotDelivered"] = "Não foi possível entregar esta compra. Fale com o suporte."
        // Pending approval message.
        result["purchasePendingApproval"] = "Sua compra está aguardando a aprovação do pagamento. O Premium será ativado após a conclusão do pagamento."
        // Five bullet clauses separated by \n; the fill2 version has four and different wording.
        result["inappAutoRenewableSubscriptionGooglePlay"] = "Assinatura com renovação automática:\n• O pagamento será cobrado na conta na confirmação da compra\n• A assinatura é renovada automaticamente, a menos que a renovação automática seja desativada pelo menos 24 horas antes do fim do período atual\n• As assinaturas podem ser gerenciadas pelo usuário, e a renovação automática pode ser desativada nos Ajustes da conta do usuário após a compra\n• Não é necessário assinar para usar o app\n• Para não ser cobrado pela taxa recorrente da assinatura, cancele antes do fim do período de teste gratuito"
    }
}
