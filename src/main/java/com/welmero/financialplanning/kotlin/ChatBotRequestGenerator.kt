/*
 * Builds a compact signed JWT for the chat bot, carrying the user's id, name, email, mobile and
 * uuid as claims, with null inputs passed through as given.
 */
@file:JvmName("ChatBotRequestGenerator")

package com.welmero.financialplanning.kotlin

import com.welmero.financialplanning.utils.ApplicationUtils

import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm

fun getChatBotRequest(
    userId: String?,
    name: String?,
    email: String?,
    mobile: String?,
    uuid: String?
): String? {
    val claims = Jwts.claims()
    claims["user_id"] = userId
    claims["name"] = name
    claims["client_email"] = email
    claims["client_mobile"] = mobile
    claims["uuid"] = uuid
    // Signed with HS256 over the Base64 form of a fixed key string; no expiry or issued-at claim
    // is added.
    return Jwts.builder().setClaims(claims)
        .signWith(
            SignatureAlgorithm.HS256,
            ApplicationUtils.encodeToBase64("<CHAT_BOT_SIGNING_SECRET>")
        ).compact()
}
