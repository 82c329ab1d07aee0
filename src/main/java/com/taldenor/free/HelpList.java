/*
 * Presents a menu of help topics and opens each one in InfoView. A tap reads the row's title
 * string from the adapter and matches it against fixed titles. The match calls a builder that
 * fills the intent with a title, an array of paragraphs and, for the two tutorials, a list of
 * image ids that InfoView pairs with the paragraphs by index. Titles shown in the list and titles
 * matched on click must be spelled identically, or the tap does nothing.
 */
package com.taldenor.free;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class HelpList extends ListActivity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter builds its own fixed topic list and reads nothing from outside.
        this.setListAdapter(new HelpAdapter(this));
    }
    
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);
        // getItem returns the topic title, which drives the dispatch below; list order does not
        // matter because matching goes by text, not by position.
        String e = (String) this.getListAdapter().getItem(position);
        // Stays null when no title matches, and then startActivity is skipped.
        Intent i = null;
        if (e.equals("Quick Tutorial"))
        {
        	i = new Intent(this, InfoView.class);
        	// Builders only add extras to the intent; the target is InfoView for every topic.
        	buildTutorial(i);
        }
        else if (e.equals("Saving and Restoring Readings"))
        {
        	i = new Intent(this, InfoView.class);
        	buildSavingTutorial(i);
        }
        else if (e.equals("Overview of Tarot"))
        {
        	i = new Intent(this, InfoView.class);
        	buildTarotOverview(i);
        }
        else if (e.equals("Overview of Runes"))
        {
        	i = new Intent(this, InfoView.class);
        	buildRuneOverview(i);
        }
        else if (e.equals("Bibliography"))
        {
        	i = new Intent(this, InfoView.class);
        	buildBibliography(i);
        }
        else if (e.equals("Explanation of Settings"))
        {
        	i = new Intent(this, InfoView.class);
        	buildSettings(i);
        }
        else if (e.equals("Free vs. Paid Version"))
        {
            i = new Intent(this, InfoView.class);
            buildDifferences(i);
        }
        if (i != null)
        	startActivity(i);
    }
    
    
    /**
     * Builds a list parallel to the paragraphs: imageIds.get(n) is shown under paragraph n, a 0
     * entry means no image, and paragraphs past the end of the list get none.
     */
    void buildTutorial(Intent i)
    {

    	ArrayList<String> text = new ArrayList<String>();
    	ArrayList<Integer> imageIds = new ArrayList<Integer>();
    	
    	text.add("To create a reading at the main menu, tap either the " +
    			"icon labeled and depicting Tarot or the icon depicting Runes.");
    	imageIds.add(R.drawable.help_main);
    	
    	text.add("This will bring up the spread selection for that method. " +
    			"A spread is both the layout of the pieces and the meanings of those positions. In the spread list " +
    			"each spread is listed by its name with a brief summary of it's intent beneath it. " +
    			"Tap the spread you would like to create.");
    	imageIds.add(R.drawable.help_list);
    	text.add("Spreads labeled yellow are general purpose, spreads " +
    			"labeled red are for interpersonal relationships, and those in green are for finance/business.");
    	// The 0 keeps the third paragraph without an image while the later ids stay aligned with
    	// their paragraphs.
    	imageIds.add(0);
    	text.add("This will generate the reading and you will be brought to the spread display screen.");
    	// This is the fourth and last id, so the fifth paragraph has no entry and no image.
    	imageIds.add(R.drawable.help_reading);
    	text.add("Each piece is displayed along with the indication of it's number. By taping on either a " +
    			"card or rune you will receive more detailed information about both that position and the card itself.");
    	
    	// InfoView reads these three keys: the paragraphs go as a String array and the images as
    	// the list itself.
    	i.putExtra("paragraphs", text.toArray(new String[text.size()]));
    	i.putExtra("title", "Quick Tutorial");
    	i.putExtra("images", imageIds);
    }
    
    /**
     * Six paragraphs share three image ids: a screenshot after the first paragraph, none after the
     * second, a screenshot after the third, and nothing for the last three.
     */
    void buildSavingTutorial(Intent i)
    {

    	ArrayList<String> text = new ArrayList<String>();
    	ArrayList<Integer> imageIds = new ArrayList<Integer>();
    	
    	text.add("To save a reading press the menu button on your device. " +
    			"In the menu you will see a command button labeled 'Save' press the button.");
    	imageIds.add(R.drawable.help_save_reading);
    	
    	text.add("At the next screen you will be prompted to enter a name for your reading, " +
    			"the press the either of the buttons to the right to either save or cancel.");
    	// Keeps the second paragraph without an image so that the next id lines up with the third
    	// paragraph.
    	imageIds.add(0);
    	text.add("To load a reading that you have saved, return to the main menu and press the icon labeled 'Saved Readings' which " +
    			"will bring up the list of your saved readings.");
    	 
    	// Shown under the 'Saved Readings' paragraph, the third one, because it is the third id
    	// added.
    	imageIds.add(R.drawable.help_save);
    	text.add("Note that if you do not have any saved readings " +
    			"you will encounter an informational dialog declaring such.");
    	text.add("In the save list your readings are displayed by their name, " +
    			"type (Tarot or Runes), and the name of the spread used. Tap on the reading you would like to view.");
    	
    	text.add("To delete unwanted saved readings, press and hold on the item in the list until a context menu appears " +
    			"offering you the choices to delete the reading or cancel.");
    	
    	i.putExtra("paragraphs", text.toArray(new String[text.size()]));
    	i.putExtra("title", "Saving and Restoring Readings");
    	i.putExtra("images", imageIds);
    }
    
    /**
     * A text-only topic: no images extra is set, which InfoView handles because it checks the list
     * for null.
     */
    void buildTarotOverview(Intent i)
    {

    	ArrayList<String> text = new ArrayList<String>();
    	
    	text.add("According to Tarot historian Tom Tadfor Little, traditional playing cards were first seen in Europe in 1375, " +
    			"having been brought over from the Islamic societies where they had been used for centuries before that. These cards were " +
    			"not, however, Tarot cards. At this point, he says, there is no evidence to show that Tarot cards had yet been created, " +
    			"which goes against many claims that ordinary playing cards evolved from the original Tarot deck.");
    	text.add("It wasn't until 1440 that the cards that were most likely the origin of Tarot cards were first mentioned. In " +
    			"a letter from the Duke of Milan, there was a request for several decks of 'triumph' cards to be used at a special event. The letter " +
    			"differentiated triumph cards from regular 'playing' cards.");
    	text.add("It does appear, however, that the first Tarot decks were created as a game. There were four suits with cards numbered one through ten and " +
    			"also court cards that included a queen, king, knight and page. The deck also included 22 symbolic picture cards that did not belong to any " +
    			"suit. The decks were used to play a game called triumph that was similar to bridge. In triumph, 21 of the 22 special picture cards were permanent " +
    			"trump cards. The game spread quickly to all parts of Europe. People began referring to as tarocchi, " +
    			"which is an Italian version of the French word tarot, around 1530.");
    	text.add("In 1781, in France and England, followers of the occult discovered Tarot cards. They saw the symbolic pictures of the cards as having more meaning " +
    			"than the simple trump cards they were used for at the time. They used the cards as a divination tool, and occult writers wrote about the Tarot. After this, " +
    			"the Tarot became a part of occult philosophy.");

    	
    	i.putExtra("paragraphs", text.toArray(new String[text.size()]));
    	

    	i.putExtra("title", "Overview of Tarot");
    }
    /**
     * Text only, like the Tarot overview; each numbered theory is its own paragraph, so each gets
     * its own text view.
     */
    void buildRuneOverview(Intent i)
    {

    	ArrayList<String> text = new ArrayList<String>();

    	text.add("Little is known about the origins of the Runic alphabet, which is traditionally known as futhark after the first six letters." +
    			" In Old Norse the word rune means 'letter', 'text' or 'inscription'." +
    			" The word also means 'mystery' or 'secret' in Old Germanic languages and runes had a important role in ritual and magic.");

    	text.add("There are 3 prominent theories:");
    	text.add("1) The alphabet was probably created independently rather than evolving from another alphabet.");
    	text.add("2) Runic writing was probably first used in southern Europe and was carried north by Germanic tribes.");
    	text.add("3) The Runic alphabet is thought to have been modelled on the Latin and/or Etruscan alphabet.");

    	text.add("Elder Futhark is thought to be the oldest version of the Runic alphabet, and was used in the parts of Europe " +
    			"which were home to Germanic peoples, including Scandinavia." +
    			" Other versions probably developed from it." +
    			" The names of the letters are shown in Common Germanic, the reconstructed ancestor of all Germanic languages.");

    	text.add("Gothic, an extinct east Germanic language, was originally written with a Runic alphabet about which little is known." +
    			" One theory of the origins of runes is" +
    			" that they were invented by the Goths, but this is impossible to prove as very few inscriptions of " +
    			"writing in Gothic runes survive. These runes were replaced with a new alphabet in the 4th century AD.");

    	text.add("There exists no clear cut answer for when " +
    			"the Runic alphabet was first used for divination. However the Germanic people were amont the first to use " +
    			"similar divination methods that involved 'casting lots.'");
    	
    	i.putExtra("paragraphs", text.toArray(new String[text.size()]));
    	i.putExtra("title", "Overview of Runes");
    	
    }
    
    /**
     * Each citation is one paragraph and therefore one text view.
     */
    void buildBibliography(Intent i)
    {

    	ArrayList<String> text = new ArrayList<String>();
    	
    	text.add("Place, Robert M. " +
    			"(2005) The Tarot: History," +
    			"Symbolism," +
    			"and Divination, Tarcher/Penguin, New York, ISBN 1-58542-349-1");

    	text.add("Huson, Paul (2004) Mystical Origins of the Tarot: From Ancient Roots to Modern Usage, Destiny Books, ISBN 0-89281-190-0");

    	text.add("Blum, Ralph (1932) The Book of Runes - A Handbook for the use of Ancient Oracle : The Viking Runes," +
    			"Oracle Books, St. Martin's Press, New York, ISBN 0-312-00729-9");

    	text.add("Thorsson, Edred; Flowers, Stephen (1987) Runelore: a Handbook of Esoteric Runology. United States: Samuel Weiser, Inc. ISBN 0-87728-667-1");
    	
    	i.putExtra("paragraphs", text.toArray(new String[text.size()]));
    	i.putExtra("title", "Bibliography");
    	
    }
    
    /**
     * One paragraph per setting, in the order the settings are described; no images.
     */
    void buildSettings(Intent i)
    {

    	ArrayList<String> text = new ArrayList<String>();
    	
    	text.add("Decks: there are two available decks currently - the Rider Waite and the Marseilles decks. Both are public domain " +
    			"decks and only effect the visuals of the application.");
    	text.add("Runes: there are two available runesets currently - like the Tarot decks they only effect the visuals of the application.");
    	text.add("Reversals: some like to use the Tarot in a manner where cards may be upside down. When in this reversed state " +
    			"the meaning of the card is different than it's upright form.");
    	text.add("Use Reversal Text: Not everyone agrees on what reversed cards means. Turn this off if you would like to use your " +
    			"own interpretation of reversals (such as a reversal being a less powerful application).");
    	text.add("Simulated shuffle: Only functional in the paid version, this feature causes a simulated shuffle to be performed before loading the reading.");
    	
    	i.putExtra("paragraphs", text.toArray(new String[text.size()]));
    	i.putExtra("title", "Explanation of Settings");
    }
    
    /**
     * Headings and their body text are separate paragraphs, so each heading renders as its own
     * text view in the same style as the body.
     */
    void buildDifferences(Intent i)
    {

        ArrayList<String> text = new ArrayList<String>();

        text.add("Advertising");
        text.add("The most immediate difference between the two versions is the prescense of ads in the free version.");

        text.add("Simulated Shuffle");
        text.add("Available in the options menu this feature will activate a simulated deck shuffle. This extends the time it takes " +
        		"to load the reading but results in a iterative shuffle that combines both cuts and interleaves.");
        text.add("Specifically it is a cut at a random point in the deck followed, by 5 interleaved shuffles, " +
        		"5 grab bag shuffles, another cut, and lastly 5 more interleaved shuffles. If reversals are " +
        		"enabled then each interleaved shuffle's right half will be flipped each time.");
        
        text.add("More Tarot Spreads");
        text.add("The paid version includes 7 more spreads. Bringing the total number of tarot spreads to 16 for the paid version against " +
        		"the 9 of the free version.");
        // The seven spread names share one paragraph, joined by newlines and indented with spaces
        // so they render as an indented block inside a single text view.
        text.add("        Ex-Love\n" +
                "        Horseshoe\n" +
                "        Openings and Challenges\n" +
                "        Money Money\n" +
                "        Growing and Expanding\n" +
                "        The Mirror\n" +
                "        Diamond");

        text.add("More Rune Spreads");
        text.add("The paid version includes 4 more spreads, include the large and detailed Four Quarters spread. This is" +
                " 9 vs 5 spreads, compared to the free version.");
        text.add("        Five Star\n" +
                "        WorldTree\n" +
                "        Celtic Cross\n" +
                "        Four Quarters");

        // The order of the extras does not matter because InfoView reads them by key.
        i.putExtra("title", "Free vs. Paid Version");
        
        i.putExtra("paragraphs", text.toArray(new String[text.size()]));
    }

    /**
     * Two parallel lists back the rows: text holds the titles that getItem returns and the click
     * handler matches, and tips holds the subtitle at the same index. Both hold seven entries, and
     * a title added without a tip would make getView fail for that row.
     */
    private class HelpAdapter extends BaseAdapter
    {

    	private ArrayList<String> text = new ArrayList<String>();
    	private ArrayList<String> tips;
    	
        LayoutInflater mInflater;

        
        
        /**
         * Titles and tips are added in the same order, so each index pairs a title with its tip.
         */
        public HelpAdapter(Context context) {
        	text.add("Quick Tutorial");
        	text.add("Saving and Restoring Readings");
        	text.add("Explanation of Settings");
        	text.add("Overview of Tarot");
        	text.add("Overview of Runes");
        	text.add("Bibliography");
        	text.add("Free vs. Paid Version");
        	tips = new ArrayList<String>();
        	tips.add("Quickly get an overview of how to use this program");
        	tips.add("Walkthrough the steps to save and load saved readings");
        	tips.add("Explains the effects of each of the available application settings");
        	// The Tarot and Runes overviews share this tip, with one entry each so the indexes
        	// stay aligned.
        	tips.add("Historical information");
        	tips.add("Historical information");
        	tips.add("Sources of information");
            tips.add("Covers the differences between the free and paid versions");
        	mInflater = LayoutInflater.from(context);
        }
        
        public int getCount() {
            return text.size();
        }

        public Object getItem(int position) {
            return text.get(position);
        }

        public long getItemId(int position) {
            // Positions serve as ids because the list never changes after construction.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Uses SpreadAdapter.ViewHolder, and txtDescription holds the tip line.
            SpreadAdapter.ViewHolder holder;
            
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.custom_row_view, null);
                holder = new SpreadAdapter.ViewHolder();
                holder.txtName = (TextView) convertView.findViewById(R.id.name);
                holder.txtDescription = (TextView) convertView.findViewById(R.id.description);
                convertView.setTag(holder);
                // The yellow title color is set only on inflation; recycled rows keep it, so it is
                // not set again.
                holder.txtName.setTextColor(Color.parseColor("#FFFF00"));
            } else {
                holder = (SpreadAdapter.ViewHolder) convertView.getTag();
            }

            holder.txtName.setText(
            		text.get(position));
            // Uses the same position as the title, which relies on the two lists having equal
            // length.
            holder.txtDescription.setText(tips.get(position));
            
            return convertView;
        }

        
    }
}
