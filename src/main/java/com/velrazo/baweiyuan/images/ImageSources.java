/*
 * Supplies fixed sample image sources: three lists of remote image URLs and two lists of Android
 * drawable resource ids for the filter and sticker thumbnails. The three URL methods each hold one
 * string literal with a newline after each URL, split it on that newline, and copy the pieces into
 * a new list. The two resource methods add generated `R.mipmap` ids one by one in a fixed order,
 * so a list position always maps to the same resource. No method reads or writes shared state and
 * each call builds a new list, so the methods can be called in any order and any number of times.
 */
package com.velrazo.baweiyuan.images;

import com.velrazo.baweiyuan.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds only static factory methods and no fields, so there is nothing to set up before calling
 * any of them. Every returned list belongs to the caller, and changes to one result never show in
 * a later call.
 */
public final class ImageSources {

    /**
     * 网络图片
     */
    public static ArrayList<String> getPhotoUrlsPart1() {
        // The literal has 53 URLs joined by "\n", with no newline after the last, so the split
        // yields exactly 53 elements. The entries at positions 9 and 12 (zero-based) are the same
        // string, and the list keeps both because nothing removes duplicates. Some other paths
        // appear twice under different host prefixes; these count as distinct strings.
        String urlStr = "https://pic3.zhimg.com/80/v2-e94c2ae5a3d7d929cb7dd5890d3b635a_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-519ffa31219992a637ec218b23c8f3c0_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-82d2b73f845b17eaac0ce000ed16e415_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-6ab5cf9708350c17912e556404e80423_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-8c9978a543244667ab98ac5a3fab978a_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-680f638f121109ecc0f6ee9249cda010_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-ca5f14e1f66d0fec832129bc4fae765c_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-0755dde3980520a3cec6402765eba722_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-065f93a74f30b12fe1be736a94b0777c_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-dda9f0dbbefe4ddd6a5bb9cf485851c3_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-ebecb1faa11956013e297d7711e64ec0_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-3e410535aab94347a019b1b61f97002f_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-dda9f0dbbefe4ddd6a5bb9cf485851c3_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-aead84c366a240796dfe5e156510a404_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-56d9902015a7a11cea75541f7549d6c2_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-326fbf8df636efdb95157e858b10d484_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-6c672a80310a62d9c310d4ec8059eb1c_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-5af775f0f950fc20162fa08dcfc633b5_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-0172c5121edabb974149af80aadf5d36_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-73fab2bc1699b10b45026be2d209d82c_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-80a0c0255552091666129eef8ee5ab03_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-18f3d2acd1d77a27a231885b74ae13a3_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-26a100b57390f462e72028aa46ca3f3c_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-eef5cc86340a45f17160397063516618_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-0172c5121edabb974149af80aadf5d36_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-23f7bf4c35b940966b1ce7bf97d3b17d_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-ebecb1faa11956013e297d7711e64ec0_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-d4ae0ff3a527f4f0331a490e8f0de036_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-8942a6366db5f3d2c2b9afbf35ae9a67_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-9bf0c83b028345d32945170ab293532e_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-89339ae1d62bd9abf4b030f616dcb1b7_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-01ced14cbc38cfe4434b5b3f08957688_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-d2f2c5c970d9fca1a64b59cabf6cf7f7_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-ba16cd73d3806b0b3411b3f20494bb44_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-78175cce11222b39582261e79683cdb8_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-48d8ed9439df2a9ad032967289bf7cf6_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-20d8fcc085f6899c3bd2bc5feda80e62_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-b98a4b4785aceabe65aacd57e76b93b7_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-84b0e40f1ab23548526d802444e42d8f_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-cb6c1afb6579ee68442273a1241f046b_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-a7086da473bdf7873080d482750ad9a2_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-4946663e28a0d23de58f1bcedf1e2e44_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-8ab40e54516c9e4e5970f9452491c5d6_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-a8077c29d62cf96c9951a4b9f5806de1_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-0696bb220304a7d0f75b049b38d620bb_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-b1d1ee16ae448894ade7e7fc788b03d9_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-08ba17f284d1b2899fb9a792b231f8ee_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-cb1c48d4241e6227a2263fb98b67ff94_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-4a3aea58bd8e37463e79016f12336c13_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-b9fe3831869f68b94d3884e6a69a68a5_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-40320446d3cf6201925212eb6a6f8177_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-361a0ab14b907463cf9ce601ac1d9337_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-44b777939375351be83932c91cf5d820_720w.jpg?source=1940ef5c";

        // A new list is made on every call, so a caller can remove, add or shuffle entries without
        // touching what any other caller receives.
        ArrayList<String> strMaps = new ArrayList<>();
        // The separator is a single newline character. A newline has no special meaning in a
        // regular expression, so it matches itself. Because no line in the literal is empty, no
        // element comes out blank. If two newlines were ever placed side by side, an empty string
        // would appear at that spot in the middle of the list.
        String[] split = urlStr.split("\n");
        // `Arrays.asList` gives a fixed-size view of the array. Copying it into the `ArrayList`
        // makes the returned list resizable. Order is kept, so index i is the (i+1)-th line of the
        // literal: index 0 is the first URL written and index 52 is the last.
        strMaps.addAll(Arrays.asList(split));
        // Returns the list built above. The list is never empty here because the literal is fixed
        // and non-empty.
        return strMaps;
    }

    /**
     * 网络图片
     */
    public static ArrayList<String> getPhotoUrlsPart2() {
        // The literal has 76 URLs, each followed by "\n" except the last, so the split gives 76
        // elements. The last entry and an earlier one (position 52, zero-based) share the same
        // path but use different host prefixes. They are different strings and both stay in the
        // list.
        String urlStr = "https://pic2.zhimg.com/80/v2-bcb955ff3f49c795caa0c493a85121a9_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-375e227c644af0d0f10de5c952c3a813_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-a48800108645e7f7e8e432a150fe7f96_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-454d55f08f19f5c1afc991e84e79b33c_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-1305684f44cefcb1a3654eb1d23ae0ff_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-9454813672e58e283a5d8c849fb1cb73_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-89f20abb03497f01e4bfc904a5a608fa_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-75c905461f2f6e32a803b8eac3f14c94_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-5b3bbae71bb926c97304e210f2033cd9_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-062731fcbd03ad54adc190e1cd0069ad_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-a8b6fd7ad7fb4ea24e4fed44b2129466_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-fc63c4318f31d1a62703b4b740720cf4_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-8c70c700ddf818eadf08ba59e1230a7a_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-86b79d8b38605d70c36077c55fe369cd_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-8b86b972b7ecfc5bf5d58d4eff72c79f_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-73b6faf912c95d91e456ec288459f09d_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-04a44f5374f6c11c1dc9aedc87b67d83_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-e41434441c0851331b88817206a20dfb_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-052d1f9e83cc41e708f5d4fc0032b769_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-33b3cf98a7b130eeb8ec7273eb26faf2_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-0d46963cabf9ef2d314ca24e3300426b_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-405433180bf3ecfaeae2d0011b54f014_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-16c9fdee99adde3cbc008641265e9abe_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-4763d2d050ff11d33860a5b87927b9b8_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-cdc74b0c54ce9ae86e24bbb3e403cccd_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-cb14086dd4a8c01435be313a6517f6b0_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-4a240ef9751e196ea36f60ad82032219_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-e9425acf8adeea33cce582fb6abbf2bb_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-a387c565a41963eb9d02f6f551efd5b3_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-499b2b4f35716eda115eb79ec61e2bb8_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-c8f7da0b60940a0db4004447c6a31b64_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-450cf07e7f060f51545a788e77860797_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-b851fd99d54fc24b41717e863dad62c8_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-cc354b5c817fcf4b98943618715e13c0_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-89d73102b8d77ce6932cf439ddcb2115_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-235b91a3fc181315a72493ac504e3863_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-ae58b00c5dac798d15b76062e46f0b90_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-79b96cf26c1d4e2db90af6508ee9d184_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-ae84b9f163897d8e85b478d5e868d0f3_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-b6e24919eaf40be3a7214370ebc01148_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-1b04b6a340ca37aaf148a212955b42bd_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-c49cea5c83fd4b5b9b1379c88bf80164_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-663e25054c10a63c8aadd9692c1a0440_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-e3bce1fad1fa2609c64fbea0172f5697_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-2de709557fc751c069e3c4374e147f74_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-575efe086632475c1c3e4e6f30119653_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-49a31c44cdeebe9f14e84b1384cf732f_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-3fa419b7015553d679ea6bb92b2823a7_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-7d1f4c81938736f58bc46a979675ad90_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-fddc9d2017be1aa036ad89aac1876ce8_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-54c66bd067b02467461ea7dec1835e6d_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-556ef24719b4afd4aeecfdf1012ebecc_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-4834ca4209babf467061e3b6939f6046_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-d428500657fd4443a93c302c318c750c_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-5b6007573de549f5385ea606f8fbcb81_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-8477a6eb25224fcdfd6219d0e8b1a261_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-44d784e5aaaa8b336f214d65faf2a05f_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-03083d0b567d3235810a8c232f7beb93_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-137eace8374d42c457fea9a3ed43c228_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-edcefab5bba9d06f98ebaf52fc92f528_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-dfcc8e21abdc07d2788313374e1cbefc_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-e62cb808e1de7a3c163092744345f272_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-dbb4c148e80b642ee4a2888f07909071_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-3ae5c4736c00bed474cbf2aec60e0a1b_720w.jpg?source=1940ef5c\n" +
                "https://pic4.zhimg.com/80/v2-5f3f0638cfc4366e9dd9ee3c4a2c7a99_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-e80701930c545443d23db05ff548bbee_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-48a3698f9c3db6037512ba16a222d333_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-86866b017d20ce2abc08162d68201210_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-f13f3e399c97a61708bae2e11cd11173_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-c9388486ade973d13d4c718e05917093_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-093a501a004209a1b1ac31b02711b232_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-b2b42140f0ed6d5f9b1c5cfe682905a6_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-7de11ce789ce459d7a0074ec08d2c55b_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-fcc205ef48e74b24690359e1e509bdce_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-fc80a1f6127a41ccd0a7e933ad22fd6b_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-4834ca4209babf467061e3b6939f6046_720w.jpg?source=1940ef5c";

        // As in the first URL method, each call gets its own list, so edits by one caller do not
        // carry over to the next call.
        ArrayList<String> strMaps = new ArrayList<>();
        // The split gives one element per URL line, 76 in all. No element is empty, because the
        // literal holds no blank line and has no newline after its last URL.
        String[] split = urlStr.split("\n");
        // Copying into the `ArrayList` turns the fixed-size array view into a list the caller can
        // grow or shrink, and it keeps the order written in the literal.
        strMaps.addAll(Arrays.asList(split));
        return strMaps;
    }


    /**
     * 网络图片
     */
    public static ArrayList<String> getPhotoUrlsPart3() {
        // The literal holds 62 URLs. Unlike the other two URL methods, it also ends with a newline
        // after the last URL. The split step below deals with this, so the list still gets no
        // empty final element.
        String urlStr = "https://pic2.zhimg.com/80/v2-46487210b79914f9cf7dd28264bf48b5_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-bfcfd46553734569453d249b1b68ec82_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-19b4b0e8f9335705ac453b040b8a275e_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-dd90483d815bd07396967a066b8b0f69_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-65e07558cd210d49469de4b4dfc54603_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-509ba40bb27e26355919f88f2eca6e76_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-dd1672f9c300d4a7e4f23deec2433318_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-6caf31380c23c164b9854bad65604fdf_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-bdfe99bd80b3aecb2892889230025ac1_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-f598fcd1b5860dee89bf268c7d9501c9_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-eab646da4b1ef81ce223f88089e62b21_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-0afe7e2e1d438029c4d244ca30555228_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-bd77bbaa551b06b063517c18171fdbc6_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-458d0423be3a43c85baa7a06953f5105_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-496bf9ba168ed1985607ca41be04ceb7_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-75fcad1cd1ce789f1935a195d53685bb_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-389f6b91e9f1ca55ebdebd57a3a9f219_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-956a45bdf1c6bceacbb82ba36a5943ef_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-95ad46ab000cddd60c418014cb989268_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-37aa2e60d8f0ecccc1c1df795eda8b05_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-005fc528f4f9333c4e2f5f036add186c_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-dd6e7cc7e3ad30f7c9c55ae3dd1789c3_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-45b7c2775ab004d1806e97a3f6ada953_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-a9d5d32b9b234a557590810d3ea59548_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-00d1fdde4a132d330a41ad688335eedb_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-837b00686d42a46a40875c3b1a7a93c2_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-73b4b57f461a9e704d856d0cd56a16dc_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-5ef86ae3885c63eb8961754b28a53e8f_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-95aa96932f9fd71a4c1a488ff00517bc_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-1e066d3271bd4dd9b2c7b6e1dc10bd16_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-fe82e6d1965d14c38cb89c94b720382e_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-f2bc4009a168ea600041dc3a38722115_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-ac7285627946f0fe4a54ef06d54d942b_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-00e3056dcbfd11b2d8c0b9e99ce99148_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-6efe78661633af53ce0690039d1cb57d_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-7db69cfbf8e8ec08b638320feca22f08_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-d0ddba6fa3803774104a894456f649ff_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-eac4cdf2febe42b626e584240c7d8da5_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-ed928b2452d4c2a5f94c8429534c7dca_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-94372219a5f526cc13d3cd9dee5cdba7_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-aa63837369075ebf9580dbaf138a6e68_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-37179025b3598b7f8ec4708e16486327_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-4a5057ed67c386a42a2a20186ae7368d_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-6c1adc9b7f24077af5734a851620ad6b_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-d1d5216cf3ae86a44d11c41b8c3a9e1e_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-63cd9a11d6dceeae918b7f1fddbee922_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-bec5c950fa32880e91b0ae7c227471b7_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-627096d4f1962b26ac61b2e7a7923a66_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-eb94d1c78815a65fe80175282240ea4a_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-ab02f27d70b8d7e22ae61882254d7327_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-7860bf818ff98b68a27af5a8a0a1be5f_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-b4e9ec755defdafc97da5b84e20c1e2d_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-8557fe201e4e4d9488d2ad1f8e27e1f9_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-411921dd5f9ac8bf2c7613980dc7972f_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-726c6871f99d2b4c4ce0f06bfc368254_720w.jpg?source=1940ef5c\n" +
                "https://pica.zhimg.com/80/v2-a413b8cfc3be7b1e1d97da12bb35a066_720w.jpg?source=1940ef5c\n" +
                "https://pic1.zhimg.com/80/v2-1b746ee2e430ba5b7b1afbd6751584db_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-bfb047e1a0ddf62221da47ed90bcc593_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-613006777998688dece448e359b61034_720w.jpg?source=1940ef5c\n" +
                "https://pic3.zhimg.com/80/v2-fbfb57194fdefbfc0d939ff6ed55d37d_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-fa5fae193f6c85e1f2275459bc2bffb3_720w.jpg?source=1940ef5c\n" +
                "https://pic2.zhimg.com/80/v2-a6cd30cb2bb83d41ab59d480597b73ff_720w.jpg?source=1940ef5c\n";

        // Each call makes a new list here too, so the three URL methods never share storage, and
        // their results can be joined or changed freely.
        ArrayList<String> strMaps = new ArrayList<>();
        // `String.split` with no limit drops trailing empty strings. The text after the final "\n"
        // is therefore discarded instead of becoming an element. Worked through, 62 separators
        // would give 63 pieces, the last one empty, and dropping it leaves 62 URLs. Only trailing
        // empties are dropped, so a blank line in the middle would still show up.
        String[] split = urlStr.split("\n");
        // The copy keeps the split order, so index 0 is the first URL in the literal and index 61
        // is the last.
        strMaps.addAll(Arrays.asList(split));
        // Returns the caller-owned list of 62 URLs.
        return strMaps;
    }

    /**
     * 滤镜资源图片
     */
    public static ArrayList<Integer> getFilterIcons() {
        // Builds a list of 17 generated drawable ids, `filter0` to `filter16`, each boxed from
        // `int` to `Integer` as it is added. The index equals the number in the resource name. For
        // example, `get(5)` is the id of `filter5` and `get(16)` is the last one.
        ArrayList<Integer> list = new ArrayList<>();
        // The adds run in ascending name order starting at zero, and this order is what ties each
        // list position to its image. Reordering these lines would change which thumbnail sits at
        // each index.
        list.add(R.mipmap.filter0);
        list.add(R.mipmap.filter1);
        list.add(R.mipmap.filter2);
        list.add(R.mipmap.filter3);
        list.add(R.mipmap.filter4);
        list.add(R.mipmap.filter5);
        list.add(R.mipmap.filter6);
        list.add(R.mipmap.filter7);
        list.add(R.mipmap.filter8);
        list.add(R.mipmap.filter9);
        list.add(R.mipmap.filter10);
        list.add(R.mipmap.filter11);
        list.add(R.mipmap.filter12);
        list.add(R.mipmap.filter13);
        list.add(R.mipmap.filter14);
        list.add(R.mipmap.filter15);
        // This last add makes the list size 17. Any code that expects a given index to exist must
        // stay within 0 to 16.
        list.add(R.mipmap.filter16);
        // Returns a new, mutable list on each call. Nothing here is cached between calls.
        return list;
    }

    /**
     * 贴纸资源图片
     */
    public static ArrayList<Integer> getStickerIcons() {
        // Builds a list of 20 generated drawable ids, `ktiezhi01` to `ktiezhi20`. The names are
        // numbered from 01 while list indices start at 0, so index i holds `ktiezhi` number i+1.
        // For example, `get(0)` is `ktiezhi01` and `get(19)` is `ktiezhi20`.
        ArrayList<Integer> list = new ArrayList<>();
        // The adds run in ascending name order, and that order alone fixes which sticker image
        // sits at each list position.
        list.add(R.mipmap.ktiezhi01);
        list.add(R.mipmap.ktiezhi02);
        list.add(R.mipmap.ktiezhi03);
        list.add(R.mipmap.ktiezhi04);
        list.add(R.mipmap.ktiezhi05);
        list.add(R.mipmap.ktiezhi06);
        list.add(R.mipmap.ktiezhi07);
        list.add(R.mipmap.ktiezhi08);
        list.add(R.mipmap.ktiezhi09);
        list.add(R.mipmap.ktiezhi10);
        list.add(R.mipmap.ktiezhi11);
        list.add(R.mipmap.ktiezhi12);
        list.add(R.mipmap.ktiezhi13);
        list.add(R.mipmap.ktiezhi14);
        list.add(R.mipmap.ktiezhi15);
        list.add(R.mipmap.ktiezhi16);
        list.add(R.mipmap.ktiezhi17);
        list.add(R.mipmap.ktiezhi18);
        list.add(R.mipmap.ktiezhi19);
        // This last add makes the list size 20, so valid indices run from 0 to 19.
        list.add(R.mipmap.ktiezhi20);
        // Returns a new, mutable list each time, so a caller can change it without affecting other
        // callers.
        return list;
    }


}
