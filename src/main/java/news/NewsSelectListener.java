/*
 * Callback that receives a selected item as a JSON string.
 */
package news;

public interface  NewsSelectListener{
    void onSelect(String json);
}
