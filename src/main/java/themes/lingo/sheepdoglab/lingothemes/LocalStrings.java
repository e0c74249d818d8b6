/*
 * Holds the game's user-interface text for six languages (pl, en, nl, fr, es, tr) in one shared
 * lookup table and returns it on request. The constructor fills a static map with entries whose
 * keys join a language code, an underscore and a text key, such as "en" and "score" becoming
 * "en_score". translate builds that same composite key from its two arguments and reads the map.
 * The map is static, so every instance reads and writes the same table. A lookup only finds text
 * once at least one instance has been constructed.
 */
package themes.lingo.sheepdoglab.lingothemes;

import java.util.HashMap;

/**
 * Lookups go through an instance method, but all data lives in the static map. Callers therefore
 * need an instance, and creating one is also what loads the strings.
 */
public class LocalStrings {
    /**
     * Shared by every instance and reachable from outside the class because it is public. It is
     * filled only by the constructor. Each constructor call puts the same keys with the same
     * values again, so building more instances leaves the contents unchanged. Keys are never
     * removed here.
     */
    public static final HashMap<String, String> translations = new HashMap<String, String>();

    /**
     * Returns the stored text for the pair, or null when no entry matches. That covers an unknown
     * language code, an unknown key, or no instance having been constructed yet. There is no
     * fallback to another language, so callers must handle null themselves.
     */
    public String translate(String lang, String key){
        // The lookup key is built with plain string concatenation, so ("tr", "level") looks up
        // "tr_level" and yields "Seviye". A null argument becomes the literal text "null" instead
        // of throwing. For example, (null, "title") looks up "null_title", finds nothing and
        // returns null.
        return translations.get(lang + "_" + key);
    }

    /**
     * Loads every language block in a fixed order: pl, en, nl, fr, es, then tr. Each block repeats
     * the same sequence of text keys. Several keys are put twice within a block. HashMap.put
     * replaces the earlier value, so the later line is the one translate returns.
     */
    public LocalStrings(){
        // The Polish block starts here. Its keys use the "pl_" prefix, so translate("pl", key)
        // reads these entries.
        translations.put("pl_title","Lingo Themes");
        translations.put("pl_bestScore","Rekord:");
        translations.put("pl_score","Punkty:");
        // Further down in this block "pl_hints" is put again without the trailing colon. That
        // later value replaces this one, so translate("pl", "hints") returns "Podpowiedzi".
        translations.put("pl_hints","Podpowiedzi:");
        translations.put("pl_gameOver","KONIEC GRY");
        translations.put("pl_loading","Wczytuję...");
        translations.put("pl_pause","Pauza");
        translations.put("pl_removeAds","Usuń reklamy");
        translations.put("pl_continue","Chcesz grać dalej?");
        translations.put("pl_yes","Tak");
        translations.put("pl_no","Nie");
        translations.put("pl_cancel","Anuluj");
        translations.put("pl_continue_info","Oglądnij film aby kontynuoać.");
        translations.put("pl_settings","USTAWIENIA");
        translations.put("pl_level","Poziom");
        translations.put("pl_level_locked","Poziom zablokowany.");
        translations.put("pl_new_record","Nowy rekord!");
        translations.put("pl_unlocked_level","Brawo! Odblokowano następny etap!");
        // "pl_great" is put again further down with "BRAWO!". Only that later value stays in the
        // map.
        translations.put("pl_great","Super!");
        translations.put("pl_play","Uruchom grę");
        translations.put("pl_progress","Postęp");
        translations.put("pl_start","Start");
        translations.put("pl_end","Meta");
        translations.put("pl_you_are_here","Jesteś tutaj");
        // "hints_abr" is a separate key from "hints", so a caller can ask for a shorter label
        // where space is limited. Here that label is "Podp.".
        translations.put("pl_hints_abr","Podp.");
        // This is the second put of "pl_hints". It overwrites the value with the colon set earlier
        // in this block.
        translations.put("pl_hints","Podpowiedzi");
        translations.put("pl_select_level","Wybierz poziom");
        translations.put("pl_select_puzzle","Wybierz zadanie");
        // The Polish value ends with a space, so anything appended directly after it stays
        // separated. The puzzle_nr values in the other blocks end without a space.
        translations.put("pl_puzzle_nr","Zadanie nr ");
        translations.put("pl_solved","Rozwiązane");
        translations.put("pl_unsolved","Nie rozwiązane");
        translations.put("pl_locked","Zablokowany");
        translations.put("pl_unlocked","Odblokowany");
        translations.put("pl_info","Informacja");
        // The embedded "\n" splits the message into two lines in the returned string. The same
        // pattern appears in every block's puzzle_locked and share texts.
        translations.put("pl_puzzle_locked","Zagadka zablokowana.\nRozwiąż poprzednie zadania.");
        translations.put("pl_question","Pytanie");
        translations.put("pl_free_hint","Aby otrzymać darmową podpowiedź, oglądnij film.");
        // This replaces the "Super!" stored earlier under the same key.
        translations.put("pl_great","BRAWO!");
        translations.put("pl_end_level","Ukończyłeś poziom.");
        translations.put("pl_bonus_hints","Otrzymujesz 3 podpowiedzi!");
        translations.put("pl_lang", "Język");
        translations.put("pl_sound", "Dźwięk");
        translations.put("pl_guessed_all", "Odgadłeś wszystkie hasła!");
        // "pl_share" is put again a few lines below, and that later text is what translate returns
        // for this key.
        translations.put("pl_share","Podobała ci się gra?\nPodziel się grą z innymi");
        translations.put("pl_select_item", "Wybierz pakiet");
        // The three hint-pack labels put the count directly in the key name (10_hints, 25_hints,
        // 60_hints), so each pack size has its own lookup key.
        translations.put("pl_10_hints", "10 podpowiedzi");
        translations.put("pl_25_hints", "25 podpowiedzi");
        translations.put("pl_60_hints", "60 podpowiedzi");
        translations.put("pl_bought_hints_success", "Kupiłeś dodatkowe podpowiedzi. Grajmy!");
        // This overwrites the two-line share text stored earlier, so the final "pl_share" value is
        // this single line.
        translations.put("pl_share", "Zaproś innych do gry");
        translations.put("pl_change_lang", "Zmieniając język, utracisz postęp w grze.");
        translations.put("pl_end_level_warmup", "Ukończyłeś poziom treningowy.");
        translations.put("pl_hints_restore", "Przywrócono 10 podpowiedzi.");
        // Every block stores the training-level introduction as one long entry. Any line breaks
        // come only from "\n" inside the value, as in the Turkish block.
        translations.put("pl_train_info", "Poziom treningowy. Na tym poziomie nauczysz się grać w Lingo Themes. Masz 10 podpowiedzi, które po ukończeniu poziomu wrócą do Ciebie. Miłej zabawy!");
        translations.put("pl_how_to_play", "INSTRUKCJA");
        // The how-to-play text is split across five keys: intro, red, green, orange, outro. Each
        // call to translate returns one part, so a caller that shows the full instructions fetches
        // all five.
        translations.put("pl_how_to_play_intro", "Lingo Themes, to gra słowna w której Twoim zadaniem jest odgadywanie ukrytych słów.\nWylosowane słowo zostało ukryte na tablicy. Pierwsza litera słowa jest zawsze wyświetlona. Po zatwierdzeniu, wpisane słowo pojawi się na tablicy.\nKażda litera podświetli się na określony kolor:");
        translations.put("pl_how_to_play_red", "Czerwony, litera nie występuje w zgadywanym słowie;");
        translations.put("pl_how_to_play_green", "Zielony, litera znajduje się w haśle i jest w prawidłowym miejscu;");
        translations.put("pl_how_to_play_orange", "Pomarańczowy, litera znajduje się w odgadywanym wyrazie, ale nie jest w odpowiednim miejscu.");
        // The Polish outro begins with "\n", which puts an empty line in front of its notes. The
        // en, nl and es outros do the same.
        translations.put("pl_how_to_play_outro", "\nUwagi:\n- Nie ma limitu czasu i prób odgadnięcia na poszczególne słowo.\n- Po ukończeniu poziomu (odgadnięciu wszystkich wyrazów) otrzymujesz bonus: 3 podpowiedzi.\n- Słowa mogą zawierać polskie znaki.\n\nŻyczymy wielu ułożonych słów!");

        // The English block starts here and uses the same keys in the same order as the Polish
        // block, with the "en_" prefix.
        translations.put("en_title","Lingo Themes");
        translations.put("en_bestScore","Record:");
        translations.put("en_score","Score:");
        // "en_hints" is put again below as "Hints" without the colon, and only that later value
        // stays.
        translations.put("en_hints","Hints:");
        translations.put("en_gameOver","GAME OVER");
        translations.put("en_loading","Loading...");
        translations.put("en_pause","Pause");
        translations.put("en_removeAds","Remove ads");
        translations.put("en_continue","Continue?");
        translations.put("en_yes","Yes");
        translations.put("en_no","No");
        translations.put("en_cancel","Cancel");
        translations.put("en_continue_info","Watch movie to continue.");
        translations.put("en_settings","SETTINGS");
        translations.put("en_level","Level");
        translations.put("en_level_locked","Level locked.");
        translations.put("en_new_record","New record!");
        translations.put("en_unlocked_level","Great! Next level unlocked!");
        // This value is replaced further down by "GREAT!" under the same key.
        translations.put("en_great","Great!");
        translations.put("en_play","Play");
        translations.put("en_progress","Progress");
        translations.put("en_start","Start");
        translations.put("en_end","Meta");
        translations.put("en_you_are_here","You are here");
        translations.put("en_hints_abr","Hints");
        // This overwrites the earlier "Hints:" entry, so translate("en", "hints") returns "Hints".
        translations.put("en_hints","Hints");
        translations.put("en_select_level","Select level");
        translations.put("en_select_puzzle","Select puzzle");
        translations.put("en_puzzle_nr","Puzzle no");
        translations.put("en_solved","Solved");
        translations.put("en_unsolved","Not solved");
        translations.put("en_locked","Locked");
        translations.put("en_unlocked","Unlocked");
        translations.put("en_info","Information");
        translations.put("en_puzzle_locked","Puzzle locked.\nSolve previous puzzle to unlock.");
        translations.put("en_question","Question");
        translations.put("en_free_hint","To get a free hint, watch the video.");
        // This is the second "en_great" put, and the one left in the map.
        translations.put("en_great","GREAT!");
        translations.put("en_end_level","Level completed.");
        translations.put("en_bonus_hints","You get 3 hints!");
        translations.put("en_lang", "Language");
        translations.put("en_sound", "Sound");
        translations.put("en_guessed_all", "You solved all the puzzles!");
        // "en_share" is put again below, so this two-line value does not survive the constructor.
        translations.put("en_share","Did you like the game?\nShare the game with others");
        translations.put("en_select_item", "Select item");
        translations.put("en_10_hints", "10 hints");
        translations.put("en_25_hints", "25 hints");
        translations.put("en_60_hints", "60 hints");
        translations.put("en_bought_hints_success", "Cool! You bought the hints. Let's play.");
        // This is the final "en_share" value and replaces the earlier two-line text.
        translations.put("en_share", "Invite others to Lingo Themes");
        translations.put("en_change_lang", "By changing the language, you will lose progress in the game.");
        translations.put("en_end_level_warmup", "You have completed the training level.");
        translations.put("en_hints_restore", "Restored 10 hints.");
        // The two literals joined with + form one compile-time constant, stored under a single
        // key. No separator is inserted between the two pieces.
        translations.put("en_train_info", "Training level. Here you will learn how to play Lingo Themes. You have 10 hints that will return to you after completing the level." +
                "Have fun!");
        translations.put("en_how_to_play", "HOW TO PLAY");
        // This intro is the first of the five English how-to-play parts. Its final sentence ends
        // in a colon that leads into the red, green and orange entries that follow.
        translations.put("en_how_to_play_intro", "Lingo Themes is a variation of well known gameshow game. This time, you must guess themed words eg. food, animals, countries, music, movies etc..\nThe main objective is to guess the word. As in original gameshow, the first letter of the guessed word is displayed on the board. The word entered will appear on the board. Each letter will highlight the specific color:");
        translations.put("en_how_to_play_red", "Red, the letter doesn't exists in the word;");
        translations.put("en_how_to_play_green", "Green, word contains the letter and is in the correct position;");
        translations.put("en_how_to_play_orange", "Orange, word contains the letter, but not in correct position;");
        // The English outro starts with "\n" and uses "\n- " before each note, so the returned
        // string already contains its own line breaks and list markers.
        translations.put("en_how_to_play_outro", "\nNotes:\n- Unlike the original Lingo game, there is no limit to the number of attempts to guess a word.\n- After completing the level (guessing all words on a given level) you get 3 hints.\n- In Lingo Themes, you have no time limit to guess the word.\n\nHave fun!");

        // The Dutch block starts here with the "nl_" prefix. Some of its values are the same
        // English words as in the en block, and they are still found only through "nl_" keys.
        translations.put("nl_title","Lingo Themes");
        translations.put("nl_bestScore","Record:");
        translations.put("nl_score","Score:");
        // A later put in this block replaces "nl_hints" with "Hints".
        translations.put("nl_hints","Hints:");
        translations.put("nl_gameOver","GAME OVER");
        translations.put("nl_loading","Loading...");
        translations.put("nl_pause","Pause");
        translations.put("nl_removeAds","Remove ads");
        translations.put("nl_continue","Doorgaan met?");
        translations.put("nl_yes","Ja");
        translations.put("nl_no","Nee");
        translations.put("nl_cancel","Annuleer");
        translations.put("nl_continue_info","Bekijk film om verder te gaan.");
        translations.put("nl_settings","SETTINGS");
        translations.put("nl_level","Level");
        translations.put("nl_level_locked","Level vergrendeld.");
        translations.put("nl_new_record","New record!");
        translations.put("nl_unlocked_level","Great! Volgend niveau ontgrendeld!");
        // "nl_great" is put again below with "GREAT!", and that later value wins.
        translations.put("nl_great","Great!");
        translations.put("nl_play","Start");
        translations.put("nl_progress","Vooruitgang");
        translations.put("nl_start","Start");
        translations.put("nl_end","Meta");
        translations.put("nl_you_are_here","You are here");
        translations.put("nl_hints_abr","Hints");
        // This second put of "nl_hints" drops the colon of the earlier value.
        translations.put("nl_hints","Hints");
        translations.put("nl_select_level","Kies een niveau");
        translations.put("nl_select_puzzle","Selecteer een puzzel");
        translations.put("nl_puzzle_nr","Puzzel no");
        translations.put("nl_solved","Opgelost");
        translations.put("nl_unsolved","Niet opgelost");
        translations.put("nl_locked","Op slot");
        translations.put("nl_unlocked","Unlocked");
        translations.put("nl_info","Informatie");
        translations.put("nl_puzzle_locked","Puzzel vergrendeld.\nLos de vorige puzzel op om te ontgrendelen.");
        translations.put("nl_question","Vraag");
        translations.put("nl_free_hint","Bekijk de video om een gratis hint te krijgen.");
        // This overwrites the earlier "Great!" for "nl_great".
        translations.put("nl_great","GREAT!");
        translations.put("nl_end_level","Niveau voltooid.");
        translations.put("nl_bonus_hints","Je krijgt 3 hints!");
        translations.put("nl_lang", "Taal");
        translations.put("nl_sound", "Geluid");
        translations.put("nl_guessed_all", "Je hebt alle puzzels opgelost!");
        // This two-line share text is replaced by the single-line "nl_share" put a few entries
        // later.
        translations.put("nl_share","Vond je het spel leuk?\nDeel het spel met anderen");
        translations.put("nl_select_item", "Selecteer item");
        translations.put("nl_10_hints", "10 hints");
        translations.put("nl_25_hints", "25 hints");
        translations.put("nl_60_hints", "60 hints");
        translations.put("nl_bought_hints_success", "Great! Je hebt de hints gekocht. Laten we gaan spelen.");
        // This is the final Dutch share value.
        translations.put("nl_share", "Nodig anderen uit om Lingo Themes");
        translations.put("nl_change_lang", "Door het veranderen van de taal, zul je vooruitgang in het spel te verliezen.");
        translations.put("nl_end_level_warmup", "Je hebt het trainingsniveau voltooid.");
        translations.put("nl_hints_restore", "Gerestaureerd 10 hints.");
        // The Dutch training text is one literal with no "\n". It shows as a single paragraph
        // unless the caller wraps it.
        translations.put("nl_train_info", "Trainingsniveau. Hier leert u hoe u Lingo Themes kunt spelen. Je hebt 10 hints die naar je terugkeren na het voltooien van het level.Veel plezier!");
        translations.put("nl_how_to_play", "HOE TE SPELEN");
        translations.put("nl_how_to_play_intro", "Lingo Themes is een variatie op bekende gameshow-games. Deze keer moet je thema-woorden raden, bijvoorbeeld: eten, dieren, landen, muziek, films etc..\nDe belangrijkste doelstelling is om het woord te raden. Net als in de originele spelshow, wordt de eerste letter van het geraden woord weergegeven op het bord. Het ingevoerde woord verschijnt op het bord. Elke letter zal de specifieke kleur markeren:");
        translations.put("nl_how_to_play_red", "Rood, de letter bestaat niet in het woord;");
        translations.put("nl_how_to_play_green", "Groen, woord bevat de letter en bevindt zich in de juiste positie;");
        translations.put("nl_how_to_play_orange", "Oranje, woord bevat de letter, maar niet in de juiste positie;");
        // The Dutch outro follows the same layout as the English one: a leading "\n", then one
        // "\n- " per note.
        translations.put("nl_how_to_play_outro", "\nOpmerkingen:\n- In tegenstelling tot het originele Lingo-spel, is er geen limiet aan het aantal pogingen om een woord te raden.\n- Na het voltooien van het niveau (het raden van alle woorden op een bepaald niveau) krijg je 3 hints.\n- In Lingo Thema's, heb je geen tijd limiet aan het woord te raden.\n\nVeel plezier!");

        // The French block starts here with the "fr_" prefix. Several values, such as "Hints:" and
        // "GAME OVER", are the English text.
        translations.put("fr_title","Lingo Themes");
        translations.put("fr_bestScore","Record:");
        translations.put("fr_score","Score:");
        // "fr_hints" is put again below as "Hints", which replaces this value.
        translations.put("fr_hints","Hints:");
        translations.put("fr_gameOver","GAME OVER");
        translations.put("fr_loading","Loading...");
        translations.put("fr_pause","Pause");
        translations.put("fr_removeAds","Remove ads");
        translations.put("fr_continue","Continue?");
        translations.put("fr_yes","Oui");
        translations.put("fr_no","No");
        translations.put("fr_cancel","Annuler");
        translations.put("fr_continue_info","Watch movie to continue.");
        translations.put("fr_settings","PARAMÈTRES");
        translations.put("fr_level","Niveau");
        translations.put("fr_level_locked","Niveau verrouillé.");
        translations.put("fr_new_record","New record!");
        translations.put("fr_unlocked_level","Great! Next level unlocked!");
        // "fr_great" is put a second time with the identical "Génial!". The overwrite therefore
        // leaves the returned text the same.
        translations.put("fr_great","Génial!");
        translations.put("fr_play","Play");
        translations.put("fr_progress","Progrès");
        translations.put("fr_start","Start");
        translations.put("fr_end","Meta");
        translations.put("fr_you_are_here","You are here");
        translations.put("fr_hints_abr","Hints");
        // This later "fr_hints" value replaces "Hints:".
        translations.put("fr_hints","Hints");
        translations.put("fr_select_level","Choisir le niveau");
        translations.put("fr_select_puzzle","Choisir un puzzle");
        translations.put("fr_puzzle_nr","Puzzle no");
        translations.put("fr_solved","Résolu");
        translations.put("fr_unsolved","Pas résolu");
        translations.put("fr_locked","Fermé à clef");
        translations.put("fr_unlocked","Déverrouillé");
        translations.put("fr_info","Information");
        translations.put("fr_puzzle_locked","Puzzle verrouillé.\nRésoudre le casse-tête précédent pour déverrouiller.");
        translations.put("fr_question","Question");
        translations.put("fr_free_hint","Pour obtenir un gratuitement des conseils, regardez la vidéo.");
        translations.put("fr_great","Génial!");
        translations.put("fr_end_level","Niveau complété.");
        translations.put("fr_bonus_hints","Vous obtenez 3 indices!");
        translations.put("fr_lang", "Language");
        translations.put("fr_sound", "Sound");
        translations.put("fr_guessed_all", "Vous avez résolu tous les puzzles!");
        // The two-line "fr_share" text is replaced by the single-line value put a few entries
        // later.
        translations.put("fr_share","Avez-vous aimé le jeu?\nPartager le jeu avec d'autres");
        translations.put("fr_select_item", "Sélectionner un article");
        translations.put("fr_10_hints", "10 hints");
        translations.put("fr_25_hints", "25 hints");
        translations.put("fr_60_hints", "60 hints");
        translations.put("fr_bought_hints_success", "Cool! Vous avez acheté les indices. Jouons.");
        // This is the final French share value that translate returns.
        translations.put("fr_share", "Inviter les autres à Lingo Themes");
        translations.put("fr_change_lang", "En changeant la langue, vous perdrez des progrès dans le jeu.");
        translations.put("fr_end_level_warmup", "Vous avez terminé le niveau de formation.");
        translations.put("fr_hints_restore", "Restauré 10 indices.");
        // As in the English block, the + joins two literals into one constant with nothing
        // inserted between them.
        translations.put("fr_train_info", "Niveau de formation Ici, vous apprendrez à jouer à Lingo Themes. Vous avez 10 indices qui reviendront à vous après avoir terminé le niveau." +
                "Amusez-vous!");
        // The value for "fr_how_to_play" is the English heading, so French and English return the
        // same text for this key.
        translations.put("fr_how_to_play", "HOW TO PLAY");
        translations.put("fr_how_to_play_intro", "Thèmes Lingo est une variante du jeu gameshow bien connu. Cette fois-ci, vous devez deviner les mots à thème, par exemple: nourriture, animaux, pays, musique, films, etc..\nL'objectif principal est de deviner le mot. Comme dans le jeu original, la première lettre du mot deviné est affichée sur le tableau. Le mot entré apparaîtra sur le tableau. Chaque lettre mettra en évidence la couleur spécifique:");
        translations.put("fr_how_to_play_red", "Rouge, la lettre n'existe pas dans le mot;");
        translations.put("fr_how_to_play_green", "Vert, mot contient la lettre et est dans la bonne position;");
        translations.put("fr_how_to_play_orange", "Orange, mot contient la lettre, mais pas dans la bonne position;");
        // Unlike the pl, en, nl and es outros, the French outro has no leading "\n". A caller
        // placing it right after the orange entry gets no blank line from the string itself.
        translations.put("fr_how_to_play_outro", "Remarques:\n- Contrairement au jeu Lingo original, il n'y a pas de limite au nombre de tentatives de deviner un mot.\n- Après avoir terminé le niveau (devinant tous les mots sur un niveau donné), vous obtenez 3 indices.\n- Dans Lingo Themes, vous n'avez pas de limite de temps pour deviner le mot.\n\nS'amuser!");

        // The Spanish block starts here with the "es_" prefix. Several short labels repeat the
        // English text.
        translations.put("es_title","Lingo Themes");
        translations.put("es_bestScore","Record:");
        translations.put("es_score","Score:");
        // "es_hints" is put again below as "Hints", and that later value is the one kept.
        translations.put("es_hints","Hints:");
        translations.put("es_gameOver","GAME OVER");
        translations.put("es_loading","Loading...");
        translations.put("es_pause","Pause");
        translations.put("es_removeAds","Remove ads");
        translations.put("es_continue","Continue?");
        translations.put("es_yes","Sí");
        translations.put("es_no","No");
        translations.put("es_cancel","Cancelar");
        translations.put("es_continue_info","Watch movie to continue.");
        translations.put("es_settings","AJUSTES");
        translations.put("es_level","Nivel");
        translations.put("es_level_locked","Nivel bloqueado.");
        translations.put("es_new_record","New record!");
        translations.put("es_unlocked_level","Great! Next level unlocked!");
        // "es_great" is put again later with the same "¡Estupendo!", so the second put changes
        // nothing that translate returns.
        translations.put("es_great","¡Estupendo!");
        translations.put("es_play","Empezar");
        translations.put("es_progress","Progreso");
        translations.put("es_start","Empezar");
        translations.put("es_end","Meta");
        translations.put("es_you_are_here","You are here");
        translations.put("es_hints_abr","Hints");
        // This overwrites the earlier "Hints:" for Spanish.
        translations.put("es_hints","Hints");
        translations.put("es_select_level","Selecciona el nivel");
        translations.put("es_select_puzzle","Seleccionar puzzle");
        translations.put("es_puzzle_nr","Puzzle no");
        translations.put("es_solved","Resuelto");
        translations.put("es_unsolved","No resuelto");
        translations.put("es_locked","Bloqueado");
        translations.put("es_unlocked","Desbloqueado");
        translations.put("es_info","Information");
        translations.put("es_puzzle_locked","Puzzle bloqueado.\nResuelve el rompecabezas anterior para desbloquear.");
        translations.put("es_question","Pregunta");
        translations.put("es_free_hint","Para obtener un consejo gratis, mira el video.");
        translations.put("es_great","¡Estupendo!");
        // This value ends with "\n", unlike end_level in the other blocks. Any text placed
        // directly after it starts on a new line.
        translations.put("es_end_level","Nivel completado.\n");
        translations.put("es_bonus_hints","Se obtiene 3 consejos!");
        translations.put("es_lang","Idioma");
        translations.put("es_sound","Sonar");
        translations.put("es_guessed_all","¡Has resuelto todos los rompecabezas!");
        // This two-line share text is replaced by the "es_share" put a few entries below.
        translations.put("es_share","¿Te gustó el juego?\nComparte el juego con otros");
        translations.put("es_select_item", "Seleccione un artículo");
        translations.put("es_10_hints", "10 hints");
        translations.put("es_25_hints", "25 hints");
        translations.put("es_60_hints", "60 hints");
        translations.put("es_bought_hints_success", "¡Estupendo! Usted compró los consejos. Vamos a jugar.");
        // This is the final Spanish share value.
        translations.put("es_share", "Invita a otros a Lingo Themes");
        translations.put("es_change_lang", "Al cambiar el idioma, perderás el progreso en el juego.");
        translations.put("es_end_level_warmup", "Has completado el nivel de entrenamiento.");
        translations.put("es_hints_restore", "Restaurado 10 consejos.");
        translations.put("es_train_info", "Nivel de entrenamiento. Aquí aprenderá a jugar Lingo Themes. Tiene 10 hints que le devolverán después de completar el nivel. ¡Que te diviertas!");
        translations.put("es_how_to_play", "CÓMO JUGAR");
        translations.put("es_how_to_play_intro", "Lingo Themes es una variación del conocido juego de juego. Esta vez, debes adivinar palabras temáticas, por ejemplo: comida, animales, países, música, películas, etc..\nEl objetivo principal es adivinar la palabra. Como en el juego original, la primera letra de la palabra adivinada se muestra en el tablero. La palabra ingresada aparecerá en el tablero. Cada letra resaltará el color específico:");
        translations.put("es_how_to_play_red", "Rojo, la letra no existe en la palabra;");
        translations.put("es_how_to_play_green", "Verde, la palabra contiene la letra y está en la posición correcta;");
        translations.put("es_how_to_play_orange", "Naranja, la palabra contiene la letra, pero no en la posición correcta;");
        // The Spanish outro starts with "\n" and marks each note with "\n- ", like the English
        // one.
        translations.put("es_how_to_play_outro", "\nNotas:\n- A diferencia del juego Lingo original, no hay límite para la cantidad de intentos de adivinar una palabra.\n- Después de completar el nivel (adivinar todas las palabras en un nivel dado) obtienes 3 pistas.\n- En Lingo Themes, no tienes límite de tiempo para adivinar la palabra.\n\n¡Que te diviertas!");

        // The Turkish block starts here with the "tr_" prefix. It is the last block loaded, and
        // its own duplicate keys resolve the same way as in the others.
        translations.put("tr_title","Lingo Themes");
        translations.put("tr_bestScore","Record:");
        translations.put("tr_score","Score:");
        // "tr_hints" is put again below with "Ipucu". That replaces this "Hints:" value, so the
        // two entries differ in wording, not only in the colon.
        translations.put("tr_hints","Hints:");
        translations.put("tr_gameOver","GAME OVER");
        translations.put("tr_loading","Loading...");
        translations.put("tr_pause","Pause");
        translations.put("tr_removeAds","Remove ads");
        translations.put("tr_continue","Continue?");
        translations.put("tr_yes","Evet");
        translations.put("tr_no","Hayır");
        translations.put("tr_cancel","İptal");
        translations.put("tr_continue_info","Watch movie to continue.");
        translations.put("tr_settings","AYARLAR");
        translations.put("tr_level","Seviye");
        translations.put("tr_level_locked","Seviye kilitli.");
        translations.put("tr_new_record","New record!");
        translations.put("tr_unlocked_level","Great! Next level unlocked!");
        // A later put of "tr_great" replaces this with "HARİKA!".
        translations.put("tr_great","Harika!");
        translations.put("tr_play","Oyun");
        translations.put("tr_progress","İlerleme");
        translations.put("tr_start","Start");
        translations.put("tr_end","Meta");
        translations.put("tr_you_are_here","You are here");
        translations.put("tr_hints_abr","Ipucu");
        // This second "tr_hints" put is the value translate returns. It equals the "tr_hints_abr"
        // text.
        translations.put("tr_hints","Ipucu");
        translations.put("tr_select_level","Seviye seç");
        translations.put("tr_select_puzzle","Seç bulmaca");
        translations.put("tr_puzzle_nr","Bulmaca no");
        translations.put("tr_solved","çözülmüş");
        translations.put("tr_unsolved","Çözülmedi");
        translations.put("tr_locked","Kilitli");
        translations.put("tr_unlocked","kilitsiz");
        translations.put("tr_info","Bilgi");
        translations.put("tr_puzzle_locked","Bulmaca kilitli.\nBu bulmacayı oynamak için, önceki bulmaca çözmelisin.");
        translations.put("tr_question","Soru");
        translations.put("tr_free_hint","Ücretsiz bir ipucu almak için videoyu izleyin.");
        // This overwrites the earlier "Harika!" for "tr_great".
        translations.put("tr_great","HARİKA!");
        translations.put("tr_end_level","Seviye tamamlandı.");
        translations.put("tr_bonus_hints","Sen 3 ipuçları olsun!");
        translations.put("tr_lang", "Dil");
        translations.put("tr_sound", "Ses");
        translations.put("tr_guessed_all", "Tüm bulmaca çözüldü!");
        // The two-line "tr_share" text is replaced by the single-line value put a few entries
        // later.
        translations.put("tr_share","Oyunu beğendin mi?\nOyunu başkalarıyla paylaş");
        translations.put("tr_select_item", "Öğeyi seçin");
        translations.put("tr_10_hints", "10 hints");
        translations.put("tr_25_hints", "25 hints");
        translations.put("tr_60_hints", "60 hints");
        translations.put("tr_bought_hints_success", "Harika! Sen ipuçlarını satın aldı. Hadi oynayalım.");
        // This is the final Turkish share value.
        translations.put("tr_share", "Başkalarını Lingo Themes davet et");
        translations.put("tr_change_lang", "Uygulamanın dilini değiştirerek oyundaki ilerlemeyi kaybedeceksiniz.");
        translations.put("tr_end_level_warmup", "Eğitim seviyesini tamamladınız.");
        translations.put("tr_hints_restore", "10 ipucu geri yüklendi.");
        // The three concatenated pieces end in "\n", so the stored constant holds three lines. It
        // is the only training text with built-in line breaks.
        translations.put("tr_train_info", "Eğitim seviyesi. İşte Lingo Themes nasıl oynanır öğreneceksiniz.\n" +
                "Seviye tamamlandıktan sonra sana geri dönecek 10 ipucu var.\n" +
                "İyi eğlenceler!");
        translations.put("tr_how_to_play", "NASIL OYNANIR");
        translations.put("tr_how_to_play_intro", "Lingo Themes, iyi bilinen gameshow oyununun bir çeşididir. Bu sefer kelimeleri kategorilere bölünmüş tahmin etmelisiniz: örneğin gıda, hayvan, ülke, müzik, film vb.\nAmacınız sözcüğü tahmin etmektir. Orijinal oyun gösterisinde olduğu gibi, kelimelerin ilk harfi gemide görüntülenir. Girilen kelime tahtada görünür. Her harf belirli bir renk vurgulayacaktır:");
        translations.put("tr_how_to_play_red", "Kırmızı: kelimede mektup yok;");
        translations.put("tr_how_to_play_green", "Yeşil: sözcüğü harfi içerir ve doğru konumda olduğu;");
        translations.put("tr_how_to_play_orange", "Turuncu: kelime harfi içerir, ancak doğru konumda değildir;");
        // Like the French outro, the Turkish outro starts with "Notlar:" and has no leading "\n".
        // It also uses "\n- " before each note.
        translations.put("tr_how_to_play_outro", "Notlar:\n- Orijinal Lingo oyunu aksine, bir kelime tahmin etmeye girişimlerinin sayısında bir sınır yoktur.\n- (belirli bir düzeyde tüm kelimeleri tahmin) seviyesini tamamladıktan sonra 3 ipuçları olsun.\n- Lingo Themes'te kelimeyi tahmin etmek için zaman sınırlaması yok.\n\nİyi eğlenceler!");
    }
}
