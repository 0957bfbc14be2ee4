/*
 * Opens an article's detail when it is tapped in the list. The route goes to a generic fragment
 * host, carrying the detail fragment's path, an integer flag and the article id as extras.
 */
package app.cache.route;

import com.alibaba.android.arouter.facade.Postcard;

import adapter.OnItemClickListener;

import router.RouteBuilder;

import writer.WriterArticleListDataWrap;

//创作学院
public final class FragmentRouteCallback implements OnItemClickListener {
    public static final FragmentRouteCallback INSTANCE = new FragmentRouteCallback();

    @Override
    public final void onItemClick(int position, Object any) {
        WriterArticleListDataWrap.WriterArticleListData.WriterArticleData article = (WriterArticleListDataWrap.WriterArticleListData.WriterArticleData) any;
        // The id is passed as a string extra whatever its numeric type.
        String id = String.valueOf(article.getId());

//        "/app/fragment_writer_college_detail" 碎片   但支持跳转
        RouteBuilder builder = RouteBuilder.of("/app/bind_fragment");
        // Each extra is added only when the builder produced a postcard; navigate() is still
        // called either way.
        Postcard postcard = builder.postcard;
        if (postcard != null) {
            postcard.withString("KEY_FRAGMENT", "/app/fragment_writer_college_detail");
        }
        Postcard extraPostcard = builder.postcard;
        if (extraPostcard != null) {
            extraPostcard.withInt("KEY_EXTRA", 0x80000000);
        }
        Postcard idPostcard = builder.postcard;
        if (idPostcard != null) {
            idPostcard.withString("id", id);
        }
        builder.navigate();
    }
}
