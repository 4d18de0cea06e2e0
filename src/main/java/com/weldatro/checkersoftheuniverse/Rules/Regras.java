/*
 * Supplies fixed, display-ready text for a game's help screens: a sheet of labeled grid diagrams,
 * a rules text in Portuguese and in English, and a text on the Earth's layers in each of the two
 * languages. Each text builder takes no arguments and returns a String built only from literals,
 * so the builders can be called in any order and need no setup. The only state is a language
 * string given to the constructor and exposed through getIdiom and setIdiom. The text builders do
 * not read it, so which language appears depends only on which method is called.
 */
package com.weldatro.checkersoftheuniverse.Rules;

/**
 * Plain holder with no superclass beyond Object and no static state, so instances differ only in
 * their stored language string.
 */
public class Regras{

    /**
     * Language string for this instance; it starts as whatever the constructor receives, including
     * null, and only setIdiom changes it.
     */
    private String mIdioma;
    /**
     * Stores the argument as given, with no check or normalization, so a null or empty string is
     * kept and later returned by getIdiom.
     */
    public Regras(String Idioma){mIdioma = Idioma;}
    /**
     * Overwrites the stored language; nothing else in the class changes, and every text method
     * returns the same content before and after this call.
     */
    public void setIdiom(String Idioma){mIdioma = Idioma;}
    /**
     * Returns the exact reference last stored by the constructor or setIdiom.
     */
    public String getIdiom(){return mIdioma;}

    /**
     * Builds the diagram sheet: four blocks headed Lt, Dn, Rt and Up, each holding four grids
     * separated by blank lines. Lt and Rt grids have four rows of five cells; Dn and Up grids have
     * five rows of four cells. Within every block the L cell moves around the # cell in the same
     * order: first to its right, then below it, then to its left, then above it. The other cells
     * of the block stay fixed. The output does not depend on mIdioma.
     */
    public String aX_RLEsquema(){

        // Starts empty so the single += below yields exactly the concatenated literal, with no
        // other content added.
        String aX_Regras = "";

        // Each grid row begins with \n, and each grid ends with an extra \n, which leaves one
        // blank line between grids; each heading is tab-indented and followed by a blank line.
        // When editing a cell, every row of a grid must keep the same cell count, for example five
        // bracketed cells per row in the Lt and Rt blocks. In Up the # sits in row three, column
        // two, so its L positions are row three column three, row four column two, row three
        // column one, then row two column two.
        aX_Regras += "\n RG:\n" +
                "\t\tLt: \n" +
                "\n[1][0][0][0][1]" +
                "\n[0][2][0][2][0]" +
                "\n[0][0][#][L][0]" +
                "\n[0][3][0][0][0]\n" +
                "\n[1][0][0][0][1]" +
                "\n[0][2][0][2][0]" +
                "\n[0][0][#][0][0]" +
                "\n[0][3][L][0][0]\n" +
                "\n[1][0][0][0][1]" +
                "\n[0][2][0][2][0]" +
                "\n[0][L][#][0][0]" +
                "\n[0][3][0][0][0]\n" +
                "\n[1][0][0][0][1]" +
                "\n[0][2][L][2][0]" +
                "\n[0][0][#][0][0]" +
                "\n[0][3][0][0][0]\n" +
                "\n\t\tDn: \n" +
                "\n[1][0][0][0]" +
                "\n[0][2][0][0]" +
                "\n[0][0][#][L]" +
                "\n[0][2][0][3]" +
                "\n[1][0][0][0]\n" +
                "\n[1][0][0][0]" +
                "\n[0][2][0][0]" +
                "\n[0][0][#][0]" +
                "\n[0][2][L][3]" +
                "\n[1][0][0][0]\n" +
                "\n[1][0][0][0]" +
                "\n[0][2][0][0]" +
                "\n[0][L][#][0]" +
                "\n[0][2][0][3]" +
                "\n[1][0][0][0]\n" +
                "\n[1][0][0][0]" +
                "\n[0][2][L][0]" +
                "\n[0][0][#][0]" +
                "\n[0][2][0][3]" +
                "\n[1][0][0][0]\n" +
                "\n\t\tRt: \n" +
                "\n[0][0][0][3][0]" +
                "\n[0][0][#][L][0]" +
                "\n[0][2][0][2][0]" +
                "\n[1][0][0][0][1]\n" +
                "\n[0][0][0][3][0]" +
                "\n[0][0][#][0][0]" +
                "\n[0][2][L][2][0]" +
                "\n[1][0][0][0][1]\n" +
                "\n[0][0][0][3][0]" +
                "\n[0][L][#][0][0]" +
                "\n[0][2][0][2][0]" +
                "\n[1][0][0][0][1]\n" +
                "\n[0][0][L][3][0]" +
                "\n[0][0][#][0][0]" +
                "\n[0][2][0][2][0]" +
                "\n[1][0][0][0][1]\n" +
                "\n\t\tUp: \n" +
                "\n[0][0][0][1]" +
                "\n[3][0][2][0]" +
                "\n[0][#][L][0]" +
                "\n[0][0][2][0]" +
                "\n[0][0][0][1]\n" +
                "\n[0][0][0][1]" +
                "\n[3][0][2][0]" +
                "\n[0][#][0][0]" +
                "\n[0][L][2][0]" +
                "\n[0][0][0][1]\n" +
                "\n[0][0][0][1]" +
                "\n[3][0][2][0]" +
                "\n[L][#][0][0]" +
                "\n[0][0][2][0]" +
                "\n[0][0][0][1]\n" +
                "\n[0][0][0][1]" +
                "\n[3][L][2][0]" +
                "\n[0][#][0][0]" +
                "\n[0][0][2][0]" +
                "\n[0][0][0][1]\n";

        // Returns the newly built string; Java strings are immutable, so a caller cannot change
        // what later calls return.
        return aX_Regras;
    }

    /**
     * Portuguese rules text, with sections in a fixed order: an opening summary, MOVIMENTOS,
     * ATAQUES, DEFESAS, ROTAÇÃO, FIM DE JOGO and the tips. Then come the paragraphs marked with
     * "*", which the text itself says apply only to a second version. The method ignores mIdioma;
     * its English counterpart is aX_RLRegrasEn.
     */
    public String aX_RLRegrasPt(){

        // Same empty-start pattern as the diagram builder; the result is exactly the literal
        // appended below.
        String aX_Regras = "";

        // Each section heading is \n, two tabs and the uppercase name, and each body paragraph
        // starts with \n\t, so the visual hierarchy comes only from these escapes. Embedded quotes
        // such as \"Rt\" and \"*\" are escaped so they appear literally. Keeping the same section
        // order as the English version keeps both languages aligned paragraph for paragraph.
        aX_Regras +=
                "\n\t\t\t Regras\n\n" +
                        "\t São 3 movimentos, ataque, defesa e movimento apenas.\n" +
                        "\n\t\t MOVIMENTOS " +
                        "\n\t A face do planeta, as costas, os lados esquerdo e direito" +
                        " representam os movimentos. Onde você pode apenas mover o planeta.\n" +
                        "\n\t Se você mover-se na direção do planeta adversário você pode passar" +
                        " a vez de jogar, e a rotação acontece automaticamente.\n" +

                        "\n\t\t ATAQUES " +
                        "\n\t O lado direito nas 2 diagonais do planeta" +
                        " representam os ataques. Onde você pode apenas atacar os planetas." +
                        "\n\n\t Com a parte do núcleo do planeta na linha de ataque" +
                        " e um segundo planeta na mesma linha, ataque usando seu ataque facial" +
                        " o segundo para derrotar 2 planetas." +
                        "\n\t Com o sol derrote até 3 planetas.\n" +

                        "\n\t\t DEFESAS " +
                        "\n\t O lado esquerdo nas 2 diagonais do planeta" +
                        " representam as defesas. Onde você pode apenas defender dos ataques." +
                        "\n\n\t Se o adversário ataca na defesa facial do seu planeta, ele salta para a diagonal" +
                        " que ele atacou, por cima do planeta, podendo derrotar outros planetas. Usando o" +
                        " ataque facial.\n" +

                        "\n\t\t ROTAÇÃO \t\"Rt\"" +
                        "\n\t Faça rotações em 4 direções diferentes. Assim você pode" +
                        " mudar as direções das defesas e ataques." +
                        "\n\n\t Somente 1 rotação pode ser feita por jogada e depois que você jogar.\n" +

                        "\n\t\t FIM DE JOGO\n" +
                        "\t A vida perece sem um sol.\n\n" +

                        "\t\t\t\t DICAs pra vencer a IA\n" +

                        "\t\t Peso Do Sol\n" +
                        "\t 1 - O sol têm 2 tipos de peso sobre os astros.\n" +
                        "\t 2 - O primeiro peso são 8 posições ao redor dele, e" +
                        " o segundo são 16 posições. Total de 24 posições.\n" +

                        "\n\n\t\"*\" Este simbolo significa: Apenas na segunda versão deste jogo.\n" +
                        "\n\t\"*\" \"Ladies of the galaxy: Battle of gravitational magnitudes.\"" +
                        "\n\n\t\"*\" Se você defende na defesa do planeta adversário, seu planeta move-se" +
                        " 2 casas com relação a face do planeta, pode derrotar planetas.\n" +

                        "\n\t\"*\" Movimente na direção de seu planeta para saltar" +
                        " por cima do planeta, se você estiver perto do primeiro peso" +
                        " de 1 dos sois, pode derrotar planetas.\n" +

                        "\n\t\t\"*\" O Sol" +
                        "\n\t Os planetas \"Mercúrio e Plutão\" quando estão próximos" +
                        " do sol e a face dos planetas estiverem apontando para a mesma" +
                        " direção que o sol, eles ganham as abilidades de" +
                        " ataque ou de defesa do sol.\n" +

                        "\n\t\t\"*\" TRANSLAÇÃO \t\"Tr\" ???" +
                        "\n\t Ela só pode ser usada quando o sol estiver perto do" +
                        " seu planeta, São 24 posições de alcance.\n" +

                        "\n\t\t\"*\" NÚCLEO \t\"Nc\" ???" +
                        "\n\t Derrote um planeta para ativar o núcleo. Mude a" +
                        " rotação do nucleo dos planetas para mudar também" +
                        " o sentido de ROTAÇÃO. Isso vai afetar os estilos" +
                        " de ataques e defesas dos planetas, depois que você jogar.\n\n" +

                        "\n A função NÚCLEO será adicionada apenas quando a" +
                        " segunda versão atingir mais de 500,000 downloads," +
                        " é muito complexo, então prometo que vou terminá-lo.\n" +

                        "\n\t Se você gosta deste jogo baixe o Ladies of the galaxy:" +
                        " Battle of gravitational magnitudes, deste modo você me dá" +
                        " inspiração! OK :) bom jogo!\n" +

                        "\n\t Caso contrário, você pode me ajudar vendo 30 segundos" +
                        " de anúncios, colocar um comentário na PlayStore ou me dar" +
                        " 4 ou 5 estrelas, ajudaria.\n\n";

        // Returns the assembled Portuguese rules; repeated calls give equal content.
        return aX_Regras;
    }

    /**
     * English rules text, parallel paragraph for paragraph to aX_RLRegrasPt: the same sections in
     * the same order, the same escape layout and the same "*" notes. A wording change in one
     * language therefore has a matching place in the other. Like the other builders, it does not
     * consult mIdioma.
     */
    public String aX_RLRegrasEn(){

        // Begins empty; the only addition is the literal below, so the result starts with that
        // literal's first \n.
        String aX_Regras = "";

        // Headings are \n\t\t plus the uppercase name, and the tips heading uses four tabs,
        // matching the Portuguese layout tab for tab. The "*" key line says that marked paragraphs
        // refer to a second version, so any new paragraph of that kind keeps the \"*\" prefix to
        // stay consistent with the key.
        aX_Regras +=
                "\n\t\t\t Rules\n\n" +
                "\t There are 3 movements, attack, defense and movement only. \n" +

                "\n\t\t MOVEMENTS" +
                "\n\t The face of the planet, the back, the left and right sides" +
                " represent movements. Where you can only move the planet. \n" +

                "\n\t If you move towards the enemy planet you can pass the turn" +
                " of playing, and the rotation happens automatically.\n" +

                "\n\t\t ATTACKS" +
                "\n\t The right side on the 2 diagonals of the planet" +
                " represent attacks. Where you can only attack planets." +
                "\n\n\t With the core part of the planet in the line of attack" +
                " and a second planet on the same line, then attack using your face attack" +
                " the second to defeat 2 planets." +
                "\n\t With the sun defeat up to 3 planets.\n" +

                "\n\t\t DEFENSES" +
                "\n\t The left side on the 2 diagonals of the planet" +
                " represent defenses. Where you can only defend against attacks." +
                "\n\n\t If the opponent attacks in facial defense of your planet, he jumps to the diagonal" +
                " that he attacked, over the planet, being able to defeat other planets. Using the" +
                " facial attack.\n" +

                "\n\t\t ROTATION \t\"Rt\"" +
                "\n\t Rotate in 4 different directions. So you can" +
                " changing the directions of defenses and attacks." +
                "\n\n\t Only 1 rotation can be made per move and after you playing.\n" +

                "\n\t\t GAME OVER\n" +
                "\t The life perish without a sun.\n\n" +

                "\t\t\t\t TIPs to beat AI\n" +

                "\t\t Sun's Weight\n" +
                "\t 1 - The sun has 2 types of weight on the celestial bodies.\n" +
                "\t 2 - The first weight are 8 positions around it, and the second are" +
                " 16 positions. Total of 24 positions.\n" +

                "\n\n\t\"*\" This symbol means: Only in the second version of this game.\n" +
                "\n\t\"*\" \"Ladies of the galaxy: Battle of gravitational magnitudes.\"" +
                "\n\n\t\"*\" If you defend in defense of the opposing planet, your planet moves" +
                " 2 houses with respect to the face of the planet, might defeat planets.\n" +

                "\n\t\"*\" Move in direction of your planet to jump above" +
                " the planet, if you are close to the first weight of 1 of" +
                " the suns, might defeat planets.\n" +

                "\n\t\t\"*\" The Sun" +
                "\n\t The planets \"Mercury and Pluto\" when they are close" +
                " to the sun and the face of the planets are pointing to the same" +
                " direction than the sun, they gain attack or defense abilities" +
                " of the sun.\n" +

                "\n\t\t\"*\" TRANSLATION \t\"Tr\" ???" +
                "\n\t It only can be used when the sun is close to" +
                " your planet, there are 24 positions of reach.\n" +

                "\n\t\t\"*\" NUCLEUS \t\"Nc\" ???" +
                "\n\t Defeat a planet to activate nucleus. Change the" +
                " rotation of the planets nucleus to change also" +
                " the sense of ROTATION. This will affect the attacks" +
                " and defenses styles of the planets, after you play.\n\n" +

                "\n The NUCLEUS function will added just when the " +
                " second version reach more than 500,000 downloads," +
                " it is much complex so I promise that I will finish it.\n" +

                "\n\t If you like this game, download the Ladies of the galaxy:" +
                " Battle of gravitational magnitudes, that way you give me" +
                " inspiration! OK :) good game!\n" +

                "\n\t Otherwise, you can help me viewing 30 seconds of Ads," +
                " put a comment in PlayStore or give me 4 or 5 stars, would" +
                " be of help.\n\n";

        // Returns the English rules string; it holds only literal text, so every call returns the
        // same content.
        return aX_Regras;
    }

    /**
     * Portuguese text on the Earth's layers, in three titled parts: crust, mantle and core. Unlike
     * the rules builders, it returns the concatenated literal directly, with no local variable;
     * the result is the same kind of fixed String.
     */
    public String aX_RLNucleoPt(){
        // Part titles are \n\n\t\t, the name and a colon, and paragraphs inside a part start with
        // \n\n\t. Many pieces end with a space so that the next piece starts a new word; removing
        // such a trailing space while editing would join two words.
        return  "\n\t\t\t Camadas da Terra\n\n"+

                "\t\t Crosta Terrestre:\n"+

                "\n\t\t A crosta terrestre é a primeira das camadas da "+
                "Terra, sendo também a menor e mais “fina” entre elas. Sua "+

                "profundidade oscila entre 5 km (em algumas áreas oceânicas) "+
                "e 70 km (em zonas continentais)."+

                "\n\n\t Essa camada é subdividida em crosta superior, "+
                "também chamada de camada sial, e crosta inferior, chamada "+

                "de camada sima. A primeira é composta predominantemente por "+
                "silício e alumínio (o que explica a sua denominação) e "+

                "abriga as formas de relevo e todas as atividades humanas "+
                "realizadas sobre a superfície terrestre. "+

                "Já a segunda é composta por silício e magnésio e pode ser "+
                "melhor visualizada em regiões oceânicas, onde a camada "+

                "sial não existe ou é muito fina. "+

                "\n\n\t Apesar de ser a camada mais fria da Terra, a crosta pode "+
                "apresentar uma temperatura próxima aos 1000ºC em "+
                "determinados pontos."+

                "\n\n\t\t Manto:\n\n"+

                "\t\t O manto terrestre posiciona-se abaixo da descontinuidade "+
                "de Mohorovicic, que fica abaixo da crosta. É a mais extensa "+

                "das camadas da Terra e sua profundidade máxima alcança os "+
                "2.900 km, ocupando cerca de 80% do volume total do "+

                "planeta. Sua composição é de silicatos de ferro e de "+
                "magnésio, e as rochas encontram-se em forma de material "+

                "pastoso chamado de magma, por causa do calor advindo do "+
                "interior da Terra, com temperaturas médias de 2.000ºC. "+

                "\n\n\t  O manto superior é mais pastoso que o inferior "+
                "e está em movimentação. Em virtude da força exercida por "+

                "esses movimentos, seus efeitos são sentidos na crosta "+
                "terrestre, causando o movimento das placas tectônicas."+

                "\n\n\t\t Núcleo:\n\n"+

                "\t\t O núcleo terrestre, posicionado abaixo da "+
                "descontinuidade de Gutenberg e abaixo do manto, é o mais "+

                "quente das camadas da Terra e também é dividido em exterior "+
                "e interior. Sua composição predominante é o NIFE "+

                "(níquel e ferro)."+

                "\n\n\t\t O núcleo externo encontra-se no estado líquido, "+
                "enquanto o núcleo interno encontra-se no estado sólido, "+

                "por causa da extrema pressão aplicada sobre ele. As "+
                "temperaturas oscilam entre 3.000 e 5.000ºC. Em razão de "+

                "o núcleo interno ser uma “bola” maciça cercada por uma "+
                "esfera líquida, seu movimento de rotação é mais rápido "+

                "do que o da Terra, o que ajuda a explicar as origens e "+
                "os efeitos do magnetismo do nosso planeta.\n";

    }

    /**
     * English counterpart of aX_RLNucleoPt, with the same three parts in the same order: crust,
     * mantle, core. It also returns a fixed literal and ignores mIdioma.
     */
    public String aX_RLNucleoEn(){
        // Unlike the Portuguese version, the Mantle title ends with "\n\n " and the whole text
        // ends with "\n ". Both the line after the title and the final line therefore carry a
        // trailing space. Word breaks also depend on trailing spaces inside pieces, as in "...is
        // the most " followed by "hot from...".
        return  "\n\t\t\t Earth Layers \n\n"+

                "\t\t Earth Crust: \n"+

                "\n\t\t The Earth's crust is the first layer of "+
                "Earth, being also the smallest and most \"thin\" among them. Its "+

                "depth ranges from 5 km (in some ocean areas) "+
                "and 70 km (in continental areas)."+

                "\n\n\t This layer is subdivided into the upper crust, "+
                "also called the sial layer, and the bottom crust, called "+

                "sima layer. The first is predominantly composed of "+
                "silicon and aluminum (which explains its name) and "+

                "houses the landforms and all human activities "+
                "carried out on the earth's surface. "+

                "The second is composed of silicon and magnesium and can be "+
                "best viewed in oceanic regions, where the layer "+

                "sial does not exist or is too thin. "+

                "\n\n\t Despite being the coldest layer on Earth, the crust can "+
                "present a temperature close to 1000ºC in "+

                "certain points."+

                "\n\n\t\t Mantle: \n\n "+

                "\t\t The Earth's mantle is positioned below discontinuity "+
                "of Mohorovicic, which is below the crust. It is the most extensive "+

                "of the Earth's layers and its maximum depth reaches "+
                "2,900 km, occupying about 80% of the total volume of "+

                "planet. Its composition is made of iron silicates and "+
                "magnesium, and the rocks are in the form of material "+

                "pasty called magma, because of the heat coming from "+
                "Earth's interior, with average temperatures of 2,000ºC. "+

                "\n\n\t The upper mantle is more pasty than the lower one "+
                "and is in motion. Due to the force exerted by "+

                "these movements, their effects are felt in the crust "+
                "terrestrial, causing the movement of tectonic plates. "+

                "\n\n\t\t Core: \n\n"+

                "\t\t The Earth's core, positioned below the "+
                "Gutenberg discontinuity and below the mantle, is the most "+

                "hot from the Earth's layers and is also divided into exterior "+
                "and interior. Its predominant composition is NIFE "+

                "(nickel and iron). "+

                "\n\n\t\t The outer core is in a liquid state, "+
                "while the inner core is in a solid state, "+

                "because of the extreme pressure applied to it. The "+
                "temperatures range between 3,000 and 5,000ºC. Due to "+

                "the inner core is a massive \"ball\" surrounded by a "+
                "liquid sphere, its rotation movement is faster "+

                "than Earth, which helps explain the origins and "+
                "the effects of magnetism on our planet.\n ";

    }

}
