package com.pririnex.client.push;

import com.pririnex.tools.道具;

/**
 * 道具 specialised to carry a push Message.
 */
public class PushAction extends 道具<Message> {

}
