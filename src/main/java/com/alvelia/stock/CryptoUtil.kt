/*
 * Turns cached server responses about crypto markets into callback values, and converts between
 * crypto symbol strings, coin tickers, exchange codes and display names. Each network loader
 * builds an ordered parameter map and passes it to CacheUtil.cachedApiResponseProcess with one
 * lifetime constant from CacheManager and one from SqliteCacheManager. The resulting response
 * dictionary goes to a same-named overload, which extracts one field, decodes it or builds objects
 * from it, and then invokes the caller's callback. The symbol helpers all start from
 * symbolComponents, which splits a coin-quote@exchange string into exactly three parts with
 * defaults filled in, and several of them rebuild a form ending in ".X". applyCryptoNameExchange
 * and buildCryptoSearchList combine those parts with the default coin and exchange name maps, and
 * parseChartText turns a JSON array of rows into chart quotes carrying change figures.
 */
package com.alvelia.stock

import unnamed.BoolCallback
import unnamed.CompletionBlock
import unnamed.FormatUtils
import java.io.StringReader

/**
 * Every member shown sits in the companion object and is called as CryptoUtil.name, and the
 * companion members call one another the same way, so no instance of CryptoUtil is ever needed for
 * any of this behaviour.
 */
class CryptoUtil {
    /**
     * The companion's properties are set in declaration order on first use: the two private lookup
     * maps first, then defaultExchangeNameMapping and defaultCoinNameMapping. The getters
     * cryptoCoinNameMapping and cryptoExchangeNameMapping have no backing field and read the
     * default maps only when called. If two pairs share a key, the later pair's value replaces the
     * earlier one, because mapOf puts the pairs in order.
     */
    companion object {
        // Coin name to ticker symbol.
        private val coinNameToSymbolMapping = mapOf(
            Pair("Solana", "SOL"),
            Pair("Polygon", "MATIC"),
            Pair("Shiba Inu", "SHIB"),
            Pair("Lido Staked Ether", "STETH"),
            Pair("Optimism", "OP"),
            Pair("Sui", "SUI"),
            Pair("Polygon Ecosystem", "POL"),
            Pair("Near", "NEAR"),
            Pair("Sei", "SEI"),
            Pair("Pyth Network", "PYTH"),
            Pair("Internet Computer", "ICP"),
            Pair("Hedera Hashgraph", "HBAR"),
            Pair("Mantle", "MANTLE"),
            Pair("Coinbase Wrapped Staked ETH", "CBETH"),
            Pair("Render Token", "RNDR"),
            Pair("Altlayer", "ALT"),
            Pair("Ondo", "ONDO"),
            Pair("ZetaChain", "ZETA"),
            Pair("Injective", "INJ"),
            Pair("Cronos", "CRO"),
            Pair("VeChain", "VET"),
            Pair("Flare", "FLR"),
            Pair("dYdX", "DYDX"),
            Pair("CPROP", "MLS"),
            Pair("BenjiRolls", "BENJI"),
            Pair("Kayı", "KAYI"),
            Pair("VIVO", "VIVO"),
            Pair("Liquid", "LQD"),
            Pair("Vcash", "XVC"),
            Pair("Elastic", "XEL"),
            Pair("Boats and Bitches", "BNB*"),
            Pair("NavCoin", "NAV"),
            Pair("Metaverse", "ETP"),
            Pair("BankCoin", "B"),
            Pair("Doc.ai Neuron", "NRN"),
            Pair("ChanCoin", "4CHN"),
            Pair("Rustbits", "RUSTBITS"),
            Pair("CashOut", "CSH"),
            Pair("HunterCoin", "HUC"),
            Pair("Nautilus", "NAUT"),
            Pair("NEM", "XEM"),
            Pair("The Vegan Initiative", "XVE"),
            Pair("Lucky7Coin", "LK7"),
            Pair("XenixCoin", "XEN"),
            Pair("Folding", "FLDC"),
            Pair("TrezarCoin", "TZC"),
            Pair("PureVidz", "VIDZ"),
            Pair("Psilocybin", "PSY"),
            Pair("ScryptToken", "SCT"),
            Pair("Fitcoin", "FIT"),
            Pair("QuBuck", "QBK"),
            Pair("RenosCoin", "RNS"),
            Pair("Verge", "XVG"),
            Pair("Dream8Coin", "DRM8"),
            Pair("PizzaCoin", "PIZZA"),
            Pair("Arbit", "ARB"),
            Pair("GenXCoin", "GXC*"),
            Pair("EncryptoTel", "ETT"),
            Pair("EneCoin", "ENE"),
            Pair("REAL", "REAL"),
            Pair("Shift", "SHIFT"),
            Pair("AXRON", "AXR"),
            Pair("NoLimitCoin", "NLC"),
            Pair("A-Token", "ATKN"),
            Pair("Dark", "DARK"),
            Pair("Cryptonetix", "CNX*"),
            Pair("SupplyShock", "M1"),
            Pair("TrollTokens", "TKN*"),
            Pair("NoirShares", "NRS"),
            Pair("DopeCoin", "DOPE"),
            Pair("MultiWallet", "MWC"),
            Pair("Save The Ocean", "STO"),
            Pair("Klingon Empire Darsek", "KED"),
            Pair("JackPotCoin", "JPC"),
            Pair("BitMoon", "BM"),
            Pair("CryptoBullion", "CBX"),
            Pair("GridPay", "GRID"),
            Pair("Virta Unique", "VUC"),
            Pair("MintCoin", "MINT"),
            Pair("Gulden", "NLG"),
            Pair("Argentum", "ARG"),
            Pair("FazzCoin", "FAZZ"),
            Pair("Enjin", "ENJ"),
            Pair("SunContract", "SNC"),
            Pair("FeatherCoin", "FTC"),
            Pair("bitUSD", "BITUSD"),
            Pair("Bitqy", "BQ"),
            Pair("TitCoin", "TIT"),
            Pair("Giotto", "GOT"),
            Pair("STRESScoin", "STS"),
            Pair("Sandcoin", "SND"),
            Pair("AriCoin", "ARI"),
            Pair("SoilCoin", "SOIL"),
            Pair("BlackShadowCoin", "BS"),
            Pair("CosmosCoin", "CMC"),
            Pair("Orbitcoin", "ORB"),
            Pair("UnikoinGold", "UNIKRN"),
            Pair("StarCoin", "STAR*"),
            Pair("BuildTeam", "BT"),
            Pair("RoyalCoin", "RYC"),
            Pair("BosonCoin", "BOSON"),
            Pair("MMXVI", "MMXVI"),
            Pair("VidioCoin", "VDO"),
            Pair("FantomCoin ", "FCN"),
            Pair("Cubits", "QBT"),
            Pair("Bitcedi", "BXC"),
            Pair("VirtacoinPlus", "XVP"),
            Pair("GigCoin", "GIG"),
            Pair("United Arab Emirates", "UAEC"),
            Pair("ARK", "ARK"),
            Pair("BitJob", "STU"),
            Pair("Kapu", "KAPU"),
            Pair("Sativa", "STV"),
            Pair("MediBond", "MEDI"),
            Pair("Pebble", "XPB"),
            Pair("DentalFix", "DFBT"),
            Pair("Digital Bullion Gold", "DBG"),
            Pair("MoonCoin", "MOON"),
            Pair("Blocktix", "TIX"),
            Pair("OldSafeCoin", "OLDSF"),
            Pair("Dynamic", "DYN"),
            Pair("Javvy", "JVY"),
            Pair("Pepe", "MEME"),
            Pair("Armory", "ARM"),
            Pair("TrickyCoin", "TRICK"),
            Pair("Mass", "MC"),
            Pair("Stox", "STX"),
            Pair("ChessCoin", "CHESS"),
            Pair("PetroDollar", "XPD"),
            Pair("Aeron", "ARN"),
            Pair("GiveCoin", "GIVE"),
            Pair("EB3coin", "EB3"),
            Pair("COSS", "COSS"),
            Pair("CryptoFocus", "FCS"),
            Pair("TittieCoin", "TTC"),
            Pair("Mind Gene", "MG"),
            Pair("Sosnovkino", "SNK"),
            Pair("DarkShibe", "DSB"),
            Pair("BOOM", "BOOM"),
            Pair("Factoids", "FCT"),
            Pair("BillaryCoin", "BLRY"),
            Pair("Gimli", "GIM"),
            Pair("XiaoMiCoin", "MI"),
            Pair("BitalphaCoin", "BAC"),
            Pair("Ammo Rewards", "AMMO"),
            Pair("Oxycoin", "OXY"),
            Pair("X2Coin", "X2"),
            Pair("Eternity", "ENT"),
            Pair("Anacrypt", "ANCP"),
            Pair("PharmaCoin", "XPH"),
            Pair("Alexandrite", "ALEX"),
            Pair("PhoenixCoin", "PXC"),
            Pair("Prospectors", "PGL"),
            Pair("Arab League", "ALC"),
            Pair("DigiEuro", "DEUR"),
            Pair("AmberCoin", "AMBER"),
            Pair("Zennies", "ZENI"),
            Pair("DarkTron", "DRKT"),
            Pair("SONM", "SNM"),
            Pair("MasterMint", "MM"),
            Pair("Cryptsy Mining Contract", "MN"),
            Pair("Lykke", "LKK"),
            Pair("Wild Crypto", "WILD"),
            Pair("Dlisk", "DLISK"),
            Pair("Tether", "USDT"),
            Pair("WorldCoin", "WDC"),
            Pair("Ormeus", "ORME"),
            Pair("FuturePoints", "FTP"),
            Pair("AlphaCoin", "ALF"),
            Pair("CannabisCoin", "CANN"),
            Pair("Thecreed", "TCR"),
            Pair("16BitCoin", "BIT16"),
            Pair("Dashcoin", "DSH"),
            Pair("GuccioneCoin", "GCC"),
            Pair("Compcoin", "CMP"),
            Pair("OroCoin", "ORO"),
            Pair("Cryptographic Anomaly", "CGA"),
            Pair("OpenANX", "OAX"),
            Pair("Icobid", "ICOB"),
            Pair("PrimeCoin", "XPM"),
            Pair("Mycelium Token", "MT"),
            Pair("HyperCoin", "HYPER"),
            Pair("Sense", "SNS"),
            Pair("Prime-X1", "PXI"),
            Pair("FundRequest", "FND"),
            Pair("Voyacoin", "VOYA"),
            Pair("PacCoin", "PAC"),
            Pair("Status Network Token", "SNT"),
            Pair("Opair", "XPO"),
            Pair("LeaCoin", "LEA"),
            Pair("KexCoin", "KEX"),
            Pair("Khancoin", "KNC*"),
            Pair("ACoin", "ACOIN"),
            Pair("Wings DAO", "WINGS"),
            Pair("CometCoin", "CMT"),
            Pair("KeyCoin", "KEY"),
            Pair("MonacoCoin", "XMCC"),
            Pair("FireCoin", "FIRE"),
            Pair("X11", "XC"),
            Pair("Phalanx", "PXL"),
            Pair("PokeChain", "XPOKE"),
            Pair("BitOKX", "BITOK"),
            Pair("BitTokens", "BXT"),
            Pair("YesCoin", "true"),
            Pair("Sphere", "SPHR"),
            Pair("Babes and Nerds", "BAN"),
            Pair("CraigsCoin", "CRAIG"),
            Pair("Rubies", "RBIES"),
            Pair("PoisonIvyCoin", "XPS"),
            Pair("JaneCoin", "JANE"),
            Pair("XG Sports", "XG"),
            Pair("AlienCoin", "ALN"),
            Pair("ChildCoin", "CHILD"),
            Pair("CoinonatX", "XCXT"),
            Pair("GIZMOcoin", "GIZ"),
            Pair("Unitus", "UIS"),
            Pair("Ribbit Rewards", "RBR"),
            Pair("GAIA Platform", "GAIA"),
            Pair("ViorCoin", "VIOR"),
            Pair("LuckChain", "BASH"),
            Pair("Netko", "NETKO"),
            Pair("Karmacoin", "KARM"),
            Pair("F16Coin", "F16"),
            Pair("Honey", "HONEY"),
            Pair("SynchroCoin", "SYC"),
            Pair("Pakcoin", "PAK"),
            Pair("Tap Project", "TTT"),
            Pair("Rimbit", "RBT"),
            Pair("Hush", "HUSH"),
            Pair("GCoin", "GCN"),
            Pair("Diamond", "DMD"),
            Pair("ProsperCoin", "PRC"),
            Pair("CheckCoin", "CXC"),
            Pair("Bits Digit", "BITSD"),
            Pair("BreakoutCoin", "BRK"),
            Pair("Deep Gold", "DEEP"),
            Pair("Basic Attention Token", "BAT"),
            Pair("LuckyCoin", "LKY"),
            Pair("XP", "XP"),
            Pair("iBankCoin", "IBANK"),
            Pair("ZCash", "ZEC"),
            Pair("Frankywillcoin", "FRWC"),
            Pair("EthBet", "EBET"),
            Pair("PayCoin", "XPY"),
            Pair("ViaCoin", "VIA"),
            Pair("Premium", "PRE"),
            Pair("Rublebit", "RUBIT"),
            Pair("ZedCoins", "ZED"),
            Pair("NVO", "NVST"),
            Pair("SecretCoin", "SCRT"),
            Pair("JustDatingSite", "JDC"),
            Pair("Viberate", "VIB"),
            Pair("BurstCoin", "BURST"),
            Pair("Credo", "CFT*"),
            Pair("ExtremeCoin", "XT"),
            Pair("RiptoBuX", "RBX"),
            Pair("EtherDoge", "DOGETH"),
            Pair("Global Currency Reserve", "GCR"),
            Pair("IOCoin", "IOC"),
            Pair("Coinomat", "CNMT"),
            Pair("CryptoPing", "PING"),
            Pair("CryptoPennies", "CRPS"),
            Pair("RubyCoin", "RBY"),
            Pair("Paragon", "PRG"),
            Pair("Bitradio", "BRO"),
            Pair("WarCoin", "WRC*"),
            Pair("Presearch", "PST*"),
            Pair("X Real Estate Development", "XRED"),
            Pair("UltraCoin", "UTC"),
            Pair("StableCoin", "SBC"),
            Pair("Peerguess", "GUESS"),
            Pair("AnonCoin", "ANNC"),
            Pair("CabbageUnit", "CAB"),
            Pair("EqualCoin", "EQUAL"),
            Pair("LEOcoin", "LEO"),
            Pair("BitBay", "BAY"),
            Pair("Crypto Escudo", "CESC"),
            Pair("Steem Backed Dollars", "SBD"),
            Pair("Kernalcoin", "KC"),
            Pair("Leverage", "LVG"),
            Pair("CampusCoin", "CMPCO"),
            Pair("JouleCoin", "XJO"),
            Pair("SafeExchangeCoin", "SAFEX"),
            Pair("BlakeCoin", "BLC"),
            Pair("PseudoCash", "PSEUD"),
            Pair("DragonSphere", "XDB"),
            Pair("Mysterium", "MYST"),
            Pair("Voxels", "VOX"),
            Pair("RoyalCoin", "ROYAL"),
            Pair("TrustCoin", "TRST"),
            Pair("PrismChain", "PRM"),
            Pair("Uther", "UTH"),
            Pair("DeltaCredits", "DCRE"),
            Pair("Change", "CAG"),
            Pair("NoLimitCoin", "NLC2"),
            Pair("HappyCreatorCoin ", "HCC"),
            Pair("PinkCoin", "PINK"),
            Pair("OldV", "OLV"),
            Pair("Propy", "PRO"),
            Pair("ZenCash", "ZEN"),
            Pair("Iconic", "ICON"),
            Pair("Protoshares", "PTS*"),
            Pair("FlavorCoin", "FLVR"),
            Pair("The Hempcoin", "THC"),
            Pair("Leverj", "LEV"),
            Pair("Mass.Cloud", "MASS"),
            Pair("JudgeCoin", "JUDGE"),
            Pair("TenX", "PAY"),
            Pair("DigiByte", "DGB"),
            Pair("Utrust", "UTK"),
            Pair("Breakout Stake", "BRX"),
            Pair("EbolaShare", "EBS"),
            Pair("Mbitbooks", "MBIT"),
            Pair("Papyrus", "PRP"),
            Pair("ICO OpenLedger", "ICOO"),
            Pair("DigiCoin", "DGC"),
            Pair("Twelve", "TWLV"),
            Pair("Tierion", "TNT"),
            Pair("Krypton", "KR"),
            Pair("SysCoin", "SYS"),
            Pair("Hydrominer", "H2O"),
            Pair("Ionomy", "ION"),
            Pair("Sonic Screw Driver", "SSD"),
            Pair("Digix DAO", "DGD"),
            Pair("CraftCoin", "CRC"),
            Pair("ArcticCoin", "ARC*"),
            Pair("BlackCoin", "BLK"),
            Pair("Atmos", "ATMS"),
            Pair("DMarket", "DMT"),
            Pair("Zero", "ZER"),
            Pair("Maker", "MKR"),
            Pair("Condensate", "RAIN"),
            Pair("MegaCoin", "MEC"),
            Pair("Camcoin", "CAM"),
            Pair("Dent", "DENT"),
            Pair("VIP Tokens", "VIP"),
            Pair("Internet of People", "IOP"),
            Pair("Coinonat", "CXT"),
            Pair("ExitCoin", "EXIT"),
            Pair("International Diamond", "XID*"),
            Pair("Credits", "CRE"),
            Pair("Wavesnode.net", "WNET"),
            Pair("MediterraneanCoin", "MED"),
            Pair("BattleStake", "BSTK"),
            Pair("Waves", "WAVES"),
            Pair("ZetaCoin", "ZET"),
            Pair("Exchange Union", "XUC"),
            Pair("Craftcoin", "CRAFT"),
            Pair("HamsterCoin", "HAMS"),
            Pair("UnbreakableCoin", "UNB"),
            Pair("ColossusCoinXT", "COLX"),
            Pair("Espers", "ESP"),
            Pair("Solar DAO", "SDAO"),
            Pair("BottleCaps", "CAP"),
            Pair("GanjaCoin V2", "GNJ"),
            Pair("EcoBit", "ECOB"),
            Pair("Token as a Service", "TAAS"),
            Pair("Orocrypt", "OROC"),
            Pair("Hitcoin", "HTC"),
            Pair("Embers", "MBRS"),
            Pair("Ebitz", "EBZ"),
            Pair("EmberCoin", "EMB"),
            Pair("IOTA", "IOT"),
            Pair("Printerium", "PRX"),
            Pair("DogeCoinDark", "DOGED"),
            Pair("DigitalNote ", "XDN"),
            Pair("UnCoin", "UNC"),
            Pair("Ethereum Dark", "ETHD"),
            Pair("Emercoin", "EMC"),
            Pair("ICOBox", "ICOS"),
            Pair("IOU1", "IOU"),
            Pair("RG", "RGC"),
            Pair("HazMatCoin", "HZT"),
            Pair("IncaKoin", "NKA"),
            Pair("Resumeo Shares", "RMS"),
            Pair("Cashaa", "CAS"),
            Pair("Ratio", "RATIO"),
            Pair("Emerald", "EMD"),
            Pair("DogeParty", "XDP"),
            Pair("Unfed", "UNF"),
            Pair("HTML", "HTML5"),
            Pair("BlockCAT", "CAT"),
            Pair("FutCoin", "FUTC"),
            Pair("Nukecoinz", "NKC"),
            Pair("Dirac", "XDQ"),
            Pair("WorldPay", "WOP"),
            Pair("Gnosis", "GNO"),
            Pair("FundYourthisNow", "FYN"),
            Pair("WineCoin", "WINE"),
            Pair("Algo.Land", "PLM"),
            Pair("Cream", "CRM"),
            Pair("Aero", "AERO"),
            Pair("Klondike", "KDC"),
            Pair("Caviar", "CAV"),
            Pair("VirtaCoin", "VTA"),
            Pair("BlueCoin", "BLU"),
            Pair("Universe", "UNI"),
            Pair("PupaCoin", "PUPA"),
            Pair("Wi", "WIC"),
            Pair("Adshares", "ADST"),
            Pair("Einsteinium", "EMC2"),
            Pair("Elixir", "ELIX"),
            Pair("VertCoin", "VTC"),
            Pair("Patientory", "PTOY"),
            Pair("GhostCoin", "GHC"),
            Pair("SwarmCoin", "SWARM"),
            Pair("MMNXT ", "MMNXT"),
            Pair("GiftNet", "GIFT"),
            Pair("Blockchain Index", "BLX"),
            Pair("TechShares", "THS"),
            Pair("Yoyow", "YOYOW"),
            Pair("SmartCoin", "SMC"),
            Pair("Archain", "ARC1"),
            Pair("QTUM", "QTUM"),
            Pair("BitClave", "CAT*"),
            Pair("Golem Network Token", "GNT"),
            Pair("8 Circuit Studios", "8BT"),
            Pair("Pillar", "PLR"),
            Pair("SilkCoin", "SILK"),
            Pair("QuarkCoin", "QRK"),
            Pair("BitcoinDark", "BTCD"),
            Pair("DigiPulse", "DGT"),
            Pair("bitCNY", "BITCNY"),
            Pair("CLAMS", "CLAM"),
            Pair("Mercury", "MER"),
            Pair("3DES", "3DES"),
            Pair("Quantum Resistant Ledger", "QRL"),
            Pair("DeepOnion", "ONION"),
            Pair("Quantum", "QAU"),
            Pair("UPcoin", "XUP"),
            Pair("SmurfCoin", "SMF"),
            Pair("Unobtanium", "UNO"),
            Pair("KoreCoin", "KORE"),
            Pair("SSVCoin", "SSV"),
            Pair("Pluton", "PLU"),
            Pair("IceBergCoin", "ICB"),
            Pair("Memessenger", "MET"),
            Pair("JokerCoin", "JOK"),
            Pair("StarCredits", "SRC*"),
            Pair("Asiadigicoin", "ADCN"),
            Pair("ConquestCoin", "CQST"),
            Pair("Crown", "CRW"),
            Pair("Hellenic", "HNC"),
            Pair("DraculaCoin", "DRA"),
            Pair("iDice", "ICE"),
            Pair("Wink", "WINK"),
            Pair("ChronosCoin", "CRX"),
            Pair("EverGreenCoin", "EGC"),
            Pair("President Clinton", "HILL"),
            Pair("BitLuckCoin", "BTLC"),
            Pair("Pascal", "PASC"),
            Pair("Ghost", "SPKTR"),
            Pair("Dropcoin", "DRC"),
            Pair("InCoin", "IN"),
            Pair("Dark Lisk", "DISK"),
            Pair("EasyMine", "EMT"),
            Pair("TattooCoin", "TSE"),
            Pair("NeoCoin", "NEC"),
            Pair("Fusion", "FSN"),
            Pair("Astral", "AST*"),
            Pair("EggCoin", "EGG"),
            Pair("Atomic", "ATOM"),
            Pair("MCAP", "MCAP"),
            Pair("NakomotoDark", "NKT"),
            Pair("OpalCoin", "OPAL"),
            Pair("ChainLink", "LINK"),
            Pair("Xaurum", "XAUR"),
            Pair("Polybius", "PLBT"),
            Pair("NefariousCoin", "NEF"),
            Pair("32Bitcoin", "32BIT"),
            Pair("Vtorrent", "VTR"),
            Pair("iWallet", "IW"),
            Pair("Decentraland", "MANA"),
            Pair("LemonCoin", "LEMON"),
            Pair("BitFinex Tokens", "BFX"),
            Pair("Giga Hash", "GHS"),
            Pair("GlobalBoost", "BSTY"),
            Pair("Darcrus", "DAR"),
            Pair("ExaByte (EXB)", "EXB"),
            Pair("JiffyCoin", "JIF"),
            Pair("Impeach", "IMPCH"),
            Pair("MasterCar", "MCAR"),
            Pair("DAS", "DAS"),
            Pair("Mojocoin", "MOJO"),
            Pair("Iconomi", "ICN"),
            Pair("CopperLark", "CLR"),
            Pair("HOdlcoin", "HODL"),
            Pair("BitluckCoin", "BTCL"),
            Pair("CoffeeCoin", "CFC"),
            Pair("InflationCoin", "IFLT"),
            Pair("FastCoin", "FST"),
            Pair("Etheroll", "DICE"),
            Pair("Datum", "DAT"),
            Pair("Social Media Market", "SMT"),
            Pair("Blockchain Capital", "BCAP"),
            Pair("BQCoin", "BQC"),
            Pair("GAKHcoin", "GAKH"),
            Pair("808", "808"),
            Pair("ExeCoin", "EXE"),
            Pair("NovaCoin", "NVC"),
            Pair("ALISmedia", "ALIS"),
            Pair("Vertex", "VTX"),
            Pair("EGOcoin", "EGO"),
            Pair("CleverCoin", "CLV"),
            Pair("Spectre", "XSPEC"),
            Pair("Stakers", "STA*"),
            Pair("EthereumScrypt", "ETHS"),
            Pair("Victoriouscoin", "VTY"),
            Pair("OsmiumCoin", "OS76"),
            Pair("Crowdwiz", "WIZ"),
            Pair("Sphre AIR", "XID"),
            Pair("FaucetCoin", "DROP"),
            Pair("Waltonchain", "WTC"),
            Pair("SolarFarm", "CELL"),
            Pair("Global", "GLOBE"),
            Pair("DCORP", "DRP"),
            Pair("Zeta2Coin", "ZET2"),
            Pair("NEO", "NEO"),
            Pair("Beats", "XBTS"),
            Pair("Doubloon", "BOAT"),
            Pair("Cofound.it", "CFI"),
            Pair("TimesCoin", "TMC"),
            Pair("EarthCoin", "EAC"),
            Pair("Cloud", "CLOUD"),
            Pair("GorillaBucks", "BUCKS*"),
            Pair("SexCoin", "SXC"),
            Pair("Coinmatic", "CTIC"),
            Pair("DollarCoin", "DLC"),
            Pair("Timereum", "TME"),
            Pair("JIO Token", "JIO"),
            Pair("Digital Rupees", "DRS"),
            Pair("PowerCoin", "PWR"),
            Pair("Bonpay", "BON*"),
            Pair("DuckDuckCoin", "DUCK"),
            Pair("AcesCoin", "AEC"),
            Pair("KushCoin", "KUSH"),
            Pair("BitBean", "BITB"),
            Pair("Pascal Lite", "PASL"),
            Pair("DomRaider", "DRT"),
            Pair("ShortyCoin", "SHORTY"),
            Pair("EnergyCoin", "ENRG"),
            Pair("Clickcoin", "CLICK"),
            Pair("ProCoin", "XPRO"),
            Pair("NetCoin", "NET"),
            Pair("NinjaDoge", "NDOGE"),
            Pair("YoCoin", "YOC"),
            Pair("Legendary", "LGD*"),
            Pair("Transfer", "TX"),
            Pair("BitCurrency", "BTCR"),
            Pair("NeuCoin", "NEU"),
            Pair("GoldBlocks", "GB"),
            Pair("ZCoin", "XZC"),
            Pair("Incrementum", "INC"),
            Pair("Aircoin", "AIR*"),
            Pair("Expanse", "EXP"),
            Pair("AICoin", "XAI*"),
            Pair("LookCoin", "LOOK"),
            Pair("Waves Community Token", "WCT"),
            Pair("Bitcoin Scrypt", "BTCS"),
            Pair("Indorse", "IND"),
            Pair("Ultimate Secure Cash", "USC"),
            Pair("ZiftrCoin", "ZRC*"),
            Pair("ERBCoin", "ERB"),
            Pair("Veredictum", "VNT"),
            Pair("Intelligent Trading Technologies", "ITT"),
            Pair("GameBetCoin", "GBT"),
            Pair("Xcash", "XCASH"),
            Pair("OctoCoin", "OCTO"),
            Pair("Musiccoin", "MUSIC"),
            Pair("iEx.ec", "RLC"),
            Pair("EuropeCoin", "ERC"),
            Pair("EdgeCoin", "EDGE"),
            Pair("Droidz", "DRZ"),
            Pair("Avalon", "AVA"),
            Pair("MediumProject", "MPRO"),
            Pair("GSM", "GSM"),
            Pair("Recovery Right Tokens", "RRT"),
            Pair("CryptoForecast", "CFT"),
            Pair("NPCcoin", "NPC"),
            Pair("Unify", "UNIFY"),
            Pair("Stratis", "STRAT"),
            Pair("BullshitCoin", "BULLS"),
            Pair(" ClubCoin", "CLUB"),
            Pair("Ubiq", "UBQ"),
            Pair("GoldPieces", "GP"),
            Pair("Cryptum", "CRTM"),
            Pair("Linx", "LINX"),
            Pair("Cerium", "XCE"),
            Pair("TigerCoin", "TGC"),
            Pair("BitBoss", "BOSS"),
            Pair("Gridmaster", "GMC"),
            Pair("SpecCoin", "SPEC"),
            Pair("Giga Watt", "WTT"),
            Pair("SharkCoin", "SAK"),
            Pair("Bitquence", "BQX"),
            Pair("Lunyr", "LUN"),
            Pair("DollarOnline", "DLR"),
            Pair("SecureCoin", "SRC"),
            Pair("CludCoin", "CLUD"),
            Pair("MeLite", "MLITE"),
            Pair("ParkByte", "PKB"),
            Pair("ToTheMoon", "TMT"),
            Pair("Moeda", "MDA"),
            Pair("BoostCoin", "BOST"),
            Pair("ZeitCoin", "ZEIT"),
            Pair("KoboCoin", "KOBO"),
            Pair("Agrello Delta", "DLT"),
            Pair("Santiment", "SAN"),
            Pair("Cannabis Industry", "XCI"),
            Pair("Kolion", "KOLION"),
            Pair("MedicCoin", "MDC"),
            Pair("CAIx", "CAIX"),
            Pair("Russiacoin", "RC"),
            Pair("PAquarium", "PQT"),
            Pair("CoinJob", "XCJ"),
            Pair("DelightPay", "DPAY"),
            Pair("RadicalCoin", "RADI"),
            Pair("WashingtonCoin", "WASH"),
            Pair("Loco", "LOC"),
            Pair("ArchCoin", "ARCH"),
            Pair("BitcoinZ", "BTCZ"),
            Pair("Hyperstake", "HYP"),
            Pair("Social Media", "SMAC"),
            Pair("GlowShares", "GSX"),
            Pair("JoinCoin", "J"),
            Pair("TileCoin", "XTC"),
            Pair("eLTC", "ELTC2"),
            Pair("GenesysCoin", "GSY"),
            Pair("SARCoin", "SAR"),
            Pair("Umbrella", "UMC"),
            Pair("HazeCoin", "HAZE"),
            Pair("Cryptonite", "XCN"),
            Pair("Kin", "KIN"),
            Pair("ErrorCoin", "ERR"),
            Pair("Revain", "R"),
            Pair("BolivarCoin", "BOLI"),
            Pair("Elacoin", "ELC"),
            Pair("GameLeagueCoin", "GML"),
            Pair("Wood", "LOG"),
            Pair("Rise", "RISE"),
            Pair("SweetStake", "SWEET"),
            Pair("XCoin", "XCO"),
            Pair("Ucoin", "U"),
            Pair("HoboNickels", "HBN"),
            Pair("Neutron", "NTRN"),
            Pair("Invictus", "INV"),
            Pair("CounterParty", "XCP"),
            Pair("Esports.com", "ERT"),
            Pair("BitLux", "LUX"),
            Pair("Gamecredits", "GAME"),
            Pair("Elementrem", "ELE"),
            Pair("AlpaCoin", "APC"),
            Pair("Zurcoin", "ZUR"),
            Pair("Crypti", "XCR"),
            Pair("Voise", "VOISE"),
            Pair("Chip", "CHIP"),
            Pair("AventCoin", "AVT"),
            Pair("CybCSec", "XCS"),
            Pair("Crystal Clear Token ", "CCT*"),
            Pair("MollyCoin", "TAB"),
            Pair("C-Bits", "XCT"),
            Pair("e-Chat", "ECHT"),
            Pair("MonetaryUnit", "MUE"),
            Pair("KickCoin", "KICK"),
            Pair("Free Game Zone", "FGZ"),
            Pair("EagleCoin", "EA"),
            Pair("Eryllium", "ERY"),
            Pair("Hubiit", "HBT"),
            Pair("Piggy", "PIGGY"),
            Pair("MapCoin", "MAPC"),
            Pair("Obits", "OBITS"),
            Pair("Darknet", "DNET"),
            Pair("Eclipse", "EC"),
            Pair("FireRoosterCoin", "FRC"),
            Pair("Agoras Token", "AGRS"),
            Pair("Napoleon X", "NPX"),
            Pair("PeaceCoin", "PEC"),
            Pair("Clockcoin", "CKC"),
            Pair("Scrypto", "SRT"),
            Pair("Draftcoin", "DFT"),
            Pair("FreeCoin", "FRE"),
            Pair("AquariusCoin", "ARCO"),
            Pair("Zoin", "ZOI"),
            Pair("BigCoin", "HUGE"),
            Pair("Elements", "ELM"),
            Pair("BeaverCoin", "BVC"),
            Pair("TagCoin", "TAG"),
            Pair("DeOxyRibose", "XNA"),
            Pair("Playkey", "PKT"),
            Pair("BitstarCoin", "BITS"),
            Pair("eBTC", "EBTC"),
            Pair("SterlingCoin", "SLG"),
            Pair("ApexCoin", "APEX"),
            Pair("Horse Power", "HSP"),
            Pair("Midnight ", "MDT"),
            Pair("Goldmaxcoin", "GMX"),
            Pair("BAM", "BamitCoin"),
            Pair("Benjamins", "BEN"),
            Pair("XenCoin", "XNC"),
            Pair("Veritaseum", "VERI"),
            Pair("Tetra", "TRA"),
            Pair("Infinium-8", "INF8"),
            Pair("Utility", "UTIL"),
            Pair("TodayCoin", "TODAY"),
            Pair("CryptoABS", "CABS"),
            Pair("SoonCoin", "SOON"),
            Pair("TajCoin", "TAJ"),
            Pair("Moneta", "MONETA"),
            Pair("CryptoCarbon", "CCRB"),
            Pair("Hshare", "HSR"),
            Pair("Radium", "RADS"),
            Pair("TakCoin", "TAK"),
            Pair("Hedgecoin", "HEDG"),
            Pair("Kencoin", "KCN"),
            Pair("DT Token", "DRACO"),
            Pair("TerraCoin", "TRC"),
            Pair("Gx", "GXC"),
            Pair("vSlice", "VSL"),
            Pair("Earth Token", "EARTH"),
            Pair("Sling", "SLING"),
            Pair("EQUI", "EQ"),
            Pair("Franko", "FRK"),
            Pair("CraveCoin", "CRAVE"),
            Pair("MonaCoin", "MONA"),
            Pair("Elysium", "ELS"),
            Pair("Flappy", "FLAP"),
            Pair("TamaGucci", "TAM"),
            Pair("Enigma", "XNG"),
            Pair("Core Group Asset", "CORE"),
            Pair("Eloplay", "ELT"),
            Pair("SlimCoin", "SLM"),
            Pair("NeverDie", "NDC"),
            Pair("President Trump", "PRES"),
            Pair("Subscriptio", "SUB*"),
            Pair("BetaCoin", "BET"),
            Pair("Francs", "FRN"),
            Pair("Wild Beast", "WBB"),
            Pair("TappingCoin", "TAP"),
            Pair("RiceCoin", "RICE"),
            Pair("Aptcoin", "APT"),
            Pair("PenCoin", "PEN"),
            Pair("CoralPay", "CORAL"),
            Pair("ArgusCoin", "ARGUS"),
            Pair("Tezos", "XTZ"),
            Pair("FriendshipCoin", "FSC2"),
            Pair("Minex", "MINEX"),
            Pair("KryptCoin", "KTK"),
            Pair("Sense Token", "SENSE"),
            Pair("Janus", "JNS"),
            Pair("Triangles", "TRI"),
            Pair("VirtualMining", "VMC"),
            Pair("Stakerush", "STHR"),
            Pair("CarpeDiemCoin", "DIEM"),
            Pair("Metal Music v3", "MTLM3"),
            Pair("MilkCoin", "MUU"),
            Pair("Gilgam", "GGS"),
            Pair("SolarCoin", "SLR"),
            Pair("Solarflarecoin", "SFC"),
            Pair("TruckCoin", "TRK"),
            Pair("Opporty", "OPP"),
            Pair("Tatiana", "TAT"),
            Pair("SaluS", "SLS"),
            Pair("Scorista", "SCOR"),
            Pair("Apx", "APX"),
            Pair("Bitz", "BITZ"),
            Pair("E-Gulden", "EFL"),
            Pair("Coin.2", "C2"),
            Pair("SmartCash", "SMART"),
            Pair("Safecoin", "SFE"),
            Pair("Coin", "COIN"),
            Pair("Vaporcoin", "VAPOR"),
            Pair("RustCoin", "RUST"),
            Pair("EDRCoin", "EDRC"),
            Pair("Let it Ride", "LIR"),
            Pair("HempCoin", "HMP"),
            Pair("Opus", "OPT"),
            Pair("Vsync", "VSX"),
            Pair("Pepe Cash", "PEPECASH"),
            Pair("Scotcoin", "SCOT"),
            Pair("Qwark", "QWARK"),
            Pair("DarkEther", "DETH"),
            Pair("Incent", "INCNT"),
            Pair("Humaniq", "HMQ"),
            Pair("Kyber Network", "KNC"),
            Pair("MetalCoin", "METAL"),
            Pair("BitHIRE", "HIRE*"),
            Pair("Synergy", "SNRG"),
            Pair("Elite 888", "8S"),
            Pair("Crypviser", "CVCOIN"),
            Pair("PosEx", "PEX"),
            Pair("LiviaCoin", "LIV"),
            Pair("GridCoin", "GRC"),
            Pair("IslaCoin", "ISL"),
            Pair("wBTC", "WBTC"),
            Pair("Sprouts", "SPRTS"),
            Pair("SunShotCoin", "SSTC"),
            Pair("Cardano", "ADA"),
            Pair("Time", "TIME"),
            Pair("Gambit coin", "GAM"),
            Pair("DarkKnightCoin", "DKC"),
            Pair("GreenCoin", "GRE"),
            Pair("PeerCoin", "PPC"),
            Pair("Civic", "CVC"),
            Pair("PXcoin", "PX"),
            Pair("AudioCoin", "ADC"),
            Pair("SingularDTV", "SNGLS"),
            Pair("Litra", "LTA"),
            Pair("XanaxCoin", "XNX"),
            Pair("Manet", "MAT*"),
            Pair("HiCoin", "XHI"),
            Pair("CyberCoin", "CC"),
            Pair("Graft Network", "GRF"),
            Pair("Travel", "TRV"),
            Pair("ZCC", "ZCC"),
            Pair("Wish Finance", "WSH"),
            Pair("Litebar ", "LTB"),
            Pair("Gapcoin", "GAP"),
            Pair("LitecoinDark", "LTCD"),
            Pair("FlorinCoin", "FLO"),
            Pair("SpaceCash", "SCASH"),
            Pair("Clout", "CLOUT"),
            Pair("Californium", "CF"),
            Pair("Litecoin", "LTC"),
            Pair("Signatum", "SIGT"),
            Pair("TeamUP", "TEAM"),
            Pair("Gameflip", "FLP"),
            Pair("Tronix", "TRX"),
            Pair("ZoomCoin", "ZOOM"),
            Pair("LiteBitcoin", "LBTC"),
            Pair("Limited", "LTD"),
            Pair("NumbersCoin", "NUM"),
            Pair("Bankex", "PBKX"),
            Pair("MaidSafe", "MAID"),
            Pair("Singular", "SIGU"),
            Pair("Gas", "GAS"),
            Pair("CryptoJacks", "CJ"),
            Pair("Trigger", "TRIG"),
            Pair("WealthCoin", "WEALTH"),
            Pair("FireflyCoin", "FFC"),
            Pair("Pulse", "PULSE"),
            Pair("Equibit", "EQB"),
            Pair("FonzieCoin", "FONZ"),
            Pair("2015 coin", "2015"),
            Pair("SaffronCoin", "SFR"),
            Pair("ATC", "ATCC"),
            Pair("CovenCoin", "COV*"),
            Pair("AntiLitecoin", "ANTC"),
            Pair("FairCoin", "FAIR"),
            Pair("Royal Kingdom", "RKC"),
            Pair("BelaCoin", "BELA"),
            Pair("Unattanium", "UNAT"),
            Pair("FlutterCoin", "FLT"),
            Pair("Number7", "N7"),
            Pair("Lathaan", "LTH"),
            Pair("BigUp", "BIGUP"),
            Pair("GridMaster", "GRM"),
            Pair("SocialXbotCoin", "XBOT"),
            Pair("TwisterCoin", "TWIST"),
            Pair("Adelphoi", "ADL"),
            Pair("MudraCoin", "MUDRA"),
            Pair("Samsara", "SMSR"),
            Pair("PostCoin", "POST"),
            Pair("GrownCoin", "GROW"),
            Pair("CryptoSpots", "CS"),
            Pair("MazaCoin", "MZC"),
            Pair("ZClassic", "ZCL"),
            Pair("BritCoin", "BRIT"),
            Pair("BioBar", "BIOB"),
            Pair("NobleCoin", "NOBL"),
            Pair("BitcoinPlus", "XBC"),
            Pair("GayCoin", "GAY"),
            Pair("MaryJane", "MARYJ"),
            Pair("King93", "KING"),
            Pair("Flash", "FLX"),
            Pair("Aiden", "ADN"),
            Pair("WMCoin", "WMC"),
            Pair("Milllionaire", "MIL"),
            Pair("Gladius", "GLA"),
            Pair("BlockPay", "BLOCKPAY"),
            Pair("Hackspace Capital", "HAC"),
            Pair("FlyCoin", "FLY"),
            Pair("Degas", "DEA"),
            Pair("Minerals", "MIN"),
            Pair("Kraken", "KRAK"),
            Pair("BitBronze", "BRONZ"),
            Pair("GlobalCoin", "GLC"),
            Pair("IMMLA", "IML"),
            Pair("PayPie", "PPP"),
            Pair("Ghoul", "GHOUL"),
            Pair("Hello Gold", "HGT"),
            Pair("Groestlcoin ", "GRS"),
            Pair("GoldCoin", "GLD"),
            Pair("GrexitCoin", "GREXIT"),
            Pair("Grantcoin", "GRT"),
            Pair("BestChain", "BEST"),
            Pair("Dnotes", "NOTE"),
            Pair("CapriCoin", "CPC"),
            Pair("PoSWallet", "POSW"),
            Pair("AeonCoin", "AEON"),
            Pair("Swarm City Token", "SWT"),
            Pair("CryptoWorldXToken", "CWXT"),
            Pair("Starbase", "STAR"),
            Pair("BeckSang", "ARI*"),
            Pair("CleverHash", "CHASH"),
            Pair("1Credit", "1CR"),
            Pair("Equilibrium", "EQM"),
            Pair("Populous", "PPT"),
            Pair("NiceCoin", "NICE"),
            Pair("UroCoin", "URO"),
            Pair("MIScoin", "MIS"),
            Pair("Anti Bitcoin", "ANTI"),
            Pair("WeAreSatoshi", "WSX"),
            Pair("GrowthCoin", "GRW"),
            Pair("AdToken", "ADT"),
            Pair("Nimiq Exchange Token", "NET*"),
            Pair("Steem", "STEEM"),
            Pair("Litestar", "LTS"),
            Pair("DubaiCoin", "DBIC"),
            Pair("Numismatic Collections", "XNC*"),
            Pair("Bitcoin Planet", "BTPL"),
            Pair("Opes", "OPES"),
            Pair("Think And Get Rich", "TAGR"),
            Pair("JumBucks", "JBS"),
            Pair("Harbour DAO", "HRB"),
            Pair("BlakeStar", "BLAS"),
            Pair("Obsidian", "ODN"),
            Pair("LanaCoin", "LANA"),
            Pair("Independent Money System", "IMS"),
            Pair("Skrilla Token", "SKR*"),
            Pair("StockBet", "STOCKBET"),
            Pair("MakeItViral", "MIV"),
            Pair("WandX", "WAND"),
            Pair("Halcyon", "HAL"),
            Pair("Noocoin", "NOO"),
            Pair("AdEx", "ADX"),
            Pair("Dark Moon", "MOOND"),
            Pair("StartCoin", "START"),
            Pair("Regalcoin", "REC"),
            Pair("True Flip Lottery", "TFL"),
            Pair("Peerplays", "PPY"),
            Pair("BlockNet", "BLOCK"),
            Pair("HextraCoin", "HXT"),
            Pair("Trippki", "TRIP"),
            Pair("ClearPoll", "POLL"),
            Pair("Redcoin", "RED"),
            Pair("Musiconomi", "MCI"),
            Pair("DevCoin", "DVC"),
            Pair("Squall", "SQL"),
            Pair("Adzcoin", "ADZ"),
            Pair("2GiveCoin", "2GIVE"),
            Pair("EquiTrader", "EQT"),
            Pair("BlitzCoin", "BLITZ"),
            Pair("ReeCoin", "REE"),
            Pair("Zenome", "ZNA"),
            Pair("Aurora", "AUR"),
            Pair("NewInvestCoin", "NIC"),
            Pair("eMark", "DEM"),
            Pair("Aureus", "AURS"),
            Pair("Qvolta", "QVT"),
            Pair("Stability Shares", "XSI"),
            Pair("Impact", "IMX"),
            Pair("HireMatch", "HIRE"),
            Pair("I0coin", "I0C"),
            Pair("Ethereum.Link", "LNK"),
            Pair("QoraCoin", "QORA"),
            Pair("Autoria", "AUT"),
            Pair("GothicCoin", "GOTX"),
            Pair("HexxCoin", "HXX"),
            Pair("Bitstake", "XBS"),
            Pair("BitCrystal", "BTCRY"),
            Pair("World Gold", "WGC"),
            Pair("Asia", "AC"),
            Pair("SqPay", "SQP"),
            Pair("ThankYou", "THNX"),
            Pair("ZoneCoin", "ZNE"),
            Pair("MonetaVerde", "MCN"),
            Pair("VeriCoin", "VRC"),
            Pair("Aeternity", "AE"),
            Pair("IXcoin", "IXC"),
            Pair("SkullBuzz", "SKB"),
            Pair("LiteCreed", "LTCR"),
            Pair("InsaneCoin", "INSANE"),
            Pair("AltoCar", "ALTOCAR"),
            Pair("Monaco", "MCO"),
            Pair("VaultCoin", "VLTC"),
            Pair("Dash", "DASH"),
            Pair("42", "42"),
            Pair("TechCoin", "TECH"),
            Pair("Destiny", "DES"),
            Pair("LiteDoge", "LDOGE"),
            Pair("Monetha", "MTH"),
            Pair("Project Decorum", "PDC"),
            Pair("CryptoJournal", "CJC"),
            Pair("Kronecoin", "KRONE"),
            Pair("deCLOUDs", "DCS."),
            Pair("PoolStamp", "XSP"),
            Pair("ArpaCoin", "ARPA"),
            Pair("XtraBYtes", "XBY"),
            Pair("Old Dogs New Tricks", "ODNT"),
            Pair("AeroMe", "AM"),
            Pair("BitDice", "CSNO"),
            Pair("Impulse", "IMPS"),
            Pair("Elektron", "EKN"),
            Pair("NewZealandCoin", "NZC"),
            Pair("YbCoin", "YBC"),
            Pair("EmporiumCoin", "EMPC"),
            Pair("FirstCoin", "FIRST"),
            Pair("Moya Token", "MTK"),
            Pair("EkoCoin", "EKO"),
            Pair("GalaxyCoin", "GLX"),
            Pair("Node", "NODE"),
            Pair("TeslaCoilCoin", "TESLA"),
            Pair("Metal", "MTL"),
            Pair("NXTTY", "NXTTY"),
            Pair("Augur", "REP"),
            Pair("Cappasity", "AR"),
            Pair("Request Network", "REQ"),
            Pair("RingCoin", "RING"),
            Pair("Insanity", "WOLF"),
            Pair("StealthCoin", "XST"),
            Pair("TrackNetToken", "MTN"),
            Pair("Diggits", "DIGS"),
            Pair("Avatar", "AV"),
            Pair("TrumpCoin", "TRUMP"),
            Pair("Verium", "VRM"),
            Pair("ShieldCoin", "SHLD"),
            Pair("Coin Magi", "XMG"),
            Pair("AdvancedInternetBlock", "AIB"),
            Pair("WavesGO", "WGO"),
            Pair("LitecoinX", "LTCX"),
            Pair("CryptoBuk", "BUK"),
            Pair("Authoreon", "AUTH"),
            Pair("Lutetium", "LC"),
            Pair("MasterTraderCoin", "MTR"),
            Pair("Revenu", "REV"),
            Pair("MinCoin", "MNC"),
            Pair("LyraBar", "LYB"),
            Pair("Influxcoin", "INFX"),
            Pair("Prosense.tv", "VRP"),
            Pair("MindCoin", "MND"),
            Pair("Wagerr", "WGR"),
            Pair("LycanCoin", "LYC"),
            Pair("MarsCoin ", "MARS"),
            Pair("OpenZen", "ZNT"),
            Pair("BiosCrypto", "BIOS"),
            Pair("REX", "REX"),
            Pair("Minereum", "MNE"),
            Pair("SyncCoin", "SYNC"),
            Pair("UCash", "XUC*"),
            Pair("Veros", "VRS"),
            Pair("Salt Lending", "SALT"),
            Pair("BeardDollars", "BRDD"),
            Pair("iXledger", "IXT"),
            Pair("GameUnits", "UNITS"),
            Pair("Wolk", "WOLK"),
            Pair("Stakecoin", "STCN"),
            Pair("RonPaulCoin", "RPC"),
            Pair("Eventchain", "EVC"),
            Pair("Bob", "BOB"),
            Pair("Cash Poker Pro", "CASH*"),
            Pair("Tellurion", "TELL"),
            Pair("Matryx", "MTX"),
            Pair("SportsCoin", "SPORT"),
            Pair("Gram", "GRAM"),
            Pair("VootCoin", "VOOT"),
            Pair("PolyBit", "POLY"),
            Pair("Marvelous", "MARV"),
            Pair("Rivetz", "RVT"),
            Pair("BitZeny", "ZNY"),
            Pair("UFO", "UFO"),
            Pair("TDFB", "TDFB"),
            Pair("NineElevenTruthCoin", "NTC"),
            Pair("LBRY Credits", "LBC"),
            Pair("GoldenBird", "XGB"),
            Pair("Monero", "XMR"),
            Pair("Ergo", "EFYT"),
            Pair("Megastake", "XMS"),
            Pair("ZayedCoin", "ZYD"),
            Pair("BeachCoin", "SAND"),
            Pair("Komodo", "KMD"),
            Pair("Mineum", "MNM"),
            Pair("SmileyCoin", "SMLY"),
            Pair("Internxt", "INXT"),
            Pair("Worldcore", "WRC"),
            Pair("Bogcoin", "BOG"),
            Pair("Skycoin", "SKY"),
            Pair("LuckyBlocks (LUCKY)", "LUCKY"),
            Pair("MarxCoin", "MARX"),
            Pair("SocialCoin", "SOCC"),
            Pair("SpaceCoin", "SPACE"),
            Pair("GoodCoin", "GOOD"),
            Pair("Wanchain", "WAN"),
            Pair("1337", "1337"),
            Pair("SelenCoin", "SEL"),
            Pair("YobitVirtualCoin", "YOVI"),
            Pair("WhiteCoin", "WC"),
            Pair("ARNA Panacea", "ARNA*"),
            Pair("OrlyCoin", "ORLY"),
            Pair("MysteryCoin", "MYST*"),
            Pair("JobsCoin", "JOBS"),
            Pair("AirToken", "AIR"),
            Pair("NubisCoin", "NUBIS"),
            Pair("AdCoin", "ACC"),
            Pair("FameCoin", "FAME"),
            Pair("Sentaro", "SEN"),
            Pair("Bytom", "BTM*"),
            Pair("OlympCoin", "OLYMP"),
            Pair("Zilbercoin", "ZBC"),
            Pair("DarkGold", "DGDC"),
            Pair("CrabCoin", "CRAB"),
            Pair("PutinCoin", "PUT"),
            Pair("MyriadCoin", "XMY"),
            Pair("Po.et", "POE"),
            Pair("TokenStars", "ACE"),
            Pair("Canada eCoin", "CDN"),
            Pair("YamahaCoin", "YMC"),
            Pair("EagsCoin", "EAGS"),
            Pair("GoldMint", "MNT"),
            Pair("LightSpeedCoin", "LSD"),
            Pair("NetM", "NTM"),
            Pair("BonesCoin", "BON"),
            Pair("Sequence", "SEQ"),
            Pair("DubaiCoin", "DBIX"),
            Pair("ILCoin", "ILC"),
            Pair("Quicksilver coin", "QSLV"),
            Pair("Spots", "SPOTS"),
            Pair("Veltor", "VLT"),
            Pair("Fujinto", "NTO"),
            Pair("DogeGoreCoin", "DGORE"),
            Pair("Creatio", "XCRE"),
            Pair("GeoFunders", "GUNS"),
            Pair("Maecenas", "ART*"),
            Pair("Bikercoins", "BIC"),
            Pair("ATB coin", "ATB"),
            Pair("Monkey", "MNY"),
            Pair("ParanoiaCoin", "PARA"),
            Pair("CoinDash", "CDT"),
            Pair("TokenCard  ", "TKN"),
            Pair("BOScoin", "BOS"),
            Pair("Worldwide Asset eXchange", "WAX"),
            Pair("PayPeer", "PAYP"),
            Pair("Community", "COMM"),
            Pair("MyBit", "MYB"),
            Pair("PlanetCoin", "PLANET"),
            Pair("WayCoin", "WAY"),
            Pair("Blackstar", "BSTAR"),
            Pair("DebitCoin", "DBTC"),
            Pair("Graviton", "GRAV"),
            Pair("BitSeeds", "XSEED"),
            Pair("SoleCoin", "SOLE"),
            Pair("GoldReserve", "XGR"),
            Pair("MayaCoin", "MYC"),
            Pair("KrugerCoin", "KGC"),
            Pair("Neblio", "NEBL"),
            Pair("Zeusshield", "ZSC"),
            Pair("Lisk", "LSK"),
            Pair("Boulle", "BOU"),
            Pair("MegaFlash", "MEGA"),
            Pair("NetworkCoin", "NETC"),
            Pair("Monaize", "MNZ"),
            Pair("AvonCoin", "ACN"),
            Pair("SpainCoin", "SPA"),
            Pair("ZSEcoin", "ZSE"),
            Pair("Red Pulse", "RPX"),
            Pair("Everex", "EVX"),
            Pair("Cryptodex", "CDX"),
            Pair("007 coin", "007"),
            Pair("SuperNET", "UNITY"),
            Pair("TeCoin", "TEC"),
            Pair("Privatix", "PRIX"),
            Pair("WRTcoin", "WRT"),
            Pair("PantherCoin", "PINKX"),
            Pair("Nas2Coin", "NAS2"),
            Pair("Fuzzballs", "FUZZ"),
            Pair("Clinton", "CLINT"),
            Pair("Tokes", "TKS"),
            Pair("Anarchists Prime", "ACP"),
            Pair("SpinCoin", "SPC"),
            Pair("Cobinhood", "COB"),
            Pair("Crypto Tickets", "TKT"),
            Pair("GlyphCoin", "GLYPH"),
            Pair("Etheriya", "RIYA"),
            Pair("Community", "COC"),
            Pair("SapienceCoin", "XAI"),
            Pair("Oceanlab", "OCL"),
            Pair("Ratecoin", "XRA"),
            Pair("Goonies", "GOON"),
            Pair("Digital Developers Fund", "DDF"),
            Pair("ACT", "ACT"),
            Pair("CoEval", "COE"),
            Pair("Persistent Information Exchange", "PIE"),
            Pair("MoinCoin", "MOIN"),
            Pair("PotCoin", "POT"),
            Pair("LomoCoin", "LMC"),
            Pair("RaiBlocks", "XRB"),
            Pair("Crypto20", "C20"),
            Pair("ATLANT", "ATL"),
            Pair("Autumncoin", "ATM"),
            Pair("Private Instant Verified Transaction", "PIVX"),
            Pair("RootProject", "ROOTS"),
            Pair("Infinite", "IFC"),
            Pair("LeninCoin", "LENIN"),
            Pair("TekCoin", "TEK"),
            Pair("BipCoin", "BIP"),
            Pair("RevolverCoin", "XRE"),
            Pair("DubCoin", "DUB"),
            Pair("Monster Byte Inc", "MBI"),
            Pair("ReddCoin", "RDD"),
            Pair("RootCoin", "ROOT"),
            Pair("Bismuth", "BIS"),
            Pair("Supreme", "SPM"),
            Pair("Cosmos", "ATOM*"),
            Pair("Anoncoin", "ANC"),
            Pair("2BACCO", "2BACCO"),
            Pair("XXXCoin", "XXX"),
            Pair("Power Ledger", "POWR"),
            Pair("Spoon", "SPN"),
            Pair("Skincoin", "SKIN"),
            Pair("Authorship", "ATS"),
            Pair("AndromedaCoin", "AND"),
            Pair("MasterCoin", "MSC"),
            Pair("BaseballCardCoin", "BBCC"),
            Pair("BitcoinFast", "BCF"),
            Pair("Asch", "XAS"),
            Pair("Save and Gain", "SANDG"),
            Pair("Paycon", "CON"),
            Pair("Coin to the Future", "BTTF"),
            Pair("Golos", "GOLOS"),
            Pair("Pioneershares", "PIO"),
            Pair("Nebuchadnezzar", "NEBU"),
            Pair("FirstBlood", "1ST"),
            Pair("TerraNovaCoin", "TER"),
            Pair("CETUS", "CETI"),
            Pair("Rialto.AI", "XRL"),
            Pair("Bitcoin Cash", "BCH"),
            Pair("Syndicate", "SYNX"),
            Pair("GBR", "GBRC"),
            Pair("XauCoin", "XAU"),
            Pair("Empyrean", "EPY"),
            Pair("ILCoin Token", "ILCT"),
            Pair("TeslaCoin", "TES"),
            Pair("Spreadcoin", "SPR"),
            Pair("MacronCoin", "MCRN"),
            Pair("Bata", "BTA"),
            Pair("ArtexCoin", "ATX"),
            Pair("Corion", "COR"),
            Pair("Visio", "VISIO"),
            Pair("BitBar", "BTB"),
            Pair("SMNX", "SMNX"),
            Pair("Spots", "SPT"),
            Pair("Fuck Token", "FUCK"),
            Pair("SoulCoin", "SOUL"),
            Pair("Ripple", "XRP"),
            Pair("Bitcoin", "BTC"),
            Pair("FistBump", "FIST"),
            Pair("RadonPay", "RDN"),
            Pair("Bitcloud", "BTD"),
            Pair("Omni", "OMNI"),
            Pair("NewYorkCoin", "NYC"),
            Pair("FIBRE", "FIBRE"),
            Pair("Karbowanec", "KRB"),
            Pair("UR", "UR"),
            Pair("RipOffCoin", "RIPO"),
            Pair("LibertyCoin", "XLB"),
            Pair("YAcCoin", "YAC"),
            Pair("ByteCoin", "BTE"),
            Pair("Multibot", "MBT"),
            Pair("Legends Cryptocurrency", "LGD"),
            Pair("LeviarCoin", "XLC"),
            Pair("KRCoin", "KRC"),
            Pair("Prizm", "PZM"),
            Pair("ByteCoin", "BCN"),
            Pair("Covesting", "COV"),
            Pair("Specie", "SPX"),
            Pair("ParallelCoin", "DUO"),
            Pair("BitGem", "BTG"),
            Pair("Mobius", "MOBI"),
            Pair("InvestFeed", "IFT"),
            Pair("Lampix", "PIX"),
            Pair("CobraCoin", "COX"),
            Pair("EducoinV", "EDC"),
            Pair("PentaCoin", "PTA"),
            Pair("Octanox", "OTX"),
            Pair("ScryptCoin", "SCRPT"),
            Pair("Linda", "LINDA"),
            Pair("BitCredit", "BCR"),
            Pair("DetectorToken", "DTCT"),
            Pair("Mothership", "MSP"),
            Pair("Genstake", "GEN"),
            Pair("PesetaCoin", "PTC"),
            Pair("Crazy", "CZC"),
            Pair("VIBEHub", "VIBE"),
            Pair("Hacker Gold", "HKG"),
            Pair("PrimeChain", "PRIME"),
            Pair("GeoCoin", "GEO"),
            Pair("Creva", "CREVA"),
            Pair("Digigems", "DGMS"),
            Pair("ForexCoin", "FOREX"),
            Pair("Troll Payment", "TPG"),
            Pair("Procom", "PCM"),
            Pair("VapersCoin", "VPRC"),
            Pair("LimeCoinX", "LIMX"),
            Pair("Exclusive", "EXCL"),
            Pair("MemoryCoin", "MMC"),
            Pair("Edgeless", "EDG"),
            Pair("Aragon", "ANT"),
            Pair("CinderCoin", "CIN"),
            Pair("StarCoin", "STR*"),
            Pair("BitMark", "BTM"),
            Pair("LibrexCoin", "LXC"),
            Pair("MustangCoin", "MST"),
            Pair("KATZcoin", "KAT"),
            Pair("NyanCoin", "NYAN"),
            Pair("Halloween", "HALLO"),
            Pair("CoolCoin", "COOL"),
            Pair("NevaCoin", "NEVA"),
            Pair("BuzzCoin", "BUZZ"),
            Pair("DuxCoin", "DUX"),
            Pair("NXTI", "NXTI"),
            Pair("BattleCoin", "BCX"),
            Pair("Stellar", "XLM"),
            Pair("ShadowCash", "SDC"),
            Pair("FujiCoin", "FJC"),
            Pair("Particl", "PART"),
            Pair("IwToken", "IWT"),
            Pair("BitCrystals", "BCY"),
            Pair("DarkKush", "DANK"),
            Pair("SuperCoin", "SUPER"),
            Pair("CircuitCoin", "CIR"),
            Pair("Sumokoin", "SUMO"),
            Pair("CCCoin", "CCC"),
            Pair("ReturnBit", "RBIT"),
            Pair("Eurocoin", "EUC"),
            Pair("TrustPlus", "TRUST"),
            Pair("BlazerCoin", "BLAZR"),
            Pair("BitQuark", "BTQ"),
            Pair("Pabyosi", "PCS"),
            Pair("BitcoinTX", "BTX*"),
            Pair("Binance", "BNB"),
            Pair("Benjacoin", "BNC"),
            Pair("CoinWorksCoin", "LAB"),
            Pair("SeedShares", "SEEDS"),
            Pair("AcesCoin", "ACES"),
            Pair("BitSwift", "SWIFT"),
            Pair("Bitshares", "BTS"),
            Pair("Nybble", "NBL"),
            Pair("Arbi", "ARBI"),
            Pair("Eidoo", "EDO"),
            Pair("ICASH", "ICASH"),
            Pair("Solaris", "XLR"),
            Pair("Insane", "INSN"),
            Pair("RoyalCoin 2.0", "RYCN"),
            Pair("KiloCoin", "KLC"),
            Pair("Forever", "XFC"),
            Pair("EmiratesGoldCoin", "EMIGR"),
            Pair("High Voltage", "HVCO"),
            Pair("Horizon", "HZ"),
            Pair("Song", "SONG"),
            Pair("StalinCoin", "STALIN"),
            Pair("Siacoin", "SC"),
            Pair("LePenCoin", "LEPEN"),
            Pair("Kurrent", "KURT"),
            Pair("GravityBit", "GBIT"),
            Pair("CINNICOIN", "CINNI"),
            Pair("E-Dinar", "EDR"),
            Pair("Substratum Network", "SUB"),
            Pair("Useless Ethereum Token", "UET"),
            Pair("Onix", "ONX"),
            Pair("Bitcore", "BTX"),
            Pair("Heat Ledger", "HEAT"),
            Pair("Shilling", "SH"),
            Pair("Rockchain", "ROK"),
            Pair("ChoofCoin", "CHOOF"),
            Pair("PlatiniumCoin", "PNC"),
            Pair("CarterCoin", "CTC"),
            Pair("DAO.casino", "BET*"),
            Pair("BrainCoin", "BRAIN"),
            Pair("AB-Chain", "ABC"),
            Pair("YAYcoin", "YAY"),
            Pair("Dotcoin", "DOT"),
            Pair("BitzCoin", "BTZ"),
            Pair("PandaCoin", "PND"),
            Pair("NuBits", "NBT"),
            Pair("Ahoolee", "AHT"),
            Pair("CannaCoin", "CCN"),
            Pair("Loopring", "LRC"),
            Pair("DonationCoin", "DOV"),
            Pair("SydPakCoin", "SDP"),
            Pair("Tennet", "TENNET"),
            Pair("Gemz Social", "GEMZ"),
            Pair("Sex Pistols", "SP"),
            Pair("Cryptsy Points", "POINTS"),
            Pair("WhiteCoin", "XWC"),
            Pair("FractalCoin", "FRAC"),
            Pair("Arena", "ARENA"),
            Pair("Circuits of Value", "COVAL"),
            Pair("Ignis", "IGNIS"),
            Pair("HeavyCoin", "HVC"),
            Pair("Jewels", "JWL"),
            Pair("Scorecoin", "SCORE"),
            Pair("BitMiles", "BTMI"),
            Pair("Umbrella", "ULTC"),
            Pair("FoodCoin", "FDC"),
            Pair("BLOCKv", "VEE"),
            Pair("CashCoin", "CASH"),
            Pair("Riecoin", "RIC"),
            Pair("EveryonesCoin", "EOC"),
            Pair("KubosCoin", "KUBO"),
            Pair("Gold Pressed Latinum", "GPL"),
            Pair("WarpCoin", "WARP"),
            Pair("Storj", "STORJ"),
            Pair("Bowhead Health", "AHT*"),
            Pair("ROS", "ROS"),
            Pair("FunCoin", "FUNC"),
            Pair("BighanCoin", "BHC"),
            Pair("Nimbus", "NMB"),
            Pair("SteamPunk", "PNK"),
            Pair("BitVegan", "VEG"),
            Pair("NuShares", "NSR"),
            Pair("DIMCOIN", "DIM"),
            Pair("Facecoin", "FC"),
            Pair("NameCoin", "NMC"),
            Pair("365Coin", "365"),
            Pair("SwingCoin", "SWING"),
            Pair("Bancor Network Token", "BNT"),
            Pair("StorjCoin", "SJCX"),
            Pair("Quazar", "QCN"),
            Pair("ZrCoin", "ZRC"),
            Pair("Canada eCoin", "CND*"),
            Pair("Motocoin", "MOTO"),
            Pair("Latium", "LAT"),
            Pair("Allsafe", "ASAFE"),
            Pair("DimeCoin", "DIME"),
            Pair("FLiK", "FLIK"),
            Pair("PLNCoin", "PLNC"),
            Pair("Zcrypt", "ZXT"),
            Pair("Supcoin", "SUP"),
            Pair("CloakCoin", "CLOAK"),
            Pair("AMIS", "AMIS"),
            Pair("FindCoin", "FIND"),
            Pair("CoolDarkCoin", "CCX"),
            Pair("Creditbit ", "CRBIT"),
            Pair("Crypto", "CTO"),
            Pair("WaBi", "WABI"),
            Pair("Global Jobcoin", "GJC"),
            Pair("Cosmic", "CSMIC"),
            Pair("RotoCoin", "RT2"),
            Pair("MobileGo", "MGO"),
            Pair("BnrtxCoin", "BNX"),
            Pair("Suretly", "SUR"),
            Pair("CanYaCoin", "CAN*"),
            Pair("DarkCrave", "DCC"),
            Pair("MaieutiCoin", "MMXIV"),
            Pair("Vechain", "VEN"),
            Pair("Event Token", "EVENT"),
            Pair("Centra", "CTR"),
            Pair("ChinaCoin", "CNC"),
            Pair("GPU", "GPU"),
            Pair("XDE II", "XDE2"),
            Pair("Etherparty", "FUEL"),
            Pair("Hive", "HVN"),
            Pair("Cindicator", "CND"),
            Pair("OpenSourceCoin", "OSC"),
            Pair("MachineCoin", "MAC"),
            Pair("Quatloo", "QTL"),
            Pair("Lazarus", "LAZ"),
            Pair("CryptCoin", "CRYPT"),
            Pair("ByteCent", "BYC"),
            Pair("CodeTract", "CTT"),
            Pair("Octocoin", "888"),
            Pair("Saturn2Coin", "SAT2"),
            Pair("Exscudo", "EON"),
            Pair("SatoshiMadness", "MAD"),
            Pair("InceptionCoin", "INCP"),
            Pair("Snovio", "SNOV"),
            Pair("Storm", "STORM"),
            Pair("CreativeChain", "CREA"),
            Pair("Positron", "TRON"),
            Pair("BombCoin", "BOMB"),
            Pair("IvugeoEvolutionCoin", "IEC"),
            Pair("Steps", "STEPS"),
            Pair("Ascension", "ASN"),
            Pair("VectorCoin 2.0 ", "VEC2"),
            Pair("S88", "S8C"),
            Pair("HappyCoin", "HPC"),
            Pair("Magos", "MAG"),
            Pair("FCoin", "FX"),
            Pair("Growers International", "GRWI"),
            Pair("Sojourn", "SOJ"),
            Pair("World Trade Funds", "XWT"),
            Pair("CarTaxi", "CTX"),
            Pair("MiloCoin", "MILO"),
            Pair("SwagBucks", "BUCKS"),
            Pair("Reality Clash", "RCC"),
            Pair("NetBit", "NBIT"),
            Pair("Databits", "DTB"),
            Pair("DickCoin", "DCK"),
            Pair("ArtByte", "ABY"),
            Pair("EOS", "EOS"),
            Pair("Versa Token", "VERSA"),
            Pair("DayTrader", "DTC"),
            Pair("Ambrosus", "AMB"),
            Pair("ArkDAO", "BOTS"),
            Pair("Obscurebay", "OBS"),
            Pair("ZCashDarkCoin", "ZECD"),
            Pair("Numerai", "NMR"),
            Pair("PayCoin", "PYC"),
            Pair("AmericanCoin", "AMC"),
            Pair("CaliphCoin", "CALC"),
            Pair("ConcealCoin", "CNL"),
            Pair("FunFair", "FUN"),
            Pair("Dentacoin", "DCN"),
            Pair("Cachecoin", "CACH"),
            Pair("Viral", "VIRAL"),
            Pair("Webcoin", "WEB"),
            Pair("23 Skidoo", "CHAO"),
            Pair("AirSwap", "AST"),
            Pair("JunkCoin", "JKC"),
            Pair("MartexCoin", "MXT"),
            Pair("Coino", "CNO"),
            Pair("Byteball", "GBYTE"),
            Pair("GrandCoin", "GDC"),
            Pair("SibCoin", "SIB"),
            Pair("CryptoCircuits", "CIRC"),
            Pair("LTBCoin", "LTBC"),
            Pair("ProCurrency", "PROC"),
            Pair("Charity", "CHA"),
            Pair("Decred", "DCR"),
            Pair("RCoin", "RCN*"),
            Pair("Curecoin", "CURE"),
            Pair("Goat", "GOAT"),
            Pair("OmegaCoin", "OMA"),
            Pair("TrashBurn", "TBCX"),
            Pair("Quotient", "XQN"),
            Pair("RazorCoin", "RZR"),
            Pair("Phreak", "PHR"),
            Pair("PabyosiCoin", "PBC"),
            Pair("EZCoin", "EZC"),
            Pair("ChainCoin", "CHC"),
            Pair("Quartz", "QTZ"),
            Pair("Axiom", "AXIOM"),
            Pair("0x", "ZRX"),
            Pair("Decent", "DCT"),
            Pair("Smart Investment Fund Token", "SIFT"),
            Pair("PhilosophersStone", "PHS"),
            Pair("NeptuneClassic", "NTCC"),
            Pair("BERNcash", "BERN"),
            Pair("MarijuanaCoin", "MAR"),
            Pair("OmniCron", "OMC"),
            Pair("BowsCoin", "BSC"),
            Pair("Centurion", "CNT"),
            Pair("Ripio", "RCN"),
            Pair("OptionCoin", "OPTION"),
            Pair("BitSend", "BSD"),
            Pair("8BIT", "8BIT"),
            Pair("BigLifeCoin", "LFC"),
            Pair("Nexium", "NXC"),
            Pair("MiniApps", "MAT"),
            Pair("EthBits", "ETBS"),
            Pair("AnalCoin", "ANAL"),
            Pair("DarkBit", "DB"),
            Pair("SixEleven", "611"),
            Pair("NXEcoin", "NXE"),
            Pair("Paycentos", "PYN"),
            Pair("ChatCoin", "CHAT"),
            Pair("OmiseGo", "OMG"),
            Pair("Encrypgen", "DNA"),
            Pair("Dinastycoin", "DCY"),
            Pair("Cryptonex", "CNX"),
            Pair("Turron", "TUR"),
            Pair("Rhea", "RHEA"),
            Pair("E-CurrencyCoin", "ECC"),
            Pair("Synereo", "AMP"),
            Pair("MaxCoin", "MAX"),
            Pair("AcidCoin", "ACID"),
            Pair("Uniqredit", "UNIQ"),
            Pair("PesoBit", "PSB"),
            Pair("Boolberry", "BBR"),
            Pair("MorpheusCoin", "MRP"),
            Pair("GuerillaCoin", "GUE"),
            Pair("Instamine Nuggets", "MINE"),
            Pair("BitVolt", "VOLT"),
            Pair("ZLiteQubit", "ZLQ"),
            Pair("ConSpiracy Coin ", "CYC"),
            Pair("DreamTeam Token", "DTT"),
            Pair("BrickBlock", "BBT"),
            Pair("Amsterdam", "AMS"),
            Pair("EZMarket", "EZM"),
            Pair("Ubiqoin", "UBIQ"),
            Pair("Nimfamoney", "NIMFA"),
            Pair("Acumen", "AMT"),
            Pair("TheChiefCoin", "CHIEF"),
            Pair("MarsCoin", "MRS"),
            Pair("MoneyCoin", "MONEY"),
            Pair("DigitalPrice", "DP"),
            Pair("EnterCoin (ENTER)", "ENTER"),
            Pair("MinersReward", "MRT"),
            Pair("BananaBits", "NANAS"),
            Pair("RedCrowCoin", "RCX"),
            Pair("Fuel2Coin", "FC2"),
            Pair("MrsaCoin", "MRSA"),
            Pair("ImperialCoin", "IPC"),
            Pair("Cygnus", "CYG"),
            Pair("Ice Rock Mining", "ROCK"),
            Pair("Universal Currency", "UNIT"),
            Pair("TribeToken", "TRIBE"),
            Pair("TrollPlay", "TPAY"),
            Pair("DarkToken", "DT"),
            Pair("Macroverse", "MRV"),
            Pair("EvilCoin", "EVIL"),
            Pair("PSIcoin", "PSI"),
            Pair("BitConnect", "BCCOIN"),
            Pair("FLASH coin", "FLASH"),
            Pair("ReturnCoin", "RNC"),
            Pair("Ethereum Classic", "ETC"),
            Pair("CrankCoin", "CRNK"),
            Pair("404Coin", "404"),
            Pair("Amygws", "AMY"),
            Pair("DarkCash", "DRKC"),
            Pair("Tomahawkcoin", "TOM"),
            Pair("CBD Crystals", "CBD"),
            Pair("Bitmxittz", "BMXT"),
            Pair("Blackmoon Crypto", "BMC"),
            Pair("NoirBits", "NRB"),
            Pair("MurrayCoin", "MRY"),
            Pair("Ardor", "ARDR"),
            Pair("Wexcoin", "WEX"),
            Pair("Primalbase", "PBT"),
            Pair("LAToken", "LATO"),
            Pair("Neurocoin", "NRC"),
            Pair("OrangeCoin", "OC"),
            Pair("DigiCube", "CUBE"),
            Pair("BitStone", "BST"),
            Pair("Nexus", "NXS"),
            Pair("ECOcoin", "ECO"),
            Pair("LGBTQoin", "LGBTQ"),
            Pair("Guppy", "GUP"),
            Pair("Nxt", "NXT"),
            Pair("HealthyWorm", "WORM"),
            Pair("Tianhe", "TIA"),
            Pair("NanoToken", "NAN"),
            Pair("ShadeCoin", "SHADE"),
            Pair("WisdomCoin", "WISC"),
            Pair("Ethereum ", "ETH"),
            Pair("InvisibleCoin", "IVZ"),
            Pair("NeosCoin", "NEOS"),
            Pair("Starta", "STA"),
            Pair("RoundCoin", "ROUND"),
            Pair("NukeCoin", "NUKE"),
            Pair("Melon", "MLN"),
            Pair("Ride My Car", "RIDE"),
            Pair("TrueInvestmentCoin", "TIC"),
            Pair("Z2", "Z2"),
            Pair("TorCoin", "TOR"),
            Pair("B3", "B3"),
            Pair("CypherPunkCoin", "CYP"),
            Pair("OKCash", "OK"),
            Pair("UnitaryStatus Dollar", "USDE"),
            Pair("Denarius", "DNR"),
            Pair("Quebecoin", "QBC"),
            Pair("Social Nexus", "SCL"),
            Pair("FileCoin", "FIL"),
            Pair("TotCoin", "TOT"),
            Pair("LakeBanker", "BAC*"),
            Pair("FirstCoin", "FRST"),
            Pair("Carboncoin", "CARBON"),
            Pair("Ties Network", "TIE"),
            Pair("CasinoCoin", "CSC"),
            Pair("Hedge Token", "HDG"),
            Pair("district0x", "DNT"),
            Pair("Swiscoin", "SCN"),
            Pair("Aegis", "AGS"),
            Pair("CrackCoin", "CRACK"),
            Pair("Dogecoin", "DOGE"),
            Pair("InPay", "INPAY"),
            Pair("Primas", "PST"),
            Pair("Cryptokenz", "CYT"),
            Pair("HeelCoin", "HEEL"),
            Pair("Qtum", "QTUM")
        )

        // Exchange name to exchange code.
        private val exchangeNameToCodeMapping = mapOf(
            Pair("CryptoX", "CRYPTOX"),
            Pair("Bithumb", "BITHUMB"),
            Pair("Zaif", "ZAIF"),
            Pair("BTCMarkets", "BTCMARKETS"),
            Pair("LakeBTC", "LAKEBTC"),
            Pair("TheRockTrading", "THEROCKTRADING"),
            Pair("Lykke", "LYKKE"),
            Pair("ViaBTC", "VIABTC"),
            Pair("Tidex", "TIDEX"),
            Pair("Coinbase", "COINBASE"),
            Pair("CCEX", "CCEX"),
            Pair("Coinse", "COINSE"),
            Pair("Vaultoro", "VAULTORO"),
            Pair("itBit", "ITBIT"),
            Pair("TuxExchange", "TUXEXCHANGE"),
            Pair("BTER", "BTER"),
            Pair("Coinone", "COINONE"),
            Pair("Coinroom", "COINROOM"),
            Pair("Kraken", "KRAKEN"),
            Pair("Poloniex", "POLONIEX"),
            Pair("Huobi", "HUOBI"),
            Pair("QuadrigaCX", "QUADRIGACX"),
            Pair("Bitso", "BITSO"),
            Pair("Quoine", "QUOINE"),
            Pair("BTCXIndia", "BTCXINDIA"),
            Pair("LocalBitcoins", "LOCALBITCOINS"),
            Pair("BTCChina", "BTCCHINA"),
            Pair("BitBay", "BITBAY"),
            Pair("MercadoBitcoin", "MERCADOBITCOIN"),
            Pair("Bleutrade", "BLEUTRADE"),
            Pair("CCEDK", "CCEDK"),
            Pair("Bitstamp", "BITSTAMP"),
            Pair("Bit2C", "BIT2C"),
            Pair("Paymium", "PAYMIUM"),
            Pair("Gatecoin", "GATECOIN"),
            Pair("EthexIndia", "ETHEXINDIA"),
            Pair("Yacuna", "YACUNA"),
            Pair("HitBTC", "HITBTC"),
            Pair("LiveCoin", "LIVECOIN"),
            Pair("Korbit", "KORBIT"),
            Pair("BitSquare", "BITSQUARE"),
            Pair("bitFlyerFX", "BITFLYERFX"),
            Pair("BitTrex", "BITTREX"),
            Pair("BTCE", "BTCE"),
            Pair("Gemini", "GEMINI"),
            Pair("Exmo", "EXMO"),
            Pair("EtherDelta", "ETHERDELTA"),
            Pair("OKCoin", "OKCOIN"),
            Pair("Yunbi", "YUNBI"),
            Pair("Liqui", "LIQUI"),
            Pair("BTC38", "BTC38"),
            Pair("Luno", "LUNO"),
            Pair("WavesDEX", "WAVESDEX"),
            Pair("Cexio", "CEXIO"),
            Pair("Bitfinex", "BITFINEX"),
            Pair("BitMarket", "BITMARKET"),
            Pair("Yobit", "YOBIT"),
            Pair("Novaexchange", "NOVAEXCHANGE"),
            Pair("CHBTC", "CHBTC"),
            Pair("Unocoin", "UNOCOIN"),
            Pair("Remitano", "REMITANO"),
            Pair("Jubi", "JUBI"),
            Pair("Coincheck", "COINCHECK"),
            Pair("Cryptopia", "CRYPTOPIA"),
            Pair("Binance", "BINANCE"),
            Pair("bitFlyer", "BITFLYER"),
            Pair("Coinfloor", "COINFLOOR")
        )

// This excerpt shows part of the CryptoUtil class: the companion object's loaders that
// wrap callbacks around parsed data, and the helpers that build and map crypto symbols.
// Members declared in other parts and used here:
//   fun parseChartText(response: String, stockQuote: StockQuote, chartRange: StockChartRangeType): List<StockQuote>
//   fun symbolComponents(text: String): List<String>
        fun loadCryptoGainersLosers(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            // The callback gets whatever Util.dictionaryDictionary returns for the key
            // "gainerLosers", with no further check. The key read here differs from the action
            // name "cryptoGainersLosers" that the cached loader sends, so a change to either
            // string has to be made on its own. The three-minute cached loader near the end of the
            // companion calls this overload with its response dictionary. This overload can also
            // be called directly with a dictionary from anywhere else.
            callback.invoke(Util.dictionaryDictionary(dataDict, "gainerLosers"))
        }

        /**
         * Unlike the list loaders, this overload gets its payload as a JSON string under "text"
         * and decodes it before the callback sees it. The decoded structure depends on the
         * response and on the chart range that the cached loader nested in its params. Nothing
         * here checks the decoded result, so callers must handle whatever shape Util.jsonDecode
         * returns for it.
         */
        fun loadCryptoMarketcapTotal(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val text = Util.dictionaryString(dataDict, "text")
            // The decode runs before the callback, so the callback receives the decoded value and
            // never the raw text. A malformed text reaches the callback as whatever
            // Util.jsonDecode produces for it, with no exception raised at this point.
            val marketcapTotal = Util.jsonDecode(text)
            callback.invoke(marketcapTotal)
        }

        /**
         * This follows the same text-then-decode path as the market cap total, for the dominance
         * series requested with a chart range. Each of these three overloads repeats its own read
         * and decode steps, so a change to one decode step does not carry over to the others.
         */
        fun loadCryptoMarketcapDominance(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val text = Util.dictionaryString(dataDict, "text")
            val value = Util.jsonDecode(text)
            callback.invoke(value)
        }

        /**
         * This is the latest-value form of dominance. Its cached loader sends no chart range, but
         * the response is still read from "text" and decoded the same way before the callback
         * runs.
         */
        fun loadCryptoMarketcapDominanceLatest(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val text = Util.dictionaryString(dataDict, "text")
            val value = Util.jsonDecode(text)
            callback.invoke(value)
        }

        /**
         * The list found under "cryptoSymbolList" goes straight to the callback.
         * loadCryptoSearchList relies on this value being a list of maps. It casts the callback
         * argument to List<Map<String, Any>> and reads a "symbol" string from each element.
         */
        fun loadCryptoSymbolList(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val cryptoSymbolList = Util.dictionaryDictionaryList(dataDict, "cryptoSymbolList")
            callback.invoke(cryptoSymbolList)
        }

        /**
         * Every symbol listed under "cryptoList" is wrapped in a StockQuote, and all of them go
         * into one StockQuoteGroup. The callback therefore always receives a list with exactly one
         * group. An empty symbol list still yields that single group, holding no quotes.
         */
        fun loadCryptoStockQuoteGroupList(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val cryptoList = Util.dictionaryStringList(dataDict, "cryptoList")
            val stockQuoteList = mutableListOf<StockQuote>()
            // Quotes keep the order of the symbols in the response. A repeated symbol is not
            // merged and produces a second quote for the same symbol.
            for (symbol in cryptoList) {
                val stockQuote = StockQuote.create(symbol)
                stockQuoteList.add(stockQuote)
            }

            val stockQuoteGroupList = mutableListOf<StockQuoteGroup>()
            // A new StockQuoteGroup is built on every call and its quote list is assigned before
            // it is added. The group the callback receives is fully filled and is not shared with
            // earlier calls.
            val group = StockQuoteGroup()
            group.stockQuoteList = stockQuoteList
            stockQuoteGroupList.add(group)
            callback.invoke(stockQuoteGroupList)
        }

        /**
         * The coin name mapping read here is only passed to the callback and is never stored.
         * cryptoCoinNameMapping keeps returning defaultCoinNameMapping whatever this response
         * contains.
         */
        fun loadCoinNameMapping(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val coinNameMapping = Util.dictionaryDictionary(dataDict, "coinNameMapping")
            callback.invoke(coinNameMapping)
        }

        /**
         * As with coin names, the exchange mapping from the response is handed on and not kept
         * here. cryptoExchangeNameMapping(completionBlock) reaches this overload through the
         * one-argument loader, so its completionBlock gets this same value.
         */
        fun loadExchangeNameMapping(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val exchangeNameMapping = Util.dictionaryDictionary(dataDict, "exchangeNameMapping")
            callback.invoke(exchangeNameMapping)
        }

        /**
         * The crypto and exchange volume rankings both read the "rankingList" key. They differ
         * only in the action their loaders send, so the same key holds different lists depending
         * on which request produced dataDict.
         */
        fun loadCryptoVolumeRanking(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val rankingList = Util.dictionaryDictionaryList(dataDict, "rankingList")
            callback.invoke(rankingList)
        }

        /**
         * This has the same body as the crypto volume ranking overload. The dictionary must come
         * from the "exchangeVolumeRanking" request for the list to be the exchange ranking.
         */
        fun loadExchangeVolumeRanking(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val rankingList = Util.dictionaryDictionaryList(dataDict, "rankingList")
            callback.invoke(rankingList)
        }

        /**
         * The list under "currencyRateList" is passed on unchanged. Its cached loader uses the
         * one-minute lifetime, the same short lifetime as chart data, shorter than the three
         * minutes most list requests use.
         */
        fun loadCurrencyRateList(callback: (Any?) -> Unit, dataDict: Map<String, Any>): Unit {
            val currencyRateList = Util.dictionaryDictionaryList(dataDict, "currencyRateList")
            callback.invoke(currencyRateList)
        }

        /**
         * This overload takes the already-loaded symbol list instead of a response dictionary. The
         * callback receives the rows built by buildCryptoSearchList, one row for each entry of
         * cryptoSymbolList, in the same order.
         */
        fun loadCryptoSearchList(callback: (Any?) -> Unit, cryptoSymbolList: List<Map<String, Any>>): Unit {
            val value = CryptoUtil.buildCryptoSearchList(cryptoSymbolList)
            callback.invoke(value)
        }

        /**
         * Unlike the other overloads, this one delivers its result by changing stockQuote. After
         * parsing, stockQuote.chartStockQuoteList is replaced, and the no-argument callback only
         * signals that the work is done.
         */
        fun loadChartData(stockQuote: StockQuote, chartRange: StockChartRangeType, callback: () -> Unit, dataDict: Map<String, Any>): Unit {
            val text = Util.dictionaryString(dataDict, "text")
            val stockQuoteList = CryptoUtil.parseChartText(text, stockQuote, chartRange)
            // StockUtil.appendStockQuoteList runs only when at least one row parsed, so a failed
            // or empty parse skips it. The assignment below runs in both cases, so an empty parse
            // leaves chartStockQuoteList empty instead of keeping the previous chart.
            if (stockQuoteList.isNotEmpty()) {
                StockUtil.appendStockQuoteList(stockQuoteList, stockQuote, chartRange)
            }

            // The list is assigned after the append step. Whatever that step does with the list
            // and stockQuote is finished before the list is visible on the quote and before the
            // callback fires.
            stockQuote.chartStockQuoteList = stockQuoteList

            // The callback is invoked in every case, including when the text could not be parsed.
            // Callers learn of a failure only by finding chartStockQuoteList empty.
            callback.invoke()
        }

        /**
         * Only the coin part is kept and ".X" is appended, dropping the quote currency and the
         * exchange. "AAA-EUR@EXC" splits into ["AAA", "EUR", "EXC"] and becomes "AAA.X".
         * symbolComponents always returns three entries, so first() cannot throw. When the coin
         * part is empty, as for "", ".X" or "-EUR", the input is returned unchanged and gets no
         * ".X".
         */
        fun cryptoSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            val value = symbolCompList.first()
            val length = value.length
            return if (length > 0) "$value.X" else symbol
        }

        /**
         * This returns the exchange code, the last of the components. "AAA-EUR@EXC" gives "EXC". A
         * symbol without "@", such as "AAA-EUR" or a bare "AAA", gives the default "CCCAGG",
         * because symbolComponents fills that value in.
         */
        fun cryptoExchangeSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            if (symbolCompList.size <= 1) return symbol
            return symbolCompList.last()
        }

        // USD-BTC.X, or USD-BTC@BITSTAMP.X for exchanges other than CCCAGG
        fun cryptoGenericSymbol(symbol: String): String {
            // The input is returned untouched only when it begins with ".X" and contains no
            // "-USD", for example ".XAAA-EUR". A ".X"-prefixed symbol quoted in USD, such as
            // ".XAAA-USD", goes on. symbolComponents strips the prefix, giving ["AAA", "USD",
            // "CCCAGG"], and the result is "AAA-USD.X".
            if (symbol.startsWith(".X") && !symbol.contains("-USD")) return symbol

            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            val count = symbolCompList.size
            // Lists of two or fewer entries return the input. symbolComponents supplies defaults
            // for missing parts, so a bare "AAA" continues as ["AAA", "USD", "CCCAGG"] and becomes
            // "AAA-USD.X".
            if (count <= 2) return symbol
            val base = symbolCompList[0]
            val target = symbolCompList[1]
            val source = symbolCompList[2]
            val value = if (source == "CCCAGG") {
                "$base-$target.X"
            } else {
                "$base-$target@$source.X"
            }
            return value
        }

        // USD-BTC.X
        fun cryptoPairSymbol(symbol: String): String {
            // The exchange is dropped entirely. "AAA-EUR@EXC" becomes "AAA-EUR.X", and a bare
            // "AAA" gets the default quote currency, giving "AAA-USD.X".
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            if (symbolCompList.size <= 1) return symbol
            return "${symbolCompList[0]}-${symbolCompList[1]}.X"
        }

        // USD-BTC@BINANCE.X
        fun cryptoPairExchangeSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            val count = symbolCompList.size
            if (count <= 2) return symbol
            val base = symbolCompList[0]
            val target = symbolCompList[1]
            val source = symbolCompList[2]
            return "$base-$target@$source.X"
        }

        /**
         * This returns the first component, the coin symbol. "AAA-EUR@EXC" gives "AAA", and
         * ".XAAA" also gives "AAA" because the leading ".X" is stripped before splitting. The
         * fallback to the input after the elvis operator applies only to an empty component list.
         */
        fun cryptoSourceSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            return symbolCompList.firstOrNull() ?: return symbol
        }

        /**
         * This returns the second component, the quote currency. "AAA-EUR@EXC" gives "EUR", and a
         * symbol with no "-" gives the default "USD".
         */
        fun cryptoTargetSymbol(symbol: String): String {
            val symbolCompList = CryptoUtil.symbolComponents(symbol)
            if (symbolCompList.size <= 1) return symbol
            return symbolCompList[1]
        }

        /**
         * This is a read-only map keyed by coin ticker, resolved to defaultCoinNameMapping on
         * every access. The getter has no backing field, so pointing it at another map would
         * change every reader at once, including applyCryptoNameExchange and
         * buildCryptoSearchList.
         */
        val cryptoCoinNameMapping: Map<String, String>
            get() {
                return defaultCoinNameMapping
            }

        /**
         * This map is keyed by exchange code and resolves to defaultExchangeNameMapping. A
         * function with the same name, cryptoExchangeNameMapping(completionBlock), also exists
         * here, and Kotlin tells the two apart by whether the name is called with arguments.
         */
        val cryptoExchangeNameMapping: Map<String, String>
            get() {
                return defaultExchangeNameMapping
            }

        /**
         * This fills stockQuote.name and stockQuote.exchange in place and returns nothing. Quotes
         * whose isCrypto is false are left completely untouched.
         */
        fun applyCryptoNameExchange(stockQuote: StockQuote): Unit {
            if (!stockQuote.isCrypto) {
                return
            }

            // With the three entries that symbolComponents returns, fsym becomes the coin and tsym
            // the exchange code, which is "CCCAGG" when the symbol has no "@". The quote currency
            // in the middle entry is not used for either field.
            val compList = CryptoUtil.symbolComponents(stockQuote.symbol)
            var fsym: String = stringEmpty
            var tsym: String = stringEmpty
            when {
                // For a two-entry list, the second entry would be ignored and the aggregate
                // "CCCAGG" used as the exchange code.
                compList.size == 2 -> {
                    fsym = compList[0]
                    tsym = "CCCAGG"
                }
                compList.size == 3 -> {
                    fsym = compList[0]
                    tsym = compList[2]
                }
            }

            // The name is set only when a coin part was found. A ticker missing from the map, or
            // mapped to an empty string, falls back to the ticker itself, so "AAA-USD" gets the
            // name "AAA". The lookup is exact and case-sensitive, so "aaa" matches no upper-case
            // key.
            if (fsym.isNotEmpty()) {
                val coinName = CryptoUtil.cryptoCoinNameMapping[fsym]
                stockQuote.name = if (coinName != null && coinName.length > 0) coinName else fsym
            }

            // The exchange is set even when no coin part was found. The key "CCCAGG" maps to
            // itself, and an unmapped code such as "EXC" is shown as the code unchanged.
            val exchangeName = CryptoUtil.cryptoExchangeNameMapping[tsym]
            stockQuote.exchange = if (exchangeName != null && exchangeName.length > 0) exchangeName else tsym
        }

        /**
         * This builds one row of search terms for each input map, in input order. The raw symbol
         * comes first. For a three-part symbol, the uppercased coin and exchange codes follow,
         * then any uppercased display names found for them. "aaa-usd@cccagg" gives
         * ["aaa-usd@cccagg", "AAA", "CCCAGG", "CCCAGG"], where the last entry is the exchange's
         * display name, and an unmapped coin adds no name.
         */
        fun buildCryptoSearchList(cryptoSymbolList: List<Map<String, Any>>): List<List<String>> {
            val cryptoList1 = mutableListOf<List<String>>()

            for (symbolDict in cryptoSymbolList) {
                // The raw symbol keeps its original case, unlike every later entry in the row,
                // which is uppercased.
                val symbol = Util.dictionaryString(symbolDict, "symbol")
                val cryptoList2 = mutableListOf<String>()
                cryptoList2.add(symbol)

                val compList = CryptoUtil.symbolComponents(symbol)
                var fsym: String = ""
                var tsym: String = ""
                // Here tsym is the third component, the exchange code, not the quote currency, so
                // the quote currency never appears in a row.
                if (compList.size == 3) {
                    fsym = compList[0].uppercase()
                    tsym = compList[2].uppercase()
                    cryptoList2.add(fsym)
                    cryptoList2.add(tsym)

                    // Lookups use the uppercased codes, and map keys are compared exactly. A key
                    // matches only when it is already all capitals, as the ticker keys and
                    // "CCCAGG" are. A missing or empty name adds nothing, so rows can have three,
                    // four or five entries.
                    val name = CryptoUtil.cryptoCoinNameMapping[fsym]?.uppercase()
                    if (name != null && name.length > 0) {
                        cryptoList2.add(name)
                    }

                    val exchange = CryptoUtil.cryptoExchangeNameMapping[tsym]?.uppercase()
                    if (exchange != null && exchange.length > 0) {
                        cryptoList2.add(exchange)
                    }
                }
                // Every input map yields a row, even when its symbol does not split into three
                // parts. The result therefore has exactly as many rows as cryptoSymbolList has
                // entries.
                cryptoList1.add(cryptoList2)
            }

            return cryptoList1
        }

        /**
         * This maps exchange codes to display names and is read through cryptoExchangeNameMapping.
         * Most entries map a code to itself, and a few give different display text. One key
         * appears twice, and mapOf keeps a single entry holding the later value, so the 18 pairs
         * give 17 entries. Lookups are exact, so keys written in mixed case only match callers
         * that pass the same case.
         */
        val defaultExchangeNameMapping: Map<String, String> =
            mapOf(
                "CCCAGG" to "CCCAGG",
                "Kraken" to "Kraken",
                "Binance" to "Binance",
                "Coinbase" to "Coinbase",
                "Exmo" to "Exmo",
                "Bitstamp" to "Bitstamp",
                "Bitfinex" to "Bitfinex",
                "Huobi" to "Huobi",
                "Gemini" to "Gemini",
                "Cryptopia" to "Cryptopia",
                "Poloniex" to "Poloniex",
                "fOKEx" to "OKEx",
                "LiveCoin" to "LiveCoin",
                "Cex" to "Cex.io",
                "ACX" to "ACX",
                "Liqui" to "Liqui",
                "Coinsbit" to "Coinsbit",
                "Cryptopia" to "Cryptopia",
            )

        /**
         * This maps upper-case coin tickers to display names, with 17 entries, and is read through
         * cryptoCoinNameMapping. Some tickers map to text equal to the ticker itself, so for those
         * coins the name shown equals the coin part of the symbol.
         */
        val defaultCoinNameMapping: Map<String, String> =
            mapOf(
                "AAC" to "Acute Angle Cloud",
                "AMPL" to "Ampleforth",
                "BAT" to "Basic Attention Token",
                "BCH" to "Bitcoin Cash",
                "BDL" to "Bitdeal",
                "BNB" to "Binance",
                "BTC" to "Bitcoin",
                "DASH" to "DASH",
                "EOS" to "EOS",
                "ETH" to "Ethereum",
                "ETHO" to "Ether-1",
                "LTC" to "Litecoin",
                "USDT" to "Tether",
                "USDP" to "USDP",
                "XLM" to "Stellar",
                "XRP" to "Ripple",
                "ZRX" to "0x",
            )

        /**
         * The code is looked up in StockQuote.exchangeNameMapping.value, not in
         * defaultExchangeNameMapping, and the code itself is returned when there is no entry.
         * getExchangeSymbol has an identical body, so both return the same string for the same
         * code.
         */
        fun getExchangeName(exchangeCode: String): String {
            return StockQuote.exchangeNameMapping.value[exchangeCode] ?: exchangeCode
        }

        /**
         * This uses the same lookup and fallback as getExchangeName. A change meant for only one
         * of the two requires giving them separate bodies.
         */
        fun getExchangeSymbol(exchangeCode: String): String {
            return StockQuote.exchangeNameMapping.value[exchangeCode] ?: exchangeCode
        }

        /**
         * This runs the cached exchange name request, logs the length of
         * StockQuote.exchangeNameMapping.value rendered as JSON, and only then calls
         * completionBlock. completionBlock receives the value the request produced.
         */
        fun cryptoExchangeNameMapping(completionBlock: BoolCallback) {
            // This trailing lambda resolves to the one-argument loadExchangeNameMapping. success
            // is therefore whatever that path passes on: the "exchangeNameMapping" entry of the
            // response dictionary.
            loadExchangeNameMapping { success ->
                val json = try {
                    // Any exception from the JSON conversion is caught and replaced by an empty
                    // string, so the log line and the completion call below still run.
                    FormatUtils.convertToJson(StockQuote.exchangeNameMapping.value)
                } catch (e: Exception) {
                    ""
                }
                with(json) {
                    // The logged figure is the character count of the JSON text, not the number of
                    // entries in the mapping.
                    logd("cryptoExchangeNameMapping: $length")
                }
                // completionBlock is called last, after logging, on whatever thread runs the cache
                // callback. This method does not switch threads itself.
                completionBlock(success)
            }
        }

        /**
         * The exchange name mapping is cached with the one-day constants, the longest lifetime
         * among these loaders. The lambda passes both completionBlock and dataDict, which selects
         * the two-argument overload that reads the "exchangeNameMapping" key.
         */
        fun loadExchangeNameMapping(completionBlock: BoolCallback) {
            // linkedMapOf keeps insertion order, so "controller" always comes before "action" when
            // params is iterated.
            val params = linkedMapOf("controller" to "crypto", "action" to "exchangeNameMapping")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheOneDay, SqliteCacheManager.appCacheOneDay, { dataDict ->
                loadExchangeNameMapping(completionBlock, dataDict)
            })
        }

        /**
         * Currency rates use the one-minute constants, so a cached response is reused for a
         * shorter time than with the three-minute list requests.
         */
        fun loadCurrencyRateList(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "currencyRateList")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheOneMinute, SqliteCacheManager.appCacheOneMinute, { dataDict ->
                loadCurrencyRateList(completionBlock, dataDict)
            })
        }

        /**
         * The exchange volume ranking uses the three-minute constants. Its overload reads
         * "rankingList", the same key as the crypto volume ranking.
         */
        fun loadExchangeVolumeRanking(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "exchangeVolumeRanking")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { dataDict ->
                loadExchangeVolumeRanking(completionBlock, dataDict)
            })
        }

        /**
         * This uses the three-minute constants, and its response is read under "gainerLosers", not
         * under the action name.
         */
        fun loadCryptoGainersLosers(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "cryptoGainersLosers")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { dataDict ->
                loadCryptoGainersLosers(completionBlock, dataDict)
            })
        }

        /**
         * Coin names are cached with the one-day constants, like exchange names. The loaded
         * mapping only goes to completionBlock and does not change cryptoCoinNameMapping.
         */
        fun loadCoinNameMapping(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "coinNameMapping")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheOneDay, SqliteCacheManager.appCacheOneDay, { dataDict ->
                loadCoinNameMapping(completionBlock, dataDict)
            })
        }

        /**
         * The crypto volume ranking uses the three-minute constants and is read from "rankingList"
         * by its overload.
         */
        fun loadCryptoVolumeRanking(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "cryptoVolumeRanking")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { dataDict ->
                loadCryptoVolumeRanking(completionBlock, dataDict)
            })
        }

        /**
         * The chart range's value is nested under "params", so each range produces a different
         * parameter map for the cache call. The response text is decoded by the two-argument
         * overload before completionBlock gets it.
         */
        fun loadCryptoMarketcapTotal(chartRange: StockChartRangeType, completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "marketcapTotal", "params" to linkedMapOf("chartRange" to chartRange.value))
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { dataDict ->
                loadCryptoMarketcapTotal(completionBlock, dataDict)
            })
        }

        /**
         * This is built the same way as the market cap total, with the chart range nested under
         * "params" and the three-minute constants. Only the action differs.
         */
        fun loadCryptoMarketcapDominance(chartRange: StockChartRangeType, completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "marketcapDominance", "params" to linkedMapOf("chartRange" to chartRange.value))
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { dataDict ->
                loadCryptoMarketcapDominance(completionBlock, dataDict)
            })
        }

        /**
         * No chart range is sent, unlike the other two market cap loaders, so every call uses the
         * same parameter map.
         */
        fun loadCryptoMarketcapDominanceLatest(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "marketcapDominanceLatest")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { dataDict ->
                loadCryptoMarketcapDominanceLatest(completionBlock, dataDict)
            })
        }

        /**
         * This uses controller "stock" rather than "crypto", and nests both the quote's symbol and
         * the range value under "params". The one-minute constants match the currency rates. The
         * response goes to the four-argument overload, which updates stockQuote before
         * completionBlock runs.
         */
        fun loadChartData(stockQuote: StockQuote, chartRange: StockChartRangeType, completionBlock: CompletionBlock) {
            val params = linkedMapOf("controller" to "stock", "action" to "chart", "params" to linkedMapOf("symbol" to stockQuote.symbol,
                    "chartRange" to chartRange.value))
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheOneMinute, SqliteCacheManager.appCacheOneMinute, { dataDict ->
                loadChartData(stockQuote, chartRange, completionBlock, dataDict)
            })
        }

        /**
         * The symbol list uses the three-minute constants. loadCryptoSearchList goes through this
         * same request, so both share whatever the cache holds for these params.
         */
        fun loadCryptoSymbolList(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "cryptoSymbolList")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { dataDict ->
                loadCryptoSymbolList(completionBlock, dataDict)
            })
        }

        /**
         * This chains two steps: it loads the symbol list through its cached request, then builds
         * search rows from that list. completionBlock receives the rows, not the raw symbol list.
         */
        fun loadCryptoSearchList(completionBlock: BoolCallback) {
            // The cast checks only that the value is a List, because generic element types are not
            // verified at runtime. A list whose items are not maps fails later, when
            // buildCryptoSearchList reads "symbol" from them.
            loadCryptoSymbolList { cryptoSymbolList ->
                @Suppress("UNCHECKED_CAST")
                loadCryptoSearchList(completionBlock, cryptoSymbolList as List<Map<String, Any>>)
            }
        }

        /**
         * The action sent is "topCryptoSymbols", while the overload reads the key "cryptoList".
         * The three-minute constants apply.
         */
        fun loadCryptoStockQuoteGroupList(completionBlock: BoolCallback) {
            val params = linkedMapOf("controller" to "crypto", "action" to "topCryptoSymbols")
            CacheUtil.cachedApiResponseProcess(params, CacheManager.appCacheThreeMinute, SqliteCacheManager.appCacheThreeMinute, { dataDict ->
                loadCryptoStockQuoteGroupList(completionBlock, dataDict)
            })
        }

        // Splits "COIN-QUOTE@EXCHANGE" into coin symbol, quote currency and exchange code.
        fun symbolComponents(symbol: String): List<String> {
            // This always returns exactly three strings in the order coin, quote, exchange,
            // filling in "USD" and "CCCAGG" when parts are missing. "AAA" gives ["AAA", "USD",
            // "CCCAGG"], "AAA-EUR" gives ["AAA", "EUR", "CCCAGG"], and ".XAAA-EUR@EXC" gives
            // ["AAA", "EUR", "EXC"]. Every helper above depends on this fixed size and order.
            var coinSymbol = symbol
            // Only a leading ".X" is removed. A trailing ".X" gets no special handling and stays
            // in the last piece, so "AAA.X" keeps "AAA.X" as its coin part.
            if (coinSymbol.startsWith(".X")) {
                coinSymbol = coinSymbol.substring(2)
            }
            var quoteCurrency = "USD"
            var exchangeCode = "CCCAGG"
            // Only the first two "-" pieces are used: "AAA-EUR-XYZ" gives coin "AAA" and quote
            // "EUR", and "XYZ" is dropped. An empty side stays empty, so "-EUR" has an empty coin,
            // which cryptoSymbol then treats as having no coin.
            if (coinSymbol.contains("-")) {
                val components = coinSymbol.split("-")
                coinSymbol = components[0]
                quoteCurrency = components[1]
                // The exchange is split off the quote piece, so "@" counts only after a "-".
                // "AAA@EXC" has no "-", so its coin stays "AAA@EXC" and it gets the default
                // exchange. Pieces after a second "@" are dropped.
                if (quoteCurrency.contains("@")) {
                    val exchangeCodeComponents = quoteCurrency.split("@")
                    quoteCurrency = exchangeCodeComponents[0]
                    exchangeCode = exchangeCodeComponents[1]
                }
            }
            return listOf(coinSymbol, quoteCurrency, exchangeCode)
        }

        // Each row is [timestamp, open, high, low, close, volume].
        fun parseChartText(response: String, stockQuote: StockQuote, chartRange: StockChartRangeType): MutableList<StockQuote> {
            // Rows parsed so far are returned even on failure. The list is filled row by row
            // inside the try, and any exception, such as text that is not a JSON array, is logged
            // and ends parsing with what was already added. An empty or unparseable response
            // therefore yields an empty list rather than an exception.
            val finalQuoteList = ArrayList<StockQuote>()
            try {
                val reader = StringReader(response)
                // klaxon parses the whole text as one JSON array, and its elements are visited in
                // order. The order matters because each row's change is computed against the close
                // of the kept row before it.
                val jsonArray = klaxon.parseJsonArray(reader)
                // previousClose starts at zero, which the positive check below treats as having no
                // earlier close. The first kept row therefore gets no change figures.
                var previousClose = 0.0
                for (item in jsonArray.value) {
                    // Rows that are not a list of at least six numbers are skipped without stopping the loop.
                    val quoteValues = item.castListOrNull<Number>()
                    if (quoteValues != null && quoteValues.size >= 6) {
                        val quote = StockQuote()
                        quote.symbol = stockQuote.symbol
                        // The timestamp passes through Double and then Int. A value of 1.5e9
                        // becomes 1500000000, fractions are cut off, and values above
                        // Int.MAX_VALUE are clamped to it by Kotlin's conversion. Rows whose date
                        // Util.isDateEmpty reports as empty are dropped without updating
                        // previousClose.
                        val lastTradeTime = Util.dateFromTimestamp(quoteValues[0].toDouble().toInt())
                        if (!Util.isDateEmpty(lastTradeTime)) {
                            quote.lastTradeTime = lastTradeTime
                            // lastTrade takes the close column, so each chart point's price is its
                            // period close. Values after the sixth column are ignored.
                            quote.open = quoteValues[1].toDouble()
                            quote.dayHigh = quoteValues[2].toDouble()
                            quote.dayLow = quoteValues[3].toDouble()
                            quote.lastTrade = quoteValues[4].toDouble()
                            quote.volume = quoteValues[5].toDouble()
                            // Change figures are set only when the previous close is positive,
                            // which also rules out dividing by zero. A previous close of 100.0 and
                            // a close of 105.0 give change 5.0 and changeInPercent 5.0. A row
                            // following a zero or negative close keeps the values StockQuote
                            // starts with for these three fields.
                            if (previousClose > 0) {
                                quote.change = quote.lastTrade - previousClose
                                quote.changeInPercent = quote.change / previousClose * 100
                                quote.previousClose = previousClose
                            }
                            // previousClose is updated for every kept row, including the first. A
                            // zero close here suppresses change figures on the next row only.
                            previousClose = quote.lastTrade
                            finalQuoteList.add(quote)
                        }
                    }
                }
            } catch (e: Exception) {
                // Only the exception's message is logged. The caller sees no error and receives
                // the partial list.
                logd("parseChartText: ${e.message}")
            }
            return finalQuoteList
        }
    }
}
