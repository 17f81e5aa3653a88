package com.pririnex.client.push;

import com.pririnex.tools.Item;

/**
 * Item specialised to carry a push Message.
 */
public class PushAction extends Item<Message> {

}
