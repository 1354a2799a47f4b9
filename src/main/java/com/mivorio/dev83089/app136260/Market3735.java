package com.mivorio.dev83089.app136260;

import android.content.Context;
import android.widget.Toast;

public class Market3735 {
    
	public void runIntent(Context context) {
		String url = context.getApplicationContext().getResources().getString(R.string.Market3735_sublink);

		if (MarketUtils.isAmazonMarket()) {
			String id = MarketUtils.getAmazonLink(url);
			if (id.length() > 0)
				MarketUtils.openMarketLink(context, "amzn://apps/" + id, "http://www.amazon.com/gp/mas/dl/" + id);
			else
				Toast.makeText(context, R.string.unable_to_open_market_link, Toast.LENGTH_SHORT).show();
		} else if (MarketUtils.isAlternateMarket()) {
			String id = MarketUtils.getAlternateMarketLink(context, url);
			// Unlike the Amazon branch, a null or empty id here opens nothing and shows no
			// message.
			if ((id != null) && (!id.equals("")))
				MarketUtils.openMarketLink(context, id, id);
		} else {
				String uri = "market://" + url;
				String httpUri = url.startsWith("details?") || url.startsWith("developer?") ? "http://play.google.com/store/apps/" + url : "http://play.google.com/store/" + url;
				MarketUtils.openMarketLink(context, uri,  httpUri);
		}
	}
}
