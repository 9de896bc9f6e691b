/*
 * Fills a caller's list with the chapters of one subject or reader per loadGroupN method; each
 * method passes its PDF folder and its titles in order to add. add numbers the titles from 1,
 * derives each file name from that number and marks every chapter available, so only the title
 * list differs per group. Every call appends: rows already in the list stay, and calling the same
 * group twice doubles its entries.
 */
package grid;

import app.models.ChapterModel;
import java.util.ArrayList;

public final class ChapterLoader {
    /**
     * One shared instance. The class keeps no state of its own, so the instance only spares
     * creating a loader per call.
     */
    public static final ChapterLoader instance = new ChapterLoader();

    /**
     * Fifteen chapters under maths/. Order fixes numbering, so inserting a title renumbers every
     * later chapter and changes its file name.
     */
    public void loadGroup0(ArrayList<ChapterModel> list) {
        add(list, "maths/", "Integers", "Fractions and Decimals", "Data Handling", "Simple Equations",
                "Lines and Angles", "The Triangle and its Properties", "Congruence of Triangles",
                "Comparing Quantities", "Rational Numbers", "Practical Geometry", "Perimeter and Area",
                "Algebraic Expressions", "Exponents and Powers", "Symmetry", "Visualising Solid Shapes");
    }

    public void loadGroup1(ArrayList<ChapterModel> list) {
        // Titles containing commas, such as "Acids, Bases and Salts", are single strings, so the
        // count stays eighteen: chapter1.pdf to chapter18.pdf.
        add(list, "science/", "Nutrition in Plants", "Nutrition in Animals", "Fibre to Fabric", "Heat",
                "Acids, Bases and Salts", "Physical and Chemical Changes",
                "Weather, Climate and Adaptations of Animals to Climate", "Winds, Storms and Cyclones", "Soil",
                "Respiration in Organisms", "Transportation in Animals and Plants", "Reproduction in Plants",
                "Motion and Time", "Electric Current and its Effects", "Light", "Water: A Precious Resource",
                "Forests: Our Lifeline", "Wastewater Story");
    }

    public void loadGroup2(ArrayList<ChapterModel> list) {
        // Nine titles, so files chapter1.pdf to chapter9.pdf under civics/.
        add(list, "civics/", "On Equality", "Role of the Government in Health", "How the State Government Works",
                "Growing up as Boys and Girls", "Women Change the World", "Understanding Media",
                "Markets Around Us", "A Shirt in the Market", "Struggles for Equality");
    }

    public void loadGroup3(ArrayList<ChapterModel> list) {
        add(list, "history/", "Tracing Changes Through a Thousand Years", "New Kings and Kingdoms",
                "The Delhi Sultans", "The Mughal Empire", "Rulers and Buildings", "Towns, Traders and Craftspersons",
                "Tribes, Nomads and Settled Communities", "Devotional Paths to the Divine",
                "The Making of Regional Cultures", "Eighteenth-Century Political Formations");
    }

    public void loadGroup4(ArrayList<ChapterModel> list) {
        add(list, "geography/", "Environment", "Inside Our Earth", "Our Changing Earth", "Air", "Water",
                "Natural Vegetation and Wildlife", "Human Environment – Settlement, Transport and Communication",
                "Human Environment Interactions – The Tropical and the Subtropical Region",
                "Life in the Temperate Grasslands", "Life in the Deserts");
    }

    public void loadGroup5(ArrayList<ChapterModel> list) {
        // Hindi titles pass through unchanged. Numbering counts array entries, not characters, so
        // these twenty titles map to chapter1.pdf through chapter20.pdf.
        add(list, "vasant/", "हम पंछी उन्मुक्त गगन के", "दादी माँ", "हिमालय की बेटियाँ", "कठपुतली", "मिठाईवाला",
                "रक्त और हमारा शरीर", "पापा खो गए", "शाम – एक किसान", "चिड़िया की बच्ची", "अपूर्व अनुभव",
                "रहीम के दोहे", "कंचा", "एक तिनका", "खानपान की बदलती तस्वीर", "नीलकंठ", "भोर और बरखा",
                "वीर कुँवर सिंह", "संघर्ष के कारण मैं तुनुकमिज़ाज हो गया : धनराज", "आश्रम का अनुमानित व्यय",
                "विप्लव-गायन");
    }

    public void loadGroup6(ArrayList<ChapterModel> list) {
        add(list, "honeycomb/", "Three Questions", "A Gift of Chappals", "Gopal and the Hilsa Fish",
                "The Ashes That Made Trees Bloom", "Quality", "Expert Detectives", "The Invention of Vita-Wonk",
                "Fire: Friend and Foe", "A Bicycle in Good Repair", "The Story of Cricket");
    }

    public void loadGroup7(ArrayList<ChapterModel> list) {
        add(list, "alienhand/", "The Tiny Teacher", "Bringing Up Kari", "The Desert", "The Cop and the Anthem",
                "Golu Grows a Nose", "I Want Something in a Cage", "Chandni", "The Bear Story",
                "A Tiger in the House", "An Alien Hand");
    }

    /**
     * Example: folder "civics/" with titles[0] = "On Equality" gives number "1" and file
     * "chapter1.pdf". Folder and file name are stored separately, and nothing here joins them into
     * a path. Zero titles adds nothing.
     */
    private static void add(ArrayList<ChapterModel> list, String folder, String... titles) {
        for (int i = 0; i < titles.length; i++) {
            // i + 1 makes numbering start at 1, and the number and file name share that value.
            // available is always true here, so no chapter loaded through add is unavailable.
            list.add(new ChapterModel(String.valueOf(i + 1), titles[i], folder, "chapter" + (i + 1) + ".pdf", true));
        }
    }
}
