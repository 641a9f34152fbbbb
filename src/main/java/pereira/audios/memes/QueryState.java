package pereira.audios.memes;

import java.util.ArrayList;

/**
 * Paging state for one query. page counts from 1, and total stays 0 until results are set.
 */
public final class QueryState {
    public String url;
    public String query;
    public String title;
    public int page = 1; // Default to page 1
    public int total = 0; // Default to 0 total results
    public ArrayList<AudioItem> results = new ArrayList<>();
}
