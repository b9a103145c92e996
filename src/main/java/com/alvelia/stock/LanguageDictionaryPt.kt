package com.alvelia.stock

// Portuguese translations of the app's UI strings, keyed by string id.
object LanguageDictionaryPt {

    private
    /**
     * Writes every Portuguese entry into the caller's map and returns nothing, so the mutation is
     * the only output. Existing entries with other keys stay; an existing entry with the same key
     * is replaced, so when several fills share one map, the one run last wins. No key is assigned
     * twice inside this function, so reordering its lines leaves the final map unchanged.
     */
    fun fill1(result: MutableMap<String, String>): Unit {

        // Accented values are stored as literal characters, so this file must stay UTF-8 or the
        // text shows up garbled. No value here contains a format placeholder, so each one is
        // complete text.
        result["removeAd"] = "Remover anúncios"

        // Singular and plural are separate keys, and no value inflects itself. A count of 2 needs
        // the "years" key looked up, not "year".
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
        // The age and duration keys repeat the plain unit words. They are still separate entries,
        // so changing "year" leaves "ageYear" as it is.
        result["ageYear"] = "Ano"
        result["durationMinute"] = "Minuto"
        result["durationMinutes"] = "Minutos"
        result["ageYears"] = "Anos"
        result["ageMonth"] = "Mês"
        result["ageMonths"] = "Meses"
        result["ageDay"] = "Dia"
        result["ageDays"] = "Dias"

        result["color"] = "Cor"
        result["info"] = "Info"
        result["week"] = "Semana"
        result["weeks"] = "Semanas"
        result["today"] = "Hoje"
        result["tomorrow"] = "Amanhã"
        result["yesterday"] = "Ontem"
        result["now"] = "Agora"
        // Lowercase and standing alone, with no slot for a number. Whatever builds a phrase like
        // "3 dias atrás" has to supply the count and the spacing.
        result["ago"] = "atrás"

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

        result["scrollToTop"] = "Rolar para o topo"
        result["scrollToBottom"] = "Rolar para o fim"

        result["customerService"] = "Atendimento ao cliente"
        result["customerContactUs"] = "Fale conosco"

        // The lowercase start and the trailing question mark belong to the value. The shorter
        // "Dúvidas?" key is capitalised, so the two are not interchangeable.
        result["customerServiceStillHaveQuestion"] = "ainda tem dúvidas?"
        result["customerServiceHaveQuestion"] = "Dúvidas?"
        result["customerServiceSupport"] = "Suporte"

        result["dataSyncSyncingData"] = "Sincronizando dados..."
        result["dataSyncSyncingDone"] = "Sincronização concluída!"
        result["dataSyncSynced"] = "Dados sincronizados"

        result["homePage"] = "Início"
        result["homeWidgets"] = "Widgets da tela inicial"

        result["titleName"] = "Nome"
        result["name"] = "Nome"
        result["avatar"] = "Avatar"
        result["text"] = "Texto"
        result["sex"] = "Sexo"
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
        result["left"] = "Esquerda"
        result["right"] = "Direita"
        result["paused"] = "Em pausa"
        result["preview"] = "Pré-visualização"
        result["back"] = "Voltar"
        result["background"] = "Fundo"
        result["alert"] = "Alerta"
        result["alerts"] = "Alertas"
        result["setting"] = "Configuração"
        result["settings"] = "Configurações"
        result["knowledgeCenter"] = "Centro de Conhecimento"
        result["pdf"] = "PDF"
        result["report"] = "Relatório"
        result["reports"] = "Relatórios"

        // The ellipsis is three full stops, not a single ellipsis character, and it is part of the
        // value.
        result["viewAllWithEllipse"] = "ver tudo..."
        result["viewDetailWithEllipse"] = "ver detalhes..."
        result["viewReport"] = "Ver relatório"

        result["exportData"] = "Exportar dados"
        result["exportCSV"] = "Exportar CSV"

        result["favoriteActions"] = "Ações favoritas"
        result["favoriteWidgets"] = "Widgets"
        result["homeWidgetArrange"] = "Organizar início"
        result["homeWidgetCustomize"] = "Personalizar início"
        result["homeWidgetsSettings"] = "Configurações dos widgets do início"
        result["quickActions"] = "Ações rápidas"
        result["customize"] = "Personalizar"
        result["customizeActions"] = "Personalizar ações"
        result["textEditor"] = "Editor de texto"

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
        result["quantity"] = "Quantidade"
        result["price"] = "Preço"

        // Keys match character for character, including case. This one starts with a capital I, so
        // a lookup of "import" does not find it.
        result["Import"] = "Importar"
        result["upgrade"] = "Fazer upgrade"
        result["languages"] = "Idiomas"

        result["category"] = "Categoria"
        result["categories"] = "Categorias"
        result["subCategory"] = "Subcategoria"
        result["subCategories"] = "Subcategorias"
        result["necessity"] = "Necessidade"
        result["section"] = "Seção"
        result["sections"] = "Seções"
        result["group"] = "Grupo"
        result["groups"] = "Grupos"
        result["tag"] = "Tag"
        result["tags"] = "Tags"
        result["tagged"] = "Com tag"
        result["filter"] = "Filtro"
        result["filters"] = "Filtros"
        result["record"] = "Registro"
        result["records"] = "Registros"
        result["recordType"] = "Tipo de registro"
        result["type"] = "Tipo"
        result["types"] = "Tipos"

        result["valueRange"] = "Faixa de valores"
        result["clear"] = "Limpar"
        result["offset"] = "Deslocamento"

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

        // The margin keys give bare side names, with no word for "margin". Only the surrounding
        // label tells the reader which setting they belong to.
        result["marginTop"] = "Superior"
        result["marginBottom"] = "Inferior"
        result["marginLeft"] = "Esquerda"
        result["marginRight"] = "Direita"
        result["marginHeader"] = "Cabeçalho"
        result["marginFooter"] = "Rodapé"

        result["friend"] = "Amigo"
        result["friends"] = "Amigos"
        result["follow"] = "Seguir"
        result["following"] = "Seguindo"
        result["followed"] = "Seguido"
        result["followers"] = "Seguidores"
        // "following" and "followings" hold the same text as separate keys. Editing one does not
        // change the other.
        result["followings"] = "Seguindo"
        result["email"] = "E-mail"
        result["sms"] = "SMS"
        result["actionCopy"] = "Copiar"
        result["message"] = "Mensagem"
        result["messages"] = "Mensagens"
        result["account"] = "Conta"
        result["accounts"] = "Contas"
        result["currency"] = "Moeda"
        result["currencies"] = "Moedas"
        result["currencySymbol"] = "Símbolo da moeda"
        result["customization"] = "Personalização"
        result["customizations"] = "Personalizações"
        result["sound"] = "Som"

        result["manage"] = "Gerenciar"
        result["status"] = "Status"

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
        result["photo"] = "Foto"
        result["icon"] = "Ícone"
        result["photos"] = "Fotos"
        result["takePhoto"] = "Tirar foto"
        result["choosePhoto"] = "Escolher foto"
        // The key is used exactly as spelled here. A lookup only finds this entry if it uses the
        // same letters in the same order.
        result["remvoePhoto"] = "Remover foto"
        result["photoLibrary"] = "Biblioteca"
        result["alpha"] = "Alfa"
        // "alpha" and "photoAlpha" share the text "Alfa" but are independent keys.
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
        // "time" and "hour" both map to "Hora". Code that compares translated text cannot tell the
        // two apart.
        result["time"] = "Hora"
        result["timer"] = "Timer"
        result["running"] = "Em execução"
        result["size"] = "Tamanho"
        // "countTime" and "countTimes" mean occurrences ("Vez", "Vezes"), which is separate from
        // "count" ("Contagem").
        result["countTime"] = "Vez"
        result["countTimes"] = "Vezes"
        result["count"] = "Contagem"
        result["duration"] = "Duração"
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
        // The abbreviations keep their trailing full stop. Anything appended after them has to
        // allow for it.
        result["min"] = "Mín."
        result["max"] = "Máx."
        result["sum"] = "Soma"
        result["aggregateBy"] = "Agregar por"

        result["top"] = "Topo"
        result["popular"] = "Popular"

        result["key"] = "Chave"
        result["value"] = "Valor"
        result["others"] = "Outros"
        result["showHide"] = "Mostrar / ocultar"
        result["jumpToDate"] = "Ir para a data"

        result["length"] = "Comprimento"
        result["volume"] = "Volume"
        result["temperature"] = "Temperatura"
        result["weight"] = "Peso"
        result["weightFood"] = "Peso - Alimentos"
        result["measureUnit"] = "Unidade"

        result["pattern"] = "Padrão"
        result["charts"] = "Gráficos"

        result["large"] = "Grande"
        result["small"] = "Pequeno"
        result["medium"] = "Médio"

        result["brightness"] = "Brilho"
        result["colorLight"] = "Claro"
        result["colorBright"] = "Brilhante"
        result["colorDark"] = "Escuro"
        result["colorGray"] = "Cinza"
        result["landscape"] = "Paisagem"
        result["portrait"] = "Retrato"
        result["selected"] = "Selecionado"
        result["featured"] = "Destaque"
        result["deposit"] = "Depósito"
        result["withdraw"] = "Saque"
        result["shopping"] = "Compras"
        result["help"] = "Ajuda"
        result["tutorials"] = "Tutoriais"

        // "wordCount" maps only to "Contagem", with no word for "word", so a label built from it
        // reads the same as one built from "count".
        result["wordCount"] = "Contagem"
        result["photoFrame"] = "Moldura"
        result["current"] = "Atual"
        result["comparison"] = "Comparação"
        result["noteworthy"] = "Em destaque"
        result["later"] = "Mais tarde"
        result["rate"] = "Avaliar"
        result["passcode"] = "Código de acesso"
        result["yes"] = "Sim"
        result["no"] = "Não"
        result["ok"] = "OK"
        result["confirm"] = "Confirmar"

        // Ends with no space and no question mark. Text joined after it must bring its own
        // separator and closing punctuation, e.g. "Tem certeza de que deseja" + " excluir?".
        result["confirmationPrefix"] = "Tem certeza de que deseja"
        result["cancel"] = "Cancelar"
        result["close"] = "Fechar"
        result["dismiss"] = "Dispensar"

        result["frequentlyUsed"] = "Mais usados"

        result["featureRequest"] = "Sugestão de recurso"
        result["actionAlert"] = "Alerta de ação"
        result["save"] = "Salvar"
        result["saved"] = "Salvo"
        result["saving"] = "Salvando"
        result["change"] = "Alterar"
        result["changed"] = "Alterado"
        result["modify"] = "Modificar"
        result["modified"] = "Modificado"
        // "update" and "refresh" both map to "Atualizar". Two buttons using these keys show
        // identical labels in this language.
        result["update"] = "Atualizar"
        result["updated"] = "Atualizado"
        // "submit" and "upload" both map to "Enviar", so they show the same label here as well.
        result["submit"] = "Enviar"
        result["menu"] = "Menu"
        result["edit"] = "Editar"
        result["select"] = "Selecionar"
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
        result["has"] = "Tem"
        result["have"] = "Tem"
        result["frequency"] = "Frequência"
        result["address"] = "Endereço"
        result["address1"] = "Endereço 1"
        result["address2"] = "Endereço 2"
        result["address3"] = "Endereço 3"
        result["geo"] = "Geo"
        result["other"] = "Outro"
        result["empty"] = "Vazio"
        result["done"] = "Concluído"

        result["reset"] = "Redefinir"
        result["repeat"] = "Repetir"
        result["print"] = "Imprimir"

        result["share"] = "Compartilhar"

        result["signIn"] = "Entrar"
        result["signOut"] = "Sair"
        result["signUp"] = "Criar conta"

        result["reply"] = "Responder"
        result["add"] = "Adicionar"
        result["create"] = "Criar"
        result["increase"] = "Aumentar"
        result["decrease"] = "Diminuir"
        result["table"] = "Tabela"
        result["row"] = "Linha"
        result["column"] = "Coluna"

        result["tap"] = "Toque"
        result["pan"] = "Arrastar"
        result["pinch"] = "Pinça"
        result["rotate"] = "Girar"
        result["rotation"] = "Rotação"
        result["doubleClick"] = "Toque duplo"
        result["singleClick"] = "Toque simples"

        result["publish"] = "Publicar"
        result["upload"] = "Enviar"

        result["processing"] = "Processando"
        result["preparing"] = "Preparando"

        result["extraLarge"] = "Extra grande"

        result["lastUpdated"] = "Última atualização"
        result["releaseToRefresh"] = "Solte para atualizar"
        result["pullDownToRefresh"] = "Puxe para baixo para atualizar"
        result["displayName"] = "Nome de exibição"
        result["myStuff"] = "Minhas coisas"
        result["actionRefreshData"] = "Atualizar dados"
        result["percentage"] = "Porcentagem"
        // The two tap hints start in lowercase, unlike most labels in this map.
        result["clickToAdd"] = "toque para adicionar"
        result["clickToLogin"] = "toque para entrar"

        result["leader"] = "Líder"
        result["leaders"] = "Líderes"
        result["leaderboard"] = "Ranking"

        result["navigation"] = "Navegação"
        result["viewPdfReport"] = "Ver relatório em PDF"
        result["textListSelectEmptyText"] = "Usar texto vazio"

        // The chart keys carry a "chart" prefix and often repeat plainer entries, e.g.
        // "chartDateRange" and "dateRange" both give "Período". They can be reworded
        // independently.
        result["chartOverview"] = "Visão geral"
        result["chartReplay"] = "Replay"
        result["chartAxisTypePrice"] = "Preço"
        result["chartAxisTypePercentage"] = "Porcentagem"
        result["chartReplaySpeed"] = "Velocidade do replay"
        result["chartReplayProgress"] = "Progresso do replay"
        result["chartDateRange"] = "Período"
        result["chartConfigLineWidth"] = "Espessura da linha"
        result["chartConfigLineType"] = "Tipo de linha"
        result["chartConfigChartScale"] = "Escala do gráfico"
        result["chartConfigChartScaleType"] = "Tipo de escala"
        // "Linear" and "Log" are kept as short axis-scale names.
        result["chartConfigChartScaleLinear"] = "Linear"
        result["chartConfigChartScaleLog"] = "Log"
        result["chartConfigOrdinateAxis"] = "Eixo vertical"
        result["chartConfigComparison"] = "Comparação"
        result["chartConfigTimeFrame"] = "Tempo gráfico"
        result["chartConfigBackgroundColor"] = "Cor de fundo"
        result["chartConfigFullscreenChart"] = "Gráfico em tela cheia"
        result["chartConfigArea"] = "Área do gráfico"

        result["chartConfigAreaColor"] = "Cor da área do gráfico"
        result["chartConfigAreaGradient"] = "Gradiente da área do gráfico"
        // The slash is padded with spaces, matching "showHide" ("Mostrar / ocultar").
        result["chartConfigColorUpDownArea"] = "Colorir área de alta / baixa"
        result["chartConfigShowVolume"] = "Mostrar volume"
        result["chartConfigVolumeSMA"] = "SMA do volume"

    }

}
